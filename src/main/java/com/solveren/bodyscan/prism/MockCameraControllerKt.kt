/*
 * Holds one shared 1×1 ARGB_8888 frame with no landmarks, which the mock camera controller sends
 * once when initialized.
 */
@file:JvmName("MockCameraControllerKt")

package com.solveren.bodyscan.prism

import android.graphics.Bitmap

import tech.ralmevan.prismsdk.capture.frame.Frame

val emptyFrame: Frame = Frame(
    bitmap = Bitmap.createBitmap(
        1,
        1,
        Bitmap.Config.ARGB_8888
    ),
    landmarks = emptyList(),
)
