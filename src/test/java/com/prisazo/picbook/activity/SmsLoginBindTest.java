/*
 * Checks the phone-code login screen in two uses: opened by the login helper for SMS login, and
 * started directly with the bind login type to link a new phone. Both paths fill in a phone and
 * get a code through sendCode, which waits for the backend to record the code and returns it. They
 * then type that code and submit. Success is read from the screen finishing and from the user bean
 * in ConfigManager, checked against the backend's member record. A further test covers the consent
 * rule and the WeChat entry.
 */
package com.prisazo.picbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.PicbookScreens.tap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.prisazo.picbook.R;
import com.prisazo.picbook.entity.LoginParamsBean;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.ActivitySkipUtil.OpenActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;

import support.AppTestRunner;
import support.Backend;
import support.PicbookApp;
import support.Ui;

/** SMS login on the login screen the login helper opens, and its phone binding form. */
@RunWith(AppTestRunner.class)
public class SmsLoginBindTest {

    @Test
    public void smsLoginThroughLoginHelper() throws Exception {
        Activity login = openSmsLogin();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        String code = sendCode(login, "13822220019");
        ((EditText) login.findViewById(R.id.edit_auth_code)).setText(code);
        tap(login.findViewById(R.id.btn_binding));
        // A successful login finishes the screen, and waiting on isFinishing gives the backend
        // calls up to five seconds.
        Ui.until(login::isFinishing, 5000, "the login");

        // The backend finds members by phone, so this is the account the code login created or
        // matched.
        BackendServer.Member member = Backend.member("13822220019");
        assertEquals(member.memberId, ConfigManager.getInstant().getUserBean().getMemberId());
        // The helper signed in again with the number (user/login/phone2) before it closed the screen.
        assertTrue(member.loginCount >= 2);
        assertEquals(login.getString(R.string.login_success), Ui.lastToast());
    }

    @Test
    public void consentRuleAndWeChatStandIn() throws Exception {
        Activity login = openSmsLogin();
        // With the box unticked, submitting raises the consent toast and reveals the agree hint
        // instead of logging in.
        Ui.click(login.findViewById(R.id.btn_binding));
        assertEquals(login.getString(R.string.please_agree_privacy), Ui.lastToast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.text_view_protocol_agree).getVisibility());

        // The WeChat stand-in ends the WeChat login as failed: the helper opens SMS login again and closes this one.
        tap(login.findViewById(R.id.ll_wx));
        assertEquals("未安装微信", Ui.lastToast());
        assertTrue(login.isFinishing());
        Ui.opened(login, LoginPhoneActivity.class);
        // No user is logged in after the failed WeChat attempt.
        assertFalse(ConfigManager.getInstant().getUserBean().isLogin());
    }

    @Test
    public void bindNewPhoneForm() throws Exception {
        LoginParamsBean bind = new LoginParamsBean();
        // The bind login type switches the same screen to its new-phone form, with its own hint,
        // risk note and bind button.
        bind.setLoginType(LoginParamsBean.LOGIN_TYPE_BIND);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginPhoneActivity.class);
        intent.putExtra("extra", bind);
        // The app start runs first, and only then is the screen opened directly with the bind
        // intent.
        PicbookApp.launch();
        Activity login = Ui.start(LoginPhoneActivity.class, intent);
        // Ui.pump(200) runs pending work so the screen has applied its login type before the hint
        // texts are read.
        Ui.pump(200);
        assertEquals(login.getString(R.string.bind_new_phone), ((TextView) login.findViewById(R.id.text_view_hint)).getText().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.text_view_risk_hint).getVisibility());

        String code = sendCode(login, "13822220091");
        ((EditText) login.findViewById(R.id.edit_auth_code)).setText(code);
        tap(login.findViewById(R.id.text_view_bind));
        // Binding also finishes the screen, after which the user bean carries the new phone and
        // the member id the backend holds for it.
        Ui.until(login::isFinishing, 5000, "the phone check");
        assertEquals("13822220091", ConfigManager.getInstant().getUserBean().getPhone());
        assertEquals(Backend.member("13822220091").memberId, ConfigManager.getInstant().getUserBean().getMemberId());
    }

    /** The SMS login screen as the login helper opens it (OpenActivityUtil.openPhoneMsgLogin). */
    private static Activity openSmsLogin() {
        Activity home = PicbookApp.home();
        new OpenActivityUtil(home).openPhoneMsgLogin(false);
        // Ui.follow starts the activity that home last launched, here the SMS login screen.
        Activity login = Ui.follow(home);
        Ui.pump(200);
        return login;
    }

    /** Asks for a code for the phone and returns the one the backend logged. */
    private static String sendCode(Activity login, String phone) throws Exception {
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        Ui.click(login.findViewById(R.id.text_view_get_auth_code));
        // Backend.smsCode returns null until the backend has logged a code for that phone; the
        // wait allows five seconds.
        Ui.until(() -> Backend.smsCode(phone) != null, 5000, "the SMS code");
        return Backend.smsCode(phone);
    }
}
