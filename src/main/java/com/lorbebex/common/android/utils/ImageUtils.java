package com.lorbebex.common.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Scaling pictures down for upload, reading their type and size, and drawing drawables to bitmaps.
 */
public class ImageUtils {

    private static final int JPEG_QUALITY = 90;

    /**
     * The type and size of a picture file, read without decoding its pixels.
     */
    public static class ImageInfo {
        private final String mimeType;
        private final int width;
        private final int height;

        ImageInfo(String mimeType, int width, int height) {
            this.mimeType = mimeType;
            this.width = width;
            this.height = height;
        }

        @Nullable
        public String getMimeType() {
            return mimeType;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * Null when the file is no picture that Android can read.
     */
    @Nullable
    public static ImageInfo getImageInfo(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new ImageInfo(options.outMimeType, options.outWidth, options.outHeight);
    }

    /**
     * The bitmap scaled to at most desiredWidth wide, keeping its proportions; a narrower one is
     * returned as it is.
     */
    public static Bitmap downsample(Bitmap bitmap, int desiredWidth) {
        if (bitmap.getWidth() <= desiredWidth) {
            return bitmap;
        }
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * desiredWidth / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, desiredWidth, height, true);
    }

    /**
     * Writes a copy of the picture at most desiredWidth wide to a new JPEG file in the cache
     * directory. Null when the picture cannot be read or written.
     */
    @Nullable
    public static File downsamplePictureAndSaveInTemp(String path, int desiredWidth, Context context) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding at a power-of-two fraction first keeps large photos out of memory.
        int sampleSize = 1;
        while (bounds.outWidth / (sampleSize * 2) >= desiredWidth) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = downsample(bitmap, desiredWidth);
        try {
            File file = File.createTempFile("image", ".jpg", context.getCacheDir());
            try (OutputStream output = new FileOutputStream(file)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap getBitmapFromVectorDrawable(Context context, @DrawableRes int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
