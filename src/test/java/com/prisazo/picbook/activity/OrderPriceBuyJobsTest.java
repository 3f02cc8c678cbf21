/*
 * Tests buying membership from the order page against the backend server held in the server field:
 * picking a plan, ticking the agreement, passing the parent check, choosing a pay type, then
 * reading the order the server recorded. orderPage and openPayDialog hold the shared path from
 * home to the pay-type dialog, coupon gives a member coupons, and lastOrder reads the order the
 * server's map yields last. The Alipay and WeChat paths end in a cancelled-order dialog. The QR
 * path completes only after the test marks the order paid on the server. The remaining tests cover
 * a refused order, purchase records and the FAQ.
 */
package com.prisazo.picbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.PicbookScreens.tap;
import static support.PicbookScreens.tapRow;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.manager.ConfigManager;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import support.AppTestRunner;
import support.Backend;
import support.PicbookApp;
import support.PicbookLogin;
import support.Ui;

/** From the order page: buying membership up to the pay stand-ins' answers, purchase records, FAQ. */
@RunWith(AppTestRunner.class)
public class OrderPriceBuyJobsTest {

    /**
     * The parent-check keypad key for each digit 0 to 9, indexed by the digit, so DIGITS[n] taps
     * n.
     */
    private static final int[] DIGITS = {R.id.text_view_0, R.id.text_view_1, R.id.text_view_2, R.id.text_view_3,
            R.id.text_view_4, R.id.text_view_5, R.id.text_view_6, R.id.text_view_7, R.id.text_view_8, R.id.text_view_9};

    /**
     * The same server object the app talks to; the tests change it under its lock.
     */
    private final BackendServer server = Backend.get();

    /** The order page as a logged-in user reaches it: from the launcher, home, then the membership button. */
    private static OrderPriceActivity orderPage() {
        Activity home = PicbookApp.home();
        Ui.click(home.findViewById(R.id.left_home_3));
        OrderPriceActivity order = (OrderPriceActivity) Ui.follow(home);
        // The plan names appearing show that the page has loaded its plans.
        Ui.until(() -> Ui.findText(Ui.root(order), "季卡") != null, 5000, "the plans");
        return order;
    }

    /** Agrees, answers the parent check when it is asked, and returns the pay-type dialog. */
    private static Dialog openPayDialog(Activity order) {
        // The agreement box must be ticked first, or ordering only shows a toast.
        tap(order.findViewById(R.id.checkbox));
        tap(order.findViewById(R.id.btn_order));
        Dialog check = Ui.dialogWith(R.id.text_view_config);
        // When no check dialog is showing, the method goes straight to waiting for the pay-type
        // dialog.
        if (check != null) {
            int a = Integer.parseInt(((TextView) check.findViewById(R.id.text_view_number_1)).getText().toString());
            int b = Integer.parseInt(((TextView) check.findViewById(R.id.text_view_number_2)).getText().toString());
            // The answer is the integer quotient a / b typed with a single key, e.g. 36 and 4 give
            // 9 and tap DIGITS[9].
            tap(check.findViewById(DIGITS[a / b]));
            tap(check.findViewById(R.id.text_view_config));
        }
        return Ui.untilDialogWith(R.id.cl_zfb);
    }

    private BackendServer.Order lastOrder() {
        // Keeps the last order the loop visits, or null when the server has none.
        BackendServer.Order last = null;
        for (BackendServer.Order o : server.orders.values()) {
            last = o;
        }
        return last;
    }

    private static BackendServer.Coupon coupon(BackendServer.Member m, String code, int price, int overPrice) {
        BackendServer.Coupon c = new BackendServer.Coupon();
        c.couponCode = code;
        c.memberId = m.memberId;
        c.type = 1;
        c.price = price;
        c.overPrice = overPrice;
        // The coupon expires one day after it is made, so it is valid during the test.
        c.expireDate = System.currentTimeMillis() + 86400000L;
        m.coupons.add(c);
        return c;
    }

    @Test
    public void alipayOrderWithTheBestCouponEndsCancelled() throws Exception {
        BackendServer.Member m = PicbookLogin.stored(0);
        // CPSMALL has price 500 and overPrice 1000, CPBIG has price 1000 and overPrice 7800; the
        // order below records CPBIG and a price of 6800, which is 7800 less 1000.
        coupon(m, "CPSMALL", 500, 1000);
        coupon(m, "CPBIG", 1000, 7800);
        OrderPriceActivity order = orderPage();
        tapRow(Ui.root(order), "季卡");
        // The coupon is chosen only after the plan is picked, so the test waits for it before
        // ordering.
        Ui.until(() -> order.getCurrentCouponVo() != null, 5000, "the coupons that the plan's price reaches");
        Dialog pay = openPayDialog(order);
        tap(pay.findViewById(R.id.cl_zfb));
        tap(pay.findViewById(R.id.btn_pay));
        Ui.untilDialogWith(R.id.btn_continue); // the cancelled order
        BackendServer.Order placed = lastOrder();
        assertEquals(m.memberId, placed.memberId);
        assertEquals("VIP3M", placed.productCode);
        assertEquals("ali", placed.payType);
        assertEquals("CPBIG", placed.couponCode);
        assertEquals(Integer.valueOf(6800), placed.price);
        // The order keeps status 0 and the user's auth stays 0: the cancelled payment gave no
        // membership.
        assertEquals(Integer.valueOf(0), placed.status);
        assertEquals(0, ConfigManager.getInstant().getUserBean().getAuth());
    }

    /** The QR code is polled every 5 s; the order stays unpaid until the test marks it paid in the backend. */
    @Test
    public void qrPayPollsTheOrderUntilTheBackendMarksItPaid() throws Exception {
        BackendServer.Member m = PicbookLogin.stored(0);
        OrderPriceActivity order = orderPage();
        tapRow(Ui.root(order), "月卡");
        Dialog pay = openPayDialog(order);
        tap(pay.findViewById(R.id.cl_dr_qr));
        tap(pay.findViewById(R.id.btn_pay));
        Dialog qr = Ui.untilDialogWith(R.id.dr_pay_qr_iv);
        // The QR dialog shows the picked plan's price as "30.0", and the server recorded pay type
        // "15".
        assertEquals("30.0", ((TextView) qr.findViewById(R.id.dr_pay_price_tv)).getText().toString());
        BackendServer.Order placed = lastOrder();
        assertEquals("15", placed.payType);

        // One five-second poll while the order is unpaid leaves the QR code showing and the user
        // without membership.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Ui.settle();
        assertTrue(qr.isShowing());
        assertEquals(0, ConfigManager.getInstant().getUserBean().getAuth());

        // The order and the member change under the server lock, so the next poll reads status 1
        // together with the new auth and valid date.
        synchronized (server) {
            placed.status = 1;
            m.auth = 1;
            m.validDate = "2099-12-31";
        }
        // The second five-second step reaches the next poll, which closes the QR dialog and turns
        // the user into a member.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Ui.until(() -> !qr.isShowing(), 5000, "the paid order to close the QR code");
        Ui.until(() -> ConfigManager.getInstant().getUserBean().isVIP(), 5000, "the member state");
        Dialog done = Ui.dialogShowing(order.getString(R.string.order_success));
        assertEquals(order.getString(R.string.order_success),
                ((TextView) done.findViewById(R.id.text_view_title)).getText().toString());
    }

    @Test
    public void weChatPayEndsCancelled() throws Exception {
        PicbookLogin.stored(0);
        OrderPriceActivity order = orderPage();
        tapRow(Ui.root(order), "季卡");
        Dialog pay = openPayDialog(order);
        tap(pay.findViewById(R.id.cl_wx));
        tap(pay.findViewById(R.id.btn_pay));
        Ui.untilDialogWith(R.id.btn_continue); // the cancelled order
        assertEquals("未安装微信", Ui.lastToast());
        assertEquals("wx", lastOrder().payType);
    }

    /** No order without the agreement ticked, and a wrong answer to the parent check keeps the pay types closed. */
    @Test
    public void orderNeedsTheAgreementAndTheParentCheck() throws Exception {
        PicbookLogin.stored(0);
        // The order count is read first, so the end can show that no order was created.
        int orders = server.orders.size();
        OrderPriceActivity order = orderPage();
        tap(order.findViewById(R.id.btn_order));
        assertEquals(order.getString(R.string.please_agree_privacy), Ui.lastToast());
        assertNull(Ui.dialogWith(R.id.text_view_config));

        tap(order.findViewById(R.id.checkbox));
        assertTrue(((CheckBox) order.findViewById(R.id.checkbox)).isChecked());
        tap(order.findViewById(R.id.btn_order));
        Dialog check = Ui.untilDialogWith(R.id.text_view_config);
        int a = Integer.parseInt(((TextView) check.findViewById(R.id.text_view_number_1)).getText().toString());
        int b = Integer.parseInt(((TextView) check.findViewById(R.id.text_view_number_2)).getText().toString());
        // A wrong key is picked on purpose: 2 when the right answer is 9, otherwise 9, e.g. 18 and
        // 2 give 9, so key 2 is tapped.
        tap(check.findViewById(DIGITS[a / b == 9 ? 2 : 9]));
        tap(check.findViewById(R.id.text_view_config));
        assertEquals(order.getString(R.string.check_number_failed), Ui.lastToast());
        assertTrue(check.isShowing());
        // After the failed check the dialog stays open with an empty result field.
        assertEquals("", ((TextView) check.findViewById(R.id.text_view_result)).getText().toString());
        assertEquals(orders, server.orders.size());
    }

    @Test
    public void purchaseRecordsListThePaidOrders() throws Exception {
        // Before any paid order is added, the first visit must show the empty-records text.
        BackendServer.Member m = PicbookLogin.stored(1);
        OrderPriceActivity first = orderPage();
        tapRow(Ui.root(first), first.getString(R.string.trading_record));
        Activity none = Ui.follow(first);
        Ui.untilShown(Ui.root(none), first.getString(R.string.not_bug_record));
        // Both screens are finished, so the next orderPage call builds a new order page that loads
        // the records again.
        none.finish();
        first.finish();

        BackendServer.Order paid = new BackendServer.Order();
        paid.orderId = "DR2024PAID32";
        paid.memberId = m.memberId;
        paid.proName = "年卡";
        // priceSales 20640 must be shown as 206.4, the amount divided by 100.
        paid.priceSales = 20640;
        paid.payType = "ali";
        paid.status = 1;
        paid.payTime = System.currentTimeMillis();
        synchronized (server) {
            server.orders.put(paid.orderId, paid);
        }
        OrderPriceActivity order = orderPage();
        tapRow(Ui.root(order), order.getString(R.string.trading_record));
        Activity records = Ui.follow(order);
        assertTrue(records instanceof BuyRecordActivity);
        Ui.until(() -> Ui.findText(Ui.root(records), "DR2024PAID32") != null, 5000, "the order");
        String shown = Ui.shown(Ui.root(records));
        // On failure the message is the shown text, and the row must contain the plan name, the
        // paid status, the pay type and the price.
        assertTrue(shown, shown.contains("年卡") && shown.contains("已支付") && shown.contains("支付宝") && shown.contains("206.4"));
    }

    @Test
    public void faqShowsTheAnswerOfAQuestion() throws Exception {
        PicbookLogin.stored(0);
        OrderPriceActivity order = orderPage();
        // The FAQ entry is found by its text and tapped.
        tap(Ui.findText(Ui.root(order), order.getString(R.string.common_problem)));
        Activity faq = Ui.follow(order);
        assertTrue(faq instanceof CommonProblemActivity);
        // The question is shown with a "1." prefix in front of its text.
        TextView question = Ui.findText(Ui.root(faq), "1." + faq.getString(R.string.problem_1));
        tapRow(Ui.root(faq), question.getText().toString());
        Activity answer = Ui.follow(faq);
        assertTrue(answer instanceof CommonProblemAnswerActivity);
        assertNotNull(Ui.findText(Ui.root(answer), faq.getString(R.string.problem_answer_1)));
    }
}
