/*
 * Checks that each agreement link and each agreement type ends on a local HTML page that exists.
 * The links come from the privacy dialog the splash screen shows. Each click's started intent is
 * passed to shownPage. The type test builds its intents through OpenActivityUtil instead.
 * shownPage starts the agreement screen and reads what its web view loaded, so both tests end with
 * the same check.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivetor.prisazo.dialog.PrivacyDialog;
import com.brivetor.prisazo.utils.OpenActivityUtil;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

import support.AppTestRunner;
import support.Ui;

/**
 * The agreement pages, opened from the links of the privacy dialog and by type from the other screens.
 */
@RunWith(AppTestRunner.class)
public class PrivacyPagesTest {

    @Test
    public void privacyDialogLinksOpenTheirAgreements() throws IOException {
        SplashActivity splash = Ui.start(SplashActivity.class);
        Ui.pump(200);
        PrivacyDialog dialog = null;
        // Keeps the last fragment of the splash screen as the privacy dialog; the cast fails if
        // another fragment comes last.
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            dialog = (PrivacyDialog) f;
        }
        TextView content = dialog.getDialog().findViewById(R.id.text_view_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Sorting by start offset puts the links in text order, so they line up with the names and
        // pages arrays.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));

        String[] names = {splash.getString(R.string.user_protocol), splash.getString(R.string.privacy_protocol),
                splash.getString(R.string.other_protocol)};
        String[] pages = {"yhxy.html", "ysxy.html", "other.html"};
        assertEquals(names.length, links.length);
        for (int i = 0; i < links.length; i++) {
            assertEquals(names[i], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(content);
            // getNextStartedActivity takes the click's intent off the shadow's queue, so the next
            // pass of the loop sees the next click's intent.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(pages[i], shownPage(intent));
        }
        assertTrue("the dialog stays until agreed", dialog.getDialog().isShowing());
    }

    @Test
    public void eachAgreementTypeShowsItsOwnPage() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Type 0 is none of the named constants and is expected to show the membership agreement
        // page.
        int[] types = {PrivacyActivity.YHXY, PrivacyActivity.YSXY, PrivacyActivity.ZDXF, PrivacyActivity.HYXY,
                PrivacyActivity.OTHER_SDK, 0};
        String[] pages = {"yhxy.html", "ysxy.html", "zidongxufeixieyi.html", "huiyuanxieyi.html", "other.html",
                "huiyuanxieyi.html"};
        for (int i = 0; i < types.length; i++) {
            new OpenActivityUtil(app).openPrivacyActivity(types[i]);
            assertEquals("type " + types[i], pages[i], shownPage(shadowOf(app).getNextStartedActivity()));
        }
    }

    /** Starts the agreement screen of the intent and returns the asset page its web view loaded, checked to exist. */
    private static String shownPage(Intent intent) throws IOException {
        PrivacyActivity page = Ui.start(PrivacyActivity.class, intent);
        // The page name is the URL after the asset prefix. Opening it from the assets and finding
        // a title tag shows that the file exists and holds HTML, not only that a URL was set.
        String url = shadowOf(page.mBinding.webView).getLastLoadedUrl();
        String prefix = "file:///android_asset/";
        assertTrue(url, url.startsWith(prefix));
        String name = url.substring(prefix.length());
        try (InputStream in = page.getAssets().open(name)) {
            assertTrue(name, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>"));
        }
        return name;
    }
}
