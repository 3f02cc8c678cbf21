/*
 * Re-declares the same-named com.talvemex.child.story.wxapi activity in this package, adding no
 * members.
 */
package uni.UNIA317E51.wxapi;

public class WXEntryActivity extends com.talvemex.child.story.wxapi.WXEntryActivity {}
