package com.solveren.commitments.ui.input

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf

/**
 * Default key shared by toBundle, getParams and requireParams, so writer and reader match unless
 * both pass another key.
 */
const val KEY_PARAMS = "params"

@Suppress("NOTHING_TO_INLINE")
inline fun <reified P : Parcelable> Bundle.getParams(key: String = KEY_PARAMS): P? {
    return BundleCompat.getParcelable(this, key, P::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun <reified P : Parcelable> Bundle.requireParams(key: String = KEY_PARAMS): P {
    val params = getParams<P>(key)
    // Throws IllegalArgumentException naming the key and expected class when nothing is found
    // under the key.
    require(params != null) { "Required params `$key`[${P::class.qualifiedName}] not found" }
    return params
}

fun <P : Parcelable> P.toBundle(key: String = KEY_PARAMS): Bundle = bundleOf(key to this)

/**
 * Copies first so the receiver stays unchanged; keys from the right-hand bundle replace equal keys
 * on the left.
 */
private operator fun Bundle.plus(bundle: Bundle): Bundle = deepCopy().apply { putAll(bundle) }
