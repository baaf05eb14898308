/*
 * Animates ViewPager pages by position. The page moving off to the left stays opaque and full
 * size, while the page on the right fades, shrinks toward MIN_SCALE and is held in place; pages
 * more than one width away are hidden.
 */
package com.melrivan.core_ui.widget.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 切换轮播图特效-降低左右事例
 * 使用：ViewPager.setPageTransformer(true, new DepthPageTransformer());
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) {
            //[-Infinity,-1),位于左侧，并在左边的显示范围之外，不可见
            view.setAlpha(0);
        } else if (position <= 0) {
            //[-1,0]，在左侧或当前页，左页从默认位置向右滑动
            view.setAlpha(1);
            // Reset, because the same view may have been scaled and shifted in the branch below.
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);

        } else if (position <= 1) {
            //(0,1]，在右侧或当前页向左滑出
            view.setAlpha(1 - position);
            // The negative shift cancels the pager's scroll so the page stays put; at position 0.5
            // alpha is 0.5 and scale is 0.75 + 0.25 * 0.5 = 0.875.
            view.setTranslationX(pageWidth * -position);
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else {
            // (1,+Infinity]，位于右侧，并在右侧边显示范围之外，不可见
            view.setAlpha(0);
        }
    }
}
