/*
 * Writes a CardBean's title, title colour, two background resource ids and image path onto the
 * item_about_me views. setItemBean and invalidateAll each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and writes all five values together.
 * The bean itself is not observed, so changes made inside a bean that is already set appear only
 * after setItemBean or invalidateAll is called again.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAboutMeBindingImpl extends ItemAboutMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because each of the five bound views is found by its binding tag, and none by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout and the title text view are held privately here instead of as fields of the
     * parent class, and are written only by executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Bit 0x1 marks a new bean and 0x2 a full refresh; it starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemAboutMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAboutMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: this binding listens to nothing, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.flImage.setTag(null);
        this.ivImage.setTag(null);
        this.ivImageUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit passes the single 0x3 mask, so a full refresh and a new bean do the
                // same work.
                mDirtyFlags = 2L;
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
        // 1 is this layout's id for itemBean; other ids are left unset and return false.
        if (1 == variableId) {
            setItemBean((com.melrivan.core_model.entity.CardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.melrivan.core_model.entity.CardBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of variable 1 first, then queues the rebind that writes the
        // views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a bean set during binding marks a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivan.core_model.entity.CardBean itemBean = mItemBean;
        int itemBeanTitleTextColor = 0;
        java.lang.String itemBeanPath = null;
        int itemBeanTitleBgResId = 0;
        int itemBeanBgResId = 0;
        java.lang.String itemBeanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the ids and the colour at 0 and the strings at null;
                // setTextColor(0) then makes the title fully transparent, because 0 is a colour
                // with zero alpha.
                if (itemBean != null) {
                    // read itemBean.path
                    itemBeanPath = itemBean.getPath();
                    // read itemBean.titleTextColor
                    itemBeanTitleTextColor = itemBean.getTitleTextColor();
                    // read itemBean.bgResId
                    itemBeanBgResId = itemBean.getBgResId();
                    // read itemBean.titleBgResId
                    itemBeanTitleBgResId = itemBean.getTitleBgResId();
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleBgResId goes to the frame background, bgResId to the plain image and path to
            // the URL image, each through MyViewAdapter; the title and its colour are set
            // directly.
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setBgDrawableId(this.flImage, itemBeanTitleBgResId);
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageDrawableIdTransparent(this.ivImage, itemBeanBgResId);
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrlTransparent(this.ivImageUrl, itemBeanPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBeanTitle);
            this.mboundView4.setTextColor(itemBeanTitleTextColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
