/*
 * Wraps a Glide bitmap load of a notification profile picture in an RxJava Single. The load is
 * sized to the square notification image dimension and center-cropped, and the target emits the
 * bitmap or an IOException. The request is only issued once the Single is subscribed, and each
 * subscription issues its own load.
 */
@file:JvmName("GlideExtensionsKt")

package com.solveren.notifications

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Single
import java.io.IOException

fun RequestManager.getNotificationProfilePicture(context: Context, url: String): Single<Bitmap> =
    Single.create<Bitmap> { emitter ->
        val target = object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                emitter.onSuccess(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // The disposal check keeps a failure that arrives after unsubscription from being
                // routed to RxJava's global error handler.
                if (!emitter.isDisposed) {
                    emitter.onError(IOException("Image loading failed"))
                }
            }
        }
        this.asBitmap()
            .load(url)
            .override(
                context.resources.getDimensionPixelSize(R.dimen.notification_image_size),
                context.resources.getDimensionPixelSize(R.dimen.notification_image_size)
            )
            .centerCrop()
            .into(target)
    }
