// Stand-in for the modified Matisse picker (not served by any registry): only the members this app calls.
package com.zhihu.matisse;

/** How a picked image is cropped: 3:4 portrait, square, or (mixed media) not at all. */
public enum CropType {
    IMAGE_3W4H, IMAGE_SQUARE, IMAGE_OR_VIDEO
}
