/*
 * Declares the surface of a web view wrapper: loading pages and data with headers, navigation and
 * history, and lifecycle steps from onStart through onDestroy. It also covers script evaluation,
 * drawing, scrolling, sizing and memory trimming. It links to WebViewHost through setHost and
 * getWebViewHost, to WebViewSettings through getWebSettings, and to WebViewChromeClient through
 * setChromeClient. In turn, WebViewHost's bind, attachTo and detach and several
 * WebViewChromeClient callbacks take a controller. Results that arrive later, such as script
 * values and restored sessions, come back through ValueCallback parameters rather than return
 * values.
 */
package webview;

import a4.ClientCallback;
import a4.ExecutorProvider;
import a4.PageInfo;
import a4.SettingsHelper;
import a4.WebEventListener;
import a4.WebListener;
import a4.WebViewData;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * WebView控制器接口
 */
public interface WebViewController {

    /**
     * MODE_A to MODE_C are 0 to 2, while WebViewSettings declares constants with the same names as
     * 1 to 3. So WebViewController.MODE_A and WebViewSettings.MODE_A differ by one and must not be
     * swapped.
     */
    int MODE_A = 0;
    int MODE_B = 1;
    int MODE_C = 2;

    /**
     * The SIZE, ALIGN and KIND groups repeat the values 0, 1 and 2, so a value alone does not tell
     * which group it came from.
     */
    int SIZE_A = 0;
    int SIZE_B = 1;
    int SIZE_C = 2;

    int ALIGN_A = 0;
    int ALIGN_B = 1;
    int ALIGN_C = 2;

    int KIND_A = 0;
    int KIND_B = 1;
    int KIND_C = 2;

    void setImportance(int importance);

    void reload();

    void addJavascriptBridge(String url, String title);

    /**
     * loadDataWithHeaders, loadUrlWithHeaders and loadPage each take a Map of extra headers,
     * unlike plain loadUrl. WebViewSettings.setExtraHeaders is another place where headers can be
     * set.
     */
    void loadDataWithHeaders(String page, String baseUrl, String history, Map<String, String> headers);

    void loadUrlWithHeaders(String url, String settings, String callback,
                            String message, String defaultValue, Map<String, String> headers);

    void onDestroyView();

    void handleMessage(Message msg);

    void onRecycle();

    void onDetach();

    void onDestroy();

    void active();

    boolean isLoading();

    void onStop();

    void setStatus(int status);

    int getAnimationState();

    boolean hasFocus();

    void addContent(View frameLayout, ViewGroup.LayoutParams coverParams);

    void restoreState(Message message);

    void setChildrenDrawingCacheEnabled(boolean enabled);

    void setFlagsFor(String action, int matchWidth, int matchHeight);

    void requestChildFocus(String action, Message message);

    void setHost(WebViewHost builder);

    void attachContext(Context context);

    void saveInstanceState(Bundle outState);

    boolean canGoBack();

    boolean canGoForward();

    void clearCaches();

    void clearHistory();

    void clearFormData();

    void requestFocus();

    void clearFocus();

    void clearSslPreferences();

    void destroyDrawingCache();

    void setHorizontalScrollbarOverlay(boolean overlay);

    /**
     * The script result is delivered to the ValueCallback through onReceiveValue; this method
     * itself returns nothing, so callers must not expect the value synchronously.
     */
    void evaluateScript(String script, boolean async, int flags, ValueCallback<String> callback);

    Object callMethod(String method, Bundle args);

    String getCookieUrl();

    String getLastUrl();

    /**
     * As with evaluateScript, the restored data comes back as a Bundle through the callback rather
     * than as a return value.
     */
    void restoreSession(Bundle bundle, ValueCallback<Bundle> callback);

    void stopLoading();

    boolean isShown();

    void addListener(WebListener context);

    void postFormData(String entityString);

    void setRenderMode(int width);

    void setPositionOffset(int yOffsetPixels, int xOffsetPixels);

    void setMeasureDisabled(boolean disabled);

    /**
     * Same signature as WebViewChromeClient.isActive, so a class implementing both answers them
     * with a single method.
     */
    boolean isActive();

    String getTitle();

    String getCurrentTitle();

    int getProgress();

    WebViewHost getWebViewHost();

    SettingsHelper getSettingsHelper();

    WebViewSettings getWebSettings();

    /**
     * The declared return type is the concrete ArrayList, so an implementation cannot hand back
     * another List type.
     */
    ArrayList<WebViewData.Subscriber> getSubscribers();

    boolean isSaveFormData();

    boolean isAttached();

    boolean isDestroyed();

    int getContentWidth();

    int getPageWidth();

    int getContentHeight();

    int getTop();

    int getVisibility();

    boolean isOpaque();

    boolean isVisible();

    boolean isDirty();

    boolean isHandled();

    boolean isLayoutRequested();

    void setSize(int width, int height);

    void setMinimumHeight(int minimumHeight);

    void setMinimumWidth(int minimumWidth);

    void setOverlay(Drawable drawable);

    void setScaleRange(int pageScale, int workaroundRandomnessTimes);

    void onResumeView();

    void onLowMemory();

    void setAlpha(int alpha);

    void drawInner(Canvas canvas, boolean isCheckBox, boolean isRadioBox);

    boolean drawChild(Canvas child, boolean invert);

    void drawWithCallback(Canvas canvas, boolean isCheckBox, boolean isRadioBox, Runnable drawableStateChangedFixer);

    void drawOverlay(Canvas canvas, boolean isCheckBox, boolean isRadioBox, boolean drawRadioShadow, boolean drawCheckShadow);

    boolean createBitmapForUrl(Bitmap.Config config, String url, boolean async, int progress, int secondaryProgress);

    void setOnOverScroll(String url, boolean preview);

    void setOnScrollChange(int scrollX, int scrollY);

    void setAuthenticationInfo(String userName, String password, String dbUser, String dbPass, String id);

    /**
     * Results come out through the caller-supplied boolean array rather than a return value; the
     * interface states no required length for it.
     */
    void getFlags(int width, boolean[] flags);

    void setEventListener(WebEventListener listener);

    void applyCustomizedBitmap(Bitmap oldBitmap, boolean manageDisplay, boolean manageIndicator, boolean manageNavigator, boolean manageDrawerHeaderPinned, float sourceDensity, float displayDensity, Runnable applyArguments);

    int getVerticalOffset();

    void setScrollPosition(int scrollX, int scrollY, boolean insets);

    void scrollTo(int scrollX, int scrollY);

    void stopScroll();

    void onStart();

    boolean isLoadsImagesAutomatically();

    void setBitmaps(Bitmap bitmap0, Bitmap bitmap1, int pageType, int maxPageType);

    void setBackgroundImage(Drawable drawable);

    void setElevation(int elevation);

    void setForeground(Drawable drawable);

    void setBackground(Drawable backgroundDrawable);

    void setPadding(int padding, int index, int paddingBottom, int paddingLeft, int paddingRight, int heightOffset, Drawable drawableStateChangedFixer, Drawable drawCheckShadow, Drawable drawRadioShadow);

    void setUnitPadding(int contentPaddingBottom);

    void setAlphaAnimator(int index);

    int getState();

    void setEnable(boolean boardEditable);

    void invalidateRect();

    void onRelease();

    boolean isEnabled();

    boolean isFeatureEnabled(int enabled);

    boolean isLayoutDirectionResolved();

    Drawable getCustomDrawable(int drawableId, boolean webViewMode);

    Drawable getResizedDrawable(Drawable source, int drawableSize, Bitmap.Config bitmapConfig);

    Point getSize();

    void setLayerType(boolean layerType, int paddingLeft);

    /**
     * Pairs with getChromeClient; the chrome client's onLoadResource and shouldShowRationale
     * receive a WebViewController back.
     */
    void setChromeClient(WebViewChromeClient chromeClient);

    WebViewChromeClient getChromeClient();

    ExecutorProvider getExecutorProvider(int type);

    /**
     * onPause, onResume and onDestroy also appear in WebViewHost, so a class implementing both
     * interfaces shares one method for each.
     */
    void onPause();

    void onResume();

    void freeMemory();

    void setScrollBarStyle(int style);

    void setBackgroundColor(int color);

    void setInitialScale(int scale);

    void trimMemory(int level);

    void setVerticalScrollbarOverlay(boolean overlay);

    void setNetworkAvailable(boolean available);

    void setScrollEnabled(boolean enabled);

    void setDrawingEnabled(boolean enabled);

    void setFocusEnabled(boolean enabled);

    void setClickEnabled(boolean enabled);

    void setNightMode(boolean enabled);

    /**
     * sendMessage, postMessage, postRequest, postQuery and postResult carry an android.os.Message,
     * the same type that handleMessage and restoreState accept.
     */
    void sendMessage(Message message);

    void postRequest(String url, String name, String value, Message message);

    void postQuery(String url, String name, String value, Message message);

    void postResult(String url, String name, String value, Message message);

    void postMessage(String action, Message message);

    /**
     * WebViewHost also declares loadUrl(String), so a class implementing both interfaces has one
     * loadUrl serving both.
     */
    void loadUrl(String url);

    void setUserAgent(String userAgent);

    void findAll(String text);

    void setTitleText(CharSequence text);

    void setHintText(CharSequence text);

    void updateList(String key, List<String> values, boolean enabled);

    void reportEvent(String event, int code, String category, String detail);

    void loadPage(String url, int width, int height, Map<String, String> headers);

    Bitmap captureBitmap(int type);

    Bundle getExtras();

    boolean addInterface(String[] names, Object target);

    PageInfo getPageInfo();

    void setClientCallback(ClientCallback callback);
}
