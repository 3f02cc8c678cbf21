package popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/**
 * Description: 加载图片的接口
 */
public interface ImageLoader {
    /**
     * call this method to load image
     *
     * @param uri load image object
     */
    void loadImage(@NonNull Object uri, @NonNull PhotoView imageView, @Nullable ImageView snapshotView);

    /**
     * @return the local cached image file.
     */
    File getCachedImageFile(@NonNull Context context, @NonNull Object uri);

    /**
     * Every parameter here is annotated non-null, including snapView. loadImage, by contrast,
     * accepts a null snapshotView.
     */
    View createView(int position, @NonNull Object uri, @NonNull ImageViewerPopupView imageViewerPopupView, @NonNull PhotoView snapView, @NonNull ProgressBar progressBar);
}
