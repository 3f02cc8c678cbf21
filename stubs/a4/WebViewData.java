/* Stand-in for an internal type of the X5 web core: the web view data whose Config and Subscriber types the
 * orphan web view helpers in webview/ name as parameter and result types; nothing implements or calls them. */
package a4;

public interface WebViewData {

    interface Config {
    }

    interface Subscriber {
    }
}
