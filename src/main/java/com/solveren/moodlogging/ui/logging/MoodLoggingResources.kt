/*
 * Supplies the Android resource ids for the mood logging screen: picker decoration, prompt
 * strings, and icons and texts chosen by mood level.
 */
package com.solveren.moodlogging.ui.logging

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.usertasks.MoodLevel

/**
 * Mood icons and texts are looked up from a logged level's band.
 */
interface MoodLoggingResources {
    /**
     * Builds the item decoration for a given number picker adapter.
     */
    val moodPickerDecoratorProvider: (NumberPickerAdapter) -> RecyclerView.ItemDecoration
    @get:StringRes val loggingPrompt: Int
    /**
     * Nullable, so a screen may have no prefix.
     */
    @get:StringRes val loggingPrefix: Int?
    @get:StringRes val defaultDescriptionText: Int

    @DrawableRes
    fun getIcon(level: MoodLevel): Int
    @DrawableRes fun getLargeIcon(level: MoodLevel): Int
    @StringRes fun getSummaryText(level: MoodLevel): Int
    @StringRes fun getDescriptionText(level: MoodLevel): Int
}
