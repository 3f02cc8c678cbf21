/*
 * Drives the login screens with real taps and checks each result against the in-process backend
 * from Backend.get() and the UserBean held in the field. The first test goes home → Mine → login
 * entry → WeChat. It then follows each activity that the previous one starts until it reaches
 * LoginPhoneActivity, where StoryLogin sends and submits a code. The second test checks each
 * refusal in turn: no consent on the sheet, a short phone number, an unticked box, an empty code
 * and a wrong code.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.UserBean;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.BackendServer;
import support.AppTestRunner;
import support.Backend;
import support.StoryApp;
import support.StoryLogin;
import support.StoryScreens;
import support.Ui;

/**
 * Login from "Mine": WeChat login ends as the WeChat stand-in answers (not installed) on the SMS code screen,
 * where the code logs in (send/login/code, user/login/phone, user/login/phone2); the wrong code gets the server's
 * error. One-key login is off in the app's config (ConfigManager.isStartOneKeyLogin), so the SMS screen hides its row.
 */
@RunWith(AppTestRunner.class)
public class SmsLoginTest {

    /**
     * Fetched once per test instance from the ConfigManager singleton; the tests poll isLogin and
     * getMemberId on this object instead of fetching it again.
     */
    private final UserBean user = ConfigManager.getInstant().getUserBean();

    @Test
    public void weChatLoginEndsOnTheSmsScreenWhereTheCodeLogsIn() throws Exception {
        BaseActivity home = (BaseActivity) StoryApp.home();
        home.openActivityUtil.openMemberCenterActivity();
        Activity mine = Ui.follow(home);
        // Polls for up to 5000 ms until Mine's next started intent names LoginActivity; the null
        // check covers the time before Mine has started anything.
        Ui.until(() -> {
            Intent next = Ui.nextIntent(mine);
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }, 5000, "the login sheet that Mine opens by itself on its first visit");
        StoryScreens.tap(mine.findViewById(R.id.cl_1));
        Activity login = Ui.follow(mine);
        // The sheet's views live in the dialog's window, so lookups use its decor view rather than
        // the activity.
        View sheet = Ui.untilDialogWith(R.id.ll_wechat_login).getWindow().getDecorView();
        ((CheckBox) sheet.findViewById(R.id.checkbox)).setChecked(true);
        StoryScreens.tap(sheet.findViewById(R.id.ll_wechat_login));
        Ui.until(() -> "未安装微信".equals(StoryScreens.toast()), 5000, "the WeChat stand-in's answer");
        // After answering WeChat, the login activity finishes itself, and the test follows the
        // screen it started instead.
        assertTrue(login.isFinishing());
        Activity sms = Ui.follow(login);
        assertTrue(sms instanceof LoginPhoneActivity);

        // sendCode returns the code that the backend issued, and submit enters it and sends the
        // login.
        StoryLogin.submit(sms, StoryLogin.sendCode(sms, "13900000001"));
        // The login completes asynchronously through the backend, so this waits up to 10 s.
        Ui.until(user::isLogin, 10000, "the login");
        // The backend's record for the new member id must hold the number typed on the SMS screen.
        assertEquals("13900000001", Backend.get().members.get(user.getMemberId()).phone);
        Ui.until(sms::isFinishing, 5000, "the login screen to close");
        assertEquals(sms.getString(R.string.login_success), StoryScreens.toast());
        // Mine is still underneath and must show the member id once the login ends.
        Ui.untilShown(Ui.root(mine), user.getMemberId());
    }

    @Test
    public void loginRefusesWithoutConsentOrWithBadInput() throws Exception {
        BaseActivity home = (BaseActivity) StoryApp.home();
        // Opens the login screen directly, without passing through Mine.
        home.openActivityUtil.openLogin(0, false, 1);
        Activity login = Ui.follow(home);
        View sheet = Ui.untilDialogWith(R.id.ll_wechat_login).getWindow().getDecorView();
        // The consent box is not ticked, so the tap must give the privacy toast, keep the sheet
        // open and start nothing.
        StoryScreens.tap(sheet.findViewById(R.id.ll_wechat_login));
        assertEquals(login.getString(R.string.please_agree_privacy), StoryScreens.toast());
        assertTrue(sheet.isShown());
        assertNull(Ui.nextIntent(login));

        LoginPhoneActivity sms = StoryLogin.open();
        BackendServer backend = Backend.get();
        ((EditText) sms.findViewById(R.id.edit_phone)).setText("1390000");
        StoryScreens.tap(sms.findViewById(R.id.text_view_get_auth_code));
        assertEquals(sms.getString(R.string.please_write_ok_phone), StoryScreens.toast());
        assertFalse(backend.smsCodes.containsKey("1390000"));

        String code = StoryLogin.sendCode(sms, "13900000002");
        ((CheckBox) sms.findViewById(R.id.checkbox)).setChecked(false);
        StoryScreens.tap(sms.findViewById(R.id.btn_binding));
        assertEquals(sms.getString(R.string.please_agree_privacy), StoryScreens.toast());
        ((CheckBox) sms.findViewById(R.id.checkbox)).setChecked(true);
        StoryScreens.tap(sms.findViewById(R.id.btn_binding));
        assertEquals(sms.getString(R.string.please_write_msg_auth_code), StoryScreens.toast());

        // Picks a six-digit code that surely differs from the issued one: 111111 if the issued
        // code is 000000, otherwise 000000.
        StoryLogin.submit(sms, code.equals("000000") ? "111111" : "000000");
        Ui.until(() -> "验证码错误".equals(StoryScreens.toast()), 5000, "the server's error");
        // A wrong code leaves the user logged out and the SMS screen open.
        assertFalse(user.isLogin());
        assertFalse(sms.isFinishing());
    }
}
