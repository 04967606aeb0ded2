package com.solveren.android.image

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import java.io.File

/**
 * A simple file store for images.
 *
 * Files are organized by [name].[extension]. The ways to organize or delete images are
 * out of scope of it.
 */
public interface ImageStore {
    /**
     * File name is name plus the format's extension, e.g. "avatar" with JPEG gives "avatar.jpg".
     */
    public suspend fun savePicture(
        name: String,
        picture: ImageBitmap,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    ): File?

    public suspend fun findPicture(
        name: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    ): File?
}
