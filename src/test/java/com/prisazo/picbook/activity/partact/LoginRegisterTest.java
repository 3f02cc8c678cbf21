/*
 * Exercises the SMS-code login on the register screen reached from the My page. The first test
 * runs a full successful login against the backend. The second test walks through the form's
 * validation rules and refusals. Each step types into the form and clicks, then reads the last
 * toast or ConfigManager's user. Sending a code and logging in finish asynchronously, so the test
 * polls with Ui.until. The helpers openMy, openRegister and sendCode build on each other in that
 * order, each working on the activity the previous one opened.
 */
package com.prisazo.picbook.activity.partact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static support.PicbookScreens.tap;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.prisazo.picbook.R;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;

import support.AppTestRunner;
import support.Backend;
import support.PicbookApp;
import support.Ui;

/** Login and register from the "My" page; one-click and WeChat end as their stand-ins answer. */
@RunWith(AppTestRunner.class)
public class LoginRegisterTest {

    /**
     * The valid phone used throughout, so Backend.smsCode(PHONE) and Backend.member(PHONE) find
     * the code and member the app's requests created.
     */
    private static final String PHONE = "13822220018";

    @Test
    public void smsCodeLoginFromMyPage() throws Exception {
        Activity my = openMy();
        // no_vip_login shows while logged out; it is the entry to the register screen and is
        // checked to be GONE after login.
        assertEquals(View.VISIBLE, my.findViewById(R.id.no_vip_login).getVisibility());
        Activity register = openRegister(my);

        sendCode(register, PHONE);
        Ui.until(() -> register.getString(R.string.send_auth_code_success).equals(Ui.lastToast()), 5000,
                "the app to hear the SMS code was sent");
        // The privacy checkbox has to be ticked first; without it the login button only warns, as
        // the second test shows.
        Ui.click(register.findViewById(R.id.phone_priva_start));
        ((EditText) register.findViewById(R.id.phone_edit_auth_code)).setText(Backend.smsCode(PHONE));
        // The code typed is the one the backend issued for PHONE, read back through
        // Backend.smsCode.
        Ui.click(register.findViewById(R.id.phone_register_go));
        // A successful login finishes the register screen, which is the signal to read the stored
        // user.
        Ui.until(register::isFinishing, 5000, "the login");

        BackendServer.Member member = Backend.member(PHONE);
        UserBean user = ConfigManager.getInstant().getUserBean();
        assertEquals(member.memberId, user.getMemberId());
        assertEquals(PHONE, user.getPhone());
        // The "My" page hears the member state of the app's sign-in and shows the account.
        TextView account = my.findViewById(R.id.me_identify);
        // The account text is awaited only after the backend has counted at least two logins for
        // the member, the SMS login plus the app's sign-in after it.
        Ui.until(() -> member.loginCount >= 2, 5000, "the sign-in after login");
        Ui.until(() -> ("账号:" + member.memberId).contentEquals(account.getText()), 5000, "the account on My");
        assertEquals(View.GONE, my.findViewById(R.id.no_vip_login).getVisibility());
    }

    @Test
    public void loginRulesAndStandInEnds() throws Exception {
        Activity register = openRegister(openMy());
        // One-click login got no token from its stand-in, so the SMS form stands in its place.
        assertEquals(View.VISIBLE, register.findViewById(R.id.switch_way).getVisibility());
        assertEquals("登录", ((TextView) register.findViewById(R.id.register_title)).getText().toString());

        // Seven digits fail the phone check, so the toast is read at once without waiting.
        sendCode(register, "1380000");
        assertEquals(register.getString(R.string.please_write_ok_phone), Ui.lastToast());
        sendCode(register, PHONE);
        Ui.until(() -> register.getString(R.string.send_auth_code_success).equals(Ui.lastToast()), 5000,
                "the app to hear the SMS code was sent");
        tap(register.findViewById(R.id.phone_register_go));
        assertEquals(register.getString(R.string.please_agree_privacy), Ui.lastToast());
        Ui.click(register.findViewById(R.id.phone_priva_start));
        Ui.click(register.findViewById(R.id.phone_register_go));
        // With privacy agreed but the code field empty, the next refusal is the missing code.
        assertEquals(register.getString(R.string.please_write_msg_auth_code), Ui.lastToast());
        ((EditText) register.findViewById(R.id.phone_edit_auth_code)).setText("000000".equals(Backend.smsCode(PHONE)) ? "111111" : "000000");
        // The code typed is whichever of "000000" or "111111" the backend did not issue, so it is
        // wrong in every case.
        Ui.click(register.findViewById(R.id.phone_register_go));
        Ui.until(() -> "验证码错误".equals(Ui.lastToast()), 5000, "the server's answer to a wrong code");
        // A wrong code leaves the user logged out and the register screen open.
        assertFalse(ConfigManager.getInstant().getUserBean().isLogin());
        assertFalse(register.isFinishing());

        // WeChat: the stand-in has no WeChat to hand over to.
        Ui.click(register.findViewById(R.id.priva_start));
        // With priva_start ticked, register_wechat reaches the app hand-off, which answers with
        // the "未安装微信" toast and logs no one in.
        Ui.click(register.findViewById(R.id.register_wechat));
        assertEquals("未安装微信", Ui.lastToast());
        assertFalse(ConfigManager.getInstant().getUserBean().isLogin());
    }

    private static Activity openMy() {
        Activity home = PicbookApp.home();
        Ui.click(home.findViewById(R.id.left_home_4));
        return Ui.follow(home);
    }

    private static Activity openRegister(Activity my) {
        Ui.click(my.findViewById(R.id.no_vip_login));
        Activity register = Ui.follow(my);
        // The SMS form is not laid out at once, so the helper waits for its login button before
        // returning.
        Ui.until(() -> register.findViewById(R.id.phone_register_go) != null, 5000, "the SMS login form");
        return register;
    }

    private static void sendCode(Activity register, String phone) {
        ((EditText) register.findViewById(R.id.register_edit_phone)).setText(phone);
        Ui.click(register.findViewById(R.id.phone_text_view_get_auth_code));
    }
}
