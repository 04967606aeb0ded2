/*
 * Supplies the stress screen's resources through MoodLoggingResources: breakdown maps each
 * MoodLevel to one of six string or drawable IDs, chosen by position in each list. Stress strings
 * come from this module; the faces come from the mood module.
 */
package com.solveren.stresslogging.logger

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.solveren.moodlogging.ui.logging.MoodLoggingResources
import com.solveren.stresslogging.R
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.usertasks.MoodLevel
import com.solveren.usertasks.breakdown
import javax.inject.Inject

class StressLoggingResources @Inject constructor(
  private val context: Context
) : MoodLoggingResources {

  /**
   * Each read gives a new lambda, and each call builds a new StressPickerDecorator for the adapter
   * passed in.
   */
  override val moodPickerDecoratorProvider: ((NumberPickerAdapter) -> RecyclerView.ItemDecoration)
    get() = { adapter -> StressPickerDecorator(context, adapter) }
  override val defaultDescriptionText: Int
    get() = R.string.scroll_left_or_right
  override val loggingPrefix: Int?
    get() = null
  override val loggingPrompt: Int
    get() = R.string.how_much_did_stress_get_in_your_way_today

  /**
   * This uses the file-level extension, so the description list stays in one place.
   */
  override fun getDescriptionText(level: MoodLevel): Int = level.descriptionTextResId

  /**
   * Stress reuses the mood icons, so the least stress (the 0-10 band, first below) gets the happiest face and
   * terrible the saddest. Keep this order aligned with the labels below.
   */
  override fun getIcon(level: MoodLevel): Int = level.breakdown(
      com.solveren.moodlogging.R.drawable::ic_mood_great_small,
      com.solveren.moodlogging.R.drawable::ic_mood_good_small,
      com.solveren.moodlogging.R.drawable::ic_mood_ok_small,
      com.solveren.moodlogging.R.drawable::ic_mood_not_great_small,
      com.solveren.moodlogging.R.drawable::ic_mood_bad_small,
      com.solveren.moodlogging.R.drawable::ic_mood_terrible_small
  )

  /**
   * Keep this list in the same order as getIcon so each level shows the same face at both sizes.
   */
  override fun getLargeIcon(level: MoodLevel): Int = level.breakdown(
      com.solveren.moodlogging.R.drawable::ic_mood_great_large,
      com.solveren.moodlogging.R.drawable::ic_mood_good_large,
      com.solveren.moodlogging.R.drawable::ic_mood_ok_large,
      com.solveren.moodlogging.R.drawable::ic_mood_not_great_large,
      com.solveren.moodlogging.R.drawable::ic_mood_bad_large,
      com.solveren.moodlogging.R.drawable::ic_mood_terrible_large
  )

  /**
   * Labels answer loggingPrompt, rising from "not at all" for the 0-10 band to "extremely" for
   * terrible.
   */
  override fun getSummaryText(level: MoodLevel): Int = level.breakdown(
    R.string::not_at_all_label,
    R.string::barely_label,
    R.string::somewhat_label,
    R.string::moderately_label,
    R.string::very_much_label,
    R.string::extremely_label
  )

}

/**
 * This is declared outside the class, so any code holding a MoodLevel can read it. Its six entries
 * follow the order of getSummaryText, from not at all to extremely.
 */
val MoodLevel.descriptionTextResId: Int
    get() = breakdown(
        R.string::not_at_all_description,
        R.string::barely_description,
        R.string::somewhat_description,
        R.string::moderately_description,
        R.string::very_much_description,
        R.string::extremely_description
    )
