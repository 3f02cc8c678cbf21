/* Stand-in for an internal type of the X5 web core, named by the orphan web view helpers in webview/ only as a
 * parameter or result type; nothing implements or calls it. */
package a4;

public interface WebListener {
}
