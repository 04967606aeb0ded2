package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.ai_chat.IxrenoHumanSupportRequestedProto
import com.solveren.contracts.android.events.app.ai_chat.IxrenoUIShownProto
import com.solveren.contracts.android.events.app.food.FoodQuizItemClickedProto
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
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupDetailsViewedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupFoodListCategoryTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupFoodListTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodConfirmedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupNutritionFactsTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupPortionPickerAmountUpdatedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupPortionPickerTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupSearchClearedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupSearchPerformedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupTabSelectedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupViewedProto
import com.solveren.contracts.android.events.app.home.HomeScreenBannerShownProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenCourseProgressStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenMealLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenMemesStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenShownProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTasksRenderFailedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardAvailableProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardTappedProto
import com.solveren.contracts.android.events.app.rewards.GoalAchievedScreenViewedProto
import pbandk.Export
import pbandk.Message

// Read-only accessors that return the payload of one event type, or null when the event is another type.
@Export
class AppEventProto(private val eventType: EventType<*>?) : Message {
  /**
   * Each accessor is a computed getter. It re-runs the safe cast on every read and stores nothing
   * of its own. Casting to the concrete subclass recovers the specific payload type that the
   * star-projected EventType hides, so no unchecked cast is needed. A null result can mean two
   * things: eventType is null, or it holds a different subclass. The result does not tell those
   * cases apart. Since eventType is a single value, at most one accessor in this class returns
   * non-null for a given instance.
   */
  val foodLookupDetailsViewed: FoodLookupDetailsViewedProto?
    get() = (this.eventType as? EventType.FoodLookupDetailsViewed)?.value

  val foodLookupFoodListCategoryTapped: FoodLookupFoodListCategoryTappedProto?
    get() = (this.eventType as? EventType.FoodLookupFoodListCategoryTapped)?.value

  val foodLookupFoodListTapped: FoodLookupFoodListTappedProto?
    get() = (this.eventType as? EventType.FoodLookupFoodListTapped)?.value

  val foodLookupLogFoodConfirmed: FoodLookupLogFoodConfirmedProto?
    get() = (this.eventType as? EventType.FoodLookupLogFoodConfirmed)?.value

  val foodLookupLogFoodTapped: FoodLookupLogFoodTappedProto?
    get() = (this.eventType as? EventType.FoodLookupLogFoodTapped)?.value

  val foodLookupNutritionFactsTapped: FoodLookupNutritionFactsTappedProto?
    get() = (this.eventType as? EventType.FoodLookupNutritionFactsTapped)?.value

  val foodLookupPortionPickerAmountUpdated: FoodLookupPortionPickerAmountUpdatedProto?
    get() = (this.eventType as? EventType.FoodLookupPortionPickerAmountUpdated)?.value

  val foodLookupPortionPickerTapped: FoodLookupPortionPickerTappedProto?
    get() = (this.eventType as? EventType.FoodLookupPortionPickerTapped)?.value

  val foodLookupSearchCleared: FoodLookupSearchClearedProto?
    get() = (this.eventType as? EventType.FoodLookupSearchCleared)?.value

  val foodLookupSearchPerformed: FoodLookupSearchPerformedProto?
    get() = (this.eventType as? EventType.FoodLookupSearchPerformed)?.value

  val foodLookupTabSelected: FoodLookupTabSelectedProto?
    get() = (this.eventType as? EventType.FoodLookupTabSelected)?.value

  val foodLookupViewed: FoodLookupViewedProto?
    get() = (this.eventType as? EventType.FoodLookupViewed)?.value

  val foodQuizItemClicked: FoodQuizItemClickedProto?
    get() = (this.eventType as? EventType.FoodQuizItemClicked)?.value

  val foodSearchItemAddedToCart: FoodSearchItemAddedToCartProto?
    get() = (this.eventType as? EventType.FoodSearchItemAddedToCart)?.value

  val ixrenoHumanSupportRequested: IxrenoHumanSupportRequestedProto?
    get() = (this.eventType as? EventType.IxrenoHumanSupportRequested)?.value

  /**
   * The property and the EventType subclass spell this "Ui", while the payload type spells it
   * "UI". A text search using one spelling will not find the other.
   */
  val ixrenoUiShown: IxrenoUIShownProto?
    get() = (this.eventType as? EventType.IxrenoUiShown)?.value

  val futureMeAnalysisErrorViewed: FutureMeAnalysisErrorViewedProto?
    get() = (this.eventType as? EventType.FutureMeAnalysisErrorViewed)?.value

  val futureMeAnalysisViewed: FutureMeAnalysisViewedProto?
    get() = (this.eventType as? EventType.FutureMeAnalysisViewed)?.value

  val futureMeCameraAccessGranted: FutureMeCameraAccessGrantedProto?
    get() = (this.eventType as? EventType.FutureMeCameraAccessGranted)?.value

  val futureMeContentOptionScrolled: FutureMeContentOptionScrolledProto?
    get() = (this.eventType as? EventType.FutureMeContentOptionScrolled)?.value

  val futureMeContentOptionViewed: FutureMeContentOptionViewedProto?
    get() = (this.eventType as? EventType.FutureMeContentOptionViewed)?.value

  val futureMeInstructionCarouselViewed: FutureMeInstructionCarouselViewedProto?
    get() = (this.eventType as? EventType.FutureMeInstructionCarouselViewed)?.value

  val futureMeLiqaCameraCaptured: FutureMeLiqaCameraCapturedProto?
    get() = (this.eventType as? EventType.FutureMeLiqaCameraCaptured)?.value

  val futureMeLiqaCameraViewed: FutureMeLiqaCameraViewedProto?
    get() = (this.eventType as? EventType.FutureMeLiqaCameraViewed)?.value

  val futureMeLiqaConfirmationErrorViewed: FutureMeLiqaConfirmationErrorViewedProto?
    get() = (this.eventType as? EventType.FutureMeLiqaConfirmationErrorViewed)?.value

  val futureMeLiqaConfirmationViewed: FutureMeLiqaConfirmationViewedProto?
    get() = (this.eventType as? EventType.FutureMeLiqaConfirmationViewed)?.value

  val futureMePhotoCaptured: FutureMePhotoCapturedProto?
    get() = (this.eventType as? EventType.FutureMePhotoCaptured)?.value

  val futureMePhotoUploaded: FutureMePhotoUploadedProto?
    get() = (this.eventType as? EventType.FutureMePhotoUploaded)?.value

  val futureMeRevealViewed: FutureMeRevealViewedProto?
    get() = (this.eventType as? EventType.FutureMeRevealViewed)?.value

  /**
   * This payload type comes from the rewards package, not from a package named after the screen. A
   * package cannot be inferred from the event name.
   */
  val goalAchievedScreenViewed: GoalAchievedScreenViewedProto?
    get() = (this.eventType as? EventType.GoalAchievedScreenViewed)?.value

  /**
   * This payload comes from the home package, while the neighbouring HomeScreen events come from
   * monitoring and nx1. The shared prefix does not show which package a type lives in.
   */
  val homeScreenBannerShown: HomeScreenBannerShownProto?
    get() = (this.eventType as? EventType.HomeScreenBannerShown)?.value

  val homeScreenCourseProgressStarted: HomeScreenCourseProgressStartedProto?
    get() = (this.eventType as? EventType.HomeScreenCourseProgressStarted)?.value

  val homeScreenMealLoggingStarted: HomeScreenMealLoggingStartedProto?
    get() = (this.eventType as? EventType.HomeScreenMealLoggingStarted)?.value

  val homeScreenMemesStarted: HomeScreenMemesStartedProto?
    get() = (this.eventType as? EventType.HomeScreenMemesStarted)?.value

  val homeScreenShown: HomeScreenShownProto?
    get() = (this.eventType as? EventType.HomeScreenShown)?.value

  val homeScreenTaskStarted: HomeScreenTaskStartedProto?
    get() = (this.eventType as? EventType.HomeScreenTaskStarted)?.value

  val homeScreenTasksRenderFailed: HomeScreenTasksRenderFailedProto?
    get() = (this.eventType as? EventType.HomeScreenTasksRenderFailed)?.value

  /**
   * The TodaysProgressCard events sit under nx1 even though they share the HomeScreen prefix with
   * the monitoring events above.
   */
  val homeScreenTodaysProgressCardAvailable: HomeScreenTodaysProgressCardAvailableProto?
    get() = (this.eventType as? EventType.HomeScreenTodaysProgressCardAvailable)?.value

  /**
   * eventType is private, so these accessors are the only way shown to read a payload back out. An
   * event needs both an EventType subclass and a matching accessor here. If a subclass has no
   * accessor, it can still be stored in eventType, but its payload cannot be read through this
   * class.
   */
  val homeScreenTodaysProgressCardTapped: HomeScreenTodaysProgressCardTappedProto?
    get() = (this.eventType as? EventType.HomeScreenTodaysProgressCardTapped)?.value

}
