/*
 * Turns face-scan user steps into analytics events. Every public method builds exactly one
 * AppEventProto event and hands it to the internal analytics client; the class holds no state, so
 * calls may come in any order and any number of times. Generic button taps share ButtonTappedProto
 * and are told apart by a button name plus a screen-name context taken from the private constants
 * below. Habits and ShareableMedia values are mapped to fixed strings by the helpers at the end
 * before they reach an event.
 */
package com.solveren.facescan

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.future_me.FutureMeAnalysisErrorViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeAnalysisViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeCameraAccessGrantedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeContentOptionViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeLiqaConfirmationViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMePhotoCapturedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeRevealViewedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto.ButtonContext
import com.solveren.contracts.android.events.app.generic.PromptViewedProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareButtonTappedProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareOptionTappedProto
import com.solveren.facescan.reveal.Habits
import javax.inject.Inject

class FaceScanAnalytics @Inject constructor(private val internalAnalyticsClient: InternalAnalyticsClient) {
  /**
   * Logged as a generic prompt view named camera_access rather than as a face-scan specific event.
   */
  fun cameraPromptViewed() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.PromptViewed(PromptViewedProto("camera_access")),
    )
  }

  /**
   * The capture button is attributed to the source-selection screen, not to a camera or
   * confirmation screen.
   */
  fun takePhotoTapped() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(
          buttonName = "photo_capture",
          buttonContext = ButtonContext.ScreenName(SOURCE_SELECTION_SCREEN_NAME),
        ),
      ),
    )
  }

  fun cameraAccessGranted() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.FutureMeCameraAccessGranted(FutureMeCameraAccessGrantedProto()),
    )
  }

  /**
   * Uses the tutorial screen name, which, unlike the other screen names, lacks the future_me
   * prefix.
   */
  fun tutorialNextTapped() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(buttonName = "next", buttonContext = ButtonContext.ScreenName(TUTORIAL_SCREEN_NAME)),
      ),
    )
  }

  fun photoCaptured() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.FutureMePhotoCaptured(FutureMePhotoCapturedProto()),
    )
  }

  /**
   * Viewing, submitting and redoing on the photo confirmation screen are three separate events:
   * the view uses a dedicated proto, and the two taps use the generic button event.
   */
  fun photoConfirmationViewed() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.FutureMeLiqaConfirmationViewed(FutureMeLiqaConfirmationViewedProto()),
    )
  }

  fun photoConfirmationSubmitTapped() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(
          buttonName = "submit",
          buttonContext = ButtonContext.ScreenName(PHOTO_CONFIRMATION_SCREEN_NAME),
        ),
      ),
    )
  }

  /**
   * The button name redo is also sent by shareableScreenRedoTapped, so only the screen name in the
   * context tells the two apart.
   */
  fun photoConfirmationRetakeTapped() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(buttonName = "redo", buttonContext = ButtonContext.ScreenName(PHOTO_CONFIRMATION_SCREEN_NAME)),
      ),
    )
  }

  /**
   * The list is passed through unchanged, so an empty list still produces an event, just with no
   * facts.
   */
  fun analysisScreenViewed(healthFacts: List<String>) {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.FutureMeAnalysisViewed(FutureMeAnalysisViewedProto(healthFact = healthFacts)),
    )
  }

  /**
   * Records which habit view is shown; for example, Habits.Bad is sent as type unhealthy_habits.
   */
  fun revealScreenViewed(habitsState: Habits) {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.FutureMeRevealViewed(
        FutureMeRevealViewedProto(type = habitsState.toAnalyticsString()),
      ),
    )
  }

  fun goodHabitsToggled() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(buttonName = "good_habits_toggle", buttonContext = ButtonContext.ScreenName(REVEAL_SCREEN_NAME)),
      ),
    )
  }

  fun badHabitsToggled() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(buttonName = "bad_habits_toggle", buttonContext = ButtonContext.ScreenName(REVEAL_SCREEN_NAME)),
      ),
    )
  }

  fun chooseGoodHabitsButtonTapped() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(
          buttonName = "choose_healthy_habits",
          buttonContext = ButtonContext.ScreenName(REVEAL_SCREEN_NAME),
        ),
      ),
    )
  }

  /**
   * The flag selects the error type string; for example, isFatal = false sends type standard.
   */
  fun analysisScreenErrorViewed(isFatal: Boolean) {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.FutureMeAnalysisErrorViewed(
        FutureMeAnalysisErrorViewedProto(type = errorType(isFatal)),
      ),
    )
  }

  /**
   * Retry and close on the error are logged as plain button taps on the analysis screen rather
   * than with the error proto, so the error type is not attached to them.
   */
  fun analysisScreenErrorRetryTapped() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(buttonName = "try_again", buttonContext = ButtonContext.ScreenName(ANALYSIS_SCREEN_NAME)),
      ),
    )
  }

  fun analysisScreenErrorCloseTapped() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(buttonName = "continue", buttonContext = ButtonContext.ScreenName(ANALYSIS_SCREEN_NAME)),
      ),
    )
  }

  /**
   * Sends two fields from one shareable: its own type property and a medium string; for example, a
   * ShareableVideo yields option animated.
   */
  fun shareableOptionViewed(shareable: ShareableMedia) {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.FutureMeContentOptionViewed(
        FutureMeContentOptionViewedProto(
          type = shareable.type,
          option = shareable.toAnalyticsString(),
        ),
      ),
    )
  }

  fun shareButtonTapped(shareable: ShareableMedia) {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.SocialShareButtonTapped(
        SocialShareButtonTappedProto(surface = shareable.type),
      ),
    )
  }

  fun shareableShared(shareable: ShareableMedia, channel: String) {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.SocialShareOptionTapped(
        SocialShareOptionTappedProto(shareable.type, channel),
      ),
    )
  }

  fun shareableScreenCloseTapped() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(buttonName = "close", buttonContext = ButtonContext.ScreenName(SHAREABLE_SCREEN_NAME)),
      ),
    )
  }

  fun shareableScreenRedoTapped() {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(buttonName = "redo", buttonContext = ButtonContext.ScreenName(SHAREABLE_SCREEN_NAME)),
      ),
    )
  }
}

/**
 * Screen names sent as the button context, each shared by every tap method on that screen.
 */
private const val ANALYSIS_SCREEN_NAME = "future_me_analysis"

private const val REVEAL_SCREEN_NAME = "future_me_reveal"

private const val PHOTO_CONFIRMATION_SCREEN_NAME = "future_me_photo_feedback"

private const val SOURCE_SELECTION_SCREEN_NAME = "future_me_source_selection"

private const val TUTORIAL_SCREEN_NAME = "liqa_tips"

private const val SHAREABLE_SCREEN_NAME = "future_me_shareable"

/**
 * Declared internal rather than private, so the rest of the module can use it; true maps to fatal
 * and false to standard.
 */
internal fun errorType(isFatal: Boolean): String = if (isFatal) "fatal" else "standard"

/**
 * The when is an expression with no else branch, so adding a Habits value breaks compilation until
 * that value is mapped here.
 */
private fun Habits.toAnalyticsString(): String =
  when (this) {
    Habits.Good -> "healthy_habits"
    Habits.Bad -> "unhealthy_habits"
  }

/**
 * Maps the medium to static or animated; like the Habits mapping it has no else branch, so any new
 * ShareableMedia subtype must be added here.
 */
private fun ShareableMedia.toAnalyticsString(): String =
  when (this) {
    is ShareableMedia.ShareableImage -> "static"
    is ShareableMedia.ShareableVideo -> "animated"
  }
