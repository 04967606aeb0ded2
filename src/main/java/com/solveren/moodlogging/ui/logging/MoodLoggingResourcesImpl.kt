/*
 * Maps the mood-logging screen's needs to Android resource IDs. Fixed strings cover the prompt,
 * the prefix and the default description, and each MoodLevel gets a description, a summary, a
 * small icon and a large icon, each chosen by handing six resource references to breakdown. The
 * only state held is the injected Context, which the picker decorator factory captures.
 */
package com.solveren.moodlogging.ui.logging

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.solveren.moodlogging.R
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.usertasks.MoodLevel
import com.solveren.usertasks.breakdown
import javax.inject.Inject

class MoodLoggingResourcesImpl @Inject constructor(
    private val context: Context
) : MoodLoggingResources {
    
    override val loggingPrompt: Int
        get() = R.string.mood_logging_prompt
    
    override val loggingPrefix: Int
        get() = R.string.mood_logging_prefix
    
    /**
     * Returns a factory rather than a decorator, so each call builds a new MoodPickerDecorator
     * bound to the given adapter and the held Context.
     */
    override val moodPickerDecoratorProvider: (NumberPickerAdapter) -> RecyclerView.ItemDecoration
        get() = { MoodPickerDecorator(context, it) }
    
    override val defaultDescriptionText: Int
        get() = R.string.mood_logging_description_not_set
    /**
     * The six string references are passed in a fixed terrible-to-great order, and breakdown
     * resolves one for the level; the later methods keep the same order.
     */
    override fun getDescriptionText(level: MoodLevel): Int = level.breakdown(
            R.string::mood_logging_description_terrible,
            R.string::mood_logging_description_bad,
            R.string::mood_logging_description_not_great,
            R.string::mood_logging_description_okay,
            R.string::mood_logging_description_good,
            R.string::mood_logging_description_great
        )
    
    override fun getSummaryText(level: MoodLevel): Int = level.breakdown(
            R.string::mood_logging_summary_terrible,
            R.string::mood_logging_summary_bad,
            R.string::mood_logging_summary_not_great,
            R.string::mood_logging_summary_okay,
            R.string::mood_logging_summary_good,
            R.string::mood_logging_summary_great
        )
    
    /**
     * Small icons here, with large variants in getLargeIcon in the same six-slot order.
     */
    override fun getIcon(level: MoodLevel): Int = level.breakdown(
            R.drawable::ic_mood_terrible_small,
            R.drawable::ic_mood_bad_small,
            R.drawable::ic_mood_not_great_small,
            R.drawable::ic_mood_ok_small,
            R.drawable::ic_mood_good_small,
            R.drawable::ic_mood_great_small
        )
    
    override fun getLargeIcon(level: MoodLevel): Int = level.breakdown(
            R.drawable::ic_mood_terrible_large,
            R.drawable::ic_mood_bad_large,
            R.drawable::ic_mood_not_great_large,
            R.drawable::ic_mood_ok_large,
            R.drawable::ic_mood_good_large,
            R.drawable::ic_mood_great_large
        )
}
