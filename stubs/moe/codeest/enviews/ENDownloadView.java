/* Stand-in for ENDownloadView (moe.codeest.enviews): the loading view the video controls' layouts hold; nothing
   here drives its animation, so it is a plain View. */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
