/*
 * Walks a Context's chain of wrapped base contexts until it reaches an Activity, or returns null
 * if none is found.
 */
package tech.ralmevan.prismsdk.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
