/*
 * Shows a consent dialog with text links that open WebCusActivity on a policy page, plus two
 * buttons that decide what happens next. Disagreeing dismisses the dialog and finishes every
 * activity tracked by ActivityUtils. Agreeing dismisses it and stores "1" under the "yinshi" key
 * in the default SPUtils store. Taps outside the dialog do not dismiss it.
 */
package top.lorrenia.privacy;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;

public class PrivacyDialog extends BaseDialog {

    public PrivacyDialog(Context context) {
        super(context);
    }

    private void onCloseClick(View view) {
        dismiss();
        // Finishes every tracked activity, not just the top one, and writes no preference, so the
        // key stays unset.
        ActivityUtils.finishAllActivities();
    }

    private void onAgreeClick(View view) {
        dismiss();
        // The value is stored as the string "1", not a boolean, so readers must fetch it as a
        // string.
        SPUtils.getInstance().put("yinshi", "1");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    protected void initViews(View contentView) {
        // Runs from the BaseDialog constructor before onCreate; getContext already works because
        // the AlertDialog constructor has finished. The setBackgroundColor and setForegroundColor
        // calls after each link style that same segment, and create writes the finished text into
        // the content view.
        SpanUtils.with(contentView.findViewById(R.id.content))
                .append("欢迎您进入《" + getContext().getResources().getString(R.string.app_name) + "》，我们非常重视您的个人信息和隐私保护，为了更好地保障您的个人权益，请你仔细阅读")
                .append("《用户协议》").setClickSpan(Color.parseColor("#7EB0D8"), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Each link passes its address under the "url" extra, the key
                        // WebCusActivity reads in onCreate.
                        bundle.putString("url", "https://policies.example/commonprivacy.html");
                        ActivityUtils.startActivity(bundle, WebCusActivity.class);
                    }
                }).setBackgroundColor(Color.parseColor("#ffffff")).setForegroundColor(Color.parseColor("#7EB0D8")).append(" ")
                .append("《隐私政策》").setClickSpan(Color.parseColor("#7EB0D8"), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://policies.example/commonprivacy.html");
                        ActivityUtils.startActivity(bundle, WebCusActivity.class);
                    }
                }).setBackgroundColor(Color.parseColor("#ffffff")).setForegroundColor(Color.parseColor("#7EB0D8")).append("和")
                .append("《第三方SDK共享清单》").setClickSpan(Color.parseColor("#7EB0D8"), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // This link adds a "#sdk" fragment to the same page address.
                        bundle.putString("url", "https://policies.example/commonprivacy.html" + "#sdk");
                        ActivityUtils.startActivity(bundle, WebCusActivity.class);
                    }
                }).setBackgroundColor(Color.parseColor("#ffffff")).setForegroundColor(Color.parseColor("#7EB0D8"))
                .create();
        contentView.findViewById(R.id.disagree).setOnClickListener(view -> onCloseClick(view));
        contentView.findViewById(R.id.agree).setOnClickListener(view -> onAgreeClick(view));

    }

    @Override
    public boolean isCancelOnTouchOutside() {
        // Restates the base default, so outside taps leave the dialog open.
        return false;
    }


}
