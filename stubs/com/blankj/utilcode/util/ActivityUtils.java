// Stand-in for the app's shrunk AndroidUtilCode ActivityUtils: reads the running activities from
// android.app.ActivityThread's own record of them.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

public final class ActivityUtils {
    /** The activity on top: the one not paused, else the last found. */
    public static Activity c() {
        Activity top = null;
        for (Object record : records()) {
            top = (Activity) read(record, "activity");
            if (!(Boolean) read(record, "paused")) {
                break;
            }
        }
        return top;
    }

    /** Finishes all the app's activities. */
    public static void a() {
        for (Object record : records()) {
            ((Activity) read(record, "activity")).finish();
        }
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> cls) {
        Activity top = c();
        top.startActivity(new Intent(top, cls).putExtras(extras));
    }

    private static ArrayList<?> records() {
        return new ArrayList<>(((Map<?, ?>) read(ActivityThread.currentActivityThread(), "mActivities")).values());
    }

    private static Object read(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
