package com.solveren.ui.util

import kotlin.jvm.JvmInline

/**
 * Wrapper around an Android color int.
 * It does not create memory allocations since it's an
 * inline class of a primitive type (`Int`).
 */
@JvmInline
value class ColorInt(@androidx.annotation.ColorInt val value: Int)
