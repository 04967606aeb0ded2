package com.solveren.android.share

import android.content.Intent
import android.net.Uri
import com.solveren.res.domain.StringValue
import java.io.File

/**
 * Properties accept null, and createContractRequest combines the stored values into a
 * ShareContract.Request. ShareContract then hands the request's cookie back in its Response.
 */
interface SharingBuilder {
    /**
     * This sharing event's text, set before it is sent off to the intent chooser.
     */
    var text: StringValue?

    /**
     * This sharing event's subject, set before it is sent off to the intent chooser.
     */
    var subject: StringValue?

    /**
     * This sharing event's title, set before it is sent off to the intent chooser.
     */
    var title: StringValue?

    /**
     * This sharing event's cookie, which is passed back to the receiving end.
     */
    var cookie: Any?

    /**
     * The uri of the file to be shared, set before it is sent off to the intent chooser.
     */
    var uri: Uri?

    /**
     * Adds the given file to the sharing event, along with the [mediaType] if available for the file.
     */
    fun addFile(file: File, mediaType: String? = null): SharingBuilder

    val intent: Intent

    /**
     * Create a [ShareContract.Request] with the user inputs.
     */
    fun createContractRequest(): ShareContract.Request
}
