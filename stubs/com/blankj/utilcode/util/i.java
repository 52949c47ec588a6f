// Stand-in for the app's shrunk AndroidUtilCode screen helper.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class i {
    /** The screen width in pixels. */
    public static int a() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
