package com.melrivan.core_model.entity;

import android.graphics.RectF;

/**
 * A page-indicator bar: drawn with the RectF bounds, hit-tested between left/right and the taller
 * topMax/bottomMax band.
 */
public class VpRectF extends RectF {
    public float topMax;
    public float bottomMax;
    public int index;

    @Override
    public boolean contains(float x, float y) {
        // Empty or inverted bands never match. Right and bottomMax are exclusive, as in
        // RectF.contains.
        return left < right && topMax < bottomMax
                && x >= left && x < right && y >= topMax && y < bottomMax;
    }
}
