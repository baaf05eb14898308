/*
 * Fills a feedback row from a FeedBack item: content goes to tvAsk and reply to tvAnswer. A reply
 * that is null or empty is replaced by the feed_back_reply_default string. setItemBean sets bit
 * 0x1 and schedules a rebind, and the constructor sets bit 0x2 so the first pass runs.
 * executeBindings takes and clears the flags under the lock and writes both texts whenever either
 * bit is set.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_model.entity.FeedBack;
import com.melrivan.magicsay.R;

public class ItemFeedBackBindingImpl extends ItemFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table is needed, because all three views are found through their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root is slot 0, tvAsk slot 1 and tvAnswer slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass takes tvAnswer before tvAsk. Swapping the two
        // would show the reply in the question view.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvAsk.setTag(null);
        setRootTag(root);
        // Called last, so the first pass runs with both text views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full bind. Together with the item bit 0x1 it forms the 0x3 mask
            // tested in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable. Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setItemBean((FeedBack) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemBean(@Nullable FeedBack ItemBean) {
        // The item is stored before its bit is raised, so the next pass reads the new value.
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
        // Copying and clearing the flags under the lock keeps changes made during binding for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemBeanIsEmptyReply = false;
        java.lang.String itemBeanContent = null;
        java.lang.String itemBeanReplyIsEmpty = null;
        FeedBack itemBean = mItemBean;
        java.lang.String itemBeanReply = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, content and reply stay null. TextUtils.isEmpty(null) is true,
                // so tvAnswer shows the default text and tvAsk is cleared.
                if (itemBean != null) {
                    // read itemBean.reply
                    itemBeanReply = itemBean.getReply();
                    // read itemBean.content
                    itemBeanContent = itemBean.getContent();
                }

                // read TextUtils.isEmpty(itemBean.reply)
                itemBeanIsEmptyReply = android.text.TextUtils.isEmpty(itemBeanReply);
            // Bit 0x8 records the empty-reply branch and 0x4 the other branch, in the local copy
            // only.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanIsEmptyReply) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(itemBean.reply) ? @string/feed_back_reply_default : itemBean.reply
                itemBeanReplyIsEmpty = ((itemBeanIsEmptyReply) ? (tvAnswer.getResources().getString(R.string.feed_back_reply_default)) : (itemBeanReply));

        }
        // Example: reply "" gives the default string and reply "Thanks" gives "Thanks". The
        // default is read through tvAnswer's Resources on each pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, itemBeanReplyIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsk, itemBeanContent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
