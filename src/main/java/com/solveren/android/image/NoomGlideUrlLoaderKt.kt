/*
 * Copies every entry of a header map into a LazyHeaders builder, returning the builder.
 */
@file:JvmName("NoomGlideUrlLoaderKt")

package com.solveren.android.image

import com.bumptech.glide.load.model.LazyHeaders

internal fun LazyHeaders.Builder.addAll(headers: Map<String, String>) = apply {
    headers.forEach { addHeader(it.key, it.value) }
}
