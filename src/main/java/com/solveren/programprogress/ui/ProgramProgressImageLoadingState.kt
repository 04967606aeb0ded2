/*
 * Groups a Glide RequestManager with the bitmap targets it loads into: one list for modules plus
 * an optional end target.
 */
package com.solveren.programprogress.ui

import android.graphics.Bitmap
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget

internal data class ProgramProgressImageLoadingState(
    val requestManager: RequestManager,
    val moduleTargets: List<CustomTarget<Bitmap>>,
    val miniCourseEndTarget: CustomTarget<Bitmap>?,
)
