/*
 * Downloads one image per task from the URL given as the first execute parameter and decodes it to
 * a Bitmap in the background. When the task finishes, it reports success or failure to the
 * listener. With caching on, the external cache directory is checked first, and a downloaded image
 * is written there as a JPEG. The cache file name is the URL-encoded first 180 characters of the
 * URL. Failures are recorded in errorMessage during the background step and read in onPostExecute,
 * so that field carries state between the two phases.
 */
package com.lorbebex.common.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.lorbebex.common.android.crashlog.CrashManager;
import com.lorbebex.resources.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * Loads an image from a URL asynchronously and hands it to a listener
 */
public class ImageLoader extends NoomAsyncTask<String, Void, Bitmap> {

    private final OnImageLoadedListener listener;
    /**
     * Only the three-argument constructor can turn caching on.
     */
    private boolean useCache = false;
    /**
     * Set only by the caught exceptions. If decoding returns null without an exception, the
     * listener receives a null message.
     */
    private String errorMessage = null;

    public ImageLoader(Context context, OnImageLoadedListener listener) {
        super(context);
        this.listener = listener;
    }

    public ImageLoader(Context context, OnImageLoadedListener listener,
                       boolean useCache) {
        super(context);
        this.listener = listener;
        this.useCache = useCache;
    }

    @Override
    protected Bitmap performInBackground(String... params) {
        // first parameter is url
        Bitmap image = null;
        try {
            if (useCache) {
                // A cache hit returns at once with no network access and no rewrite of the file.
                image = getCachedImage(params[0]);
                if (image != null) {
                    return image;
                }
            }
            URL url = new URL(params[0]);
            URLConnection connection = url.openConnection();
            InputStream inputStream = connection.getInputStream();
            try {
                image = BitmapFactory.decodeStream(inputStream);
            } finally {
                inputStream.close();
            }
            if (useCache) {
                savePicture(params[0], image);
            }
        } catch (MalformedURLException e) {
            CrashManager.logSilentCrash(context, e);
            errorMessage = e.getMessage();

        } catch (FileNotFoundException e) {
            errorMessage = e.getMessage();
        } catch (IOException e) {
            // Other I/O failures report a localized resource string instead of the exception text.
            errorMessage = context.getResources().getString(R.string.photo_upload_controller_message_retreiving);
            e.printStackTrace();
        }
        return image;
    }

    @Override
    protected void onPostExecute(Bitmap image) {
        super.onPostExecute(image);
        if (image != null) {
            listener.onImageLoaded(image);
        } else {
            listener.onImageLoadFail(errorMessage);
        }
    }

    public interface OnImageLoadedListener {
        void onImageLoaded(Bitmap image);

        void onImageLoadFail(String message);
    }

    private void savePicture(String url, Bitmap image) {
        File cacheDir = getCacheDir();
        if (cacheDir != null) {
            try {
                Log.i("noom groups", url);
                // This truncation must match getCachedImage exactly, or saved files are never
                // found. For example, a 250-character URL keeps its first 180 characters, while a
                // 40-character URL is used whole.
                int substringSize = 180;
                if (url.length() < 180) {
                    substringSize = url.length();
                }
                File imageFile = new File(cacheDir, URLEncoder.encode(url.substring(0, substringSize), "UTF-8"));
                FileOutputStream out = new FileOutputStream(imageFile);
                try {
                    // Stored as JPEG at quality 90, so later cache hits decode this lossy copy
                    // rather than the downloaded bytes.
                    image.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                } finally {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Bitmap getCachedImage(String url) {
        File cacheDir = getCacheDir();
        if (cacheDir != null) {
            File imageFile = null;
            try {
                int substringSize = 180;
                if (url.length() < 180) {
                    substringSize = url.length();
                }
                imageFile = new File(cacheDir, URLEncoder.encode(url.substring(0, substringSize), "UTF-8"));
                if (!imageFile.exists()) {
                    return null;
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
            // Returns null if the file exists but cannot be decoded, which sends
            // performInBackground on to download the image again.
            return BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        }
        return null;
    }

    private File getCacheDir() {
        File cacheDir = context.getExternalCacheDir();
        // Without external storage, or if the directory does not exist, caching is skipped for
        // both reading and saving, because the directory is never created here.
        if (cacheDir == null || !cacheDir.exists()) {
            return null;
        }
        return cacheDir;
    }

}
