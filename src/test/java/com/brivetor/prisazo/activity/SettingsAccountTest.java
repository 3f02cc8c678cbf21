/*
 * Covers the settings screen for a logged-in member and the account cancellation. The first test
 * plants a downloaded file and its LitePal record. It then flips the two switches, cycles the
 * player engine and clears the cache. After that it looks at account binding and logs out,
 * checking the stored settings along the way. The second test cancels the account through the
 * confirm dialog and checks that both the backend member and the local login are gone.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.StoryScreens.tap;
import static support.Ui.row;

import android.app.Activity;
import android.widget.TextView;

import com.brivetor.prisazo.cache.AudioDownloadManager;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.util.SaveDataUtil;
import com.brivetor.prisazo.utils.LitePalUtil;
import com.dr.iptv.msg.vo.ResVo;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;
import support.AppTestRunner;
import support.Backend;
import support.StoryLogin;
import support.StoryScreens;
import support.Ui;

/** Settings, account binding, logout and account cancellation. */
@RunWith(AppTestRunner.class)
public class SettingsAccountTest {

    @Test
    public void changesSettingsClearsDownloadsAndLogsOut() throws Exception {
        StoryLogin.login("13800000033");
        // Writes 2048 bytes under the audio download cache and saves a record pointing at that
        // file, so clearing the cache has both a file and a record to remove.
        File download = new File(AudioDownloadManager.getInstance().getCacheDownPath(), "R1.mp3");
        download.getParentFile().mkdirs();
        Files.write(download.toPath(), new byte[2048]);
        ResVo res = new ResVo();
        res.setCode("R1");
        res.setLocalPlayUrl(download.getPath());
        LitePalUtil.getInstance().saveOrUpdate(res);

        Activity center = Ui.start(MemberCenterActivity.class);
        tap(center.findViewById(R.id.image_view_setting));
        Activity settings = Ui.follow(center);
        // Each switch is found inside the row labelled by its string, and one tap flips it:
        // wifi-only play turns on and the voice prompt turns off, as SaveDataUtil then reports.
        tap(row(Ui.root(settings), settings.getString(R.string.only_wifi_play)).findViewById(R.id.switch_view));
        tap(row(Ui.root(settings), settings.getString(R.string.voice_prompt)).findViewById(R.id.switch_view));
        assertTrue(SaveDataUtil.isOnlyWifiPlay());
        assertFalse(SaveDataUtil.isVoicePrompt());

        // Three taps cycle the engine through three labels and back to the value read before, so
        // the loop leaves the setting as it found it.
        String engine = ConfigManager.getInstant().getPlayManager();
        for (String next : new String[]{"播放器ijk", "系统播放器", "播放器exo"}) {
            tap(row(Ui.root(settings), settings.getString(R.string.play_manager)));
            assertEquals("当前:" + next, ((TextView) row(Ui.root(settings), settings.getString(R.string.play_manager)).findViewById(R.id.text_view_cache)).getText().toString());
        }
        assertEquals(engine, ConfigManager.getInstant().getPlayManager());

        tap(row(Ui.root(settings), settings.getString(R.string.clear_cache)));
        assertFalse(download.exists());
        assertTrue(LitePalUtil.getInstance().getAllTypeRes().isEmpty());
        // With the file and the record gone, the cache size label reads 0kb.
        assertEquals("0kb", ((TextView) row(Ui.root(settings), settings.getString(R.string.clear_cache)).findViewById(R.id.text_view_cache)).getText().toString());

        tap(settings.findViewById(R.id.cl_account_bind));
        Activity bind = Ui.follow(settings);
        // A member logged in by phone sees the phone binding as bound and the other as not bound;
        // tapping the unbound one only shows a toast.
        assertEquals(bind.getString(R.string.already_bind), text(bind, R.id.text_view_phone_bind));
        assertEquals(bind.getString(R.string.not_bind), text(bind, R.id.text_view_wechat_bind));
        tap(bind.findViewById(R.id.text_view_wechat_bind));
        assertEquals("未安装微信", StoryScreens.toast());

        tap(settings.findViewById(R.id.text_view_exit));
        // Confirming the exit dialog logs the member out and finishes the settings screen.
        tap(Ui.dialog().findViewById(R.id.btn_save));
        assertFalse(ConfigManager.getInstant().getUserBean().isLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void cancelsTheAccountWithItsSign() throws Exception {
        BackendServer server = Backend.get();
        String memberId = StoryLogin.login("13800000133");
        Activity settings = Ui.start(SettingActivity.class);
        tap(row(Ui.root(settings), settings.getString(R.string.remove_account)));
        tap(Ui.dialog().findViewById(R.id.btn_save));
        // Polls for up to 5000 ms for the screen to finish before the toast, the backend member
        // and the login state are checked.
        Ui.until(settings::isFinishing, 5000, "the account to be cancelled");
        assertEquals(settings.getString(R.string.unsubscribe_success), StoryScreens.toast());
        assertNull(server.members.get(memberId));
        assertFalse(ConfigManager.getInstant().getUserBean().isLogin());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
