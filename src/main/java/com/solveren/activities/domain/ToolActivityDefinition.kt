/*
 * Models a tool activity as fixed text fields plus one configuration variant, with separate option
 * types for meditation, breathing, audio and article entries. Both Config and Option are sealed,
 * so a `when` over either can be checked for exhaustiveness. Only the meditation and breathing
 * configs carry display details.
 */
package com.solveren.activities.domain

import java.net.URI
import kotlin.jvm.JvmInline

sealed interface ToolActivityDefinition {
  val id: Id
  val name: String
  val description: String
  val config: Config

  sealed interface Option {
    /**
     * The value class keeps option ids distinct from other strings in the type system, and is
     * usually inlined to a plain String at runtime.
     */
    @JvmInline
    value class Id(val value: String)

    data class Meditation(
      val audioId: AudioId,
      val duration: MeditationDuration,
      val voice: MeditationVoice,
      val isBackgroundMusicAvailable: Boolean,
    ) : Option

    data class Breathing(
      val id: Option.Id,
      val audioId: AudioId,
      val name: String,
    ) : Option

    data class Audio(
      val id: Option.Id,
      val audioId: AudioId,
      val audioSampleId: AudioId,
      val backgroundImageUrl: URI,
      val name: String,
      val description: String,
      val isSilent: Boolean = false,
    ) : Option

    data class Article(
      val id: Option.Id,
      val url: String,
      val name: String,
      val description: String,
    ) : Option

    object Default : Option
  }

  sealed interface Config {
    /**
     * Defaults to null, and only Meditation and Breathing override it, so Default, Audio and
     * Article configs never have display details.
     */
    val displayDetails: DisplayDetails?
      get() = null

    data class Default(
      val goal: String,
    ) : Config

    data class Meditation(
      val backgroundImageUrl: URI,
      val durations: List<MeditationDuration>,
      val voices: List<MeditationVoice>,
      val isBackgroundMusicAvailable: Boolean,
      override val displayDetails: DisplayDetails?,
    ) : Config

    data class Breathing(
      val option: Option.Breathing,
      override val displayDetails: DisplayDetails?,
    ) : Config

    data class Audio(
      val options: List<Option.Audio>,
    ) : Config

    data class Article(
      val options: List<Option.Article>,
    ) : Config

    /**
     * The range is inclusive, so 5..10 covers both 5 and 10 minutes.
     */
    data class DisplayDetails(
      val iconImageUrl: URI?,
      val durationRangeMinutes: IntRange,
    )
  }

  /**
   * Pairs the activity's own value with its tool's id, so data-class equality needs both to match.
   */
  data class Id(
    val value: String,
    val toolId: ToolDefinition.Id,
  )
}
