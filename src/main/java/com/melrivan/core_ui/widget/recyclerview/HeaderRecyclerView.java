/*
 * Shows footer views after an adapter's items by wrapping that adapter in FooterAdapter. The
 * wrapper counts the inner items plus the footers, sends positions below the inner count to the
 * inner adapter and the rest to footer slots, and reads the outer footer list on each call. It
 * observes the inner adapter and turns any change into a full refresh; setAdapter drops that
 * observer from the previous wrapper before wrapping a new adapter.
 */
package com.melrivan.core_ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that shows footer views after the items of its adapter. The adapter given to
 * setAdapter is wrapped; changes it reports refresh the whole list.
 */
public class HeaderRecyclerView extends RecyclerView {

    private final List<View> footerViews = new ArrayList<>();
    private FooterAdapter wrapAdapter;

    public HeaderRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HeaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Unregisters the old wrapper's observer so the replaced adapter no longer refreshes this
        // list.
        if (wrapAdapter != null) wrapAdapter.release();
        wrapAdapter = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    public void addFooterView(@Nullable View view) {
        // Null and duplicate views are ignored, as one view can sit in only one slot.
        if (view == null || footerViews.contains(view)) return;
        footerViews.add(view);
        // Without an adapter no refresh is needed: the footer appears once setAdapter wraps one,
        // since the count reads this list.
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public void removeFooterView(@Nullable View view) {
        // remove returns false when the view was not a footer, and then nothing is refreshed.
        if (view == null || !footerViews.remove(view)) return;
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    /**
     * A footer slot: a frame the footer view is moved into when the slot is bound, so a recycled
     * slot always shows the footer for its position.
     */
    private static class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(Context context) {
            super(new FrameLayout(context));
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void bind(View footer) {
            FrameLayout frame = (FrameLayout) itemView;
            // Already showing this footer, so removing and re-adding it is skipped.
            if (footer.getParent() == frame) return;
            // Clears the footer this recycled frame showed for another position.
            frame.removeAllViews();
            ViewParent oldParent = footer.getParent();
            // A view that has a parent cannot be added elsewhere (addView throws), so it is taken
            // from its old frame first.
            if (oldParent instanceof ViewGroup) ((ViewGroup) oldParent).removeView(footer);
            frame.addView(footer);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Inner adapter view types must differ from this value, or its rows would get footer
        // holders.
        private static final int FOOTER_TYPE = Integer.MIN_VALUE / 2;

        private final RecyclerView.Adapter inner;
        // Each inner change becomes a full refresh of the wrapper, which is the adapter the
        // RecyclerView observes.
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        FooterAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        @Override
        public int getItemCount() {
            // E.g. 10 items and 2 footers give 12 rows, with footers at positions 10 and 11.
            return inner.getItemCount() + footerViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position < inner.getItemCount() ? inner.getItemViewType(position) : FOOTER_TYPE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == FOOTER_TYPE ? new FooterHolder(parent.getContext()) : inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The footer index is the position minus the inner count: position 11 with 10 items
            // binds footer 1.
            if (holder instanceof FooterHolder) {
                ((FooterHolder) holder).bind(footerViews.get(position - inner.getItemCount()));
            } else {
                inner.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (holder instanceof FooterHolder) {
                // Footers ignore payloads and are rebound in full.
                onBindViewHolder(holder, position);
            } else {
                inner.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            // Footer holders were not created by the inner adapter, so it is not told when they
            // are recycled.
            if (!(holder instanceof FooterHolder)) inner.onViewRecycled(holder);
        }
    }
}
