/*
 * Drives the membership purchase screens against the test backend and checks both the screens and
 * what the server stored. Each test logs in a member and seeds coupons or member state through
 * Backend.get(). It then reaches OrderPriceActivity through openOrderPage, passes the arithmetic
 * check dialog with answer, and taps through the pay dialog. orders collects what the server
 * recorded for that member, so the assertions can check product, pay type, coupon, price and
 * status. The WeChat callback activities and the Alipay result handler are run directly, by
 * starting the activities and by posting a result message to the page's handler.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.StoryScreens.tap;
import static support.Ui.row;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivetor.prisazo.manager.ConfigManager;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import support.AppTestRunner;
import support.Backend;
import support.StoryLogin;
import support.StoryScreens;
import support.Ui;

/**
 * A logged-in user buys membership from "Mine" up to the pay services' answer, which is always
 * "cancelled" here; redeems a CDK and sees the coupons held; and the app's handling of the WeChat and Alipay answers.
 */
@RunWith(AppTestRunner.class)
public class BuyMembershipTest {

    /**
     * Places three orders for the "季卡" plan with coupon CP28 applied. The first two go by Alipay
     * and each ends at the cancelled-order dialog; the third goes by WeChat and only reaches the
     * not-installed toast. None is paid, so all three stay at status 0 and the member gains no
     * membership.
     */
    @Test
    public void orderWithAlipayThenWeChatEndsCancelledAndUnpaid() throws Exception {
        BackendServer server = Backend.get();
        String memberId = StoryLogin.login("13800000028");
        server.members.get(memberId).coupons.add(coupon(memberId, "CP28", 500, 5000));
        OrderPriceActivity order = (OrderPriceActivity) openOrderPage();
        tap(row(Ui.root(order), "季卡"));
        // Waiting here makes sure the page has chosen a coupon before the order is placed, which
        // the couponCode checks at the end depend on.
        Ui.until(() -> order.getCurrentCouponVo() != null, 5000, "the coupon that the plan's price reaches");
        tap(order.findViewById(R.id.btn_order));
        // The first order on this page brings up the arithmetic check, and the right answer opens
        // the pay dialog.
        answer(Ui.dialog(), true);

        Dialog pay = Ui.dialog();
        // The dialog shows ¥78.0, while every stored order's price below is 7300, which is 500
        // less, coupon CP28's price.
        assertEquals("¥78.0", ((TextView) pay.findViewById(R.id.text_view_price)).getText().toString());
        tap(pay.findViewById(R.id.cl_zfb));
        tap(pay.findViewById(R.id.btn_pay));
        // A cancelled payment shows a dialog with a continue button. Its close button is tapped so
        // the next order starts from the page again.
        Ui.until(() -> Ui.dialog().findViewById(R.id.btn_continue) != null, 5000, "the cancelled-order dialog");
        tap(Ui.dialog().findViewById(R.id.view_close));

        // Within the hour the arithmetic gate is not asked again; a second cancelled payment is told again.
        tap(order.findViewById(R.id.btn_order));
        pay = Ui.dialog();
        tap(pay.findViewById(R.id.cl_zfb));
        tap(pay.findViewById(R.id.btn_pay));
        Ui.until(() -> Ui.dialog().findViewById(R.id.btn_continue) != null, 5000, "the cancelled-order dialog again");
        tap(Ui.dialog().findViewById(R.id.view_close));

        // WeChat isn't installed here.
        tap(order.findViewById(R.id.btn_order));
        pay = Ui.dialog();
        assertNotNull(pay.findViewById(R.id.btn_pay));
        tap(pay.findViewById(R.id.cl_wx));
        tap(pay.findViewById(R.id.btn_pay));
        Ui.until(() -> "未安装微信".equals(StoryScreens.toast()), 5000, "WeChat pay to be asked");

        // Indexes 1 and 2 are checked as the second Alipay order and the WeChat order, so this
        // relies on orders listing them in the order they were placed.
        List<BackendServer.Order> orders = orders(server, memberId);
        assertEquals(3, orders.size());
        assertEquals("ali", orders.get(1).payType);
        assertEquals("wx", orders.get(2).payType);
        for (BackendServer.Order o : orders) {
            assertEquals("VIP3M", o.productCode);
            assertEquals("CP28", o.couponCode);
            assertEquals(Integer.valueOf(7300), o.price);
            assertEquals(Integer.valueOf(0), o.status);
        }
        // Gives any late answer 1500 ms to arrive, then checks that the member is still without
        // membership, both on the server (auth 0) and in the app.
        Ui.pump(1500);
        assertEquals(0, server.members.get(memberId).auth);
        assertFalse(ConfigManager.getInstant().getUserBean().isVIP());
    }

    /**
     * The agreement checkbox must be ticked before any dialog opens. A wrong answer to the
     * arithmetic check keeps the same dialog open and shows a toast; only the right answer leads
     * to the pay dialog. Reaching that dialog creates no order on the server yet.
     */
    @Test
    public void orderNeedsTheAgreementAndTheRightAnswer() throws Exception {
        BackendServer server = Backend.get();
        String memberId = StoryLogin.login("13800000128");
        Activity order = openOrderPage();

        ((CheckBox) order.findViewById(R.id.checkbox)).setChecked(false);
        tap(order.findViewById(R.id.btn_order));
        assertEquals(order.getString(R.string.please_agree_privacy), StoryScreens.toast());
        assertNull(Ui.dialog());

        ((CheckBox) order.findViewById(R.id.checkbox)).setChecked(true);
        tap(order.findViewById(R.id.btn_order));
        Dialog check = Ui.dialog();
        answer(check, false);
        assertEquals(order.getString(R.string.check_number_failed), StoryScreens.toast());
        assertEquals(check, Ui.dialog());
        answer(check, true);
        assertNotNull(Ui.dialog().findViewById(R.id.btn_pay));
        assertEquals(0, orders(server, memberId).size());
    }

    /**
     * Redeems a CDK three ways: with an empty code, an unknown code and a valid one. Then the
     * order page's coupon list must show both seeded coupons.
     */
    @Test
    public void redeemsCdkAndListsCoupons() throws Exception {
        BackendServer server = Backend.get();
        String memberId = StoryLogin.login("13800000029");
        BackendServer.Member m = server.members.get(memberId);
        m.coupons.add(coupon(memberId, "CP29A", 500, 5000));
        m.coupons.add(coupon(memberId, "CP29B", 1000, 10000));

        Activity center = Ui.start(MemberCenterActivity.class);
        tap(row(Ui.root(center), center.getString(R.string.member_convert)));
        Activity convert = Ui.follow(center);
        // The empty-code toast is checked at once, without waiting, unlike the server's error for
        // an unknown code below.
        tap(convert.findViewById(R.id.btn_convert));
        assertEquals(convert.getString(R.string.convert_code_not_null), StoryScreens.toast());
        ((TextView) convert.findViewById(R.id.edit_convert_code)).setText("NOSUCHCODE");
        tap(convert.findViewById(R.id.btn_convert));
        Ui.until(() -> "兑换码不存在".equals(StoryScreens.toast()), 5000, "the server's error");
        ((TextView) convert.findViewById(R.id.edit_convert_code)).setText("VIP7DAYS2024");
        tap(convert.findViewById(R.id.btn_convert));
        Ui.until(() -> convert.getString(R.string.convert_success).equals(StoryScreens.toast()), 5000, "the redemption");
        String redeemed = convert.getString(R.string.convert_code) + "VIP7DAYS2024";
        Ui.until(() -> Ui.findText(Ui.root(convert), redeemed) != null, 5000, "the redeemed code in the history");
        // The server records which member used the code, keyed by the code.
        assertEquals(memberId, server.usedCdks.get("VIP7DAYS2024"));

        Activity order = openOrderPage();
        tap(row(Ui.root(order), "季卡"));
        // coupon() names CP29A "满50减5", since 5000 / 100 = 50 and 500 / 100 = 5. Tapping its row
        // leads to the coupons screen.
        Ui.until(() -> Ui.findText(Ui.root(order), "满50减5") != null, 5000, "the best coupon the price reaches");
        tap(row(Ui.root(order), "满50减5"));
        Activity coupons = Ui.follow(order);
        String code = coupons.getString(R.string.convert_code);
        // Each coupon is listed as the convert_code label followed by its code.
        Ui.until(() -> Ui.findText(Ui.root(coupons), code + "CP29A") != null, 5000, "the coupons");
        assertNotNull(Ui.findText(Ui.root(coupons), code + "CP29B"));
    }

    /**
     * Both WeChat callback activities must be exported so another app can start them, and each
     * finishes as soon as it starts. The rest of the test orders the product chosen first. Its pay
     * dialog hides the WeChat choice, so payment goes by Alipay and ends cancelled.
     */
    @Test
    public void weChatCallbacksCloseAndAlipayAgreementEndsCancelled() throws Exception {
        for (Class<? extends Activity> entry : List.of(uni.UNIA317E51.wxapi.WXEntryActivity.class,
                uni.UNIA317E51.wxapi.WXPayEntryActivity.class)) {
            // The intent names the app's package explicitly, so resolveActivity checks the
            // manifest entry for this exact class.
            Intent fromWeChat = new Intent().setClassName("com.talvemex.child.story", entry.getName());
            assertTrue(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(fromWeChat, 0).activityInfo.exported);
            assertTrue(Ui.start(entry, fromWeChat).isFinishing());
        }

        BackendServer server = Backend.get();
        String memberId = StoryLogin.login("13800000035");
        Activity order = openOrderPage();
        // The auto-renewing product comes first and is chosen; it is paid by an Alipay agreement only.
        tap(order.findViewById(R.id.btn_order));
        answer(Ui.dialog(), true);
        Dialog pay = Ui.dialog();
        assertEquals(View.GONE, pay.findViewById(R.id.cl_wx).getVisibility());
        tap(pay.findViewById(R.id.btn_pay));
        Ui.until(() -> Ui.dialog().findViewById(R.id.btn_continue) != null, 5000, "the cancelled-order dialog");
        // This member has placed no other order, so the first one is the order just made.
        BackendServer.Order o = orders(server, memberId).get(0);
        assertEquals("VIPAUTO", o.productCode);
        assertEquals("ali", o.payType);
        assertEquals(Integer.valueOf(0), o.status);
    }

    /**
     * Posts to the page's handler an Alipay result with status 9000. It then checks that the app
     * reloads membership from the server and shows the success dialog.
     */
    @Test
    public void aPaymentAlipayConfirmsRefreshesMembershipFromTheServer() throws Exception {
        BackendServer server = Backend.get();
        String memberId = StoryLogin.login("13800000135");
        OrderPriceActivity order = (OrderPriceActivity) openOrderPage();
        // The server's billing side records the member, and the pay SDK answers "paid" (9000) for this test.
        server.members.get(memberId).auth = 1;
        server.members.get(memberId).validDate = "2099-12-31";
        order.mHandler.obtainMessage(OrderPriceActivity.MSG_ALI_PAY_FLAG,
                Map.of("resultStatus", "9000", "result", "", "memo", "")).sendToTarget();
        Ui.until(() -> ConfigManager.getInstant().getUserBean().isVIP(), 5000, "the membership the server knows");
        Dialog done = Ui.dialog();
        assertEquals(order.getString(R.string.order_success), ((TextView) done.findViewById(R.id.text_view_title)).getText().toString());
        // Confirming the success dialog closes the order page.
        tap(done.findViewById(R.id.btn_save));
        assertTrue(order.isFinishing());
    }

    /** Opens the order page from "Mine" and waits for the products. */
    private static Activity openOrderPage() {
        Activity center = Ui.start(MemberCenterActivity.class);
        tap(center.findViewById(R.id.view_buy_member));
        Activity order = Ui.follow(center);
        // "季卡" appearing means the product list has been loaded, which callers need before tapping
        // a plan or the order button.
        Ui.until(() -> Ui.findText(Ui.root(order), "季卡") != null, 5000, "the products");
        return order;
    }

    /** Answers the arithmetic gate: the first number divided by the second, or one more when wrong. */
    private static void answer(Dialog check, boolean right) {
        int a = Integer.parseInt(((TextView) check.findViewById(R.id.text_view_number_1)).getText().toString());
        int b = Integer.parseInt(((TextView) check.findViewById(R.id.text_view_number_2)).getText().toString());
        // Uses integer division. For example, 12 and 3 give 4, so key text_view_4 is tapped, or
        // text_view_5 when a wrong answer is wanted. A result of 15 taps text_view_1, then
        // text_view_5.
        for (char c : String.valueOf(a / b + (right ? 0 : 1)).toCharArray()) {
            String name = "text_view_" + c;
            // Digit keys are looked up by resource name at run time, because the digits are known
            // only after reading the dialog.
            tap(check.findViewById(check.getContext().getResources().getIdentifier(name, "id", check.getContext().getPackageName())));
        }
        // text_view_config submits the typed answer.
        tap(check.findViewById(R.id.text_view_config));
    }

    /**
     * Builds an unexpired coupon for the member, one day (86400000 ms) from now. Its name comes
     * from the amounts divided by 100, so price 500 and overPrice 5000 make "满50减5".
     */
    private static BackendServer.Coupon coupon(String memberId, String code, int price, int overPrice) {
        BackendServer.Coupon c = new BackendServer.Coupon();
        c.couponCode = code;
        c.couponName = "满" + overPrice / 100 + "减" + price / 100;
        c.memberId = memberId;
        c.type = 1;
        c.price = price;
        c.overPrice = overPrice;
        c.expireDate = System.currentTimeMillis() + 86400000L;
        return c;
    }

    /**
     * Copies the member's orders into a new list while holding the server's monitor, so the walk
     * can't interleave with other code that synchronizes on the server.
     */
    private static List<BackendServer.Order> orders(BackendServer server, String memberId) {
        List<BackendServer.Order> list = new ArrayList<>();
        synchronized (server) {
            for (BackendServer.Order o : server.orders.values()) {
                if (memberId.equals(o.memberId)) {
                    list.add(o);
                }
            }
        }
        return list;
    }
}
