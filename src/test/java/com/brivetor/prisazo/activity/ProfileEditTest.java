/*
 * Edits each profile field of a logged-in member and checks both the screen and the backend copy.
 * The profile screen is built from the intent the member center started. It is built through an
 * ActivityController so it can be paused and resumed at the end. Each field is changed through its
 * own dialog or screen. The birthday and the nickname are checked in the backend's user extension
 * map, polled for up to 5000 ms each.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.StoryScreens.tap;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.UserBean;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;

import java.util.Calendar;
import java.util.List;

import backend.BackendServer;
import support.AppTestRunner;
import support.Backend;
import support.StoryLogin;
import support.Ui;

/** A logged-in user edits the child's profile from "Mine": avatar, sex, birthday and nickname. */
@RunWith(AppTestRunner.class)
public class ProfileEditTest {

    @Test
    public void editsAvatarSexBirthdayAndNickname() throws Exception {
        BackendServer server = Backend.get();
        String memberId = StoryLogin.login("13800000027");
        // The user bean is read once and checked after the gallery result, so the avatar path is
        // expected in this same object.
        UserBean user = ConfigManager.getInstant().getUserBean();

        Activity center = Ui.start(MemberCenterActivity.class);
        tap(center.findViewById(R.id.cl_1));
        // Built from the member center's started intent rather than started fresh, so the profile
        // screen gets the extras the center passed.
        ActivityController<MemberInfoActivity> screen =
                Robolectric.buildActivity(MemberInfoActivity.class, shadowOf(center).getNextStartedActivity()).setup();
        MemberInfoActivity info = screen.get();

        // The avatar comes from the gallery app's answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The storage permission was granted just before, so the header tap goes straight to the
        // pick intent.
        tap(info.findViewById(R.id.cl_header));
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery answer is faked: the content URI is backed by a one-row cursor whose data
        // column holds a file path, and the result carries that URI, so the screen must resolve
        // the path through the content resolver.
        Uri picked = Uri.parse("content://gallery/images/7");
        RoboCursor row = new RoboCursor();
        row.setColumnNames(List.of(MediaStore.Images.Media.DATA));
        row.setResults(new Object[][]{{"/sdcard/DCIM/child.png"}});
        shadowOf(info.getContentResolver()).setCursor(picked, row);
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("/sdcard/DCIM/child.png", user.getHeadImageUrl());

        tap(info.findViewById(R.id.cl_sex));
        Dialog sex = Ui.dialog();
        tap(sex.findViewById(R.id.text_view_girl));
        tap(sex.findViewById(R.id.btn_save));
        assertEquals(info.getString(R.string.girl), text(info, R.id.text_view_sex));

        tap(info.findViewById(R.id.cl_birthday));
        // Saves the date picker unchanged, so for the current year Y the screen shows Y年6月15日 and
        // the backend keeps Y-06-15.
        tap(Ui.dialog().findViewById(R.id.btn_save));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(year + "年6月15日", text(info, R.id.text_view_birthday));
        Ui.until(() -> (year + "-06-15").equals(server.userExts.get(memberId).birthday), 5000, "the birthday to be kept");

        tap(info.findViewById(R.id.cl_nick));
        Activity nick = Ui.follow(info);
        ((TextView) nick.findViewById(R.id.edit_update)).setText("Dudu");
        tap(nick.findViewById(R.id.text_view_right));
        Ui.until(() -> "Dudu".equals(server.userExts.get(memberId).nickName), 5000, "the nickname to be kept");
        // Pausing and resuming the profile screen makes it show the nickname again, which must now
        // be the saved one.
        screen.pause().resume();
        assertEquals("Dudu", text(info, R.id.text_view_nick));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
