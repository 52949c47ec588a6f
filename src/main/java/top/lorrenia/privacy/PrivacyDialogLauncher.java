package top.lorrenia.privacy;

import com.blankj.utilcode.util.ActivityUtils;

public class PrivacyDialogLauncher {
    public void showDialog() {
        // The dialog binds to whatever context ActivityUtils.getTopActivity() returns at call time.
        new PrivacyDialog(ActivityUtils.getTopActivity()).show();
    }
}
