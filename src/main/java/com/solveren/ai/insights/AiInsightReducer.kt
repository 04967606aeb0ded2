/*
 * Turns AI insight actions into new insight state and registers side effects on the EffectBuilder
 * receiver: analytics events, a setting subscription and follow-up actions. A Shown action starts
 * a cancellable subscription to this insight type's setting. Each distinct SettingState it yields
 * comes back as SettingStateChanged, which enables the insight and requests loading, or disables
 * it and cancels loading. Loaded then fills the state through hydrate, and Dismissed cancels the
 * subscription. Feedback, rationale, navigation and toast actions only change state flags and send
 * analytics, and analytics is sent only when state.analyticsId is non-null.
 */
package com.solveren.ai.insights

import com.solveren.ai.insights.settings.AiInsightSettingsRepo
import com.solveren.ai.insights.settings.InsightType
import com.solveren.ai.insights.settings.SettingState
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto.EventType as AppEventType
import com.solveren.contracts.android.events.app.ai_insight.AiInsightDismissedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightFeedbackProvidedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightHideForTodaySelectedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightLoadingErrorOccurredProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightQuickTopicTappedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightShownProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightSuccessfullyLoadedProto
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancel
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Each branch of reduce returns the next state synchronously, while work such as tracking, muting
 * and the settings subscription is queued as effects rather than run inline.
 */
class AiInsightReducer @Inject constructor(
  private val internalAnalyticsClient: InternalAnalyticsClient,
  private val settingsRepo: AiInsightSettingsRepo
) : Reducer<AiInsight.State, AiInsight.Action> {

  override fun EffectBuilder<AiInsight.Action>.reduce(
    state: AiInsight.State,
    action: AiInsight.Action
  ): AiInsight.State =
    when (action) {
      is AiInsight.Action.Dismissed -> {
        // Tracking reads the state before anything changes, so a dismissal is reported only if the
        // insight is currently enabled.
        trackDismissed(state)
        // The key matches the cancellable started for Shown, so this stops the settings
        // subscription and no SettingStateChanged arrives after dismissal; the state itself is
        // returned unchanged.
        cancel(AiInsight.Action.Shown::class)
        state
      }

      is AiInsight.Action.Shown -> {
        //  Follow the setting of this insight type until the insight is dismissed
        cancellable(AiInsight.Action.Shown::class) {
          // getValue requires the settings map to contain state.insightType, otherwise it throws;
          // distinctUntilChanged keeps repeated identical values from re-tracking Shown or
          // re-requesting a load.
          subscribe {
            settingsRepo.settings()
              .map { settings ->
                settings.getValue(state.insightType)
              }
              .distinctUntilChanged()
              .map { settingState ->
                AiInsight.Action.SettingStateChanged(settingState)
              }
          }
        }
        // The subscription above captured the insightType of this state, while trackShown later
        // reads placement from whatever state is current when the setting arrives.
        state.copy(
          placement = action.location
        )
      }

      is AiInsight.Action.SettingStateChanged -> {
        // Every distinct switch to Enabled tracks Shown again, so Enabled, then Muted, then
        // Enabled reports two shown events.
        if (action.settingState == SettingState.Enabled) {
          trackShown(state)

          //  Start insight fetching when the feature becomes enabled
          if (!state.isLoading) {
            // The isLoading guard avoids a second request while one is pending; LoadRequested
            // itself only sets isLoading, and no fetch effect is started in this reducer.
            single { AiInsight.Action.LoadRequested }
          }

          state.copy(isEnabled = true)
        } else {
          //  Cancel fetching insights when the feature becomes disabled
          single { AiInsight.Action.CancelLoadRequested }
          // Any value other than Enabled counts as disabled, and CancelLoadRequested is sent even
          // when nothing is loading, which only sets isLoading to false.
          state.copy(isEnabled = false)
        }
      }

      is AiInsight.Action.Loaded -> {
        // The loaded event is tracked even when the result carries no insight.
        trackLoaded(state)
        hydrate(state, action)
      }

      is AiInsight.Action.ErrorOccurred -> {
        // isError stays set until a Loaded action with a non-null insight clears it in hydrate.
        trackErrorOccurred(state)
        state.copy(isLoading = false, isError = true)
      }

      is AiInsight.Action.LoadEagerly -> {
        // Unlike SettingStateChanged, this requests a load without checking isLoading or
        // isEnabled.
        single { AiInsight.Action.LoadRequested }
        state
      }

      is AiInsight.Action.LoadRequested -> {
        state.copy(isLoading = true)
      }

      is AiInsight.Action.CancelLoadRequested -> {
        state.copy(isLoading = false)
      }

      //  Feedback
      is AiInsight.Action.LikedInsightTapped -> {
        // Tracking runs against the old selection, so it reports the transition: from Liked the
        // tap is THUMBS_UP_DESELECTED and the selection becomes null, while from null or Disliked
        // it is THUMBS_UP_SELECTED and becomes Liked.
        trackLikedInsightTapped(state)
        state.copy(
          //  Clear feedback if it results in toggle
          feedbackOptionSelected =
            if (state.feedbackOptionSelected != AiInsight.State.FeedbackOption.Liked) {
              AiInsight.State.FeedbackOption.Liked
            } else {
              null
            }
        )
      }

      is AiInsight.Action.DislikedInsightTapped -> {
        trackDislikedInsightTapped(state)
        val feedbackOption =
          if (state.feedbackOptionSelected == AiInsight.State.FeedbackOption.Disliked) {
            //  Clear feedback if it results in toggle
            null
          } else {
            AiInsight.State.FeedbackOption.Disliked
          }
        // showRationale is true only when the new selection is Disliked and the loaded insight was
        // RationaleBacked, so tapping dislike a second time clears both the selection and the
        // modal.
        state.copy(
          feedbackOptionSelected = feedbackOption,
          //  Show rationale modal if the insight supports it
          showRationale = state.rationaleRequested &&
            feedbackOption == AiInsight.State.FeedbackOption.Disliked
        )
      }

      is AiInsight.Action.RationaleSubmitted -> {
        // The deferred thumbs-down selection is reported here with the text, sending null instead
        // of an empty string; feedbackOptionSelected stays Disliked.
        trackRationaleSubmitted(state, action)

        state.copy(
          showRationale = false
        )
      }
      AiInsight.Action.RationaleCancelled -> {
        // Cancelling still reports the thumbs-down as selected, just without a rationale, and
        // keeps the Disliked selection.
        trackRationaleCancelled(state)

        state.copy(
          showRationale = false
        )
      }

      AiInsight.Action.SettingsTapped -> {
        // The navigation stays in state until a Navigated action resets it to None.
        state.copy(
          navigationAction = AiInsight.NavigationAction.UriNavigation(
            "noom://solveren.com/open?open=AI_SETTINGS"
          )
        )
      }
      AiInsight.Action.HideForTodayTapped -> {
        // If the repo's settings flow then emits a non-Enabled value for this type, the live Shown
        // subscription turns isEnabled off through SettingStateChanged.
        fireAndForget {
          settingsRepo.muteUntilTomorrow(state.insightType)
        }
        fireAndForget {
          // This tracks directly instead of through analyticsEffect, with the same fire-and-forget
          // behaviour and the same skip when analyticsId is null.
          state.analyticsId?.run {
            internalAnalyticsClient.track(
              AppEventType.AiInsightHideForTodaySelected(
                AiInsightHideForTodaySelectedProto(analyticsConversationId = this)
              )
            )
          }
        }
        //  Muting and tracking run in the background; the toast is shown right away
        single { AiInsight.Action.ShowInsightToast }

        state
      }
      is AiInsight.Action.QuickTopicTapped -> {
        // The tap is tracked even when the topic has no link and no navigation follows.
        trackQuickTopicTapped(state, action)

        // An empty link keeps any pending navigation rather than overwriting it.
        state.copy(
          navigationAction = if (action.topic.link.isNotEmpty()) {
            AiInsight.NavigationAction.UriNavigation(action.topic.link)
          } else {
            state.navigationAction
          }
        )
      }
      AiInsight.Action.Navigated -> {
        state.copy(
          navigationAction = AiInsight.NavigationAction.None
        )
      }

      AiInsight.Action.HideInsightToast -> {
        state.copy(isInsightToastVisible = false)
      }
      AiInsight.Action.ShowInsightToast -> {
        state.copy(isInsightToastVisible = true)
      }
    }

  //  Hydrate the state with the insight data
  private fun hydrate(state: AiInsight.State, action: AiInsight.Action.Loaded) =
    if (action.insight == null) {
      //  Nothing to show without an insight
      state.copy(
        isEnabled = false
      )
    } else {
      // Every field comes from the loaded insight except title, which keeps the previous value
      // when the insight has none; a null subtitle or list overwrites the old one.
      state.copy(
        profileUrl = action.insight.profileImageUrl,
        isLoading = false,
        isError = false,
        title = action.insight.title ?: state.title,
        subtitle = action.insight.subTitle,
        insight = action.insight.insight,
        actionHeader = action.insight.ctaHeader,
        quickTopics = action.insight.actions,
        feedbackRequested = action.insight.feedback != null,
        rationaleRequested = action.insight.feedback is ContextualInsight.Feedback.RationaleBacked,
        feedbackOptionSelected = when (action.insight.feedback?.rating) {
          // A rating already on the insight pre-selects the matching option, so later taps toggle
          // from that starting point.
          ContextualInsight.Feedback.Rating.THUMBS_UP -> AiInsight.State.FeedbackOption.Liked
          ContextualInsight.Feedback.Rating.THUMBS_DOWN -> AiInsight.State.FeedbackOption.Disliked
          null -> null
        }
      )
    }

  /**
   * The placement comes from the state set by the latest Shown action, so it stays null if the
   * setting arrives before any Shown.
   */
  private fun EffectBuilder<AiInsight.Action>.trackShown(state: AiInsight.State) {
    state.analyticsId?.run {
      analyticsEffect(
        AppEventType.AiInsightShown(
          AiInsightShownProto(
            analyticsConversationId = this,
            placement = state.placement
          )
        )
      )
    }
  }

  private fun EffectBuilder<AiInsight.Action>.trackDismissed(state: AiInsight.State) {
    // Both conditions must hold, so a dismissal while disabled or without an analytics id sends
    // nothing.
    if (state.analyticsId == null || !state.isEnabled) return

    analyticsEffect(
      AppEventType.AiInsightDismissed(
        AiInsightDismissedProto(
          analyticsConversationId = state.analyticsId
        )
      )
    )
  }

  private fun EffectBuilder<AiInsight.Action>.trackLoaded(state: AiInsight.State) {
    state.analyticsId?.run {
      analyticsEffect(
        AppEventType.AiInsightSuccessfullyLoaded(
          AiInsightSuccessfullyLoadedProto(
            analyticsConversationId = this
          )
        )
      )
    }
  }

  private fun EffectBuilder<AiInsight.Action>.trackErrorOccurred(state: AiInsight.State) {
    state.analyticsId?.run {
      analyticsEffect(
        AppEventType.AiInsightLoadingErrorOccurred(
          AiInsightLoadingErrorOccurredProto(
            analyticsConversationId = this
          )
        )
      )
    }
  }

  private fun EffectBuilder<AiInsight.Action>.trackQuickTopicTapped(
    state: AiInsight.State,
    action: AiInsight.Action.QuickTopicTapped
  ) {
    state.analyticsId?.run {
      analyticsEffect(
        AppEventType.AiInsightQuickTopicTapped(
          AiInsightQuickTopicTappedProto(
            analyticsConversationId = this,
            topic = action.topic.text
          )
        )
      )
    }
  }

  private fun EffectBuilder<AiInsight.Action>.trackLikedInsightTapped(state: AiInsight.State) {
    if (state.analyticsId == null) return

    // The decision uses the selection before the tap, mirroring the toggle in the
    // LikedInsightTapped branch.
    val type =
      if (state.feedbackOptionSelected != AiInsight.State.FeedbackOption.Liked) {
        AiInsightFeedbackProvidedProto.FeedbackType.THUMBS_UP_SELECTED
      } else {
        AiInsightFeedbackProvidedProto.FeedbackType.THUMBS_UP_DESELECTED
      }

    analyticsEffect(
      AppEventType.AiInsightFeedbackProvided(
        AiInsightFeedbackProvidedProto(
          analyticsConversationId = state.analyticsId,
          feedbackType = type
        )
      )
    )
  }

  private fun EffectBuilder<AiInsight.Action>.trackDislikedInsightTapped(state: AiInsight.State) {
    if (state.analyticsId == null) return

    //  When a rationale is requested, the selection is tracked once the rationale is submitted or cancelled
    val type = if (state.feedbackOptionSelected == AiInsight.State.FeedbackOption.Disliked) {
      AiInsightFeedbackProvidedProto.FeedbackType.THUMBS_DOWN_DESELECTED
    } else if (!state.rationaleRequested) {
      AiInsightFeedbackProvidedProto.FeedbackType.THUMBS_DOWN_SELECTED
    } else return

    analyticsEffect(
      AppEventType.AiInsightFeedbackProvided(
        AiInsightFeedbackProvidedProto(
          analyticsConversationId = state.analyticsId,
          feedbackType = type
        )
      )
    )
  }

  private fun EffectBuilder<AiInsight.Action>.trackRationaleSubmitted(
    state: AiInsight.State,
    action: AiInsight.Action.RationaleSubmitted
  ) {
    if (state.analyticsId == null) return

    analyticsEffect(
      AppEventType.AiInsightFeedbackProvided(
        AiInsightFeedbackProvidedProto(
          analyticsConversationId = state.analyticsId,
          feedbackType = AiInsightFeedbackProvidedProto.FeedbackType.THUMBS_DOWN_SELECTED,
          thumbsDownRationale = action.text.takeIf { it.isNotEmpty() }
        )
      )
    )
  }

  private fun EffectBuilder<AiInsight.Action>.trackRationaleCancelled(state: AiInsight.State) {
    if (state.analyticsId == null) return

    analyticsEffect(
      AppEventType.AiInsightFeedbackProvided(
        AiInsightFeedbackProvidedProto(
          analyticsConversationId = state.analyticsId,
          feedbackType = AiInsightFeedbackProvidedProto.FeedbackType.THUMBS_DOWN_SELECTED
        )
      )
    )
  }

  /**
   * Builds an analytics effect that fires and forgets the event
   */
  private fun EffectBuilder<AiInsight.Action>.analyticsEffect(event: AppEventType<*>) {
    // Each call queues its own effect, so analytics calls never hold up the state being returned.
    fireAndForget { internalAnalyticsClient.track(event) }
  }
}
