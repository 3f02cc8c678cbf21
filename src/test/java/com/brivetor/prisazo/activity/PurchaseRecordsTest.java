/*
 * Seeds two orders for the logged-in member directly into the backend's order map, one with status
 * 0 and one with status 1. It then opens the purchase records from the member center and checks
 * that only the status-1 order is listed, with its state, pay type and price.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.StoryScreens.tap;

import android.app.Activity;
import android.widget.TextView;

import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.BackendServer;
import support.AppTestRunner;
import support.Backend;
import support.StoryLogin;
import support.Ui;

/** The purchase records of "Mine", as the billing side keeps them: the paid orders. */
@RunWith(AppTestRunner.class)
public class PurchaseRecordsTest {

    @Test
    public void listsPurchaseRecords() throws Exception {
        BackendServer server = Backend.get();
        String memberId = StoryLogin.login("13800000030");
        server.orders.put("DR30A", order(memberId, "DR30A", "季卡", "ali", 7800, 0));
        // Prices are stored in cents, so 20600 is shown as the currency sign followed by 206.0.
        server.orders.put("DR30B", order(memberId, "DR30B", "年卡", "wx", 20600, 1));

        Activity center = Ui.start(MemberCenterActivity.class);
        tap(center.findViewById(R.id.view_buy_record));
        Activity records = Ui.follow(center);
        Ui.until(() -> Ui.findText(Ui.root(records), "DR30B") != null, 5000, "the paid order");
        String shown = Ui.shown(Ui.root(records));
        assertTrue(shown, shown.contains("年卡") && shown.contains("DR30B"));
        assertTrue(shown, shown.contains("已支付"));
        assertTrue(shown, shown.contains("微信"));
        assertTrue(shown, shown.contains(records.getString(R.string.rmb) + "206.0"));
        // The status-0 order must not appear, so only paid orders are listed.
        assertFalse(shown, shown.contains("DR30A"));

        tap(records.findViewById(R.id.image_view_service));
        assertEquals(records.getString(R.string.official_service),
                ((TextView) Ui.dialog().findViewById(R.id.text_view_title)).getText().toString());
    }

    /**
     * Builds an order whose sale price equals its list price; the pay time equals the creation
     * time only for status 1 and stays null otherwise.
     */
    private static BackendServer.Order order(String memberId, String id, String name, String payType, int price, int status) {
        BackendServer.Order o = new BackendServer.Order();
        o.orderId = id;
        o.memberId = memberId;
        o.proName = name;
        o.payType = payType;
        o.price = price;
        o.priceSales = price;
        o.status = status;
        o.optTime = System.currentTimeMillis();
        o.payTime = status == 1 ? o.optTime : null;
        return o;
    }
}
