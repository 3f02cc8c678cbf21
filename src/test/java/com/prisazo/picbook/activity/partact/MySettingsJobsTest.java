/*
 * Covers jobs reached from the My page and settings: clearing the cache, deleting the account,
 * logging out, contact us, feedback and the app-download panel. Each test sets up a login with
 * PicbookLogin where needed and drives the UI through the Ui helpers. It then checks the app side
 * (ConfigManager's user, LitePal records, files, toasts) and, where a request is made, the
 * backend's members or feedbacks. Deleting the account and logging out go through a confirmation
 * dialog found by Ui.dialog().
 */
package com.prisazo.picbook.activity.partact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.PicbookScreens.tap;
import static support.PicbookScreens.tapRow;
import static support.Ui.row;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.SettingActivity;
import com.prisazo.picbook.cache.AudioDownloadManager;
import com.prisazo.picbook.fragment.RightHalfWebViewDialogFragment;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.LitePalUtil;
import com.prisazo.picbook.vo.ResVo;
import com.quanozo.saassdk.AndroidDeviceCode;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

import support.AppTestRunner;
import support.Backend;
import support.PicbookLogin;
import support.Ui;

/** Reached from the "My" page: settings, contact us, feedback, the app-download page. */
@RunWith(AppTestRunner.class)
public class MySettingsJobsTest {

    /**
     * Read directly to confirm what the app sent: members after deletion or logout, feedbacks
     * after a submission.
     */
    private final BackendServer server = Backend.get();

    @Test
    public void settingsClearCacheThenDeleteAccount() throws Exception {
        BackendServer.Member m = PicbookLogin.stored(0);
        // A file in the audio download cache plus a ResVo record pointing at it gives clearing the
        // cache something to remove on both sides.
        File cached = new File(AudioDownloadManager.getInstance().getCacheDownPath(), "clr27.mp3");
        cached.getParentFile().mkdirs();
        // createNewFile returns false if the file already exists, so the test fails here rather
        // than on a leftover.
        assertTrue(cached.createNewFile());
        ResVo downloaded = new ResVo();
        downloaded.setCode("clr27");
        downloaded.setLocalPlayUrl(cached.getPath());
        LitePalUtil.getInstance().saveOrUpdate(downloaded);

        Activity my = Ui.start(MyActivity.class);
        Ui.click(my.findViewById(R.id.me_item_3));
        Activity settings = Ui.follow(my);
        assertTrue(settings instanceof SettingActivity);
        Ui.click(row(Ui.root(settings), settings.getString(R.string.clear_cache)));
        // One click on the clear-cache row deletes the file and the record and resets the shown
        // size to "0kb".
        assertFalse(cached.exists());
        assertNull(LitePalUtil.getInstance().getResVo("clr27"));
        assertNotNull(Ui.findText(Ui.root(settings), "0kb"));

        tapRow(Ui.root(settings), settings.getString(R.string.remove_account));
        // Confirming in the dialog deletes the member on the backend asynchronously, hence the
        // waits that follow.
        tap(Ui.dialog().findViewById(R.id.btn_save));
        Ui.until(() -> !server.members.containsKey(m.memberId), 5000, "the member to be deleted");
        Ui.until(settings::isFinishing, 5000, "settings to close");
        assertFalse(ConfigManager.getInstant().getUserBean().isLogin());
        assertEquals(settings.getString(R.string.unsubscribe_success), Ui.lastToast());
    }

    /** Logging out asks first and keeps the backend's member; logged out, settings offer login and no deletion. */
    @Test
    public void logoutAsksFirstAndLoggedOutSettingsOfferLogin() throws Exception {
        BackendServer.Member m = PicbookLogin.stored(0);
        SettingActivity settings = Ui.start(SettingActivity.class);
        tap(settings.findViewById(R.id.text_view_exit));
        // The first exit is cancelled, and btn_cancel must leave the login in place.
        tap(Ui.dialog().findViewById(R.id.btn_cancel));
        assertTrue(ConfigManager.getInstant().getUserBean().isLogin());

        tap(settings.findViewById(R.id.text_view_exit));
        // Confirming logs out at once, with no wait needed, and, unlike account deletion, keeps
        // the backend member.
        tap(Ui.dialog().findViewById(R.id.btn_save));
        assertFalse(ConfigManager.getInstant().getUserBean().isLogin());
        assertTrue(server.members.containsKey(m.memberId));
        assertTrue(settings.isFinishing());

        // A fresh settings screen while logged out hides remove_account and shows text_view_login.
        SettingActivity again = Ui.start(SettingActivity.class);
        assertNull(Ui.findText(Ui.root(again), again.getString(R.string.remove_account)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.text_view_login).getVisibility());
    }

    @Test
    public void contactUsSaysWeChatIsMissingAndLongPressShowsTheDeviceCode() throws Exception {
        PicbookLogin.stored(0);
        MyActivity my = Ui.start(MyActivity.class);
        View item = my.findViewById(R.id.me_item_5);
        // The same item behaves two ways: a long press raises the device-code toast, a plain click
        // opens the contact panel in other_fragment.
        item.performLongClick();
        Ui.pump(100);
        assertEquals("Device Code: " + AndroidDeviceCode.a(my), Ui.lastToast());
        Ui.click(item);
        assertEquals(View.VISIBLE, my.findViewById(R.id.other_fragment).getVisibility());
        // contract_us_save answers with the "未安装微信" toast and leaves the panel open.
        Ui.click(my.findViewById(R.id.contract_us_save));
        assertEquals("未安装微信", Ui.lastToast());
        // contract_back_classify closes the panel again.
        Ui.click(my.findViewById(R.id.contract_back_classify));
        assertEquals(View.GONE, my.findViewById(R.id.other_fragment).getVisibility());
    }

    @Test
    public void feedbackOfAChosenTypeReachesTheBackend() throws Exception {
        BackendServer.Member m = PicbookLogin.stored(0);
        // The count before submitting lets the wait detect the new entry whatever feedback earlier
        // tests left.
        int before = server.feedbacks.size();
        MyActivity my = Ui.start(MyActivity.class);
        Ui.click(my.findViewById(R.id.me_item_7));
        Ui.until(() -> Ui.findText(Ui.root(my), "会员与支付") != null, 5000, "the feedback types");
        // Picking this row sets the type; the backend stores it as problemId 2.
        Ui.click(row(Ui.root(my), "会员与支付"));
        ((EditText) my.findViewById(R.id.feedback_edit)).setText("付款后仍不是会员");
        Ui.click(my.findViewById(R.id.cp_commit));
        Ui.until(() -> server.feedbacks.size() > before, 5000, "the feedback to be kept");
        // The newest feedback is the last in the list, so it is the one this submission added.
        BackendServer.Feedback kept = server.feedbacks.get(server.feedbacks.size() - 1);
        assertEquals(m.memberId, kept.userId);
        assertEquals(2, kept.problemId);
        assertEquals("付款后仍不是会员", kept.msg);
        Ui.until(() -> "提交成功".equals(Ui.lastToast()), 5000, "the success toast");
        // A successful submission closes the feedback panel.
        assertEquals(View.GONE, my.findViewById(R.id.other_fragment).getVisibility());
    }

    /** Feedback needs a login, and refuses a submission with neither a type nor a text. */
    @Test
    public void feedbackNeedsLoginAndSomethingToSend() throws Exception {
        MyActivity out = Ui.start(MyActivity.class);
        // Logged out, the feedback item opens the register screen instead of the form.
        Ui.click(out.findViewById(R.id.me_item_7));
        Ui.opened(out, RegisterActivity.class);

        PicbookLogin.stored(0);
        int before = server.feedbacks.size();
        MyActivity my = Ui.start(MyActivity.class);
        Ui.click(my.findViewById(R.id.me_item_7));
        Ui.until(() -> Ui.findText(Ui.root(my), "会员与支付") != null, 5000, "the feedback types");
        Ui.click(my.findViewById(R.id.cp_commit));
        // settle lets pending work run before the toast and the unchanged feedback count are read.
        Ui.settle();
        assertEquals("请选择反馈问题类型", Ui.lastToast());
        assertEquals(before, server.feedbacks.size());
        // A refused submission keeps the panel open.
        assertEquals(View.VISIBLE, my.findViewById(R.id.other_fragment).getVisibility());
    }

    /** The page itself is remote; what is checked is the side panel, its web view on that address and its bridge. */
    @Test
    public void appDownloadPageOpensInTheSidePanelWithTheBridge() throws Exception {
        PicbookLogin.stored(0);
        MyActivity my = Ui.start(MyActivity.class);
        Ui.click(my.findViewById(R.id.me_item_6));
        RightHalfWebViewDialogFragment panel = null;
        // The loop keeps the last RightHalfWebViewDialogFragment found; if none was added, panel
        // stays null and getDialog below throws.
        for (Fragment f : my.getSupportFragmentManager().getFragments()) {
            if (f instanceof RightHalfWebViewDialogFragment) {
                panel = (RightHalfWebViewDialogFragment) f;
            }
        }
        Dialog dialog = panel.getDialog();
        assertTrue(dialog.isShowing());
        WebView web = dialog.findViewById(R.id.web_view);
        // The URL must match exactly, trailing slash included.
        assertEquals("https://downloads.example/h5/appsdownloads/", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("AndroidWebView"));
    }
}
