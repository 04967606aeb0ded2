/*
 * Sets a dismiss listener and returns the same dialog, so calls can be chained.
 */
package com.solveren.util

import android.app.Dialog
import android.content.DialogInterface

fun <D : Dialog> D.withOnDismissListener(listener: (DialogInterface) -> Unit): D {
    setOnDismissListener { listener(it) }
    return this
}
