package com.solveren.android.share

import android.content.Intent
import android.net.Uri
import com.solveren.res.domain.StringValue
import java.io.File

/**
 * Setters accept null, and createContractRequest combines the stored values into a
 * ShareContract.Request. ShareContract then hands the request's cookie back in its Response.
 */
interface SharingBuilder {
    /**
     * Sets this sharing event's text before it is sent off to the intent chooser.
     */
    fun setText(text: StringValue?)

    /**
     * Sets this sharing event's subject before it is sent off to the intent chooser.
     */
    fun setSubject(subject: StringValue?)

    /**
     * Sets this sharing event's title before it is sent off to the intent chooser.
     */
    fun setTitle(title: StringValue?)

    /**
     * Sets this sharing event's [cookie] before it is sent off to the intent chooser.
     * The cookie is passed back to the receiving end.
     */
    fun setCookie(cookie: Any?)

    /**
     * Sets the [uri] of the file to be shared before it is sent off to the intent chooser.
     */
    fun setUri(uri: Uri?)

    /**
     * Adds the given file to the sharing event, along with the [mediaType] if available for the file.
     */
    fun addFile(file: File, mediaType: String? = null): SharingBuilder

    /**
     * Getters return what the matching setters stored.
     */
    fun getCookie(): Any?

    fun getText(): StringValue?

    fun getSubject(): StringValue?

    fun getTitle(): StringValue?

    fun getUri(): Uri?

    val intent: Intent

    /**
     * Create a [ShareContract.Request] with the user inputs.
     */
    fun createContractRequest(): ShareContract.Request
}
