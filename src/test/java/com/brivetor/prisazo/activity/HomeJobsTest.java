/*
 * Exercises MainActivity's home jobs against the backend's catalog. It checks which albums and
 * sections each tab and age band shows, and where banners, pop-ups and elements lead. Taps go
 * through StoryScreens, and Ui.opened checks the intent each tap starts, mostly by its resTypeBean
 * or value extra. Tests that change the catalog restore it in a finally block. homeWithPopups
 * relaunches from the splash screen so that the pop-ups fetched at start are shown.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PopupVo;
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
import support.StoryScreens;
import support.Ui;

/**
 * Story home jobs: the video tab, the audio tab, the age band switch, banner and pop-up jumps.
 */
@RunWith(AppTestRunner.class)
public class HomeJobsTest {

    /**
     * The default band's video albums appear and another band's album does not. A cartoon opens
     * VideoActivity with its code.
     */
    @Test
    public void videoTabShowsTheAgeBandsCartoonsAndOpensThem() {
        MainActivity home = (MainActivity) StoryApp.home();
        Ui.untilShown(Ui.root(home), "颜色认知", "快乐动画", "小猪过生日", "森林音乐会", "启蒙动画", "数字歌");
        assertFalse("another age band's album", Ui.shown(Ui.root(home)).contains("科普动画"));

        StoryScreens.tapItem(home, "森林音乐会");
        ResTypeBean played = Ui.opened(home, VideoActivity.class).getParcelableExtra("resTypeBean");
        assertEquals("MV01", played.getValue());
    }

    @Test
    public void audioTabShowsTheAgeBandsSectionsAndOpensThem() {
        MainActivity home = (MainActivity) StoryApp.home();
        StoryScreens.tap(home.findViewById(R.id.rl_audio));
        Ui.untilShown(Ui.root(home), "国学启蒙", "宝宝儿歌", "英语启蒙", "英文儿歌", "亲子故事", "童话故事", "睡前故事");

        StoryScreens.tapItem(home, "童话故事");
        assertEquals("MA02", Ui.opened(home, MenuDetailsActivity.class).getStringExtra("value"));
    }

    @Test
    public void switchingTheAgeBandReloadsHome() {
        MainActivity home = (MainActivity) StoryApp.home();
        Ui.untilShown(Ui.root(home), "颜色认知");
        // The age selector opens a dialog. Its btn_enlighten button picks the band named by age_1,
        // closes the dialog and reloads the lists.
        StoryScreens.tap(home.mBinding.llAgeSelect);
        Dialog dialog = home.mAgeSelectDialog.getDialog();
        StoryScreens.tap(dialog.findViewById(R.id.btn_enlighten));

        assertFalse(dialog.isShowing());
        assertEquals(home.getString(R.string.age_1), home.mBinding.textViewAge.getText().toString());
        Ui.untilShown(Ui.root(home), "成长动画", "科普动画");
        String shown = Ui.shown(Ui.root(home));
        assertFalse(shown, shown.contains("快乐动画"));

        // The audio tab's first section is this band's first tag, under the app's own name for it when the server
        // gives the tag none.
        Catalog.Tag first = Backend.get().catalog.tag("67869");
        String name = first.name;
        // The blank name is undone in finally, so nothing after this test sees the changed
        // catalog.
        first.name = "";
        try {
            StoryScreens.tap(home.findViewById(R.id.rl_audio));
            Ui.untilShown(Ui.root(home), home.getString(R.string.tag_id_name_67869));
            shown = Ui.shown(Ui.root(home));
            // Tag 68038's title must not show, so only this band's tag heads the tab.
            assertFalse(shown, shown.contains(home.getString(R.string.tag_id_name_68038)));
        } finally {
            first.name = name;
        }
    }

    @Test
    public void bannerOpensItsElement() {
        MainActivity home = (MainActivity) StoryApp.home();
        Ui.untilShown(Ui.root(home), "颜色认知");
        // The banner page is the parent of the pager's image view. Tapping it opens its element, a
        // plist of MV01.
        View page = (View) home.findViewById(R.id.ultra_viewpager).findViewById(R.id.image_view).getParent();
        StoryScreens.tap(page);
        ResTypeBean played = Ui.opened(home, VideoActivity.class).getParcelableExtra("resTypeBean");
        assertEquals("MV01", played.getValue());
        assertEquals("plist", played.getType());
    }

    /**
     * A single pop-up replaces the catalog's list for this test. Its image opens MA02 in
     * AudioPlayActivity, and a second launch on the same day shows no pop-up.
     */
    @Test
    public void popupShowsOnHomeOpensItsAlbumAndOnlyOnceADay() throws Exception {
        BackendServer server = Backend.get();
        // Copies the catalog's pop-ups so that finally can put them back.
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
            StoryScreens.tap(dialog.findViewById(R.id.image_view_config));
            assertFalse(dialog.isShowing());
            Intent intent = Ui.opened(home, AudioPlayActivity.class);
            assertEquals("MA02", ((ResTypeBean) intent.getParcelableExtra("resTypeBean")).getValue());

            App.getInstance().isSplash = false;
            assertNull("shown today already", homeWithPopups().mPopupDialog);
        } finally {
            server.catalog.popups.clear();
            server.catalog.popups.addAll(saved);
        }
    }

    /**
     * Uses the catalog's own pop-ups. The first opens its web page, and the app keeps a clist
     * pop-up for the next start, which opens MA03.
     */
    @Test
    public void theStorysOwnPopupsOpenTheirPageAndAlbum() {
        MainActivity home = homeWithPopups();
        StoryScreens.tap(home.mPopupDialog.getDialog().findViewById(R.id.image_view_config));
        String page = Ui.opened(home, WebViewActivity.class).getStringExtra("KEY_HOST");
        // The page URL can carry extra parameters, so only its start is checked.
        assertTrue(page, page.startsWith(Backend.get().baseUrl() + "file/page/P211.html"));
        // the next start's pop-up is the story's album, not picbook's voucher
        PopupVo next = ConfigManager.getInstant().getAppBean().getPopup();
        assertEquals("clist", next.eleType);
        home.openActivityUtil.openPopup(next);
        assertEquals("MA03", Ui.opened(home, MenuDetailsActivity.class).getStringExtra("value"));
    }

    /**
     * Each element type leads to its own screen. res opens audio play, clist opens the album list,
     * page opens the named page, and link opens a web view with the user id appended. An unknown
     * type starts nothing.
     */
    @Test
    public void elementsOpenTheScreenTheirTypeNames() {
        MainActivity home = (MainActivity) StoryApp.home();
        OpenActivityUtil open = new OpenActivityUtil(home);
        // Clearing the queue leaves only the intents started by the calls below for Ui.opened and
        // Ui.nextIntent to read.
        shadowOf(home).clearNextStartedActivities();

        open.openElementVo(element("res", "A008", 2));
        assertEquals("A008", ((ResTypeBean) Ui.opened(home, AudioPlayActivity.class).getParcelableExtra("resTypeBean")).getValue());
        open.openElementVo(element("clist", "MA03", 2));
        assertEquals("MA03", Ui.opened(home, MenuDetailsActivity.class).getStringExtra("value"));
        open.openElementVo(element("page", "search", 0));
        Ui.opened(home, SearchActivity.class);
        open.openElementVo(element("page", "login", 0));
        Ui.opened(home, LoginActivity.class);
        open.openElementVo(element("link", "http://example.invalid/act", 0));
        String url = Ui.opened(home, WebViewActivity.class).getStringExtra("KEY_HOST");
        assertTrue(url, url.startsWith("http://example.invalid/act?&userId=" + ConfigManager.getInstant().getUserBean().getUserId()));
        open.openElementVo(element("art", "X", 0));
        // "art" has no screen, so no intent was started.
        assertNull(Ui.nextIntent(home));
    }

    /** Runs the app to home once the pop-ups of this start have been fetched, as a slower start would. */
    private static MainActivity homeWithPopups() {
        // The pop-up list is cleared before launching, so a list left by an earlier start is not
        // taken for this one's.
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
}
