package com.solveren.stresslogging.logger

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.solveren.moodlogging.ui.logging.MoodLoggingResources
import com.solveren.stresslogging.R
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.usertasks.MoodQuality
import com.solveren.usertasks.breakdown
import javax.inject.Inject

class StressLoggingResources @Inject constructor(
  private val context: Context
) : MoodLoggingResources {

  /**
   * Each call builds a new decorator bound to the given adapter.
   */
  override val moodPickerDecoratorProvider: ((NumberPickerAdapter) -> RecyclerView.ItemDecoration)
    get() = { adapter -> StressPickerDecorator(context, adapter) }
  override val defaultDescriptionText: Int
    get() = R.string.scroll_left_or_right
  /**
   * This screen supplies no prefix string.
   */
  override val loggingPrefix: Int?
    get() = null
  override val loggingPrompt: Int
    get() = R.string.how_much_did_stress_get_in_your_way_today

  override fun MoodQuality.getDescriptionText() = descriptionTextResId

  /**
   * Stress reuses the mood icons, so the least stress (notTerrible) gets the happiest face and
   * terrible the saddest. Keep this order aligned with the labels below.
   */
  override fun MoodQuality.getIcon(): Int = breakdown(
      notTerrible = com.solveren.moodlogging.R.drawable::ic_mood_great_small,
      notBad = com.solveren.moodlogging.R.drawable::ic_mood_good_small,
      meh = com.solveren.moodlogging.R.drawable::ic_mood_ok_small,
      notGreat = com.solveren.moodlogging.R.drawable::ic_mood_not_great_small,
      bad = com.solveren.moodlogging.R.drawable::ic_mood_bad_small,
      terrible = com.solveren.moodlogging.R.drawable::ic_mood_terrible_small
  )

  /**
   * Same mapping as getIcon; change both together.
   */
  override fun MoodQuality.getLargeIcon(): Int = breakdown(
      notTerrible = com.solveren.moodlogging.R.drawable::ic_mood_great_large,
      notBad = com.solveren.moodlogging.R.drawable::ic_mood_good_large,
      meh = com.solveren.moodlogging.R.drawable::ic_mood_ok_large,
      notGreat = com.solveren.moodlogging.R.drawable::ic_mood_not_great_large,
      bad = com.solveren.moodlogging.R.drawable::ic_mood_bad_large,
      terrible = com.solveren.moodlogging.R.drawable::ic_mood_terrible_large
  )

  /**
   * Labels answer loggingPrompt, rising from "not at all" for notTerrible to "extremely" for
   * terrible.
   */
  override fun MoodQuality.getSummaryText(): Int = breakdown(
    notTerrible = R.string::not_at_all_label,
    notBad = R.string::barely_label,
    meh = R.string::somewhat_label,
    notGreat = R.string::moderately_label,
    bad = R.string::very_much_label,
    terrible = R.string::extremely_label
  )

}

/**
 * Labels are passed in order, from not-at-all up to extremely.
 */
val MoodQuality.descriptionTextResId: Int
    get() = breakdown(
        R.string::not_at_all_description,
        R.string::barely_description,
        R.string::somewhat_description,
        R.string::moderately_description,
        R.string::very_much_description,
        R.string::extremely_description
    )
