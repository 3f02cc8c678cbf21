/*
 * Seeds a stored member with a coupon valid for one day and the server with a 30-day redeem code,
 * then opens the order page from home. It redeems the code on the screen reached from the order
 * page. It then opens the coupon list from the coupon row, which must show the seeded coupon's
 * code and name. The order page stays open under the redeem screen, so its coupon row can still be
 * clicked after redeeming.
 */
package com.prisazo.picbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static support.PicbookScreens.tap;
import static support.Ui.row;

import android.app.Activity;
import android.widget.EditText;

import backend.BackendServer;
import backend.Catalog;

import com.prisazo.picbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import support.AppTestRunner;
import support.Backend;
import support.PicbookApp;
import support.PicbookLogin;
import support.Ui;

/** Redeeming a code and listing the coupons, both reached from the order page. */
@RunWith(AppTestRunner.class)
public class OrderPageCodeAndCouponTest {

    @Test
    public void redeemCodeAndCouponListFromOrderPage() throws Exception {
        BackendServer.Member member = PicbookLogin.stored(0);
        BackendServer server = Backend.get();
        // The coupon and the code are added under the server lock before any screen opens, so the
        // order page's first load sees both.
        synchronized (server) {
            BackendServer.Coupon coupon = new BackendServer.Coupon();
            coupon.couponCode = "PB26C5";
            coupon.couponName = "5元代金券";
            coupon.memberId = member.memberId;
            coupon.type = 1;
            coupon.price = 500;
            // 86400000 ms is one day, so the coupon is still valid while the test runs.
            coupon.expireDate = System.currentTimeMillis() + 86400000L;
            member.coupons.add(coupon);
            Catalog.Cdk cdk = new Catalog.Cdk();
            cdk.code = "PB26JOB";
            cdk.name = "30天会员兑换码";
            cdk.day = 30;
            server.catalog.cdks.add(cdk);
        }
        Activity home = PicbookApp.home();
        Ui.click(home.findViewById(R.id.left_home_3));
        Activity order = Ui.follow(home);
        // The coupon's name on the order page shows that the page has loaded the member's coupons.
        Ui.until(() -> Ui.findText(Ui.root(order), "5元代金券") != null, 5000, "the best coupon on the order page");

        Ui.click(order.findViewById(R.id.text_view_convert));
        Activity convert = Ui.follow(order);
        ((EditText) convert.findViewById(R.id.edit_convert_code)).setText("PB26JOB");
        tap(convert.findViewById(R.id.btn_convert));
        // The redeemed code is shown after the convert_code label text, e.g. that label followed
        // by PB26JOB.
        Ui.until(() -> Ui.findText(Ui.root(convert), convert.getString(R.string.convert_code) + "PB26JOB") != null, 5000,
                "the redeemed code");
        assertEquals(convert.getString(R.string.convert_success), Ui.lastToast());

        Ui.click(row(Ui.root(order), "5元代金券"));
        Activity coupons = Ui.follow(order);
        Ui.until(() -> Ui.findText(Ui.root(coupons), coupons.getString(R.string.convert_code) + "PB26C5") != null, 5000,
                "the coupon list");
        // The coupon's name is shown after the convert_member_date label text on the list.
        assertNotNull(Ui.findText(Ui.root(coupons), coupons.getString(R.string.convert_member_date) + "5元代金券"));
    }

}
