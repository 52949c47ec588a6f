package top.lorrenia.privacy;

import com.blankj.utilcode.util.ActivityUtils;

public class PrivacyDialogLauncher {
    public void showDialog() {
        // The dialog binds to whatever context ActivityUtils.c() returns at call time.
        new PrivacyDialog(ActivityUtils.c()).show();
    }
}
