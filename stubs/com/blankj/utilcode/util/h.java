// Stand-in for the app's shrunk AndroidUtilCode key-value store, on SharedPreferences.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.content.SharedPreferences;

public final class h {
    private final SharedPreferences preferences =
            ActivityThread.currentApplication().getSharedPreferences("spUtils", 0);

    public static h a() {
        return new h();
    }

    public void g(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
