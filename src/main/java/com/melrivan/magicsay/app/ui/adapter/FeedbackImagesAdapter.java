/*
 * Shows picked images as thumbnails, each with a delete button. notifyDataSetChanged(List) stores
 * the caller's list itself and redraws every row, and getItems hands back that same list. A delete
 * tap removes the entry from the list, redraws all rows, then reports the removed index to the
 * delete listener, so the caller's list already reflects the removal.
 */
package com.melrivan.magicsay.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivan.core_ui.mvvm.OnItemPositionClickListener;
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick;
import com.melrivan.core_ui.utils.ImageLoadUtils;
import com.melrivan.magicsay.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.zhihu.matisse.internal.entity.Item;

import java.util.List;

/**
 **
 * <p class="note">反馈图片适配器</p>
 *
 */
public class FeedbackImagesAdapter extends RecyclerView.Adapter<FeedbackImagesAdapter.ViewHolder> {

    private final Context context;

    /**
     * Null until a list is passed in; getItemCount then reports zero.
     */
    private List<Item> items;

    /**
     * The delete handler calls this directly, so set it before rows can be tapped.
     */
    private OnItemPositionClickListener onItemPositionClickDeleteListener;

    public FeedbackImagesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_feedback_images, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ShapeableImageView itemFeedbackImages;
        private final ImageView itemFeedbackImagesDelete;

        ViewHolder(View view) {
            super(view);
            itemFeedbackImages = view.findViewById(R.id.item_feedback_images);
            itemFeedbackImagesDelete = view.findViewById(R.id.item_feedback_images_delete);
        }

        public void bind(int position) {
            ImageLoadUtils.getInstance().displayImage(context, items.get(position).uri, itemFeedbackImages);
            itemFeedbackImagesDelete.setOnClickListener(new OnQuickInterceptClick() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // The index captured at bind time stays right because the full redraw below
                    // rebinds every row. Deleting index 1 of three leaves two items, and the
                    // listener receives 1.
                    items.remove(position);
                    notifyDataSetChanged(items);
                    onItemPositionClickDeleteListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataSetChanged(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<Item> getItems() {
        return items;
    }

    public void setOnItemPositionClickDeleteListener(OnItemPositionClickListener listener) {
        this.onItemPositionClickDeleteListener = listener;
    }
}
