/*
 * Re-declares the same-named com.talvemex.child.story.wxapi pay activity here, adding no members.
 */
package uni.UNIA317E51.wxapi;

public class WXPayEntryActivity extends com.talvemex.child.story.wxapi.WXPayEntryActivity {}
