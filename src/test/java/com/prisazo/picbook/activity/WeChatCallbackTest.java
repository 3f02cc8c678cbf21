package com.prisazo.picbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.prisazo.picbook.manager.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import support.AppTestRunner;
import support.PicbookApp;
import support.Ui;
import uni.UNIA317E51.wxapi.WXEntryActivity;
import uni.UNIA317E51.wxapi.WXPayEntryActivity;

/**
 * The screens WeChat calls back into. With no WeChat here (see WxApiLauncher) they get no result to read and
 * close at once; the login and pay results the other screens wait for come from WxApiLauncher's events.
 */
@RunWith(AppTestRunner.class)
public class WeChatCallbackTest {

    @Test
    public void callbackScreensCloseWithNoResult() {
        PicbookApp.launch();
        for (Class<? extends Activity> type : new Class[]{WXEntryActivity.class, WXPayEntryActivity.class}) {
            Intent fromWeChat = new Intent(RuntimeEnvironment.getApplication(), type);
            fromWeChat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Activity callback = Ui.start(type, fromWeChat);
            assertTrue(callback.isFinishing());
        }
        assertFalse(ConfigManager.getInstant().getUserBean().isLogin());
        assertEquals(0, ConfigManager.getInstant().getUserBean().getAuth());
    }
}
