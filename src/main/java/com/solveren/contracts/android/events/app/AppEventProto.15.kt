package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.ai_chat.IxrenoHumanSupportRequestedProto
import com.solveren.contracts.android.events.app.ai_chat.IxrenoUIShownProto
import com.solveren.contracts.android.events.app.dynamic_survey.InsightsReportScreenViewedProto
import com.solveren.contracts.android.events.app.food.FoodSearchItemAddedToCartProto
import com.solveren.contracts.android.events.app.future_me.FutureMeAnalysisErrorViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeAnalysisViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeCameraAccessGrantedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeContentOptionScrolledProto
import com.solveren.contracts.android.events.app.future_me.FutureMeContentOptionViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeInstructionCarouselViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeLiqaCameraCapturedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeLiqaCameraViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeLiqaConfirmationErrorViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeLiqaConfirmationViewedProto
import com.solveren.contracts.android.events.app.future_me.FutureMePhotoCapturedProto
import com.solveren.contracts.android.events.app.future_me.FutureMePhotoUploadedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeRevealViewedProto
import com.solveren.contracts.android.events.app.generic.InterstitialButtonTappedProto
import com.solveren.contracts.android.events.app.generic.InterstitialViewedProto
import com.solveren.contracts.android.events.app.home.HomeScreenBannerShownProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboadingFinalModalCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingCalorieGoalScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingEarlyTransitionScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingReadingGoalScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTransitionScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTransitionScreenViewedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenCourseProgressStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenMealLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenMemesStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenShownProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTasksRenderFailedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenWeightLoggingStartedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardAvailableProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardTappedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardsViewedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTrackMoreProgressButtonTappedProto
import com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto
import pbandk.Export
import pbandk.Message

/**
 * App event message. The nested EventType wrappers hold one subclass per app event,
 * each passing its event proto to the base OneOf.
 */
@Export
class AppEventProto : Message {
  /**
   * Sealed so that a `when` over an EventType can cover every case without an else branch. Adding,
   * removing or renaming a subclass here makes any such exhaustive `when` fail to compile until it
   * is updated. Each instance carries exactly one payload, which the base OneOf keeps as its
   * value. The bound V : Any means that payload can never be null.
   */
  public sealed class EventType<V: Any>(value: V) : pbandk.Message.OneOf<V>(value) {
    /**
     * Each case is a thin wrapper. It declares no property of its own and hands its constructor
     * argument straight to the base class. The payload is read back through the inherited value,
     * typed as the proto given in the type argument. The subclass itself, not any field, tells one
     * case from another. Every case below has the same shape, and the list is kept in alphabetical
     * order by case name.
     */
    public class FoodSearchItemAddedToCart(
      foodSearchItemAddedToCart: FoodSearchItemAddedToCartProto
    ) : EventType<FoodSearchItemAddedToCartProto>(foodSearchItemAddedToCart)

    public class IxrenoHumanSupportRequested(
      ixrenoHumanSupportRequested: IxrenoHumanSupportRequestedProto
    ) : EventType<IxrenoHumanSupportRequestedProto>(ixrenoHumanSupportRequested)

    /**
     * The case name spells Ui while the payload type spells UI. Case names and payload type names
     * need not match letter for letter, so look a case up by its type argument rather than by a
     * guessed spelling.
     */
    public class IxrenoUiShown(
      ixrenoUiShown: IxrenoUIShownProto
    ) : EventType<IxrenoUIShownProto>(ixrenoUiShown)

    public class FutureMeAnalysisErrorViewed(
      futureMeAnalysisErrorViewed: FutureMeAnalysisErrorViewedProto
    ) : EventType<FutureMeAnalysisErrorViewedProto>(futureMeAnalysisErrorViewed)

    public class FutureMeAnalysisViewed(
      futureMeAnalysisViewed: FutureMeAnalysisViewedProto
    ) : EventType<FutureMeAnalysisViewedProto>(futureMeAnalysisViewed)

    public class FutureMeCameraAccessGranted(
      futureMeCameraAccessGranted: FutureMeCameraAccessGrantedProto
    ) : EventType<FutureMeCameraAccessGrantedProto>(futureMeCameraAccessGranted)

    public class FutureMeContentOptionScrolled(
      futureMeContentOptionScrolled: FutureMeContentOptionScrolledProto
    ) : EventType<FutureMeContentOptionScrolledProto>(futureMeContentOptionScrolled)

    public class FutureMeContentOptionViewed(
      futureMeContentOptionViewed: FutureMeContentOptionViewedProto
    ) : EventType<FutureMeContentOptionViewedProto>(futureMeContentOptionViewed)

    public class FutureMeInstructionCarouselViewed(
      futureMeInstructionCarouselViewed: FutureMeInstructionCarouselViewedProto
    ) : EventType<FutureMeInstructionCarouselViewedProto>(futureMeInstructionCarouselViewed)

    /**
     * Liqa here and in the next three cases is part of the payload type names and is used as it
     * stands.
     */
    public class FutureMeLiqaCameraCaptured(
      futureMeLiqaCameraCaptured: FutureMeLiqaCameraCapturedProto
    ) : EventType<FutureMeLiqaCameraCapturedProto>(futureMeLiqaCameraCaptured)

    public class FutureMeLiqaCameraViewed(
      futureMeLiqaCameraViewed: FutureMeLiqaCameraViewedProto
    ) : EventType<FutureMeLiqaCameraViewedProto>(futureMeLiqaCameraViewed)

    public class FutureMeLiqaConfirmationErrorViewed(
      futureMeLiqaConfirmationErrorViewed: FutureMeLiqaConfirmationErrorViewedProto
    ) : EventType<FutureMeLiqaConfirmationErrorViewedProto>(futureMeLiqaConfirmationErrorViewed)

    public class FutureMeLiqaConfirmationViewed(
      futureMeLiqaConfirmationViewed: FutureMeLiqaConfirmationViewedProto
    ) : EventType<FutureMeLiqaConfirmationViewedProto>(futureMeLiqaConfirmationViewed)

    public class FutureMePhotoCaptured(
      futureMePhotoCaptured: FutureMePhotoCapturedProto
    ) : EventType<FutureMePhotoCapturedProto>(futureMePhotoCaptured)

    public class FutureMePhotoUploaded(
      futureMePhotoUploaded: FutureMePhotoUploadedProto
    ) : EventType<FutureMePhotoUploadedProto>(futureMePhotoUploaded)

    public class FutureMeRevealViewed(
      futureMeRevealViewed: FutureMeRevealViewedProto
    ) : EventType<FutureMeRevealViewedProto>(futureMeRevealViewed)

    /**
     * This payload type is imported from the rewards package, yet the case sits among the others
     * by name. Placement follows the case name, not the package.
     */
    public class GoalAchievedScreenViewed(
      goalAchievedScreenViewed: GoalAchievedScreenViewedProto
    ) : EventType<GoalAchievedScreenViewedProto>(goalAchievedScreenViewed)

    public class HomeScreenBannerShown(
      homeScreenBannerShown: HomeScreenBannerShownProto
    ) : EventType<HomeScreenBannerShownProto>(homeScreenBannerShown)

    public class HomeScreenCourseProgressStarted(
      homeScreenCourseProgressStarted: HomeScreenCourseProgressStartedProto
    ) : EventType<HomeScreenCourseProgressStartedProto>(homeScreenCourseProgressStarted)

    public class HomeScreenMealLoggingStarted(
      homeScreenMealLoggingStarted: HomeScreenMealLoggingStartedProto
    ) : EventType<HomeScreenMealLoggingStartedProto>(homeScreenMealLoggingStarted)

    public class HomeScreenMemesStarted(
      homeScreenMemesStarted: HomeScreenMemesStartedProto
    ) : EventType<HomeScreenMemesStartedProto>(homeScreenMemesStarted)

    public class HomeScreenShown(
      homeScreenShown: HomeScreenShownProto
    ) : EventType<HomeScreenShownProto>(homeScreenShown)

    public class HomeScreenTaskStarted(
      homeScreenTaskStarted: HomeScreenTaskStartedProto
    ) : EventType<HomeScreenTaskStartedProto>(homeScreenTaskStarted)

    public class HomeScreenTasksRenderFailed(
      homeScreenTasksRenderFailed: HomeScreenTasksRenderFailedProto
    ) : EventType<HomeScreenTasksRenderFailedProto>(homeScreenTasksRenderFailed)

    /**
     * Card, singular, here and Cards, plural, two cases below are separate cases with separate
     * payload types. Merging them would lose the distinction between the two events.
     */
    public class HomeScreenTodaysProgressCardAvailable(
      homeScreenTodaysProgressCardAvailable: HomeScreenTodaysProgressCardAvailableProto
    ) : EventType<HomeScreenTodaysProgressCardAvailableProto>(homeScreenTodaysProgressCardAvailable)

    public class HomeScreenTodaysProgressCardTapped(
      homeScreenTodaysProgressCardTapped: HomeScreenTodaysProgressCardTappedProto
    ) : EventType<HomeScreenTodaysProgressCardTappedProto>(homeScreenTodaysProgressCardTapped)

    public class HomeScreenTodaysProgressCardsViewed(
      homeScreenTodaysProgressCardsViewed: HomeScreenTodaysProgressCardsViewedProto
    ) : EventType<HomeScreenTodaysProgressCardsViewedProto>(homeScreenTodaysProgressCardsViewed)

    public class HomeScreenTrackMoreProgressButtonTapped(
      homeScreenTrackMoreProgressButtonTapped: HomeScreenTrackMoreProgressButtonTappedProto
    ) : EventType<HomeScreenTrackMoreProgressButtonTappedProto>(homeScreenTrackMoreProgressButtonTapped)

    public class HomeScreenWeightLoggingStarted(
      homeScreenWeightLoggingStarted: HomeScreenWeightLoggingStartedProto
    ) : EventType<HomeScreenWeightLoggingStartedProto>(homeScreenWeightLoggingStarted)

    public class InsightsReportScreenViewed(
      insightsReportScreenViewed: InsightsReportScreenViewedProto
    ) : EventType<InsightsReportScreenViewedProto>(insightsReportScreenViewed)

    public class InterstitialButtonTapped(
      interstitialButtonTapped: InterstitialButtonTappedProto
    ) : EventType<InterstitialButtonTappedProto>(interstitialButtonTapped)

    public class InterstitialViewed(
      interstitialViewed: InterstitialViewedProto
    ) : EventType<InterstitialViewedProto>(interstitialViewed)

    /**
     * This name keeps the spelling of its payload type,
     * KickstartOffboadingFinalModalCTATappedProto. Only the CTA part is changed to Cta, as in the
     * other cases. Renaming the case would break every `when` branch and constructor call that
     * uses it.
     */
    public class KickstartOffboadingFinalModalCtaTapped(
      kickstartOffboadingFinalModalCtaTapped: KickstartOffboadingFinalModalCTATappedProto
    ) : EventType<KickstartOffboadingFinalModalCTATappedProto>(kickstartOffboadingFinalModalCtaTapped)

    public class KickstartOffboardingCalorieGoalScreenCtaTapped(
      kickstartOffboardingCalorieGoalScreenCtaTapped: KickstartOffboardingCalorieGoalScreenCTATappedProto
    ) : EventType<KickstartOffboardingCalorieGoalScreenCTATappedProto>(kickstartOffboardingCalorieGoalScreenCtaTapped)

    public class KickstartOffboardingEarlyTransitionScreenCtaTapped(
      kickstartOffboardingEarlyTransitionScreenCtaTapped: KickstartOffboardingEarlyTransitionScreenCTATappedProto
    ) : EventType<KickstartOffboardingEarlyTransitionScreenCTATappedProto>(kickstartOffboardingEarlyTransitionScreenCtaTapped)

    public class KickstartOffboardingReadingGoalScreenCtaTapped(
      kickstartOffboardingReadingGoalScreenCtaTapped: KickstartOffboardingReadingGoalScreenCTATappedProto
    ) : EventType<KickstartOffboardingReadingGoalScreenCTATappedProto>(kickstartOffboardingReadingGoalScreenCtaTapped)

    /**
     * TransitionScreenCtaTapped, TransitionScreenViewed and EarlyTransitionScreenCtaTapped are
     * three distinct cases with three distinct payload types. Pick the one whose type matches the
     * proto being sent.
     */
    public class KickstartOffboardingTransitionScreenCtaTapped(
      kickstartOffboardingTransitionScreenCtaTapped: KickstartOffboardingTransitionScreenCTATappedProto
    ) : EventType<KickstartOffboardingTransitionScreenCTATappedProto>(kickstartOffboardingTransitionScreenCtaTapped)

    public class KickstartOffboardingTransitionScreenViewed(
      kickstartOffboardingTransitionScreenViewed: KickstartOffboardingTransitionScreenViewedProto
    ) : EventType<KickstartOffboardingTransitionScreenViewedProto>(kickstartOffboardingTransitionScreenViewed)

    public class KickstartOffboardingTreatDayScreenCtaTapped(
      kickstartOffboardingTreatDayScreenCtaTapped: KickstartOffboardingTreatDayScreenCTATappedProto
    ) : EventType<KickstartOffboardingTreatDayScreenCTATappedProto>(kickstartOffboardingTreatDayScreenCtaTapped)
  }
}
