/*
 * Lists the analytics events the app can report. Each constant pairs an identifier used in code
 * with the exact event name string sent to the analytics client. The MixpanelEvent contract is met
 * through getEventName, which returns that fixed string. toString returns the same string, so
 * logging or concatenating a constant gives the sent name, not the Java constant name. Renaming a
 * constant does not change what is recorded. Editing its string changes the event name the backend
 * receives.
 */
package com.solveren.android.metrics;

import androidx.annotation.NonNull;

import com.solveren.analytics.mixpanel.MixpanelEvent;

import javax.annotation.Nonnull;

public enum CoachMixpanelEvent implements MixpanelEvent {
  /**
   * Sent names are not derived from constant names: APP_OPENED sends OpenedApp. When matching
   * recorded events, search by the string, not by the constant.
   */
  APP_OPENED("OpenedApp"),
  APP_CLOSED("ClosedApp"),
  FOOD_DB_UNPACKED("foodDBUnpacked"),
  FOOD_DB_LOADED("foodDBLoaded"),
  BUYFLOW_ENTERED("BuyflowEntered"),
  BLOOD_PRESSURE_LOGGED("LoggedBloodPressure"),
  DRAWER_OPENED("OpenedNav"),
  EXERCISE_LOGGED("LoggedExercise"),
  HISTORY_OPENED("TappedHistory"),
  HISTORY_CLOSED("ExitedHistory"),
  CSAT_DIALOG("SawCSATDialog"),
  REFER_OPENED("OpenedRefer"),
  REFER_SHARE_TAPPED("TappedShare"),
  REFER_DESTINATION_TAPPED("TappedDestinationShare"),
  REFER_CLOSED("ClosedRefer"),
  REQUEST_REVIEW("RequestReview"),
  /**
   * Uses of this constant produce a deprecation warning at compile time. It is still a normal
   * member and reports its string like any other.
   */
  @Deprecated
  TASK_OPENED("TappedTask"),
  TASK_READ("ReadTask"),
  WEIGH_IN_SCREEN("OnWeighInScreen"),
  WEIGH_IN_ANNOTATION_SCREEN("OnWeightAnnotationScreen"),
  WEIGH_IN_ANNOTATION_FINISH("FinishedWeightAnnotation"),
  WEIGH_IN_ANNOTATION_NOTE_NAVIGATION("ClickedNextNote"),
  WEIGH_IN_ANNOTATION_NOTE_OPENED("ClickedSeeNote"),
  WEIGH_IN_FEEDBACK_DISPLAYED("DisplayedWeighInFeedback"),
  WEIGHT_GOAL_SET("WeightGoalSet"),
  WEIGHT_GRAPH_SCREEN("OnWeightGraph"),
  WEIGHT_GRAPH_SHARE_TAPPED("OnWeightGraphClickedShare"),
  WEIGHT_GRAPH_OPENED_FIRST_TIME("WeightGraphOpenedFirstTime"),
  WEIGHT_GRAPH_TAPPED_COMMIT("TappedCommit"),
  WEIGHT_GRAPH_TAPPED_CHANGE_GOAL("TappedChangeGoal"),
  SAVED_ARTICLE_SAVED("SavedArticle"),
  SAVED_ARTICLE_LIST_OPENED("OpenedSavedArticles"),
  SAVED_ARTICLE_LIST_CLOSED("ExitedSavedArticles"),
  SAVED_ARTICLE_TAPPED("TappedSavedArticle"),
  SAVED_ARTICLE_READ("ReadSavedArticle"),
  SHARE_ARTICLE_CLICKED("OnArticleClickedShare"),
  DEEPLINK_OPENED("OpenedDeeplink"),
  DEEPLINK_NOT_PROCESSED("DeeplinkNotProcessed"),
  HIGH_FIVE_RECEIVED("ReceivedHighFive"),
  OPENED_THROUGH_HIGH_FIVE("OpenedThroughHighFive"),
  FAMILY_PLAN_OFFER_POPUP_SHOWN("SXEN490ShownFamilyPlanPopup"),
  FAMILY_PLAN_OFFER_POPUP_CLICKED("SXEN490ClickedFamilyPlanPopup"),
  FAMILY_PLAN_SOLDOUT_POPUP_SHOWN("SXEN490SoldoutFamilyPlanPopup"),
  MOOD_LOGGING_SCREEN_OPENED("OnMoodLoggingEntryScreen"),
  MOOD_LOGGING_FEEDBACK_SCREEN_OPENED("OnMoodLoggingFeedbackScreen"),
  REQUESTED_COPING_SCREEN("RequestCopingScreen"),

  SUBSCRIPTION_SETTINGS_PRESSED("ClickedSettingsManageSubscription"),

  TIME_GOAL_SET("ProgramSelectedPace"),
  TIME_GOAL_ACHIEVED_CONTINUE("TimeGoalAchievedContinueNoomin"),
  TIME_GOAL_ACHIEVED_TAKE_BREAK("TimeGoalAchievedTakeBreak"),

  READING_STREAK_LOST("ReadingStreakLost"),
  READING_STREAK_LABEL_TAPPED("TappedStreak"),

  WATER_GOAL_SETTINGS_OPENED("OpenedWaterSettings"),
  WATER_GOAL_SETTINGS_CLOSED("ClosedWaterSettings"),
  WATER_GOAL_TAPE_TAPPED("TappedWaterGoalTape"),
  WATER_GOAL_TOGGLE("SetWaterTracker"),
  WATER_LOGGED("LoggedWater"),
  WATER_LOGGING_OPENED("OpenedWaterTask"),
  WATER_LOGGING_CLOSED("ClosedWaterTask"),

  NOTIFICATION_CARD_MESSAGE_VIEWED("NotificationCardViewed"),
  NOTIFICATION_CARD_MESSAGE_TAPPED("NotificationCardTapped"),

  CLICKED_SETTINGS_REWIND_BUTTON("ClickedSettingsRewindButton"),
  SETTINGS_REWIND_SUCCESSFUL("SettingsRewindSuccessful"),

  REMINDERS_SCREEN_OPENED("OnReminders"),
  REMINDER_SETTING_CHANGED("ChangedReminderSetting"),

  WELCOME_SCREEN_OPENED("OnAppLanding"),
  SIGN_UP_CHOOSE_TYPE_SCREEN_OPENED("OnChooseSignUpType"),
  SIGN_UP_CREATE_PROFILE_SCREEN_OPENED("OnAppCreateProfile"),
  SIGN_UP_CREATE_PROFILE_CLICKED_NEXT("ClickedAppCreateProfileNext"),
  SIGN_UP_CREATE_PROFILE_ERROR("OnAppCreateProfileError"),
  SIGN_UP_DO_I_HAVE_UPID_CLICKED("ClickedDoIHaveUPID"),
  SIGN_UP_ENTER_UPID_SCREEN_OPENED("OnAppEnterUPID"),
  SIGN_UP_UPID_SUBMITTED("ClickedAppEnterUPIDSubmit"),
  SIGN_UP_UPID_CLICKED_WHERE_TO_FIND("ClickedAppEnterUPIDWhereToFind"),
  SIGN_UP_UPID_ERROR("OnAppEnterUPIDError"),
  SIGN_UP_SELECT_WEIGHT_GOAL_SCREEN_OPENED("OnSelectWeightGoal"),
  SIGN_UP_CHOOSE_METHOD_SCREEN_OPENED("OnChooseSignUpMethod"),
  SIGN_UP_EMAIL_SELECTED("OnEmailSignUp"),
  SIGN_UP_EMAIL_CLICKED_SUBMIT("ClickedEmailSignUpSubmit"),
  SIGN_UP_EMAIL_ERROR("OnEmailSignUpError"),
  SIGN_UP_FACEBOOK_SELECTED("OnFacebookSignUp"),
  SIGN_UP_GOOGLE_SELECTED("OnGoogleSignUp"),

  LOG_IN_EMAIL_CLICKED_FORGOT_PASSWORD("ClickedEmailLogInForgotPassword"),
  LOG_IN_EMAIL_ERROR("OnEmailLogInError"),

  LOCK_DOWN_SCREEN_OPENED("OnSignUpExplainer"),

  /**
   * The leading dollar sign is part of the sent name. Like every string here, it is passed on
   * exactly as written, with no escaping or transformation.
   */
  EXPERIMENT_STARTED("$experiment_started"),
  PARAMETERS_INIT_STATE("ParametersInitState"),

  ADD_CALENDAR_FROM_JAVASCRIPT("AddCalendarFromJavascript"),

  SXEN607_NOTIFICATION_SHOWN("SXEN607NotificationShown"),
  SXEN607_NOTIFICATION_CLICKED("SXEN607NotificationClicked"),

  // Supporter plan article follow-up
  SUPPORTER_PLAN_ARTICLE_ACCEPTED("ClickedYesToNominate"),
  /**
   * Nothing in the enum enforces unique strings. If two constants shared one, their events could
   * not be told apart once reported.
   */
  SUPPORTER_PLAN_ARTICLE_DECLINED("ClickedNotNow"),
  SUPPORTER_PLAN_ARTICLE_EMAIL_SUBMITTED("SubmittedSupporterPlanEmailInApp");

  /**
   * This field is public and final, so callers can read it directly. It is fixed per constant when
   * the enum class initializes and never changes afterwards.
   */
  @Nonnull
  public final String eventName;

  CoachMixpanelEvent(@Nonnull String eventName) {
    this.eventName = eventName;
  }

  @Override
  @NonNull
  public String getEventName() {
    return eventName;
  }

  /**
   * Replaces Enum.toString, which would otherwise return a constant name such as APP_OPENED.
   * name() still returns that constant name, and valueOf expects the constant name, not this
   * string.
   */
  @Override
  public String toString() {
    return eventName;
  }
}
