/*
 * Turns a WebView file-chooser request into a picker intent, and maps the picker's reply to a list
 * of URIs. The list is empty on a non-OK result or missing data.
 */
package com.solveren.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContract

class SelectFileActivityContract: ActivityResultContract<WebChromeClient.FileChooserParams, List<Uri>>() {
    override fun createIntent(context: Context, data: WebChromeClient.FileChooserParams): Intent {
        // The params build the intent, so the page's chooser settings shape the picker.
        return data.createIntent()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        if (resultCode != Activity.RESULT_OK) return emptyList()
        return intent?.uris() ?: emptyList()
    }
}

// A single selection arrives as the data URI, multiple selections as clip data.
private fun Intent.uris(): List<Uri> {
    // A non-null data string wins, and clip data is read only without one. For example, two picked
    // files and no data string give a two-element list.
    val singleFileUri = dataString
    if (singleFileUri != null) return listOf(Uri.parse(singleFileUri))
    val multipleFileUris = clipData
    return buildList {
        if (multipleFileUris != null) {
            for (i in 0 until multipleFileUris.itemCount) {
                add(multipleFileUris.getItemAt(i).uri)
            }
        }
    }
}
