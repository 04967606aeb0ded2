/*
 * Reads a Serializable extra from a possibly null Intent, using the typed lookup on Android T and
 * later and the deprecated lookup with a safe cast before that; a null intent, absent key or wrong
 * type gives the default.
 */
@file:JvmName("BodyScanContractKt")

package com.solveren.bodyscan.data

import android.content.Intent
import androidx.core.os.BuildCompat
import java.io.Serializable

internal inline fun <reified T : Serializable> Intent?.getSerializableExtraCompat(
    key: String,
    defaultValue: T
): T {
    val serializable = if (this == null) {
        defaultValue
    } else if (BuildCompat.isAtLeastT()) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }

    return serializable ?: defaultValue
}
