package top.lorrenia.privacy;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's start: shows the consent dialog.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PrivacyDialogLauncher().showDialog();
    }
}
