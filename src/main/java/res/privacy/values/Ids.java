package res.privacy.values;

import top.lorrenia.privacy.R;

public class Ids {
    public static final int content = R.id.content;
    public static final int disagree = R.id.disagree;
    public static final int agree = R.id.agree;
    public static final int webContainer = R.id.webContainer;
    public static final int back = R.id.back;
}
