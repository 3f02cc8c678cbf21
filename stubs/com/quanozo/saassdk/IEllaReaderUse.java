/* Stand-in for the QuanoZo reader SDK: what the app gives the reader (its control view) and the
 * reader's events. The default methods are the SDK's own handling, which an app may call through
 * IEllaReaderUse.super. */
package com.quanozo.saassdk;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.quanozo.saassdk.data.QuestResult;
import com.quanozo.saassdk.data.Sentence;
import com.quanozo.saassdk.tts.TTSConfig;

import java.util.List;

public interface IEllaReaderUse {
    View genControlView(Context context);

    /** @return the view shown while the book loads; null for none */
    default View genLoadingView(Context context) {
        return null;
    }

    default void loadingBook() {
    }

    default void loadingErr(int errorCode) {
    }

    int logoRightMargin();

    int logoTopMargin();

    void onStart();

    void onControllerReady(IEllaReaderControl controller);

    void onViewerReady(boolean ready);

    void onSuccess();

    void onReaderSuccess();

    void onError(int errorCode, String errorMsg);

    void onLoadComplete(View signView);

    void onProgressChanged(String bookCode, int page, int totalPage);

    default void onPageEnd(int page) {
    }

    default void onAutoPageDown(int page) {
    }

    void onReaderModeChanged(int mode);

    void onTryEnd();

    void onBookEnd();

    void onMediaPlay(boolean playing);

    void onResume();

    void onPause();

    void onStop();

    void onExit();

    /** @return true when the back key may close the reader */
    default boolean canExitWithKEYBACK() {
        return true;
    }

    default boolean dispatchGenericMotionEvent(MotionEvent event) {
        return false;
    }

    default boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    default boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    default void onTipsEnable(boolean canTip) {
    }

    default void onTipsShow(boolean tip) {
    }

    void onSubtitleErr(String errMsg);

    void onSubtitleStart();

    void onSubtitleSentence(List<Sentence> subtitlePack);

    TTSConfig getSubtitleDeaconConfig();

    void onClassModeEnd();

    void onClassModeResult(QuestResult[] results);
}
