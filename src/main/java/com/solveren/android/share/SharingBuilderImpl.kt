/*
 * Builds a share request around one ACTION_SEND intent. Assigning subject, text or uri writes the
 * value into that intent at once, while title and cookie are only read when createContractRequest
 * packages them with the intent. Later assignments overwrite earlier extras.
 */
package com.solveren.android.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.solveren.android.imagesharing.getImageFileUri
import com.solveren.res.domain.StringValue
import com.solveren.res.domain.resolve
import java.io.File
import kotlin.properties.Delegates

internal class SharingBuilderImpl(private val context: Context) : SharingBuilder {

    override var title: StringValue? = null

    /**
     * Each assignment resolves the string against the context right away and replaces the subject
     * extra; assigning null stores a null extra.
     */
    override var subject: StringValue? by Delegates.observable(null) { _, _, value ->
        intent.putExtra(Intent.EXTRA_SUBJECT, value?.let { it.resolve(context) })
    }

    override var text: StringValue? by Delegates.observable(null) { _, _, value ->
        intent.putExtra(Intent.EXTRA_TEXT, value?.let { it.resolve(context) })
    }

    override var uri: Uri? by Delegates.observable(null) { _, _, value ->
        intent.putExtra(Intent.EXTRA_STREAM, value)
        intent.data = value
        if (value != null) {
            // Read and persistable grant flags are added only for a non-null uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        }
    }

    override var cookie: Any? = null

    override val intent = Intent(Intent.ACTION_SEND)

    override fun addFile(file: File, mediaType: String?): SharingBuilder = apply {
        // Assigning uri sets the intent data, and in the Android Intent API setting data clears
        // any type, so the media type is applied after it.
        uri = context.getImageFileUri(file)
        intent.type = mediaType
    }

    override fun createContractRequest(): ShareContract.Request {
        // Text and title are resolved here, when the request is made, whereas subject was resolved
        // when it was assigned.
        return ShareContract.Request(
            text?.let { it.resolve(context) },
            title?.let { it.resolve(context) },
            intent,
            cookie
        )
    }
}
