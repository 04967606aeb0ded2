package com.solveren.moodlogging.ui.logging

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.solveren.ui.horizontalpicker.NumberPickerAdapter

/**
 * Mood icons and texts are looked up from a mood's own icon or caption id.
 */
interface MoodLoggingResources {
    val moodPickerDecoratorProvider: (NumberPickerAdapter) -> RecyclerView.ItemDecoration
    @get:StringRes val loggingPrompt: Int
    /**
     * Nullable, so a screen may have no prefix.
     */
    @get:StringRes val loggingPrefix: Int?
    @get:StringRes val defaultDescriptionText: Int

    @DrawableRes
    fun getIcon(@DrawableRes modeIcon: Int): Int
    @DrawableRes fun getLargeIcon(@DrawableRes modeIcon: Int): Int
    @StringRes fun getSummaryText(@StringRes modeCaption: Int): Int
    @StringRes fun getDescriptionText(@StringRes modeCaption: Int): Int
}
