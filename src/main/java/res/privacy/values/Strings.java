package res.privacy.values;

import top.lorrenia.privacy.R;

public class Strings {
    public static final int appName = R.string.app_name;
}
