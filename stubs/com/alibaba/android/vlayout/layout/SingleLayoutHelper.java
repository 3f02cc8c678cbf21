/* Stand-in for vlayout's SingleLayoutHelper: a full-width item (one below another if there are more). */
package com.alibaba.android.vlayout.layout;

public class SingleLayoutHelper extends BaseLayoutHelper {
}
