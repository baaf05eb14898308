/*
 * Binds a CardBean to the five-card single dialog item, which holds an unlocked panel and a locked
 * panel. executeBindings reads eight bean properties and uses the unlocked flag to show one panel
 * and hide the other. It fills the price, number, message and both titles as text, and hands two
 * resource ids to MyViewAdapter. setItemBean and setVariable store the bean, raise bit 0x1 and
 * schedule a pass, while invalidateAll sets bit 0x2 for a full refresh. The constructor calls
 * invalidateAll once after finding the views, so the panels start in a defined state.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.magicsay.R;

public class ItemDialogFiveCardSingleBindingImpl extends ItemDialogFiveCardSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only layoutContent is found by id, in the last slot, 11. Slots 0 to 10 hold the root and
        // every view that executeBindings writes to, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 11);
    }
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

    public ItemDialogFiveCardSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 must cover every index the constructor reads, 0 through 11, or the
        // array lookups go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDialogFiveCardSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the super constructor: btnSingleBuy is slot 10, ivLockedTop
        // 6, layoutContent 11, layoutLocked 5, layoutUnlocked 1, tvContent 3 and tvTitle 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the lookup tag on each view found by tag. layoutContent was found by id and is
        // left untouched.
        this.btnSingleBuy.setTag(null);
        this.ivLockedTop.setTag(null);
        this.layoutLocked.setTag(null);
        this.layoutUnlocked.setTag(null);
        // These private views have no public field. Only executeBindings writes them, so their
        // references are kept here.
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
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because bit 0x2 on its own forces every view to
                // refresh. It also drops the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is itemBean, and other ids report false. A value that is not a CardBean
        // throws on the cast.
        if (1 == variableId) {
            setItemBean((com.melrivan.core_model.entity.CardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.melrivan.core_model.entity.CardBean ItemBean) {
        // The bean is written before the dirty bit, so the scheduled pass sees it.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the bindable itemBean property are told of the change apart from the view
        // refresh.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, there is never a field change that marks views dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock. A bean set mid-pass raises a new
            // bit and schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanSinglePrice = null;
        boolean itemBeanUnlocked = false;
        int layoutUnlockedVISIBLEINVISIBLE = 0;
        com.melrivan.core_model.entity.CardBean itemBean = mItemBean;
        int itemBeanBgResId = 0;
        java.lang.String itemBeanMsg = null;
        java.lang.String itemBeanUnlockedTitle = null;
        java.lang.String itemBeanTitle = null;
        int layoutLockedVISIBLEGONE = 0;
        int itemBeanTitleBgResId = 0;
        java.lang.String itemBeanNumberNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read itemBean != null
                    boolean itemBeanJavaLangObjectNull = false;
                    // read itemBean
                    itemBean = mItemBean;



                    itemBeanJavaLangObjectNull = (itemBean) != (null);
                // A null bean leaves every local at its default, including unlocked false. So it
                // renders like a locked card: null texts, resource ids 0, and the locked panel
                // shown.
                if (itemBeanJavaLangObjectNull) {


                    // read itemBean.unlocked
                    itemBeanUnlocked = itemBean.getUnlocked();
                    // read itemBean.singlePrice
                    itemBeanSinglePrice = itemBean.getSinglePrice();
                    // read itemBean.numberNo
                    itemBeanNumberNo = itemBean.getNumberNo();
                    // read itemBean.msg
                    itemBeanMsg = itemBean.getMsg();
                    // read itemBean.bgResId
                    itemBeanBgResId = itemBean.getBgResId();
                    // read itemBean.titleBgResId
                    itemBeanTitleBgResId = itemBean.getTitleBgResId();
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                    // read itemBean.unlockedTitle
                    itemBeanUnlockedTitle = itemBean.getUnlockedTitle();
                }


                    // read (itemBean.unlocked) ? (View.VISIBLE) : (View.INVISIBLE)
                    layoutUnlockedVISIBLEINVISIBLE = ((itemBeanUnlocked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read (itemBean.unlocked) ? (View.GONE) : (View.VISIBLE)
                    layoutLockedVISIBLEGONE = ((itemBeanUnlocked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Either dirty bit, 0x1 or 0x2, refreshes all eleven view properties at once, since they
        // all come from the one bean.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSingleBuy, itemBeanSinglePrice);
            // ivLockedTop gets the bean's bgResId and tvTitle gets its titleBgResId, both through
            // MyViewAdapter, and both are 0 when the bean is null.
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageDrawableId(this.ivLockedTop, itemBeanBgResId);
            // The two panels take opposite choices. With unlocked true, layoutLocked is GONE and
            // layoutUnlocked VISIBLE. With unlocked false, layoutLocked is VISIBLE and
            // layoutUnlocked INVISIBLE, which keeps its space in the layout.
            this.layoutLocked.setVisibility(layoutLockedVISIBLEGONE);
            this.layoutUnlocked.setVisibility(layoutUnlockedVISIBLEINVISIBLE);
            // numberNo goes to both mboundView4 and mboundView9, and msg goes to both mboundView7
            // and tvContent, so each of those values shows in two places.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBeanNumberNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemBeanMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemBeanUnlockedTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemBeanNumberNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemBeanMsg);
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setBgDrawableId(this.tvTitle, itemBeanTitleBgResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
