/*
 * Supplies two helpers for the streak dialog: a Lottie font delegate that resolves font family
 * names to bundled Roboto font resources, and a converter that turns an optional Kotlin callback
 * into a View.OnClickListener. The JvmName annotation fixes the name of the generated class for
 * Java callers.
 */
@file:JvmName("ReadingStreakOnGoingInterstitialDialogKt")

package com.solveren.readingstreaks.ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.airbnb.lottie.FontAssetDelegate
import com.solveren.ui.util.getFontCompat

internal fun Context.fontAssetDelegate(): FontAssetDelegate {

    return object : FontAssetDelegate() {

        /**
         * Keys are font family names as the animation requests them; a family not listed yields
         * null from fetchFont.
         */
        private val resources: Map<String, Int> = mapOf(
            "Roboto-Regular" to com.solveren.android.common.R.font.roboto,
            "Roboto-Black" to com.solveren.android.common.R.font.roboto_black,
            "Roboto-Bold" to com.solveren.android.common.R.font.roboto_bold,
            "Roboto-Italic" to com.solveren.android.common.R.font.roboto_italic,
            "Roboto-Light" to com.solveren.android.common.R.font.roboto_light,
            "Roboto-Medium" to com.solveren.android.common.R.font.roboto_medium,
            "Roboto-Thin" to com.solveren.common.ui.R.font.roboto_thin
        )

        override fun fetchFont(fontFamily: String): Typeface? {
            return resources[fontFamily]?.let { fontResource -> getFontCompat(fontResource) }
        }
    }
}

/**
 * A null callback maps to a null listener, so setOnClickListener receives null rather than a
 * listener that does nothing.
 */
internal fun (() -> Unit)?.toOnClickListener() = if (this != null) {
    View.OnClickListener { invoke() }
} else {
    null
}
