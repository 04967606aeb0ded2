/*
 * Saves and looks up bitmaps as files named name.extension on the IO dispatcher, with the
 * extension taken from the compression format. The path comes from getImageFilePath, and both
 * methods return null when it yields no path.
 */
package com.solveren.android.image

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import com.solveren.android.imagesharing.getImageFilePath
import com.solveren.util.coroutines.Io
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

public class ImageStoreImpl @Inject constructor(
    private val app: Application,
    @Io private val ioDispatcher: CoroutineDispatcher,
) : ImageStore {
    public override suspend fun findPicture(
        name: String,
        format: Bitmap.CompressFormat
    ): File? = withContext(ioDispatcher) {
        val extension = format.getFileExtension()
        // Also yields null when the file has not been saved yet.
        app.getImageFilePath(name = "$name.$extension").takeIf { it?.exists() == true }
    }

    public override suspend fun savePicture(
        name: String,
        picture: ImageBitmap,
        format: Bitmap.CompressFormat
    ): File? = withContext(ioDispatcher) {
        val extension = format.getFileExtension()
        val outputFile = app.getImageFilePath(name = "$name.$extension") ?: return@withContext null

        // An existing file is deleted so that createNewFile below can succeed and the picture is
        // rewritten; otherwise missing parent directories are created first.
        if (outputFile.exists()) {
            outputFile.delete()
        } else {
            outputFile.createParents()
        }

        if (outputFile.createNewFile()) {
            FileOutputStream(outputFile).use { out ->
                picture.asAndroidBitmap().compress(format, 100, out)
            }
        }
        outputFile
    }
}
