// Stand-in for the modified Matisse picker (not served by any registry): only the members this app calls.
package com.zhihu.matisse.engine;

/** Loads thumbnails into the picker's own grid. */
public interface ImageEngine {
}
