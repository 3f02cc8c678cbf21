package com.prisazo.picbook.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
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

/** Redeeming a code on the "My" page, with the history of redeemed codes. */
@RunWith(AppTestRunner.class)
public class RedeemCodeTest {

    @Test
    public void redeemCodeShowsInHistory() throws Exception {
        BackendServer.Member member = PicbookLogin.stored(0);
        String code = newCode("PB25JOB", "7天会员兑换码");
        Activity my = openRedemption();
        View page = my.findViewById(R.id.other_fragment);
        // Checked before redeeming, so the wait below proves that the history row was added by
        // this redeem.
        assertNull(Ui.findText(page, my.getString(R.string.convert_code) + code));

        redeem(my, code);
        Ui.until(() -> Ui.findText(page, my.getString(R.string.convert_code) + code) != null, 5000, "the redeemed code");
        assertNotNull(Ui.findText(page, my.getString(R.string.convert_member_date) + "7天会员兑换码"));
        assertEquals(my.getString(R.string.convert_success), Ui.lastToast());
        // usedCdks maps a code to the member id that redeemed it.
        assertEquals(member.memberId, Backend.get().usedCdks.get(code));
    }

    @Test
    public void emptyUnknownAndUsedCodes() throws Exception {
        PicbookLogin.stored(0);
        String code = newCode("PB25USED", "30天会员兑换码");
        // Marks the code as used by another member, so the server answers it as used.
        Backend.get().usedCdks.put(code, "someone");
        Activity my = openRedemption();
        redeem(my, "");
        // No wait is needed, because the empty-code toast is raised without a request.
        assertEquals(my.getString(R.string.convert_code_not_null), Ui.lastToast());
        redeem(my, "NO-SUCH-CODE");
        // The later redeems rely on waits, because those toasts only come after the server's
        // reply.
        Ui.until(() -> "兑换码不存在".equals(Ui.lastToast()), 5000, "the server's answer to an unknown code");
        redeem(my, code);
        Ui.until(() -> "兑换码已被使用".equals(Ui.lastToast()), 5000, "the server's answer to a used code");
    }

    /** A redeem code of the backend's catalog, for this test alone. */
    private static String newCode(String code, String name) throws Exception {
        Catalog.Cdk cdk = new Catalog.Cdk();
        cdk.code = code;
        cdk.name = name;
        cdk.day = 7;
        BackendServer server = Backend.get();
        synchronized (server) {
            // The server lives for the whole class loader, so the code is added only when the
            // catalog lacks it, which keeps a rerun from adding a duplicate.
            if (server.catalog.cdks.stream().noneMatch(c -> c.code.equals(code))) {
                server.catalog.cdks.add(cdk);
            }
        }
        return code;
    }

    private static Activity openRedemption() {
        Activity home = PicbookApp.home();
        Ui.click(home.findViewById(R.id.left_home_4));
        Activity my = Ui.follow(home);
        Ui.click(my.findViewById(R.id.me_item_2));
        // Gives the redeem page 200 ms to be shown before its field and button are looked up.
        Ui.pump(200);
        return my;
    }

    private static void redeem(Activity my, String code) {
        ((EditText) my.findViewById(R.id.exchang_content)).setText(code);
        Ui.click(my.findViewById(R.id.exchang_icon));
    }
}
