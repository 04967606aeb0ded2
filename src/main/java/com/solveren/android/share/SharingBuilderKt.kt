@file:JvmName("SharingBuilderKt")

package com.solveren.android.share

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import com.solveren.res.domain.StringValue

/**
 * Adds literal text to the text share value.
 */
fun SharingBuilder.addLiteralText(value: String) = apply {
    // This replaces any earlier text, including text from addText. Calls do not append.
    text = StringValue.of(value)
}

/**
 * Adds string resource to the text share value.
 */
fun SharingBuilder.addText(@StringRes resId: Int, vararg formatArgs: Any = arrayOf()) = apply {
    text = StringValue.of(resId, *formatArgs)
}

/**
 * Adds an URI that will be shared.
 */
fun SharingBuilder.addUri(uri: Uri, mediaType: SharingMediaType?) = apply {
    // We do not support multiple files
    this.uri = uri
    // The type comes after the uri, since assigning data clears the intent type.
    intent.type = mediaType?.mimeType
}

fun Context.newSharingBuilder(): SharingBuilder = SharingBuilderImpl(this)

/**
 * The cookie is not put on the intent. It travels only in the contract request.
 */
fun SharingBuilder.setCookie(value: Any?) = apply {
    this.cookie = value
}
