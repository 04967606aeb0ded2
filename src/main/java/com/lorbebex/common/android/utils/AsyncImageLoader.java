package com.lorbebex.common.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.uiutils.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.solveren.common.utils.StringUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Loads a URL Image Asynchronously into an ImageView in the context of your
 * application
 */
public class AsyncImageLoader extends AsyncTask<String, Void, Bitmap> {

    /**
     * Width value for {@link #loadImage loadImage}; like any non-positive width it falls back to the screen width
     */
    public static final int DO_NOT_SCALE = -1;

    private static final int MEMORY_IMAGE_CACHE_SIZE = getMemoryImageCacheSize();
    /**
     * LruCache counts entries, not bytes, unless sizeOf is overridden, so the limit is a number of
     * bitmaps (4 to 64 by platform version).
     */
    private static final LruCache<String, Bitmap> CACHED_IMAGES = new LruCache<String, Bitmap>(MEMORY_IMAGE_CACHE_SIZE);

    private final Context context;
    private final OnImageLoadedListener listener;
    private final String imageUrl;
    private final String memoryCacheKey;
    private final String fileCacheKey;
    private final int desiredWidth;
    /**
     * A new String instance gives a monitor that no interned literal elsewhere can share.
     */
    private static final Object largeDownsamplingTaskLockObject = new String("largeDownsamplingTaskLockObject");
    //This is used to cancel multiple loading on the same view
    private IsCancelledMonitor cancelledMonitor;

    private AsyncImageLoader(Context context, OnImageLoadedListener listener, String imageUrl,
                             String memoryCacheKey, int desiredWidth) {
        this.context = context;
        this.listener = listener;
        this.imageUrl = imageUrl;
        this.memoryCacheKey = memoryCacheKey;
        // The disk key depends only on the URL, while the memory key also includes the width. All
        // widths of one URL therefore share one file, which is stored downsampled to the screen
        // width.
        fileCacheKey = StringUtils.computeMD5(imageUrl);
        this.desiredWidth = desiredWidth;
    }

    @Override
    protected Bitmap doInBackground(String... ignored) {
        // Checked once before any work. cancel(false) means onCancelled runs instead of
        // onPostExecute, so neither the listener nor the memory cache is touched.
        if (isCancelled()) {
            return null;
        }
        if (cancelledMonitor != null && cancelledMonitor.isCancelled()) {
            cancel(false);
            return null;
        }

        Bitmap image = null;
        // Any Throwable, including running out of memory while decoding, ends as a null result and
        // is reported through onImageLoadFail.
        try {
            image = loadFromFileCacheIfAvailable();
            if (image == null) {
                URL url = new URL(imageUrl);
                URLConnection connection = url.openConnection();
                InputStream inputStream = connection.getInputStream();
                File tempFile = FileUtils.copyStreamToTempFile(context, inputStream);
                try {
                    File cacheFile = saveToFileCache(tempFile);

                    image = loadOrScaleImageFromFile(cacheFile != null ? cacheFile : tempFile);
                } finally {
                    tempFile.delete();
                }
            }
        } catch (Throwable e) {
            DebugUtils.debugLogInfoStack(e);
        }
        return image;
    }

    private Bitmap loadFromFileCacheIfAvailable() {
        File cacheFile = getCacheFile(fileCacheKey, false);
        // A zero-length file is treated as absent and downloaded again.
        if ((cacheFile != null) && (cacheFile.exists()) && (cacheFile.length() != 0)) {
            return loadOrScaleImageFromFile(cacheFile);
        } else {
            return null;
        }
    }

    private File getCacheFile(String fileCacheKey, boolean ensureExists) {
        File cacheFile;
        File externalCacheDir = context.getExternalCacheDir();
        // Without external storage there is no disk cache, and this returns null.
        if (externalCacheDir == null) {
            cacheFile = null;
        } else {
            File cacheDir = new File(externalCacheDir, "urlImageCache");
            if (ensureExists && !cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            cacheFile = new File(cacheDir, fileCacheKey);
        }
        return cacheFile;
    }

    private Bitmap loadOrScaleImageFromFile(File cacheFile) {
        // The public loadImage replaces non-positive widths with the screen width, so the plain
        // decode runs only if that width is not positive.
        if (desiredWidth > 0) {
            return ImageUtils.downsampledImageFile(cacheFile, desiredWidth);
        } else {
            return BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
        }
    }

    private File saveToFileCache(File tempFile) {
        File cacheFile = getCacheFile(fileCacheKey, true);
        if (cacheFile == null) {
            return null;
        }

        if (AndroidVersionUtils.isVersionIceCreamSandwichOrHigher()) {
            ImageUtils.downsampleImageToFile(context, tempFile, cacheFile, DensityUtils.SCREEN_WIDTH);
        } else {
            // older versions may run tasks in parallel, so downsampling is serialized here
            synchronized (largeDownsamplingTaskLockObject) {
                ImageUtils.downsampleImageToFile(context, tempFile, cacheFile, DensityUtils.SCREEN_WIDTH);
            }
        }
        return cacheFile;
    }

    @Override
    protected void onPostExecute(Bitmap image) {
        super.onPostExecute(image);
        if (image != null) {
            // Runs on the UI thread. The key includes the width, so the same URL at 320 and 640
            // pixels keeps two entries.
            CACHED_IMAGES.put(memoryCacheKey, image);
            listener.onImageLoaded(image);
        } else {
            listener.onImageLoadFail("image load failed");
        }
    }

    /**
     * No view will be updated. The listener is called right away if the image
     * is in the memory cache, otherwise when the background load finishes.
     *
     * @param context     application context (to save the image in the cache)
     * @param imageUrl    URL to the image which should be loaded in the background
     * @param listener    listener to get the result of the Bitmap from the server
     * @param desiredWidth if this value is greater than zero the image returned by the listener will be scaled,
     *                     preserving the aspect ratio, to this pixel width. Otherwise the screen width in pixels
     *                     will be used.
     * @return an AsyncImageLoader that has been started, null if the Image url DNE or the image is in the cache already
     */
    public static AsyncImageLoader loadImage(Context context, String imageUrl,
                                             OnImageLoadedListener listener, int desiredWidth) {
        // An empty URL reports failure to the listener before returning null.
        boolean validUrl = checkValidImageUrl(imageUrl, listener);
        if (!validUrl) {
            return null;
        }

        //use the screen width when no positive width is given
        if (desiredWidth <= 0) {
            desiredWidth = DensityUtils.SCREEN_WIDTH;
        }

        //include desiredWidth in the cache key so we can have 2 different images of different sizes being stored
        String memoryCacheKey = StringUtils.computeMD5(Integer.toString(desiredWidth) + "|" + imageUrl);

        //if the image exists, then return it and call the listener
        Bitmap image = CACHED_IMAGES.get(memoryCacheKey);
        // A hit calls the listener synchronously, before this method returns. The null result is
        // the same one an invalid URL gives.
        if (image != null) {
            listener.onImageLoaded(image);
            return null;
        }

        //otherwise if it is not in memory, task the async loader
        AsyncImageLoader task = new AsyncImageLoader(context, listener, imageUrl, memoryCacheKey, desiredWidth);
        // The thread pool is given explicitly because plain execute() runs tasks one at a time on
        // these versions.
        if (AndroidVersionUtils.isVersionIceCreamSandwichOrHigher()) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
        return task;
    }

    /**
     * The listener will be called if the image is loaded from the cache.
     * If the image needs to be loaded from the network, the view is updated
     * and the listener is called, with the resulting downsized image.
     * <p/>
     * Image Views will only ever be updated with the latest specified imageUrl
     * (this avoids problems with view recycling in ListViews/AdapterViews)
     *
     * @param context     application context (to save the image in the cache)
     * @param view        ImageView to be updated
     * @param imageUrl    URL to the image which should be loaded in the background
     * @param listener    listener to get the result of the Bitmap from the server
     * @param desiredWidth if this value is greater than zero the image returned by the listener will be scaled,
     *                     preserving the aspect ratio, to this pixel width. Otherwise the screen width in pixels
     *                     will be used.
     */
    private static void loadImage(Context context, final ImageView view, final String imageUrl,
                                 final OnImageLoadedListener listener, int desiredWidth) {
        boolean validUrl = checkValidImageUrl(imageUrl, listener);
        if (!validUrl) {
            return;
        }

        // Success is forwarded only if the view still shows this URL, so a recycled view never
        // gets a stale image. Failures are forwarded regardless.
        OnImageLoadedListener imageLoadedListener = new OnImageLoadedListener() {
            @Override
            public void onImageLoaded(Bitmap image) {
                if (updateImageView(view, image, imageUrl)) {
                    if (listener != null) {
                        listener.onImageLoaded(image);
                    }
                }
            }

            @Override
            public void onImageLoadFail(String errorMessage) {
                if (listener != null) {
                    listener.onImageLoadFail(errorMessage);
                }
            }
        };

        // Must be set before the call below, because a memory cache hit invokes the wrapper
        // synchronously and updateImageView compares against this tag.
        view.setTag(imageUrl);

        AsyncImageLoader task = loadImage(context, imageUrl, imageLoadedListener, desiredWidth);

        if (task != null) {
            // Only a started task gets a monitor. Cache hits and invalid URLs return null.
            task.setIsCancelledMonitor(new IsCancelledMonitor() {
                @Override
                public boolean isCancelled() {
                    boolean isCancelled = false;
                    // A null tag does not cancel the load, but updateImageView will then refuse to
                    // set the image.
                    if (view.getTag() != null) {
                        String currentUrl = (String) view.getTag();
                        isCancelled = (currentUrl == null || !imageUrl.equals(currentUrl));
                    }
                    return isCancelled;
                }
            });
        }
    }

    /**
     * Image Views will only ever be updated with the latest specified imageUrl
     * (this avoids problems with view recycling in ListViews/AdapterViews)
     *
     * @param context  application context (to save the image in the cache)
     * @param view     ImageView to be updated
     * @param imageUrl URL to the image which should be loaded in the background
     * @param listener listener to get the result of the Bitmap from the server
     */
    public static void loadImageIntoViewAfterLayoutDone(final Context context, final ImageView view, final String imageUrl,
                                                        final OnImageLoadedListener listener) {
        // The view's own width becomes the target width. If layout still yields 0, loadImage falls
        // back to the screen width.
        if (view.getWidth() > 0) {
            loadImage(context, view, imageUrl, listener, view.getWidth());
        } else {
            ViewUtils.setOnLayoutDoneListener(view, new ViewUtils.OnLayoutDoneListener() {
                @Override
                public void onLayoutDone(View imageView) {
                    loadImage(context, view, imageUrl, listener, view.getWidth());
                }
            });
        }
    }

    public static void loadImageIntoViewAfterLayoutDone(final Context context, final ImageView view, final String imageUrl) {
        loadImageIntoViewAfterLayoutDone(context, view, imageUrl, null);
    }

    /**
     * @param view      ImageView to be updated
     * @param image     Image to update the view with
     * @param imageUrl  URL to the image which should be loaded in the background
     * @return true if the imageView was updated with the image, false otherwise
     */
    private static boolean updateImageView(ImageView view, Bitmap image, String imageUrl) {
        // The image is applied only when the tag still equals the URL this load was started for.
        if (view.getTag() == null) {
            return false;
        } else {
            String currentUrl = (String) view.getTag();
            if (currentUrl != null && currentUrl.equals(imageUrl)) {
                view.setImageBitmap(image);
                return true;
            }
            return false;
        }
    }

    /**
     * These values are bitmap counts, because the cache uses the default entry sizing.
     */
    private static int getMemoryImageCacheSize() {
        if (AndroidVersionUtils.isVersionJellyBeanOrHigher()) {
            return 64;
        } else if (AndroidVersionUtils.isVersionIceCreamSandwichOrHigher()) {
            return 32;
        } else if (!AndroidVersionUtils.isVersionFroyoOrLower()) {
            return 8;
        } else {
            return 4;
        }
    }

    private void setIsCancelledMonitor(IsCancelledMonitor isCancelledMonitor) {
        this.cancelledMonitor = isCancelledMonitor;
    }

    private static boolean checkValidImageUrl(String imageUrl, OnImageLoadedListener listener) {
        if (StringUtils.isEmpty(imageUrl)) {
            DebugUtils.debugLog(AsyncImageLoader.class.getSimpleName(), "Not loading an empty pictureUrl. Please check the data source to ensure this method isn't being called in error.");
            if (listener != null) {
                listener.onImageLoadFail("No valid image URL.");
            }
            return false;
        }
        return true;
    }

    /**
     * Call touch() to ensure the static initialization has been started.
     * @return returns true
     */
    public static boolean touch() {
        // Calling any static method forces class initialization, which builds the memory cache and
        // lock before the first real load.
        return true;
    }

    private interface IsCancelledMonitor {
        boolean isCancelled();
    }

    public interface OnImageLoadedListener {
        void onImageLoaded(Bitmap image);
        void onImageLoadFail(String errorMessage);
    }
}
