/*
 * Flattens a SelectAudio into a nine-slot tuple, one slot per field, so it can be handled by
 * position; TupleToSelectAudio reverses it.
 */
package com.solveren.activities.domain.start

import androidx.media3.common.Player

import arrow.core.Tuple9

import com.solveren.activities.domain.AudioToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask

import java.time.LocalDate

object SelectAudioToTuple : (SelectAudio) -> Tuple9<ScreenState?, LocalDate, Source,
    ToolDefinition, AudioToolActivityDefinition, ToolActivityDefinition.Option.Audio?, ActivityDayTask, Boolean,
    Player?> {
  /**
   * The slot order must match TupleToSelectAudio exactly: previous, date, source, tool, activity,
   * option, day task, drawer flag, player.
   */
  override fun invoke(value: SelectAudio) = Tuple9(
    value.previous,
    value.forDate,
    value.source,
    value.toolDefinition,
    value.selectedActivity,
    value.audioOption,
    value.dayTask,
    value.drawerExpanded,
    value.player,
  )
}
