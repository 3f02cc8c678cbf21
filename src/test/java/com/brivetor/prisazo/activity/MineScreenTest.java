/*
 * Checks "Mine" for a logged-in member and for a guest. mine opens the screen from home, and text
 * reads a TextView. opens taps an entry and reduces the started intent to its simple class name,
 * so each entry is checked by the screen it starts. The member test seeds one play log so the
 * member's numbers from the server can be checked.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.BackendServer;
import support.AppTestRunner;
import support.Backend;
import support.StoryApp;
import support.StoryLogin;
import support.StoryScreens;
import support.Ui;

/**
 * "Mine" (MemberCenterActivity): the member's state and numbers (member/stat/get), and the screens its
 * entries open.
 */
@RunWith(AppTestRunner.class)
public class MineScreenTest {

    private static Activity mine() {
        BaseActivity home = (BaseActivity) StoryApp.home();
        home.openActivityUtil.openMemberCenterActivity();
        return Ui.follow(home);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Keeps the part after the last dot, so com.x.SearchActivity gives SearchActivity. With no
     * intent the name is "" and lastIndexOf returns -1, so "" is returned.
     */
    private static String opens(Activity screen, View entry) {
        Intent intent = StoryScreens.tapToOpen(screen, entry);
        String name = intent == null ? "" : intent.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Test
    public void mineShowsTheMemberAndOpensItsEntries() throws Exception {
        String member = StoryLogin.member("13200000001");
        BackendServer.PlayLog log = new BackendServer.PlayLog();
        log.playlogId = "P-mine";
        log.memberId = member;
        log.code = "A001";
        log.useTime = 600;
        // This member's one play log, with useTime 600, is what the use count 1 and the use time
        // 10 below come from.
        Backend.get().playLogs.put(log.playlogId, log);
        Activity mine = mine();
        // Waiting on the use count makes sure the member's numbers from the server have arrived
        // before the other fields are read.
        Ui.until(() -> text(mine, R.id.text_view_use_count).equals("1"), 5000, "the member's numbers");
        assertEquals(String.valueOf(Backend.get().members.get(member).loginCount), text(mine, R.id.text_view_login_count));
        assertEquals("10", text(mine, R.id.text_view_use_time));
        assertEquals(member, text(mine, R.id.text_view_member_id));
        assertEquals("2099-12-31" + mine.getString(R.string.expire), text(mine, R.id.text_view_member_data));
        assertEquals(mine.getString(R.string.go_renew), text(mine, R.id.text_view_member_pay));

        View root = Ui.root(mine);
        assertEquals("SearchActivity", opens(mine, mine.findViewById(R.id.image_view_search)));
        assertEquals("HistoryActivity", opens(mine, mine.findViewById(R.id.view_history)));
        assertEquals("CollectActivity", opens(mine, mine.findViewById(R.id.view_collect)));
        assertEquals("DownloadActivity", opens(mine, mine.findViewById(R.id.view_download)));
        assertEquals("BuyRecordActivity", opens(mine, mine.findViewById(R.id.view_buy_record)));
        assertEquals("MemberInfoActivity", opens(mine, mine.findViewById(R.id.cl_1)));
        assertEquals("OrderPriceActivity", opens(mine, mine.findViewById(R.id.view_buy_member)));
        assertEquals("SettingActivity", opens(mine, Ui.row(root, mine.getString(R.string.set))));
        assertEquals("FeedbackActivity", opens(mine, Ui.row(root, mine.getString(R.string.feedback))));
    }

    /**
     * A guest sees the login prompt, no member info and zero logins. Both the buy and the
     * buy-record entries lead to login with a please-login toast.
     */
    @Test
    public void mineAsksAGuestToLogInFirst() {
        Activity mine = mine();
        assertEquals(mine.getString(R.string.login_and_register), text(mine, R.id.text_view_user_name));
        assertFalse(mine.findViewById(R.id.view_member_info).isShown());
        assertEquals("0", text(mine, R.id.text_view_login_count));
        assertEquals(mine.getString(R.string.go_pay), text(mine, R.id.text_view_member_pay));
        assertEquals("LoginActivity", opens(mine, mine.findViewById(R.id.view_buy_member)));
        assertEquals("LoginActivity", opens(mine, mine.findViewById(R.id.view_buy_record)));
        assertEquals(mine.getString(R.string.please_login), StoryScreens.toast());
    }
}
