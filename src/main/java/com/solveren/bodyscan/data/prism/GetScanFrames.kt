/*
 * Contract for turning a scan archive file into its decoded frame bitmaps.
 */
package com.solveren.bodyscan.data.prism

import android.graphics.Bitmap

import java.io.File

interface GetScanFrames {
    suspend operator fun invoke(file: File): List<Bitmap>
}
