/*
 * Holds direct references to the two child views of the item_feedback_images layout, under a
 * FrameLayout root. inflate builds the layout and passes it to bind. bind looks each child up by
 * id and, if one is absent, throws with that id's resource name instead of returning a partly
 * filled holder. No data variables or rebinding are involved.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivan.magicsay.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFeedbackImagesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView itemFeedbackImages;

    @NonNull
    public final ImageView itemFeedbackImagesDelete;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ItemFeedbackImagesBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeableImageView itemFeedbackImages,
            @NonNull ImageView itemFeedbackImagesDelete) {
        this.rootView = rootView;
        this.itemFeedbackImages = itemFeedbackImages;
        this.itemFeedbackImagesDelete = itemFeedbackImagesDelete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent.
        // When attachToParent is true, parent must be non-null because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.item_feedback_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackImagesBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the id that failed. Only the success
        // path returns inside the block.
        missingId: {
            id = R.id.item_feedback_images;
            ShapeableImageView itemFeedbackImages = ViewBindings.findChildViewById(rootView, id);
            if (itemFeedbackImages == null) {
                break missingId;
            }

            id = R.id.item_feedback_images_delete;
            ImageView itemFeedbackImagesDelete = ViewBindings.findChildViewById(rootView, id);
            if (itemFeedbackImagesDelete == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new ItemFeedbackImagesBinding((FrameLayout) rootView, itemFeedbackImages,
                    itemFeedbackImagesDelete);
        }
        // getResourceName gives the full package:type/name form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
