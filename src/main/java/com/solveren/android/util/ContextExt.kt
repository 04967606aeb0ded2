/*
 * Small Context helpers: find the hosting Activity through wrapper layers, read the app label,
 * decode a content Uri into a Bitmap or Compose ImageBitmap, run work on the main thread, and show
 * toasts.
 */
package com.solveren.android.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/**
 * Unwraps ContextWrapper layers through baseContext until an Activity appears; returns null when
 * the chain ends in a context that is not a wrapper.
 */
fun Context.findActivity(): Activity? {
    var c = this
    while (c is ContextWrapper) {
        if (c is Activity) return c
        c = c.baseContext
    }
    return null
}

val Context.appLabel
    get() = packageManager.getApplicationLabel(applicationInfo).toString()

fun Context.getBitmap(uri: Uri): Bitmap {
    val source = ImageDecoder.createSource(contentResolver, uri)
    return ImageDecoder.decodeBitmap(source)
}

fun Context.getImageBitmap(uri: Uri): ImageBitmap =
    getBitmap(uri).asImageBitmap()

/**
 * An Activity uses its own runOnUiThread; any other context posts to the main looper, so the block
 * runs later even when called from the main thread.
 */
fun Context.runOnUiThread(block: () -> Unit) {
    if (this is Activity)
        runOnUiThread { block() }
    else
        Handler(Looper.getMainLooper()).post { block() }
}

/**
 * The message is computed once, before the toast is built, and the toast that was shown is
 * returned.
 */
inline fun Context.toast(
    length: Int = Toast.LENGTH_SHORT,
    crossinline messageProvider: () -> String
) = Toast.makeText(this, messageProvider(), length).also { it.show() }
