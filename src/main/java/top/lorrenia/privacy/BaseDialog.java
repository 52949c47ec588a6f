/*
 * Gives AlertDialog subclasses a shared setup: the constructor inflates the subclass layout and
 * passes it to initViews, and onCreate later sizes, dims, positions and animates the window before
 * attaching that same view. Subclasses supply the layout id and the view wiring. They may override
 * the getters for dim, gravity, height, animation, soft-input mode and outside-touch cancelling,
 * which onCreate reads.
 */
package top.lorrenia.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;

import java.lang.ref.WeakReference;

public abstract class BaseDialog extends AlertDialog {
    /**
     * Set only by the one-argument constructor, after the delegated constructor has already run
     * initViews, so it is null inside initViews and stays null if the two-argument constructor is
     * called directly.
     */
    public WeakReference<Context> contextRef;
    /**
     * Non-null only when the given context is an Activity.
     */
    public Activity activity;
    public View contentView;

    public BaseDialog(Context context) {
        this(context, R.style.DialogTheme);
        contextRef = new WeakReference<>(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        // getLayoutId and initViews run here, inside the superclass constructor, so subclass
        // fields with initializers are not yet assigned when they are called.
        contentView = View.inflate(context, getLayoutId(), null);
        initViews(contentView);
        // Requested before any content is set, as Android requires; the content view is attached
        // only later, in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 初始化布局
     *
     * @return layout resId.
     */
    public abstract int getLayoutId();

    protected abstract void initViews(View contentView);

    /**
     * 背景暗化值
     *
     * @return dimValue.
     */
    public float getDimAmount() {
        return 0.5f;
    }

    /**
     * dialog进入退出动画
     *
     * @return animStyle.
     */
    public int getAnimationStyle() {
        return R.style.DialogAnimation;
    }

    /**
     * 点击边缘是否可取消
     *
     * @return cancelOnTouchOutside.
     */
    public boolean isCancelOnTouchOutside() {
        return false;
    }

    /**
     * Dialog对齐方式
     *
     * @return default center.
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * @return The expect window height, should not be bigger than screen height.
     */
    public int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * @return The mode for adjusting view when input show
     */
    public int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
    }


    /**
     * 使用比例显示宽度
     *
     * @param tenths 比例
     * @return 宽度
     */
    public int getWidthByPercent(int tenths) {
        // The division happens first, so a base of 1085 with 9 tenths gives 108 * 9 = 972,
        // dropping the remainder.
        return ScreenUtils.getScreenWidth() / 10 * tenths;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 背景暗化
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = getDimAmount();
        // Width is fixed at nine tenths of the screen; a 720-pixel screen gives 72 * 9 = 648.
        layoutParams.width = getWidthByPercent(9);
        layoutParams.height = getWindowHeight();
        window.setGravity(getGravity());
        window.setWindowAnimations(getAnimationStyle());
        window.setAttributes(layoutParams);
        window.setSoftInputMode(getSoftInputMode());
        setCanceledOnTouchOutside(isCancelOnTouchOutside());
        // Attaches the view inflated in the constructor, so the widgets wired in initViews are the
        // ones shown.
        super.setContentView(contentView);
    }

    @Override
    public void show() {
        super.show();
    }
}
