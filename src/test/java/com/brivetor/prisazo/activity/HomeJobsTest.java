package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.utils.OpenActivityUtil;
import com.brivetor.prisazo.utils.StaticUtils;
import com.dr.iptv.msg.vo.ElementVo;
import com.talvemex.child.story.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Catalog;
import support.AppTestRunner;
import support.Backend;
import support.StoryApp;
import support.Ui;

/**
 * Story home jobs: the video tab (5), the audio tab (6), the age band switch (7), banner and pop-up jumps (8).
 */
@RunWith(AppTestRunner.class)
public class HomeJobsTest {

    @Test
    public void videoTabShowsTheAgeBandsCartoonsAndOpensThem() {
        MainActivity home = (MainActivity) StoryApp.home();
        waitFor(home, "颜色认知");
        String shown = Ui.shown(Ui.root(home));
        for (String text : new String[]{"快乐动画", "小猪过生日", "森林音乐会", "启蒙动画", "数字歌"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        assertFalse("another age band's album", shown.contains("科普动画"));

        clickItem(home, "森林音乐会");
        ResTypeBean played = opened(home, VideoActivity.class).getParcelableExtra("resTypeBean");
        assertEquals("MV01", played.getValue());
    }

    @Test
    public void audioTabShowsTheAgeBandsSectionsAndOpensThem() {
        MainActivity home = (MainActivity) StoryApp.home();
        click(home.findViewById(R.id.rl_audio));
        waitFor(home, "国学启蒙");
        String shown = Ui.shown(Ui.root(home));
        for (String text : new String[]{"宝宝儿歌", "英语启蒙", "英文儿歌", "亲子故事", "童话故事", "睡前故事"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }

        clickItem(home, "童话故事");
        assertEquals("MA02", opened(home, MenuDetailsActivity.class).getStringExtra("value"));
    }

    @Test
    public void switchingTheAgeBandReloadsHome() {
        MainActivity home = (MainActivity) StoryApp.home();
        waitFor(home, "颜色认知");
        click(home.mBinding.llAgeSelect);
        Dialog dialog = home.mAgeSelectDialog.getDialog();
        click(dialog.findViewById(R.id.btn_enlighten));

        assertFalse(dialog.isShowing());
        assertEquals(home.getString(R.string.age_1), home.mBinding.textViewAge.getText().toString());
        waitFor(home, "成长动画");
        String shown = Ui.shown(Ui.root(home));
        assertTrue(shown, shown.contains("科普动画"));
        assertFalse(shown, shown.contains("快乐动画"));
    }

    @Test
    public void bannerOpensItsElement() {
        MainActivity home = (MainActivity) StoryApp.home();
        waitFor(home, "颜色认知");
        View page = (View) home.findViewById(R.id.ultra_viewpager).findViewById(R.id.image_view).getParent();
        click(page);
        ResTypeBean played = opened(home, VideoActivity.class).getParcelableExtra("resTypeBean");
        assertEquals("MV01", played.getValue());
        assertEquals("plist", played.getType());
    }

    @Test
    public void popupShowsOnHomeOpensItsAlbumAndOnlyOnceADay() throws Exception {
        BackendServer server = Backend.get();
        List<Catalog.Popup> saved = new ArrayList<>(server.catalog.popups);
        Catalog.Popup popup = new Catalog.Popup();
        popup.position = 2;
        popup.eleId = "PT1";
        popup.eleType = "plist";
        popup.eleValue = "MA02";
        popup.resType = 2;
        popup.rule = 1;
        server.catalog.popups.clear();
        server.catalog.popups.add(popup);
        try {
            MainActivity home = homeWithPopups();
            Dialog dialog = home.mPopupDialog.getDialog();
            assertTrue(dialog.isShowing());
            click(dialog.findViewById(R.id.image_view_config));
            assertFalse(dialog.isShowing());
            Intent intent = Ui.nextIntent(home);
            assertEquals(AudioPlayActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("MA02", ((ResTypeBean) intent.getParcelableExtra("resTypeBean")).getValue());

            App.getInstance().isSplash = false;
            assertNull("shown today already", homeWithPopups().mPopupDialog);
        } finally {
            server.catalog.popups.clear();
            server.catalog.popups.addAll(saved);
        }
    }

    @Test
    public void elementsOpenTheScreenTheirTypeNames() {
        MainActivity home = (MainActivity) StoryApp.home();
        OpenActivityUtil open = new OpenActivityUtil(home);
        shadowOf(home).clearNextStartedActivities();

        open.openElementVo(element("res", "A008", 2));
        assertEquals("A008", ((ResTypeBean) opened(home, AudioPlayActivity.class).getParcelableExtra("resTypeBean")).getValue());
        open.openElementVo(element("clist", "MA03", 2));
        assertEquals("MA03", opened(home, MenuDetailsActivity.class).getStringExtra("value"));
        open.openElementVo(element("page", "search", 0));
        opened(home, SearchActivity.class);
        open.openElementVo(element("page", "login", 0));
        opened(home, LoginActivity.class);
        open.openElementVo(element("link", "http://example.invalid/act", 0));
        String url = opened(home, WebViewActivity.class).getStringExtra("KEY_HOST");
        assertTrue(url, url.startsWith("http://example.invalid/act?&userId=" + ConfigManager.getInstant().getUserBean().getUserId()));
        open.openElementVo(element("art", "X", 0));
        assertNull(Ui.nextIntent(home));
    }

    /** Runs the app to home once the pop-ups of this start have been fetched, as a slower start would. */
    private static MainActivity homeWithPopups() {
        ConfigManager.getInstant().getAppBean().setPopupList(null);
        MMKV.defaultMMKV().putBoolean("settingUserInfo", true);
        Activity splash = StoryApp.launch();
        Ui.until(() -> ConfigManager.getInstant().getAppBean().getPopups() != null
                && shadowOf(splash).peekNextStartedActivity() != null, 10000, "the pop-ups and the home screen");
        return (MainActivity) Ui.follow(splash);
    }

    private static ElementVo element(String type, String value, int resType) {
        ElementVo vo = new ElementVo();
        vo.setEleType(type);
        vo.setEleValue(value);
        vo.setResType(resType);
        return vo;
    }

    private static void waitFor(Activity activity, String text) {
        Ui.until(() -> Ui.findText(Ui.root(activity), text) != null, 10000, text);
    }

    /** Taps the list item that shows the text. */
    static void clickItem(Activity activity, String text) {
        View v = Ui.findText(Ui.root(activity), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    static void click(View v) {
        StaticUtils.lastTime = 0;
        Ui.click(v);
    }

    /** The intent of the screen the activity opened, which must be of the given type. */
    static Intent opened(Activity activity, Class<? extends Activity> type) {
        Intent intent = Ui.nextIntent(activity);
        assertNotNull("nothing opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
