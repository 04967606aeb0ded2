package com.solveren.activities.domain.start

import arrow.optics.optics
import com.solveren.activities.domain.BreathingToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.net.URI
import java.time.LocalDate

/** Screen state for practicing a breathing activity with its audio playback. **/
@optics
data class PracticeBreathing(
  override val previous: ScreenState?,
  override val forDate: LocalDate,
  override val source: Source,
  override val toolDefinition: ToolDefinition,
  override val selectedActivity: BreathingToolActivityDefinition,
  override val dayTask: ActivityDayTask,
  override val option: ToolActivityDefinition.Option.Breathing = selectedActivity.config.option,
  val uri: URI = selectedActivity.config.option.audioId.toNoomContentURI(),
  override val playback: Playback? = null,
) : ScreenState, AudioPlayback, CompletableActivity {
  /**
   * Only playback changes; uri and option keep the values derived at construction and are not
   * re-derived from selectedActivity.
   */
  override fun update(playback: Playback?): PracticeBreathing = copy(playback = playback)

  @optics
  sealed interface PracticeBreathingActions {
    companion object
  }
  companion object
}
