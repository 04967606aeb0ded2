/*
 * Lazily builds one process-wide Picasso instance using double-checked locking on a volatile
 * field.
 */
package com.lorbebex.common.android.utils;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class PicassoImageLoader {

    private static volatile Picasso picasso;

    public static Picasso getPicasso(Context context) {
        if (picasso == null) {
            synchronized (PicassoImageLoader.class) {
                if (picasso == null) {
                    // The first caller's context is the one handed to the builder.
                    picasso = new Picasso.Builder(context).build();
                }
            }
        }
        return picasso;
    }
}
