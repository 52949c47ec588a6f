package res.privacy.values;

import top.lorrenia.privacy.R;

public class Styles {
    public static final int dialogTheme = R.style.DialogTheme;
    public static final int dialogAnimation = R.style.DialogAnimation;
}
