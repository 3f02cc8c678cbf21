/* Stand-in for vlayout's LinearLayoutHelper: the items one below another, full width. */
package com.alibaba.android.vlayout.layout;

public class LinearLayoutHelper extends BaseLayoutHelper {
}
