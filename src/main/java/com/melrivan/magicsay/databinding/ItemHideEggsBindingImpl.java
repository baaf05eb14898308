/*
 * Shows one HistoryEasterEgg in a row: describe goes to tvDes, hideEggsText() to tvKeyWords, and
 * the first two keyword entries to the two content views, which are blank when the list is
 * shorter. setItemBean stores the item, sets bit 0x1 and requests a rebind. executeBindings copies
 * and clears the flags under the lock and works out the list size. It then reads only the keyword
 * entries whose index the size checks have shown to be in range, marking them with bits 0x20 and
 * 0x8. The other five views are only mapped by id.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_model.entity.HistoryEasterEgg;
import com.melrivan.magicsay.R;

public class ItemHideEggsBindingImpl extends ItemHideEggsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The five views without expressions are placed by id in slots 5 to 9. The remaining slots
        // are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icMagicMirror, 5);
        sViewsWithIds.put(R.id.tvMagicMirrorTitle, 6);
        sViewsWithIds.put(R.id.tvMagicMirrorPoint, 7);
        sViewsWithIds.put(R.id.tvMagicMirrorDiscover, 8);
        sViewsWithIds.put(R.id.layoutContent, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHideEggsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, which matches the highest index read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemHideEggsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. tvDes is slot 3, tvKeyWords slot 4, and
        // the two content views are slots 1 and 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views that carry expressions had tags to clear.
        this.tvDes.setTag(null);
        this.tvKeyWords.setTag(null);
        this.tvMagicMirrorContent1.setTag(null);
        this.tvMagicMirrorContent2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full bind. It is the start value for the first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable handled. A value of the wrong type fails the cast.
        if (1 == variableId) {
            setItemBean((HistoryEasterEgg) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemBean(@Nullable HistoryEasterEgg ItemBean) {
        // The item is stored before the flag, so a rebind seeing 0x1 reads the new item.
        this.mItemBean = ItemBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock keeps any later setItemBean bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> itemBeanKeyword = null;
        boolean itemBeanKeywordSizeInt0 = false;
        java.lang.String itemBeanKeywordGetInt0 = null;
        java.lang.String magicMirrorContent1 = null;
        com.melrivan.core_model.entity.HistoryEasterEgg itemBean = mItemBean;
        int itemBeanKeywordSize = 0;
        java.lang.String itemBeanKeywordGetInt1 = null;
        java.lang.String magicMirrorContent2 = null;
        boolean itemBeanKeywordSizeInt1 = false;
        java.lang.String itemBeanHideEggsText = null;
        java.lang.String itemBeanDescribe = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the list stays null and the size becomes 0, so both content
                // views get "". tvDes and tvKeyWords are cleared with null.
                if (itemBean != null) {
                    // read itemBean.keyword
                    itemBeanKeyword = itemBean.getKeyword();
                    // read itemBean.hideEggsText()
                    itemBeanHideEggsText = itemBean.hideEggsText();
                    // read itemBean.describe
                    itemBeanDescribe = itemBean.getDescribe();
                }

            // read itemBean.keyword != null ? itemBean.keyword.size() : 0
                itemBeanKeywordSize = ((itemBeanKeyword != null) ? (itemBeanKeyword.size()) : (0));


                // read itemBean.keyword != null ? itemBean.keyword.size() : 0 > 0
                itemBeanKeywordSizeInt0 = (itemBeanKeywordSize) > (0);
                // read itemBean.keyword != null ? itemBean.keyword.size() : 0 > 1
                itemBeanKeywordSizeInt1 = (itemBeanKeywordSize) > (1);
            // A size above 0 sets 0x20, otherwise 0x10. A size above 1 sets 0x8, otherwise 0x4.
            // Example: for a list of one entry the size is 1, so 0x20 and 0x4 are set and only
            // index 0 is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanKeywordSizeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
             if((dirtyFlags & 0x3L) != 0) {
                 if(itemBeanKeywordSizeInt1) {
                         dirtyFlags |= 0x8L;
                 }
                 else {
                         dirtyFlags |= 0x4L;
                 }
             }
        }

        // Bit 0x20 is set only when the size is above 0, so index 0 is read only when it exists.
        if ((dirtyFlags & 0x20L) != 0) {

                if (itemBeanKeyword != null) {
                    // read itemBean.keyword.get(0)
                    itemBeanKeywordGetInt0 = getFromList(itemBeanKeyword, 0);
                }
        }
        // Bit 0x8 requires a size above 1, so index 1 is read only when the list has at least two
        // entries.
        if ((dirtyFlags & 0x8L) != 0) {

                if (itemBeanKeyword != null) {
                    // read itemBean.keyword.get(1)
                    itemBeanKeywordGetInt1 = getFromList(itemBeanKeyword, 1);
                }
        }
        // Example: a list of "x", "y" and "z" gives "x" and "y", and an empty list gives "" for
        // both. A null entry at index 0 passes through as null rather than "".
        if ((dirtyFlags & 0x3L) != 0) {

                // read itemBean.keyword != null ? itemBean.keyword.size() : 0 > 0 ? itemBean.keyword.get(0) : ""
                magicMirrorContent1 = ((itemBeanKeywordSizeInt0) ? (itemBeanKeywordGetInt0) : (""));
                // read itemBean.keyword != null ? itemBean.keyword.size() : 0 > 1 ? itemBean.keyword.get(1) : ""
                magicMirrorContent2 = ((itemBeanKeywordSizeInt1) ? (itemBeanKeywordGetInt1) : (""));

            // All four texts are written whenever bit 0x1 or 0x2 was set, even when only one value
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, itemBeanDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyWords, itemBeanHideEggsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMagicMirrorContent1, magicMirrorContent1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMagicMirrorContent2, magicMirrorContent2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
