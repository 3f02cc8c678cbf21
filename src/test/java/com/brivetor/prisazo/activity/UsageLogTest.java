/*
 * Reads the body of every request the in-process backend kept in server.logs. It checks that
 * starting home and opening MemberCenterActivity produce one start log, recognised by its
 * projectCode field, and one visit log for each screen. Counting the logs before the start and
 * skipping that many keeps entries from earlier tests out of the check. visit() unpacks the visit
 * message carried as text in the msg field, and logs() copies the bodies while holding the
 * server's lock.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;

import com.brivetor.prisazo.manager.ConfigManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import support.AppTestRunner;
import support.Backend;
import support.StoryApp;
import support.Ui;

/** The app logs each start (userLog/add) and each screen it shows (log/unite/log "visit") to the backend. */
@RunWith(AppTestRunner.class)
public class UsageLogTest {

    @Test
    public void startAndVisitsAreLogged() throws Exception {
        BackendServer server = Backend.get();
        // Entries before this index belong to earlier work and are skipped by every later search.
        int before = logs(server).size();
        StoryApp.home();
        Ui.start(MemberCenterActivity.class);
        // Polls up to 5 s until the start log and both visit logs are all present.
        Ui.until(() -> logs(server).stream().skip(before).anyMatch(log -> log.has("projectCode"))
                && visit(server, before, "MainActivity") != null && visit(server, before, "MemberCenterActivity") != null,
                5000, "the start and the visits of home and \"Mine\"");

        String userId = ConfigManager.getInstant().getUserBean().getUserId();
        List<JsonObject> logs = logs(server);
        // The wait above guarantees a start log exists, so get() finds the first one logged after
        // the snapshot.
        JsonObject start = logs.subList(before, logs.size()).stream().filter(log -> log.has("projectCode")).findFirst().get();
        assertEquals(userId, start.get("userId").getAsString());
        // The project code is compared as an opaque fixed value.
        assertEquals("hbgsad", start.get("projectCode").getAsString());
        for (String page : new String[]{"MainActivity", "MemberCenterActivity"}) {
            JsonObject visit = visit(server, before, page);
            assertEquals(userId, visit.get("userId").getAsString());
            assertEquals("hbgsad", visit.get("project").getAsString());
            assertEquals("xybbg", visit.get("channel").getAsString());
        }
    }

    /** The visit of the page among the logs kept after the first skip ones, or null. */
    private static JsonObject visit(BackendServer server, int skip, String page) {
        List<JsonObject> logs = logs(server);
        // Searches from the skip index onward and returns the first matching visit, so a repeated
        // page yields its earliest visit.
        for (JsonObject log : logs.subList(skip, logs.size())) {
            // Logs without a logType field, or with another type, are skipped.
            if (log.has("logType") && "visit".equals(log.get("logType").getAsString())) {
                // The app sends the visit as JSON text whose quotes it escaped.
                JsonObject msg = JsonParser.parseString(log.get("msg").getAsString().replace("\\\"", "\"")).getAsJsonObject();
                if (page.equals(msg.get("page").getAsString())) {
                    return msg;
                }
            }
        }
        return null;
    }

    /** The bodies of the logs the backend kept, oldest first. */
    private static List<JsonObject> logs(BackendServer server) {
        List<JsonObject> bodies = new ArrayList<>();
        // The copy is taken while holding the server's monitor, which keeps out any writer that
        // locks the same object.
        synchronized (server) {
            for (Map<String, Object> log : server.logs.values()) {
                // Each log's "body" is JSON text; a body that is not an object would throw here.
                bodies.add(JsonParser.parseString((String) log.get("body")).getAsJsonObject());
            }
        }
        return bodies;
    }
}
