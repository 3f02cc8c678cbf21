/*
 * Builds a single media-playback notification with a custom RemoteViews layout and keeps it
 * current. The layout shows the current item's name, cover art, favourite state, and previous,
 * play/pause and next buttons. The constructor builds the Notification once and hands it, with
 * NOTIFICATION_ID, to the media service listener. setNotificationData, pauseMedia and startMedia
 * then change the shared RemoteViews and re-post the same Notification object through
 * notification(). Button taps become broadcasts to MusicReceiver, each with its own action and
 * request code; tapping the body opens MainActivity. Cover art loads asynchronously through Glide
 * and triggers another re-post when the bitmap arrives.
 */
package com.prisazo.picbook.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.MainActivity;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.receiver.MusicReceiver;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.transform.GlideRoundTransform;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.ImgJson;
import com.prisazo.picbook.vo.ResVo;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;
import com.brivetor.dr.library_videoview.service.DrMediaService;

import org.jetbrains.annotations.NotNull;

public class MusicNotification {

    private static final String TAG = "MusicNotification";
    /**
     * Used both for the listener hand-off and for every re-post, so each post replaces the earlier
     * notification instead of adding a new one.
     */
    public  static final int NOTIFICATION_ID = 0x1111;
    /**
     * Evaluated when the class loads, so App.getInstance() must already be set before this class
     * is first used.
     */
    public  static final String DEFAULT_CHANNEL_ID = App.getInstance().getPackageName() + "1024";
    //通知结束
    public static String ACTION_NOTIFICATION_EXIT = "ACTION_NOTIFICATION_EXIT";
    //下一首
    public static String ACTION_NOTIFICATION_NEXT = "ACTION_NOTIFICATION_NEXT";
    //上一首
    public static String ACTION_NOTIFICATION_PREVIOUS = "ACTION_NOTIFICATION_PREVIOUS";
    //收藏
    public static String ACTION_NOTIFICATION_COLLECT = "ACTION_NOTIFICATION_COLLECT";
    //暂停 开始
    public static String ACTION_NOTIFICATION_PAUSE_OR_START = "ACTION_NOTIFICATION_PAUSE_OR_START";
    //打开app
    public static String ACTION_NOTIFICATION_START_APP = "ACTION_NOTIFICATION_START_APP";
    //增加音量
    public static   String ACTION_NOTIFICATION_VOLUME_ADD = "ACTION_NOTIFICATION_VOLUME_ADD";
    //减少音量
    public static   String ACTION_NOTIFICATION_VOLUME_DEL = "ACTION_NOTIFICATION_VOLUME_DEL";

    /**
     * Receives the built notification once, in the constructor; when it is null the hand-off is
     * skipped.
     */
    private DrMediaService.NotificationListener mListener;

    /**
     * Request code for the activity PendingIntent from getContentIntent; the broadcast buttons use
     * their own codes below.
     */
    private int REQUEST_CODE_SKIP_TO_SPLASH = 0;//跳转splash

    private  int REQUEST_CODE_NEXT = 1;

    private int REQUEST_CODE_PREVIOUS = 2;

    private int CLOUD_MUSIC_NOTIFY_ID = 3;

    private  int REQUEST_CODE_PAUSE_OR_START = 4;

    private int REQUEST_CODE_EXIT = 5;

    private int REQUEST_CODE_DEL = 6;

    private int REQUEST_CODE_ADD = 7;

    //收藏
    private int REQUEST_CODE_COLLECT = 8;


    private Context mContext;


    /**
     * Created once in init and then changed in place; resetMusicViews swaps its contentView and
     * bigContentView fields.
     */
    private Notification mNotification;

    /**
     * The app name, used as the channel's user-visible name.
     */
    private String channelName;
    /**
     * 云音乐 视图
     */
    private RemoteViews mMusicViews;

    /**
     * init must run before the listener call and the flags log, because both dereference
     * mNotification.
     */
    public MusicNotification(DrMediaService.NotificationListener listener) {
        this.mContext = App.getInstance();
        this.channelName = AppUtils.getAppName();
        Log.i(TAG, "MusicNotification: ");
        this.mListener = listener;
        init();
        if (mListener != null) {
            mListener.onNotification(NOTIFICATION_ID,mNotification);
        }
        Log.i(TAG, "init: " + mNotification.flags);
    }

    /**
     * The early return makes init run only once per instance, so repeated calls keep the same
     * Notification.
     */
    private void init() {
        if (mNotification != null) {
            return ;
        }
        mNotification = NotificationUtils.getNotification(new NotificationUtils.ChannelConfig(DEFAULT_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT)
                , builder -> {

                     // This call creates mMusicViews. The same instance is passed as both normal
                     // and big content, so later edits to it reach both layouts.
                     RemoteViews musicView = initMusicView(mContext);
                    // 设置Notification的支持信息
                    builder.setContent(musicView)
                            //大布局
                            .setCustomBigContentView(musicView)
                            .setContentIntent(getContentIntent())
                            .setSmallIcon(R.drawable.app_icon)
                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                            .setOnlyAlertOnce(true)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setAutoCancel(true)
                            .setOngoing(getOngoing());
                });

    }

    /**
     * 云音乐 获取
     */
    private RemoteViews initMusicView(Context context) {
        // Reuses an existing instance, so the set* calls below add actions on top of earlier ones;
        // resetMusicViews clears it to null first.
        if (mMusicViews == null)
            mMusicViews = new RemoteViews(context.getPackageName(), R.layout.notification_remote_view);

        setCollectBtn();

        setPreBtn();

        setPauseBtn();

        setNextBtn();

        // Tapping the back image sends the exit broadcast.
        mMusicViews.setOnClickPendingIntent(R.id.image_view_back,getRootIntent(context,ACTION_NOTIFICATION_EXIT, REQUEST_CODE_EXIT));

        return mMusicViews;
    }

    // Starts a fresh RemoteViews so actions from earlier items do not pile up.
    private void resetMusicViews() {
        mMusicViews = null;
        initMusicView(mContext);
        // The Notification still points at the old RemoteViews from the builder, so both fields
        // must be reassigned; otherwise posts would show the stale layout.
        mNotification.contentView = mMusicViews;
        mNotification.bigContentView = mMusicViews;
    }

    /**
     * 收藏
     */
    private void setCollectBtn() {
        if(mMusicViews != null){
            mMusicViews.setOnClickPendingIntent(R.id.btn_collect,getRootIntent(mContext,ACTION_NOTIFICATION_COLLECT, REQUEST_CODE_COLLECT));
        }

    }

    /**
     * 收藏
     */
    private void setCollectView(ResVo vo) {
        if(vo == null || mMusicViews == null) return;
        boolean collect = vo.isCollect();
        Log.i(TAG, "setCollectView: collect=" + collect);
        // A true isCollect() shows the filled favourite icon; false shows the outline icon.
        mMusicViews.setImageViewResource(R.id.btn_collect, collect == false ? R.drawable.ic_vector_collect_normal_1 : R.drawable.ic_vector_collect_true);
    }

    //设置图片 专辑
    private void setImageView(ResVo cloudMusicModel) {
        if (mMusicViews == null || cloudMusicModel == null) {
            return;
        }

        ImgJson js = cloudMusicModel.getImgjs();
        // Prefers the image picked from the ImgJson by StaticUtils.getIMGJson with argument 11,
        // and falls back to getImg() when that is empty.
        String img = StaticUtils.getIMGJson(js, 11);

        if (TextUtils.isEmpty(img)) {
            img = cloudMusicModel.getImg();
        }

        BaseRequestOptions opts = GlideUtils.getRequestOptions(true);
        // With no URL the default image is set directly and no load starts; the caller's own
        // notification() call shows it.
        if(TextUtils.isEmpty(img)){
            mMusicViews.setImageViewResource(R.id.image_view, R.mipmap.img_default_11);
        }else{

            // Sets the error drawable and rounds all four corners with a 17dp radius. The cast
            // requires GlideUtils.getRequestOptions to return a RequestOptions.
            RequestOptions requestOptions = ((RequestOptions) opts.error(R.mipmap.img_default_11)).transform(new GlideRoundTransform(ConvertUtils.dp2px(17f), true,true,true, true));

            String url = GlideUtils.checkUrl(img);
            // The load is asynchronous: the bitmap reaches the view only in onResourceReady, after
            // setNotificationData has already posted once.
            Glide.with(mContext)
                    .asBitmap()
                    .load(url)
                    .centerCrop()
                    .apply(requestOptions)
                    .into(getTarget());
        }
    }

    /**
     * 设置图片回调
     */
    private Target getTarget() {
        // Only onResourceReady acts. onLoadFailed ignores errorDrawable, so after a failure the
        // image view keeps whatever it showed before.
        return new Target<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable Drawable errorDrawable) {

            }

            @Override
            public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {

                setImageBitmap(resource);

            }

            @Override
            public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

            }


            @Override
            public void getSize(@NonNull @NotNull SizeReadyCallback cb) {
                // Glide decodes at a fixed 92dp square whatever the view's size; at density 3.0
                // that is 276 by 276 pixels.
                int size = ConvertUtils.dp2px(92f);
                cb.onSizeReady(size, size);
            }

            @Override
            public void removeCallback(@NonNull @NotNull SizeReadyCallback cb) {

            }

            @Override
            public void setRequest(@Nullable @org.jetbrains.annotations.Nullable Request request) {

            }

            @Nullable
            @org.jetbrains.annotations.Nullable
            @Override
            public Request getRequest() {
                return null;
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onDestroy() {

            }
        };
    }

    private void setImageBitmap(Bitmap bp) {
        Log.i(TAG, "setImageBitmap: " );
        if (mMusicViews != null) {
            mMusicViews.setImageViewBitmap(R.id.image_view,bp);
            // Re-posting is needed because the bitmap arrives after the earlier post, and a
            // changed RemoteViews only shows once posted again.
            notification();
        }
    }

    //下一首
    private void setNextBtn() {
        if(mMusicViews!=null) {
            mMusicViews.setImageViewResource(R.id.btn_next, R.drawable.ic_vector_play_next);
            mMusicViews.setOnClickPendingIntent(R.id.btn_next, getRootIntent(mContext, ACTION_NOTIFICATION_NEXT,REQUEST_CODE_NEXT));
        }
    }

    //上一首
    private void setPreBtn() {
        if(mMusicViews!=null) {
            mMusicViews.setImageViewResource(R.id.btn_pri, R.drawable.ic_vector_play_pre);
            mMusicViews.setOnClickPendingIntent(R.id.btn_pri, getRootIntent(mContext, ACTION_NOTIFICATION_PREVIOUS, REQUEST_CODE_PREVIOUS));
        }
    }

    //暂停或者开始
    private void setPauseBtn() {
        if (mMusicViews == null) return;
        // The play icon is the default. The pause icon shows only when PlayManager and its
        // AudioPlayer exist and isPlaying() is true.
        int res = R.drawable.ic_vector_play_2;
        PlayManager instance = PlayManager.getInstance();
        if (instance != null) {
            AudioPlayer audioPlay = instance.getAudioPlay();
            if (audioPlay != null) {
                boolean playing = audioPlay.isPlaying();
                res = playing ? R.drawable.ic_vector_pause : R.drawable.ic_vector_play_2;
            }
        }

        mMusicViews.setImageViewResource(R.id.btn_play_pause,res);

        mMusicViews.setOnClickPendingIntent(R.id.btn_play_pause, getRootIntent(mContext, ACTION_NOTIFICATION_PAUSE_OR_START, REQUEST_CODE_PAUSE_OR_START));
    }



    private PendingIntent getContentIntent() {

        // Passed to MainActivity as the "action" extra.
        String action = "play";


        Intent intent = new Intent(mContext, MainActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK
        // replaces any existing task of the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("action", action);
        intent.setPackage(mContext.getPackageName());

        return PendingIntent.getActivity(mContext, REQUEST_CODE_SKIP_TO_SPLASH, intent,
                PendingIntent.FLAG_IMMUTABLE);


    }

    private boolean getOngoing(){

        // The notification is not marked ongoing when ConfigManager's isHuaWei() returns true;
        // otherwise it is.
        return !ConfigManager.getInstant().isHuaWei();
    }

    public void notification() {
        // Posts under the fixed NOTIFICATION_ID through ExoPlayer's NotificationUtil, replacing
        // any earlier post with that id.
        NotificationUtil.setNotification(mContext,NOTIFICATION_ID,mNotification);
    }



    private  PendingIntent getRootIntent(Context context, String action, int requestCode) {
        Intent intent = new Intent();

        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        intent.setClass(context,MusicReceiver.class);
        // The explicit MusicReceiver class plus the action string decides which handler runs; the
        // per-button request code keeps each PendingIntent separate.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_MUTABLE);
    }


    /**
     * Reads the player's current state, so call this only after playback has actually paused; the
     * icon must be set before the post.
     */
    public void pauseMedia() {
        Log.i(TAG, "pauseMedia: ");
        setPauseBtn();
        notification();
    }

    /**
     * Like pauseMedia, it shows whatever isPlaying() reports at the time of the call.
     */
    public void startMedia() {
        Log.i(TAG, "startMedia: ");
        //设置暂停按钮
        setPauseBtn();
        notification();
    }


    public void setNotificationData(ResVo cloudMusicModel, String singerNames) {
        // Does nothing until the constructor has built mMusicViews, and also when the model is
        // null.
        if(mMusicViews == null || cloudMusicModel == null) return;
        // Starts from a fresh RemoteViews so click and image actions from the previous item do not
        // pile up.
        resetMusicViews();
        String name = cloudMusicModel.getName();
        // The title line always shows this fixed text; the item's name goes in the description
        // line below.
        mMusicViews.setTextViewText(R.id.text_view_name,"萌宝绘本故事");
        if(TextUtils.isEmpty(singerNames)){
            singerNames = App.getInstance().getString(R.string.not_ablum);
        }
        mMusicViews.setTextViewText(R.id.text_view_des,name);

        //专辑
        setImageView(cloudMusicModel);

        // Sets the favourite icon from the new item, since the reset view starts with the layout's
        // default icon.
        setCollectView(cloudMusicModel);

        // Shows the text and favourite state at once; the cover follows later through
        // setImageBitmap.
        notification();

    }
}
