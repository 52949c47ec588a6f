// Stand-in for the bar-styling library: dark status and navigation bar icons.
package immersion.bar.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.function.IntConsumer;

public final class BarStyler {
    private final Window window;
    private int flags;

    private BarStyler(Activity activity) {
        window = activity.getWindow();
    }

    public static BarStyler with(Activity activity) {
        return new BarStyler(activity);
    }

    public BarStyler statusBarDarkFont(boolean dark, float alpha) {
        return darken(dark, 23, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, alpha, window::setStatusBarColor);
    }

    public BarStyler navigationBarDarkIcon(boolean dark, float alpha) {
        return darken(dark, 26, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, alpha, window::setNavigationBarColor);
    }

    /** Dark icons from sdk on; below it, alpha darkens the bar instead. */
    private BarStyler darken(boolean dark, int sdk, int flag, float alpha, IntConsumer barColor) {
        if (dark && Build.VERSION.SDK_INT >= sdk) {
            flags |= flag;
        } else if (dark) {
            barColor.accept(Color.argb((int) (alpha * 255), 0, 0, 0));
        }
        return this;
    }

    public void init() {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
    }
}
