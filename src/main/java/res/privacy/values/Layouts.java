package res.privacy.values;

import top.lorrenia.privacy.R;

public class Layouts {
    public static final int dialogPrivacy = R.layout.dialog_privacy;
    public static final int activityWeb = R.layout.activity_web;
}
