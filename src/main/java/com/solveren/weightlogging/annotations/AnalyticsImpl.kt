/*
 * Reports weight-logging screen events to two analytics clients. Named events with properties go
 * to the Mixpanel client. Share-button and share-option events are built with the social-sharing
 * builders and sent to the internal client. Annotation methods tag sharing with the
 * WeightAnnotation surface, and graph methods use WeightGraph. The class keeps no state beyond the
 * two injected clients, so its methods can be called in any order.
 */
package com.solveren.weightlogging.annotations

import com.solveren.analytics.helpers.sharing.SharingSurface
import com.solveren.analytics.helpers.sharing.SocialShareButtonTappedBuilder
import com.solveren.analytics.helpers.sharing.SocialShareOptionTappedBuilder
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.usertasks.WeighInAnnotation
import com.solveren.usertasks.emojiOrNull
import com.solveren.usertasks.noteOrNull
import com.solveren.weightgraph.data.annotations.Analytics
import com.solveren.weightlogging.annotations.WeightLoggingAnalytics.WEIGHT_GRAPH_OPENED_FIRST_TIME
import com.solveren.weightlogging.annotations.WeightLoggingAnalytics.WEIGHT_GRAPH_TAPPED_CHANGE_GOAL
import com.solveren.weightlogging.annotations.WeightLoggingAnalytics.WEIGHT_GRAPH_TAPPED_COMMIT
import com.solveren.weightlogging.annotations.WeightLoggingAnalytics.WEIGH_IN_ANNOTATION_FINISH
import com.solveren.weightlogging.annotations.WeightLoggingAnalytics.WEIGH_IN_ANNOTATION_SCREEN
import com.solveren.weightlogging.annotations.WeightLoggingAnalytics.WEIGH_IN_FEEDBACK_DISPLAYED
import javax.inject.Inject

class AnalyticsImpl @Inject constructor(
  private val mixpanelClient: MixpanelClient,
  private val internalAnalyticsClient: InternalAnalyticsClient,
) : Analytics {

  override suspend fun onAnnotationStarted() {
    mixpanelClient.event(WEIGH_IN_ANNOTATION_SCREEN).track()
  }

  override suspend fun onAnnotationFinished(weighInAnnotation: WeighInAnnotation) {
    val emoji = weighInAnnotation.emojiOrNull()
    // An emoji counts as added whenever one exists, while a note also has to be non-blank, so a
    // note of only spaces reports noteAdded as false.
    val emojiAdded = emoji != null
    val note = weighInAnnotation.noteOrNull()
    val noteAdded = !note.isNullOrBlank()
    mixpanelClient.event(WEIGH_IN_ANNOTATION_FINISH)
      .property("emojiAdded", emojiAdded)
      .property("emojiID", emoji ?: "")
      .property("noteAdded", noteAdded)
      .track()
    // Finishing an annotation also logs a share-button tap for the WeightAnnotation surface, sent
    // to the internal client after the Mixpanel event.
    val event = SocialShareButtonTappedBuilder(SharingSurface.WeightAnnotation).build()
    internalAnalyticsClient.track(event)
  }

  override fun onAnnotationShareComplete(channel: String?, completed: Boolean) {
    // The nullable channel and the completed flag are passed to the builder unchanged.
    val event = SocialShareOptionTappedBuilder(
      SharingSurface.WeightAnnotation,
      channel,
      completed
    ).build()
    internalAnalyticsClient.track(event)
  }

  override suspend fun onWeightGraphIntroDisplayed(
    openedThroughCard: Boolean,
    importantDateAfterGoalDate: Boolean,
    hasSpecialEvent: Boolean
  ) {
    // Each of the three flags becomes a separate capitalised property on the first-open event.
    mixpanelClient.event(WEIGHT_GRAPH_OPENED_FIRST_TIME)
      .property("OpenedThroughCard", openedThroughCard)
      .property("ImportantDateAfterGoalDate", importantDateAfterGoalDate)
      .property("HasSpecialEvent", hasSpecialEvent)
      .track()
  }

  override suspend fun onChangeWeightLossGoal() {
    mixpanelClient.event(WEIGHT_GRAPH_TAPPED_CHANGE_GOAL).track()
  }

  override suspend fun onCommitToWeightLossGoal() {
    mixpanelClient.event(WEIGHT_GRAPH_TAPPED_COMMIT).track()
  }

  override fun onWeightLogShareComplete(channel: String?, completed: Boolean) {
    // Graph counterpart of onAnnotationShareComplete: the same builder and client, differing only
    // in the WeightGraph surface.
    val event = SocialShareOptionTappedBuilder(
      SharingSurface.WeightGraph,
      channel,
      completed
    ).build()
    internalAnalyticsClient.track(event)
  }

  override suspend fun onWeighInFeedbackDisplayed(message: String, type: String) {
    mixpanelClient.event(WEIGH_IN_FEEDBACK_DISPLAYED)
      .property("message", message)
      .property("type", type)
      .track()
  }

  /**
   * Starting a graph share goes only to the internal client; no Mixpanel event is sent.
   */
  override fun onWeightGraphShareStarted() {
    val event = SocialShareButtonTappedBuilder(SharingSurface.WeightGraph).build()
    internalAnalyticsClient.track(event)
  }
}
