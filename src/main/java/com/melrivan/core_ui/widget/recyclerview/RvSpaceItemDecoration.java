/*
 * Sets the gap RecyclerView leaves around each item, chosen by orientation. Vertical lists get
 * only a bottom gap of dividerHeight. Horizontal lists get dividerStartWidth on the left and
 * dividerEndWidth on the right of each item. When screenWidth and bannerWidth are both positive,
 * the first and last items instead get an outer margin of half the spare screen width, so a
 * banner-sized item can sit centered at either end. The static factories fill the fields for each
 * mode, and the setters change them for later offset queries.
 */
package com.melrivan.core_ui.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义装饰
 */
public class RvSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 间距大小高度
     */
    private int dividerHeight;
    /**
     * 开头间距宽度
     */
    private int dividerStartWidth;
    /**
     * 结尾间距宽度
     */
    private int dividerEndWidth;
    /**
     * 屏幕宽度
     */
    private int screenWidth;
    /**
     * 图片布局的宽度，用于轮播图印象
     */
    private int bannerWidth;
    /**
     * 排列方式：
     * 纵向：{@link RecyclerView#VERTICAL}
     * 横向：{@link RecyclerView#HORIZONTAL}
     */
    private int orientation;

    public int getDividerHeight() {
        return dividerHeight;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public int getDividerStartWidth() {
        return dividerStartWidth;
    }

    public void setDividerStartWidth(int dividerStartWidth) {
        this.dividerStartWidth = dividerStartWidth;
    }

    public int getDividerEndWidth() {
        return dividerEndWidth;
    }

    public void setDividerEndWidth(int dividerEndWidth) {
        this.dividerEndWidth = dividerEndWidth;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getBannerWidth() {
        return bannerWidth;
    }

    public void setBannerWidth(int bannerWidth) {
        this.bannerWidth = bannerWidth;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Any orientation other than VERTICAL is handled as horizontal. A decoration built with the
     * default constructor has orientation 0, which is RecyclerView.HORIZONTAL, and gives zero gaps
     * until its widths are set.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == RecyclerView.VERTICAL) {
            // Only the bottom is set, so the last item also gets a gap beneath it.
            outRect.set(0, 0, 0, dividerHeight);
        } else if (screenWidth > 0 && bannerWidth > 0) {
            try {
                // 获取 Item 位置
                int position = parent.getChildAdapterPosition(view);
                // 获取 Item 的数量
                int count = parent.getAdapter().getItemCount();
                if (position == 0) {
                    // With screenWidth 1080 and bannerWidth 900 the left margin is (1080 - 900) /
                    // 2 = 90, which centers the first item; integer division drops the half pixel
                    // when the difference is odd. A list with one item takes this branch, so it
                    // gets no centering margin on the right.
                    outRect.set((screenWidth - bannerWidth) / 2, 0, dividerEndWidth, 0);
                } else if (position == count - 1) {
                    // Mirrors the first item: the right margin centers the last item, and the left
                    // keeps the normal gap.
                    outRect.set(dividerStartWidth, 0, (screenWidth - bannerWidth) / 2, 0);
                } else {
                    outRect.set(dividerStartWidth, 0, dividerEndWidth, 0);
                }
            } catch (Exception e) {
                outRect.set(dividerStartWidth, 0, dividerEndWidth, 0);
            }
        } else {
            outRect.set(dividerStartWidth, 0, dividerEndWidth, 0);
        }
    }

    /**
     * 纵向设置间距大小
     *
     * @param dividerHeight 间距大小高度
     * @return RvSpaceItemDecoration
     */
    public static RvSpaceItemDecoration createVertical(int dividerHeight) {
        RvSpaceItemDecoration itemDecoration = new RvSpaceItemDecoration();
        itemDecoration.setOrientation(RecyclerView.VERTICAL);
        itemDecoration.setDividerHeight(dividerHeight);
        return itemDecoration;
    }

    /**
     * 横向设置间距大小
     *
     * @param dividerStartWidth 开头间距宽度
     * @param dividerEndWidth   结尾间距宽度
     * @return RvSpaceItemDecoration
     */
    public static RvSpaceItemDecoration createHorizontal(int dividerStartWidth, int dividerEndWidth) {
        RvSpaceItemDecoration itemDecoration = new RvSpaceItemDecoration();
        itemDecoration.setOrientation(RecyclerView.HORIZONTAL);
        itemDecoration.setDividerStartWidth(dividerStartWidth);
        itemDecoration.setDividerEndWidth(dividerEndWidth);
        return itemDecoration;
    }

    /**
     * 横向设置间距大小
     *
     * @param dividerStartWidth 开头间距宽度
     * @param dividerEndWidth   结尾间距宽度
     * @return RvSpaceItemDecoration
     */
    public static RvSpaceItemDecoration createHorizontalBanner(int dividerStartWidth, int dividerEndWidth, int screenWidth, int bannerWidth) {
        RvSpaceItemDecoration itemDecoration = new RvSpaceItemDecoration();
        itemDecoration.setOrientation(RecyclerView.HORIZONTAL);
        itemDecoration.setDividerStartWidth(dividerStartWidth);
        itemDecoration.setDividerEndWidth(dividerEndWidth);
        itemDecoration.setScreenWidth(screenWidth);
        itemDecoration.setBannerWidth(bannerWidth);
        return itemDecoration;
    }
}
