// Stand-in for the bar-styling library: dark status and navigation bar icons.
package immersion.bar.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class BarStyler {
    private final Window window;
    private int flags;

    private BarStyler(Activity activity) {
        window = activity.getWindow();
    }

    public static BarStyler with(Activity activity) {
        return new BarStyler(activity);
    }

    /** alpha darkens the bar where the platform has no dark icons. */
    public BarStyler statusBarDarkFont(boolean dark, float alpha) {
        if (dark && Build.VERSION.SDK_INT >= 23) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (dark) {
            window.setStatusBarColor(Color.argb((int) (alpha * 255), 0, 0, 0));
        }
        return this;
    }

    public BarStyler navigationBarDarkIcon(boolean dark, float alpha) {
        if (dark && Build.VERSION.SDK_INT >= 26) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else if (dark) {
            window.setNavigationBarColor(Color.argb((int) (alpha * 255), 0, 0, 0));
        }
        return this;
    }

    public void init() {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
    }
}
