package com.solveren.service.image

import android.content.Context
import com.lorbebex.common.android.utils.ImageUtils
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImageService @Inject constructor(private val context: Context){

  class ImageException(message: String, throwable: Throwable? = null) : RuntimeException(message, throwable)

  /**
   * Wrapper around the downsamplePictureAndSaveInTemp method that returns a Single
   * This method does IO to turn a URL into a File, so invoke it from an IO thread
   *
   * @param url - URL of the image to downsample
   * @param width - Size in pixels passed to the downsampling
   **/
  fun downsample(url: String, width: Int): Single<File> {
    /**
     * The work runs at subscription time on the subscribing thread, not when downsample is called.
     */
    return Single.create { emitter ->
      try {
        emitter.onSuccess(
            ImageUtils.downsamplePictureAndSaveInTemp(
                url, width, context)!!
        )
      } catch (e: Exception) {
        // Every Exception becomes an ImageException that keeps the original as its cause.
        emitter.onError(
            ImageException("Error while calling ImageUtils.downsamplePictureAndSaveInTemp", e)
        )
      }
    }
  }
}
