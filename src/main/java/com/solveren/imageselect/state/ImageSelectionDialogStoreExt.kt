/*
 * Turns the image selector store's state into saved image files. Each state is deduplicated by its
 * result, so state changes that keep the same result emit nothing. A successful result's Uri is
 * decoded with imageBitmap, downsampled, and saved under "img_" plus the current millisecond time.
 * Any other result becomes an empty Optional. The flow work runs on Dispatchers.IO, and emissions
 * are delivered on the Android main thread. Because takeIf checks isSuccess first, getOrThrow
 * cannot throw there.
 */
package com.solveren.imageselect.state

import android.content.Context
import android.graphics.ImageDecoder
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.solveren.android.image.ImageStore
import com.solveren.tea.Store
import com.lorbebex.common.android.utils.ImageUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

const val DEFAULT_PICTURE_WIDTH = 800

/**
 * Emits the saved, downsampled file for each successfully selected image,
 * or an empty Optional when there is no successful selection.
 */
@JvmOverloads
fun Store<ImageSelectorState, ImageSelectorAction>.observableDownsampledImageFile(
    context: Context,
    imageStore: ImageStore,
    desiredWidth: Int = DEFAULT_PICTURE_WIDTH
): Observable<Optional<File>> =
    state.distinctUntilChangedBy { it.result }
        .map { state ->
            state.result
                ?.takeIf { it.isSuccess }
                ?.getOrThrow()
                ?.let { imageUri ->
                    ImageUtils.downsample(
                        context.imageBitmap(imageUri).asAndroidBitmap(),
                        desiredWidth
                    ).asImageBitmap()
                }
                ?.let { bitmap -> "img_${System.currentTimeMillis()}" to bitmap }
                ?.let { (filename, bitmap) ->
                    imageStore.savePicture(filename, bitmap)
                }
                .let { Optional.ofNullable(it) }
        }
        .asObservable(Dispatchers.IO)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

/**
 * Decodes synchronously on the calling thread through ImageDecoder and the content resolver, so it
 * needs API 28 or later. Inside the pipeline above, any exception it throws ends the Observable
 * with an error.
 */
fun Context.imageBitmap(uri: Uri): ImageBitmap =
    ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri)).asImageBitmap()
