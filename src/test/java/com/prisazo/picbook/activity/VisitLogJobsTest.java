/*
 * Checks that visits to the My page and its contact page reach the backend as visit logs. visits
 * parses every log body the server kept, keeps those with logType visit, parses their msg field as
 * JSON and returns the messages for the given member. The test waits for that list to reach one
 * entry and then two, then reads the page fields of each.
 */
package com.prisazo.picbook.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.partact.MyActivity;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import support.AppTestRunner;
import support.Backend;
import support.PicbookLogin;
import support.Ui;

/** Each screen and page the user visits is logged to the backend (log/unite/log, type "visit"). */
@RunWith(AppTestRunner.class)
public class VisitLogJobsTest {

    private final BackendServer server = Backend.get();

    /** The visit messages the backend kept for the member, oldest first. */
    private List<JsonObject> visits(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server) {
            for (Map<String, Object> log : server.logs.values()) {
                JsonObject body = JsonParser.parseString((String) log.get("body")).getAsJsonObject();
                // Bodies without logType, or with another log type, are skipped.
                if (!body.has("logType") || !"visit".equals(body.get("logType").getAsString())) {
                    continue;
                }
                // msg is JSON carried inside a string, so its escaped quotes are turned back into
                // plain quotes before it is parsed.
                JsonObject msg = JsonParser.parseString(body.get("msg").getAsString().replace("\\\"", "\"")).getAsJsonObject();
                // Messages without memberId, or with another member's id, are left out.
                if (msg.has("memberId") && memberId.equals(msg.get("memberId").getAsString())) {
                    out.add(msg);
                }
            }
        }
        return out;
    }

    @Test
    public void visitsOfTheMyPageAndItsContactPageAreLogged() throws Exception {
        BackendServer.Member m = PicbookLogin.stored(0);
        MyActivity my = Ui.start(MyActivity.class);
        // Opening the page sends one visit, whose page is MyActivity.
        Ui.until(() -> visits(m.memberId).size() == 1, 5000, "the visit of the My page");
        assertEquals("MyActivity", visits(m.memberId).get(0).get("page").getAsString());

        // me_item_4 opens the contact page, which is logged as frag4 with its page name and
        // channel.
        Ui.click(my.findViewById(R.id.me_item_4));
        Ui.until(() -> visits(m.memberId).size() == 2, 5000, "the visit of the contact page");
        JsonObject contact = visits(m.memberId).get(1);
        assertEquals("frag4", contact.get("page").getAsString());
        assertEquals("联系我们", contact.get("pageName").getAsString());
        assertEquals("xybbg", contact.get("channel").getAsString());
    }
}
