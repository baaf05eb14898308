/*
 * Binds one CardBean to a card layout with locked and unlocked halves. The constructor maps twelve
 * view slots from the inflated tree, passes seven to the superclass, keeps five unnamed text views
 * and marks everything dirty so the first pass binds all views. setItemBean stores the card, sets
 * bit 0x1 and schedules a rebind. executeBindings then reads and clears the flags under the
 * object's lock, reads each card field once and pushes text, drawables and visibility to the
 * views. The single unlocked flag decides which of the two sub-layouts is visible, so exactly one
 * of them shows.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public class ItemDialogSixCardSingleBindingImpl extends ItemDialogSixCardSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // layoutContent has no expression of its own, so it is located by its id and stored in
        // slot 11, which the constructor passes on as the NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 11);
    }

    /**
     * These views carry expressions but have no id, so these fields are the only way
     * executeBindings can reach them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public ItemDialogSixCardSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 covers indices 0 to 11, which are exactly the bindings indices read
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemDialogSixCardSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts must follow the superclass parameter order: slot 10 is the buy button,
        // slot 6 the top image, and so on.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Once the views are mapped, the tags used to find them are cleared.
        this.btnSingleBuy.setTag(null);
        this.ivLockedTop.setTag(null);
        this.layoutLocked.setTag(null);
        this.layoutUnlocked.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // Runs last, so the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start value with bit 0x2. executeBindings tests 0x3, so
            // either this bit or the item bit 0x1 triggers a full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings to consult, so any set flag alone means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the item bean. Any other id returns false so the caller knows it was not
        // handled. A value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setItemBean((com.melrivan.core_model.entity.CardBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.melrivan.core_model.entity.CardBean ItemBean) {
        // The field is assigned before the flag is set, so a rebind that picks up 0x1 always sees
        // the new card.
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
        // Copying and clearing the flags under the lock means a setItemBean during binding leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanSinglePrice = null;
        java.lang.String itemBeanNumberNo = null;
        int layoutUnlockedVisibilityItemBeanUnlockedBooleanFalseIntegerInvisibleVISIBLE = 0;
        java.lang.String itemBeanMsg = null;
        int itemBeanUnlockedViewGONEViewVISIBLE = 0;
        java.lang.String itemBeanTitle = null;
        java.lang.String itemBeanUnlockedTitle = null;
        int ivLockedTopAndroidDrawableItemBeanBgResId = 0;
        boolean itemBeanUnlocked = false;
        int itemBeanTitleBgResId = 0;
        com.melrivan.core_model.entity.CardBean itemBean = mItemBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card, every string stays null, both resource ids stay 0 and unlocked
                // stays false. All texts are then cleared, the locked layout is shown and the
                // unlocked one is made invisible.
                if (itemBean != null) {
                    // read itemBean.unlocked
                    itemBeanUnlocked = itemBean.getUnlocked();
                    // read itemBean.singlePrice
                    itemBeanSinglePrice = itemBean.getSinglePrice();
                    // read itemBean.numberNo
                    itemBeanNumberNo = itemBean.getNumberNo();
                    // read itemBean.msg
                    itemBeanMsg = itemBean.getMsg();
                    // read itemBean.bgResId
                    ivLockedTopAndroidDrawableItemBeanBgResId = itemBean.getBgResId();
                    // read itemBean.titleBgResId
                    itemBeanTitleBgResId = itemBean.getTitleBgResId();
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                    // read itemBean.unlockedTitle
                    itemBeanUnlockedTitle = itemBean.getUnlockedTitle();
                }
            // Bits 0x8 and 0x20 record the unlocked branch and bits 0x4 and 0x10 the locked
            // branch. Only this local copy changes, and the view writes below test 0x3 alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanUnlocked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemBean.unlocked ? View.VISIBLE : View.INVISIBLE
                layoutUnlockedVisibilityItemBeanUnlockedBooleanFalseIntegerInvisibleVISIBLE = ((itemBeanUnlocked) ? (View.VISIBLE) : (View.INVISIBLE));
                // read itemBean.unlocked ? View.GONE : View.VISIBLE
                itemBeanUnlockedViewGONEViewVISIBLE = ((itemBeanUnlocked) ? (View.GONE) : (View.VISIBLE));

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: if unlocked is true, layoutLocked becomes GONE and layoutUnlocked VISIBLE.
            // If it is false, layoutLocked is VISIBLE and layoutUnlocked is INVISIBLE, so it still
            // takes up space. numberNo fills two views (4 and 9), and so does msg (7 and
            // tvContent).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSingleBuy, itemBeanSinglePrice);
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageDrawableId(this.ivLockedTop, ivLockedTopAndroidDrawableItemBeanBgResId);
            this.layoutLocked.setVisibility(itemBeanUnlockedViewGONEViewVISIBLE);
            this.layoutUnlocked.setVisibility(layoutUnlockedVisibilityItemBeanUnlockedBooleanFalseIntegerInvisibleVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBeanNumberNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemBeanMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemBeanUnlockedTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemBeanNumberNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemBeanMsg);
            // The title background comes from titleBgResId, while the top image uses bgResId
            // through MyViewAdapter.
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setBgDrawableId(this.tvTitle, itemBeanTitleBgResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
