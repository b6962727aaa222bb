/*
 * Static helpers feed SimpleDraweeViews through Fresco in two ways. Plain url loads go through
 * setImageURI, after an optional placeholder, failure image or circular border is set on the
 * view's hierarchy. Controller loads (animated WebP, blur, local files with resize) build a new
 * controller that is handed the view's old one. Many public names only delegate, so a change to
 * loadImage(view, url) or loadWebp reaches all their aliases. loadBitmap decodes without a view
 * and returns a bitmap through a callback, and pauseLoading and resumeLoading switch the whole
 * pipeline off and on.
 */
package app.image;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.postprocessors.BlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import image.loader.ImageLoadCallback;

/**
 * The app's one image loader: every picture (avatars, pendants, gifts, photos) goes through
 * Fresco into a SimpleDraweeView. Placeholder/error ids of 0 keep the view's own.
 */
public class ImageLoader {

    /**
     * Every plain load ends here. A null view makes the call a no-op, and a null url is passed as
     * an empty string so setImageURI never receives null.
     */
    public static void loadImage(SimpleDraweeView view, String url) {
        if (view == null) return;
        view.setImageURI(url == null ? "" : url);
    }

    public static void loadImage(SimpleDraweeView view, String url, int placeholder) {
        // One id serves as both images: loadImage(v, url, R.drawable.x) shows x while loading and
        // again if the load fails.
        loadImage(view, url, placeholder, placeholder);
    }

    public static void loadImage(SimpleDraweeView view, String url, int placeholder, int error) {
        if (view == null) return;
        // These settings stay on the view's hierarchy, so later loads into the same view keep this
        // placeholder and failure image until another call replaces them.
        if (placeholder != 0) view.getHierarchy().setPlaceholderImage(placeholder);
        if (error != 0) view.getHierarchy().setFailureImage(error);
        loadImage(view, url);
    }

    public static void loadImageWithPlaceholder(SimpleDraweeView view, String url, int placeholder, int error) {
        loadImage(view, url, placeholder, error);
    }

    public static void displayImage(SimpleDraweeView view, String url) {
        loadImage(view, url);
    }

    public static void displayImage(SimpleDraweeView view, String url, int placeholder, int error) {
        loadImage(view, url, placeholder, error);
    }

    public static void showImage(SimpleDraweeView view, String url, int placeholder, int error) {
        loadImage(view, url, placeholder, error);
    }

    // ---- avatars

    public static void loadAvatarImage(SimpleDraweeView view, String url) {
        // The avatar helpers do nothing beyond a plain load, so any round shape or border comes
        // from the view's hierarchy as it already is.
        loadImage(view, url);
    }

    public static void loadOnlineAvatar(SimpleDraweeView view, String url) {
        loadImage(view, url);
    }

    public static void loadSubAvatar(SimpleDraweeView view, String url) {
        loadImage(view, url);
    }

    public static void loadAvatar(SimpleDraweeView view, String url, int placeholder, int error) {
        loadImage(view, url, placeholder, error);
    }

    /** A round avatar with a border of the given width (px) and colour. */
    public static void loadAvatar(SimpleDraweeView view, String url, float borderWidth, int borderColor) {
        if (view == null) return;
        // The circle and border stay on the hierarchy, so later plain loads into this view are
        // also drawn round with this border.
        view.getHierarchy().setRoundingParams(RoundingParams.asCircle().setBorder(borderColor, borderWidth));
        loadImage(view, url);
    }

    // ---- animated pictures (pendants and avatar frames are animated WebP)

    public static void loadWebp(SimpleDraweeView view, String url, boolean autoPlay) {
        if (view == null) return;
        // An empty url becomes Uri.EMPTY instead of being parsed. Passing the view's current
        // controller as the old one lets Fresco reuse it instead of building everything anew.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(TextUtils.isEmpty(url) ? Uri.EMPTY : Uri.parse(url))
                .setAutoPlayAnimations(autoPlay)
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }

    public static void loadPendant(SimpleDraweeView view, String url, boolean autoPlay) {
        // The pendant and avatar-frame names all reach loadWebp with their arguments unchanged.
        loadWebp(view, url, autoPlay);
    }

    public static void loadPendantImage(SimpleDraweeView view, String url, boolean autoPlay) {
        loadWebp(view, url, autoPlay);
    }

    public static void showPendant(SimpleDraweeView view, String url, boolean autoPlay) {
        loadWebp(view, url, autoPlay);
    }

    public static void loadAvatarFrame(SimpleDraweeView view, String url, boolean autoPlay) {
        loadWebp(view, url, autoPlay);
    }

    // ---- special requests

    /** The picture blurred by radius (1..25), e.g. a call's background from an avatar. */
    public static void loadBlur(SimpleDraweeView view, String url, int radius, int placeholder) {
        if (view == null) return;
        if (placeholder != 0) view.getHierarchy().setPlaceholderImage(placeholder);
        // The placeholder is set before this check, so an empty url still changes the placeholder
        // but starts no request and leaves the current controller in place.
        if (TextUtils.isEmpty(url)) return;
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(new BlurPostProcessor(radius, view.getContext(), 3))
                .build();
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request).setOldController(view.getController()).build());
    }

    /** A local file (path or file:// uri), decoded at resize when given to spare memory. */
    public static void loadLocalImage(String path, SimpleDraweeView view, ResizeOptions resize) {
        if (view == null || TextUtils.isEmpty(path)) return;
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new java.io.File(path));
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(resize).build();
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request).setOldController(view.getController()).build());
    }

    /** Decodes the picture at url and hands the bitmap (null on failure) to callback. */
    public static void loadBitmap(String url, final ImageLoadCallback callback) {
        // With no url, or before Fresco is initialised, the callback gets null at once on the
        // calling thread and no fetch starts.
        if (TextUtils.isEmpty(url) || !Fresco.hasBeenInitialized()) {
            callback.setBitmap(null);
            return;
        }
        DataSource<CloseableReference<CloseableImage>> source =
                Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(url), null);
        // CallerThreadExecutor runs the subscriber on whichever thread delivers the result, so the
        // callback may run off the main thread and must switch threads itself before it touches
        // views.
        source.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // The pipeline recycles its bitmap after this call, so the callback gets a copy.
                callback.setBitmap(bitmap == null ? null : bitmap.copy(bitmap.getConfig(), false));
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // A failed fetch ends the same way as a result without a bitmap: the callback
                // receives null.
                callback.setBitmap(null);
            }
        }, CallerThreadExecutor.getInstance());
    }

    // ---- list scrolling: no decoding while a list flings

    public static void pauseLoading() {
        // Both calls do nothing before Fresco is initialised. After pauseLoading the pipeline
        // holds back loading until resumeLoading runs, so every pause needs a matching resume.
        if (Fresco.hasBeenInitialized()) Fresco.getImagePipeline().pause();
    }

    public static void resumeLoading() {
        if (Fresco.hasBeenInitialized()) Fresco.getImagePipeline().resume();
    }
}
