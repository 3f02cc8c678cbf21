/*
 * Opens a web page by passing a link element to OpenActivityUtil.openElementVo, then calls the
 * page's JavaScript interface object directly from Java. The bridge's HTTP answers come back as
 * javascript: URLs, doGet(...) or doPost(..., 'callback'), whose argument is the JSON answer as
 * one quoted string. The test therefore waits on the WebView's last loaded URL and parses that
 * argument. The @After method resets the Logger's delegate, so the next test does not inherit it.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import com.brivetor.prisazo.delegate.AppJavaScriptDelegate;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.UserBean;
import com.brivetor.prisazo.utils.OpenActivityUtil;
import com.dr.iptv.msg.vo.ElementVo;

import org.json.JSONTokener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import log.Logger;
import support.AppTestRunner;
import support.Backend;
import support.StoryLogin;
import support.Ui;

/** A page opened from a link element, and its JavaScript bridge "AndroidWebView". */
@RunWith(AppTestRunner.class)
public class WebBridgeTest {

    /**
     * Runs after each test, even one that failed.
     */
    @After
    public void clearLogDelegate() {
        Logger.setLogDelegate(null);
    }

    @Test
    public void pageCallsTheAppThroughItsBridge() throws Exception {
        BackendServer server = Backend.get();
        String memberId = StoryLogin.login("13800000036");
        UserBean user = ConfigManager.getInstant().getUserBean();
        Application app = RuntimeEnvironment.getApplication();
        ElementVo link = new ElementVo();
        link.eleType = "link";
        link.eleValue = server.baseUrl() + "file/act/index.html";
        // openElementVo only starts an intent from the application; the next line takes that
        // intent and starts WebViewActivity with it.
        new OpenActivityUtil(app).openElementVo(link);
        WebViewActivity page = Ui.start(WebViewActivity.class, shadowOf(app).getNextStartedActivity());
        WebView web = (WebView) page.mIWebView;
        // The page URL gets the user id and member id appended as query parameters after "?&".
        assertTrue(page.mUrl, page.mUrl.startsWith(link.eleValue + "?&userId=" + user.getUserId() + "&memberId=" + memberId));
        // The app's log lines also go to the page's console; this test reads only what the bridge hands the page.
        Logger.setLogDelegate(null);

        // The object the activity registered under the name "AndroidWebView".
        AppJavaScriptDelegate bridge = (AppJavaScriptDelegate) shadowOf(web).getJavascriptInterface("AndroidWebView");
        assertEquals(user.getUserId(), bridge.getUserId());
        assertEquals(user.getUserId(), bridge.getUser("1"));

        bridge.getHttpClient(server.baseUrl() + "API_ROP/page/popup/get");
        // The GET answer arrives as a doGet call whose argument starts with a quoted JSON object.
        Ui.until(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:doGet(\"{"), 5000, "the page to get the answer");
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("\\\"code\\\":10000000"));

        // The feedback count is recorded so the new entry can be found by index.
        int before = server.feedbacks.size();
        bridge.postHttpClient(server.baseUrl() + "API_ROP/user/feedback/add",
                "{\"userId\":\"" + memberId + "\",\"problemId\":3,\"msg\":\"from the page\"}", "onFeedback");
        Ui.until(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:doPost("), 5000, "the page to get the answer");
        // The whole answer is one double-quoted string with escaped inner quotes, and the callback
        // name follows in single quotes.
        assertEquals("javascript:doPost(\"{\\\"code\\\":10000000,\\\"text\\\":\\\"提交成功\\\"}\",'onFeedback')", shadowOf(web).getLastLoadedUrl());
        assertEquals(before + 1, server.feedbacks.size());
        assertEquals("from the page", server.feedbacks.get(before).msg);

        // An answer holding a quote reaches the page whole, as one string.
        bridge.postHttpClient(server.baseUrl() + "API_UBP/user/ext/info/add", "{\"userId\":\"" + memberId + "\",\"nickName\":\"小明's\"}", "onSaved");
        Ui.until(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith(",'onSaved')"), 5000, "the page to get the answer");
        bridge.postHttpClient(server.baseUrl() + "API_UBP/user/info/get", "{\"userId\":\"" + memberId + "\"}", "onUser");
        Ui.until(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith(",'onUser')"), 5000, "the page to get the answer");
        String call = shadowOf(web).getLastLoadedUrl();
        // Strips the doPost( prefix and the callback suffix; JSONTokener reads the rest as a
        // quoted string and undoes the escaping, so the apostrophe must survive intact.
        Object answer = new JSONTokener(call.substring("javascript:doPost(".length(), call.length() - ",'onUser')".length())).nextValue();
        assertTrue(call, answer.toString().contains("\"nickName\":\"小明's\""));

        // With a member already logged in, login(true) returns false.
        assertFalse(bridge.login(true));
        bridge.openPay("VIPAUTO");
        Ui.opened(page, OrderPriceActivity.class);
    }
}
