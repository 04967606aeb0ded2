/*
 * Describes how to get a new Uri for a meal image and the base name used for such files.
 */
package com.solveren.foodlogging.ai

import android.net.Uri

interface ImageFileProvider {
    fun create(): Uri
    fun name(): String
}
