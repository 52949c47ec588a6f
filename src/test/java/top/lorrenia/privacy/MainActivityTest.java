/*
 * Robolectric tests that start the app as a launch does: each test instance sets up MainActivity
 * in its field initialisers, then takes the latest dialog shown and that dialog's content text.
 * They check the dialog's text and width, that agree stores consent while disagree finishes the
 * activity without it, and that an outside touch leaves the dialog open. They also check that each
 * policy link opens WebCusActivity, whose WebView loads the page and is removed and destroyed
 * along with that activity.
 */
package top.lorrenia.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Each test starts as the app does: MainActivity and its consent dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PAGE = "https://policies.example/commonprivacy.html";
    /**
     * JUnit makes a new instance per test, so every test gets a fresh activity and dialog; the
     * order of these fields matters, since dialog exists only after the activity is set up.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final Dialog dialog = ShadowDialog.getLatestDialog();
    private final TextView content = dialog.findViewById(R.id.content);

    /**
     * Reads the consent flag straight from the preferences file spUtils; null means nothing was
     * stored.
     */
    private String consent() {
        return main.getSharedPreferences("spUtils", 0).getString("yinshi", null);
    }

    /**
     * Clicks the span at this index in the order getSpans returns them, and returns the intent
     * that click started, or null if it started none.
     */
    private Intent clickLink(int index) {
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[index].onClick(content);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The qualifier gives a 1085 dp screen at density 1, so 1085 px: 1085 / 10 * 9 = 108 * 9 =
     * 972, whereas 1085 * 9 / 10 would give 976.
     */
    @Test
    @Config(qualifiers = "w1085dp-mdpi")
    public void startShowsTheConsentDialog() {
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        for (String part : new String[] {"《Lorrenia》", "《用户协议》", "《隐私政策》", "《第三方SDK共享清单》"}) {
            assertTrue(part, content.getText().toString().contains(part));
        }
        // 1085 px: 9 tenths, dividing first.
        assertEquals(972, dialog.getWindow().getAttributes().width);
    }

    @Test
    public void agreeClosesAndStoresConsent() {
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1", consent());
    }

    @Test
    public void disagreeClosesAndFinishesWithoutConsent() {
        dialog.findViewById(R.id.disagree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        assertNull(consent());
    }

    @Test
    public void touchOutsideLeavesItOpen() {
        // An ACTION_UP at (-500, -500) falls outside the dialog window, the touch that cancels a
        // dialog set to cancel on outside touches.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, -500, -500, 0));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void linksOpenTheirPages() {
        // The first two links lead to the same page; only the third adds the #sdk fragment.
        String[] urls = {PAGE, PAGE, PAGE + "#sdk"};
        for (int n = 0; n < urls.length; n++) {
            Intent intent = clickLink(n);
            assertEquals(WebCusActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(urls[n], intent.getStringExtra("url"));
        }
    }

    @Test
    public void webPageShowsTheLinkUntilBackAndReleasesIt() {
        // Starts the web page from the intent the third link really sent, so its url extra is the
        // #sdk page.
        ActivityController<WebCusActivity> web = Robolectric.buildActivity(WebCusActivity.class, clickLink(2)).setup();
        ViewGroup container = web.get().findViewById(R.id.webContainer);
        WebView webView = (WebView) container.getChildAt(0);
        assertEquals(PAGE + "#sdk", shadowOf(webView).getLastLoadedUrl());
        web.get().findViewById(R.id.back).performClick();
        assertTrue(web.get().isFinishing());
        // Only destroying the activity, not finishing it, must detach the WebView from its
        // container and destroy it.
        web.destroy();
        assertEquals(0, container.getChildCount());
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
