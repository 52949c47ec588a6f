/*
 * On creation, initialises AndroidUtilCode's Utils with the application, then lets
 * PrivacyDialogLauncher show the consent dialog; the activity sets no layout of its own.
 */
package top.lorrenia.privacy;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

/**
 * The app's start: shows the consent dialog.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no manifest merge, AndroidUtilCode's start-up provider is missing, so Utils starts here.
        Utils.init(getApplication());
        new PrivacyDialogLauncher().showDialog();
    }
}
