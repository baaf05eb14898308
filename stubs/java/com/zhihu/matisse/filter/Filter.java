// Stand-in for the modified Matisse picker (not served by any registry): only the members this app calls.
package com.zhihu.matisse.filter;

import android.content.Context;

/** A rule on what may be picked; files it refuses are left out of the result. */
public abstract class Filter {
    public abstract boolean accepts(Context context, String path);
}
