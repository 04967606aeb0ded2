/*
 * Loads an image URL through Picasso as an Rx Single of a bitmap, resized to the notification
 * image dimension on both sides and center-cropped. An anonymous Picasso Target forwards either
 * the loaded bitmap or the failure to the Single's emitter. Disposing the subscription cancels the
 * Picasso request for that same target.
 */
package com.solveren.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.solveren.notifications.R
import io.reactivex.Single

fun Picasso.getNotificationProfilePicture(url: String): Single<Bitmap> =
        Single.create<Bitmap> { emitter ->
            val target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    emitter.onSuccess(bitmap)
                }

                override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                    // The error is sent only while the subscriber is still attached, because
                    // RxJava routes an error sent to a disposed emitter to its global error
                    // handler.
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }
            }
            with(load(url)) {
                resizeDimen(R.dimen.notification_image_size, R.dimen.notification_image_size)
                centerCrop()
                into(target)
            }
            emitter.setCancellable { cancelRequest(target) }
        }
