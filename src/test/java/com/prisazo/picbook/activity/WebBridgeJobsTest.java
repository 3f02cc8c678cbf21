/*
 * Drives the privacy page that settings open under Robolectric, then calls the Java object
 * registered on its web view as "AndroidWebView" directly. The only thing observed is the shadow
 * web view's last loaded URL, which carries the JavaScript call the bridge sends back. A user
 * lookup answers at once. HTTP proxying answers later, so each request is followed by a wait on
 * that URL's prefix or callback suffix. The second test checks that the login and pay calls route
 * by whether a login is stored.
 */
package com.prisazo.picbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Ui.row;

import android.webkit.WebView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.partact.RegisterActivity;
import com.prisazo.picbook.delegate.AppJavaScriptDelegate;
import com.prisazo.picbook.manager.ConfigManager;

import backend.BackendServer;

import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;

import support.AppTestRunner;
import support.Backend;
import support.PicbookLogin;
import support.Ui;

/** Web pages (here the privacy page that settings open) with the JavaScript bridge "AndroidWebView". */
@RunWith(AppTestRunner.class)
public class WebBridgeJobsTest {

    /**
     * The test backend from Backend.get(); its baseUrl() prefixes every request proxied through
     * the bridge below.
     */
    private final BackendServer server = Backend.get();

    /** The privacy page, as the settings list opens it. */
    private static CommonWebViewActivity privacyPage() {
        SettingActivity settings = Ui.start(SettingActivity.class);
        Ui.click(row(Ui.root(settings), settings.getString(R.string.pravicy_policy)));
        // Ui.follow yields the activity the row click started; the cast fails if that row opens
        // anything other than CommonWebViewActivity.
        return (CommonWebViewActivity) Ui.follow(settings);
    }

    @Test
    public void privacyPageBridgeAnswersTheUserAndProxiesHttpToTheBackend() throws Exception {
        // Stores a login for member 0 before the page opens; its memberId is reused in the request
        // bodies below.
        String memberId = PicbookLogin.stored(0).memberId;
        CommonWebViewActivity page = privacyPage();
        WebView web = (WebView) page.mIWebView;
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl()
                .startsWith("http://h5.vendor.example/h5/protocolH5?code=mbhbgs_MB_ad&userId="));
        AppJavaScriptDelegate bridge = (AppJavaScriptDelegate) shadowOf(web).getJavascriptInterface("AndroidWebView");

        // getUser answers two ways: it returns the user id and also loads onUserSuccess with that
        // id into the page, as the next two checks confirm.
        String userId = bridge.getUser("web");
        assertEquals(ConfigManager.getInstant().getUserBean().getUserId(), userId);
        assertEquals("javascript:onUserSuccess('" + userId + "')", shadowOf(web).getLastLoadedUrl());

        bridge.getHttpClient(server.baseUrl() + "API_ROP/product/list/get");
        // The GET answer arrives later as a doGet(...) call, so the test polls up to 5 seconds for
        // that prefix.
        Ui.until(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:doGet("), 5000, "the GET answer");
        // The response JSON is embedded in a JavaScript string literal, so the check matches its
        // quotes in their escaped form.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("\\\"productCode\\\":\\\"VIP3M\\\""));

        bridge.postHttpClient(server.baseUrl() + "API_ROP/page/get", "{\"code\":\"mbeggs_shouye\"}", "onPage");
        Ui.until(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:doPost("), 5000, "the POST answer");
        String answer = shadowOf(web).getLastLoadedUrl();
        // For POST, the callback name passed in comes back as the last argument in single quotes,
        // after the escaped JSON string.
        assertTrue(answer, answer.contains("\\\"code\\\":10000000") && answer.endsWith("\",'onPage')"));

        // An answer holding a quote reaches the page whole, as one string.
        bridge.postHttpClient(server.baseUrl() + "API_UBP/user/ext/info/add", "{\"userId\":\"" + memberId + "\",\"nickName\":\"小明's\"}", "onSaved");
        // Waiting on the callback suffix rather than the doPost prefix keeps the earlier onPage
        // answer, still the last URL, from satisfying the wait.
        Ui.until(() -> shadowOf(web).getLastLoadedUrl().endsWith(",'onSaved')"), 5000, "the saving answer");
        bridge.postHttpClient(server.baseUrl() + "API_UBP/user/info/get", "{\"userId\":\"" + memberId + "\"}", "onUser");
        Ui.until(() -> shadowOf(web).getLastLoadedUrl().endsWith(",'onUser')"), 5000, "the user answer");
        String call = shadowOf(web).getLastLoadedUrl();
        // Cuts off the doPost( prefix and the ,'onUser') suffix, leaving the quoted argument;
        // JSONTokener reads it as one string value, so finding the apostrophe inside it shows the
        // quoting held.
        Object user = new JSONTokener(call.substring("javascript:doPost(".length(), call.length() - ",'onUser')".length())).nextValue();
        assertTrue(call, user.toString().contains("\"nickName\":\"小明's\""));
    }

    /** The page's login and pay calls send a logged-out user to the login page, a logged-in one to the order page. */
    @Test
    public void bridgeLoginAndPayNeedALoggedInUser() throws Exception {
        CommonWebViewActivity page = privacyPage();
        AppJavaScriptDelegate bridge = (AppJavaScriptDelegate) shadowOf((WebView) page.mIWebView).getJavascriptInterface("AndroidWebView");
        // With no stored login, login(false) returns true and opens RegisterActivity.
        assertTrue(bridge.login(false));
        Ui.opened(page, RegisterActivity.class);
        bridge.openPay("{}");
        Ui.opened(page, RegisterActivity.class);

        // Storing a login mid-test is enough, since the same bridge object now answers
        // differently.
        PicbookLogin.stored(0);
        assertFalse(bridge.login(false));
        bridge.openPay("{}");
        Ui.opened(page, OrderPriceActivity.class);
    }
}
