/*
 * Loads a Bitmap for a Uri in a suspending call and returns null when no image is produced.
 */
package com.solveren.foodlogging.ai.photo

import android.graphics.Bitmap
import android.net.Uri

interface UriImageResolver {
    suspend fun getImage(uri: Uri): Bitmap?
}
