/*
 * Taps each share and contact row of the member center without a login and checks the dialog,
 * toast, clipboard or intent that each one produces. Each share target closes the share dialog
 * after its toast, so the share row is tapped again to get a new dialog.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static support.StoryScreens.tap;
import static support.Ui.row;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import support.AppTestRunner;
import support.StoryScreens;
import support.Ui;

/** Sharing the app, the WeChat official account and online service, and rating the app, from "Mine". */
@RunWith(AppTestRunner.class)
public class ShareOfficialAccountTest {

    @Test
    public void sharesAndShowsTheOfficialAccount() {
        Activity center = Ui.start(MemberCenterActivity.class);
        tap(row(Ui.root(center), center.getString(R.string.share_app)));
        Dialog share = Ui.dialog();
        tap(share.findViewById(R.id.image_view_qq));
        assertEquals(center.getString(R.string.do_not_open), StoryScreens.toast());
        assertFalse(share.isShowing());
        tap(row(Ui.root(center), center.getString(R.string.share_app)));
        share = Ui.dialog();
        tap(share.findViewById(R.id.image_view_wx));
        assertEquals("未安装微信", StoryScreens.toast());
        assertFalse(share.isShowing());

        tap(row(Ui.root(center), center.getString(R.string.wechat_account)));
        Dialog official = Ui.dialog();
        assertEquals(center.getString(R.string.official_account), text(official, R.id.text_view_title));
        assertEquals(center.getString(R.string.official_hint), text(official, R.id.text_view_text));
        // The OK button copies the account id to the clipboard, shows a toast and closes the
        // dialog.
        tap(official.findViewById(R.id.btn_ok));
        ClipboardManager clipboard = (ClipboardManager) center.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("mbhbwtv", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("未安装微信", StoryScreens.toast());
        assertFalse(official.isShowing());

        tap(row(Ui.root(center), center.getString(R.string.online_service)));
        // The online service row opens a dialog whose OK button carries the save text instead.
        assertEquals(center.getString(R.string.official_service), text(Ui.dialog(), R.id.text_view_title));
        assertEquals(center.getString(R.string.save_er), text(Ui.dialog(), R.id.btn_ok));

        tap(row(Ui.root(center), center.getString(R.string.high_praise)));
        // The praise row starts a view intent for the app's own store page using the market
        // scheme.
        Intent market = shadowOf(center).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.talvemex.child.story", market.getDataString());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
