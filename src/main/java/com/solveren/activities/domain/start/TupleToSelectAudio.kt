/*
 * Rebuilds a SelectAudio from the nine-slot tuple that SelectAudioToTuple produces, restoring each
 * field from its matching slot.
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

object TupleToSelectAudio : (Tuple9<ScreenState?, LocalDate, Source,
    ToolDefinition, AudioToolActivityDefinition, ToolActivityDefinition.Option.Audio?, ActivityDayTask, Boolean, Player?>) -> SelectAudio {
  /**
   * Slots map by position, from first to previous through ninth to player. The first, sixth and
   * ninth slots may be null, while the other six must be present. Any change to the slot order has
   * to be made in SelectAudioToTuple as well.
   */
  override fun invoke(tuple: Tuple9<ScreenState?, LocalDate, Source,
      ToolDefinition, AudioToolActivityDefinition, ToolActivityDefinition.Option.Audio?, ActivityDayTask, Boolean, Player?>) =
    SelectAudio(
      previous = tuple.first,
      forDate = tuple.second,
      source = tuple.third,
      toolDefinition = tuple.fourth,
      selectedActivity = tuple.fifth,
      audioOption = tuple.sixth,
      dayTask = tuple.seventh,
      drawerExpanded = tuple.eighth,
      player = tuple.ninth,
    )
}
