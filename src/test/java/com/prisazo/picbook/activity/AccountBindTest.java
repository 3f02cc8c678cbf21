/*
 * Drives member 0, stored as logged in, from the home screen through the "My" tab and the settings
 * to the account binding screen, and checks the bound and unbound labels there. Each screen is
 * reached by clicking its entry and following the activity that click starts, so the steps must
 * run in this order. The test ends by tapping WeChat and QQ binding and checking the toasts that
 * come back, with WeChat still shown as unbound.
 */
package com.prisazo.picbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.PicbookScreens.tap;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.prisazo.picbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import support.AppTestRunner;
import support.PicbookApp;
import support.PicbookLogin;
import support.Ui;

/** The account binding overview, reached from the settings of the "My" page. */
@RunWith(AppTestRunner.class)
public class AccountBindTest {

    @Test
    public void phoneBoundWeChatAndQqNot() throws Exception {
        // The login is stored before the home screen starts, so the screens opened after it see a
        // logged-in user.
        PicbookLogin.stored(0);
        Activity home = PicbookApp.home();
        Ui.click(home.findViewById(R.id.left_home_4));
        Activity my = Ui.follow(home);
        // This build's channel opens the settings as their own screen.
        Ui.click(my.findViewById(R.id.me_item_3));
        Activity settings = Ui.follow(my);
        tap(settings.findViewById(R.id.cl_account_bind));
        Activity bind = Ui.follow(settings);

        TextView phone = bind.findViewById(R.id.text_view_phone_bind);
        TextView weChat = bind.findViewById(R.id.text_view_wechat_bind);
        // The phone label must show the bound text and be selected, while WeChat shows the
        // not-bound text.
        assertEquals(bind.getString(R.string.already_bind), phone.getText().toString());
        assertTrue(phone.isSelected());
        assertEquals(bind.getString(R.string.not_bind), weChat.getText().toString());
        assertEquals(View.VISIBLE, bind.findViewById(R.id.wx_icon).getVisibility());

        // Binding WeChat ends as the WeChat stand-in answers; QQ binding is not offered.
        tap(weChat);
        // The toast is compared with a literal string, not a resource, so it must match the app's
        // text character for character.
        assertEquals("未安装微信", Ui.lastToast());
        tap(bind.findViewById(R.id.text_view_qq_bind));
        assertEquals(bind.getString(R.string.do_not_open), Ui.lastToast());
        // Neither tap changes the WeChat label: it is still not bound and not selected.
        assertEquals(bind.getString(R.string.not_bind), weChat.getText().toString());
        assertFalse(weChat.isSelected());
    }
}
