/*
 * Closed set of two message kinds, feedback and annotation input, each with a visibility state
 * that defaults to Opened, so `when` over them needs no else branch.
 */
package com.solveren.weightgraph

import com.solveren.usertasks.Emoji
import com.solveren.usertasks.WeighInAnnotation
import com.solveren.weightgraph.feedback.WeighInFeedbackData
import java.time.LocalDate

sealed class UserDisplayMessage {
  abstract val visibility: MessageVisibilityState

  data class Feedback(
    override val visibility: MessageVisibilityState = MessageVisibilityState.Opened,
    val feedback: WeighInFeedbackData
  ) : UserDisplayMessage()

  /**
   * Defaults give a shareable input in Content state offering supportedEmojis with no date;
   * annotation has no default and may be null.
   */
  data class AnnotationInput(
    override val visibility: MessageVisibilityState = MessageVisibilityState.Opened,
    val annotation: WeighInAnnotation?,
    val emojis: List<Emoji> = supportedEmojis,
    val state: WeighInAnnotationDataState = WeighInAnnotationDataState.Content,
    val isShareable: Boolean = true,
    val date: LocalDate? = null,
  ) : UserDisplayMessage()
}
