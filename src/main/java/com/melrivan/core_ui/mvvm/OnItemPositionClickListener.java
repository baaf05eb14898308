package com.melrivan.core_ui.mvvm;

/**
 * Callback that gets the position of the item clicked.
 */
public interface OnItemPositionClickListener {
    void onClick(int position);
}
