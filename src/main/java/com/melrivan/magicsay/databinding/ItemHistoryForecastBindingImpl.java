/*
 * Fills a forecast history row from a HistoryForecast and switches between two icons depending on
 * whether the bean's image string is empty. setItemBean stores the bean, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears the mask under
 * synchronized(this) and, when either bit is set, loads the image into ivIcon, gives the two icons
 * opposite visibility and writes the creation date. The delete icon is mapped by id only and never
 * touched by the bindings.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public class ItemHistoryForecastBindingImpl extends ItemHistoryForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivDelete takes slot 4, after the tagged root, icon, mirror icon and date at 0 to 3.
        sViewsWithIds.put(R.id.ivDelete, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistoryForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, for indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHistoryForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order: 4 delete, 1 icon, 2 mirror icon, 3 date.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.melrivan.core_ui.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.ivIconMagicMirror.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // The first full rebind runs with mItemBean null, so the image counts as empty and the
        // mirror icon starts visible with the avatar gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of itemBean
        if (1 == variableId) {
            setItemBean((com.melrivan.core_model.entity.HistoryForecast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.melrivan.core_model.entity.HistoryForecast ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only schedules executeBindings; the visibility and text change on the next pass, not
        // when this method returns.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask together keeps a setItemBean that races with this pass
            // from being lost.
            mDirtyFlags = 0;
        }
        boolean itemBeanImageIsEmptyAndroidDatabindingInferredBindingTargetR0;
        java.lang.String itemBeanImage = null;
        java.lang.String itemBeanCreateAt = null;
        int ivIconMagicMirrorAndroidViewViewVISIBLEIvIconMagicMirrorAndroidViewViewGONEItemBeanImageIsEmpty = 0;
        int ivIconAndroidViewViewGONEIvIconAndroidViewViewVISIBLEItemBeanImageIsEmpty = 0;
        com.melrivan.core_model.entity.HistoryForecast itemBean = mItemBean;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemBean != null) {
                    // read itemBean.image
                    itemBeanImage = itemBean.getImage();
                    // read itemBean.createAt
                    itemBeanCreateAt = itemBean.getCreateAt();
                }


                // TextUtils.isEmpty is true for both null and a zero-length string, so a missing
                // bean, a null image and a zero-length image all take the same branch.
                itemBeanImageIsEmptyAndroidDatabindingInferredBindingTargetR0 = android.text.TextUtils.isEmpty(itemBeanImage);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemBeanImageIsEmptyAndroidDatabindingInferredBindingTargetR0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // without an image the mirror icon is shown in place of the avatar
            ivIconMagicMirrorAndroidViewViewVISIBLEIvIconMagicMirrorAndroidViewViewGONEItemBeanImageIsEmpty = ((itemBeanImageIsEmptyAndroidDatabindingInferredBindingTargetR0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Example: an image of "a.png" makes isEmpty false, so ivIcon gets VISIBLE and the
            // mirror icon GONE; a null image gives the reverse.
            ivIconAndroidViewViewGONEIvIconAndroidViewViewVISIBLEItemBeanImageIsEmpty = ((itemBeanImageIsEmptyAndroidDatabindingInferredBindingTargetR0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageUrl is called even when the image is empty, in the same pass that hides
            // ivIcon.
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrl(this.ivIcon, itemBeanImage);
            this.ivIcon.setVisibility(ivIconAndroidViewViewGONEIvIconAndroidViewViewVISIBLEItemBeanImageIsEmpty);
            this.ivIconMagicMirror.setVisibility(ivIconMagicMirrorAndroidViewViewVISIBLEIvIconMagicMirrorAndroidViewViewGONEItemBeanImageIsEmpty);
            // createAt is written as given; with a null bean the date text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemBeanCreateAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
