package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.ai_insight.MealInsightRequestedProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyArticleCompletedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyCurriculumResetEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyProgramProgressEventProto
import com.solveren.contracts.android.events.app.dynamic_survey.InsightsReportScreenViewedProto
import com.solveren.contracts.android.events.app.generic.InterstitialButtonTappedProto
import com.solveren.contracts.android.events.app.generic.InterstitialViewedProto
import com.solveren.contracts.android.events.app.generic.ListItemTappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboadingFinalModalCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingCalorieGoalScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingEarlyTransitionScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingReadingGoalScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTransitionScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTransitionScreenViewedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartSideMenuOptOutTappedProto
import com.solveren.contracts.android.events.app.lessons.LessonAudioModalProto
import com.solveren.contracts.android.events.app.lessons.LessonCompletedProto
import com.solveren.contracts.android.events.app.lessons.LessonModalViewedProto
import com.solveren.contracts.android.events.app.lessons.LessonTappedProto
import com.solveren.contracts.android.events.app.macros.MacrosEnableSourceProto
import com.solveren.contracts.android.events.app.macros.MacrosMealAnalysisViewedProto
import com.solveren.contracts.android.events.app.macros.MacrosMealFeedbackProteinViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealAnalysisViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemAddedProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemRemovedProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemReplacedProto
import com.solveren.contracts.android.events.app.meal_logging.MealFeedbackViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggedProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggingDayFinishedProto
import com.solveren.contracts.android.events.app.meal_logging.MealPickerMealSlotRowTappedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenWeightLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.MealLoggingCompletedProto
import com.solveren.contracts.android.events.app.navigation.LegacySideNavTappedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardsViewedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTrackMoreProgressButtonTappedProto
import com.solveren.contracts.android.events.app.nx1.LevelsAbilityIntroLessonTappedProto
import com.solveren.contracts.android.events.app.nx1.LevelsAbilityUnlockedModalViewedProto
import com.solveren.contracts.android.events.app.nx1.LevelsLevelUpModalViewedProto
import pbandk.Export
import pbandk.Message

// The event message whose payload is one of many event types. Each accessor below returns the
// payload of a given event type when that type is the one set, and null otherwise.
@Export
data class AppEventProto(
    val eventType: EventType<*>? = null
) : Message {

    /**
     * Each accessor is computed on every read and has no backing field. So only eventType takes
     * part in equals, hashCode, copy and the component functions of this data class. Two messages
     * with the same eventType compare equal no matter what these accessors return.
     */
    val homeScreenTodaysProgressCardsViewed: HomeScreenTodaysProgressCardsViewedProto?
        get() = (eventType as? EventType.HomeScreenTodaysProgressCardsViewed)?.value

    /**
     * The safe cast gives null both when eventType is null and when it holds a different subtype.
     * A null here cannot tell "no event" apart from "some other event", so check eventType itself
     * when that matters.
     */
    val homeScreenTrackMoreProgressButtonTapped: HomeScreenTrackMoreProgressButtonTappedProto?
        get() = (eventType as? EventType.HomeScreenTrackMoreProgressButtonTapped)?.value

    /**
     * Since eventType holds one subtype instance, at most one of these accessors is non-null for a
     * given message. To carry a different payload, build a new message with a different eventType,
     * because there is no setter here.
     */
    val homeScreenWeightLoggingStarted: HomeScreenWeightLoggingStartedProto?
        get() = (eventType as? EventType.HomeScreenWeightLoggingStarted)?.value

    val insightsReportScreenViewed: InsightsReportScreenViewedProto?
        get() = (eventType as? EventType.InsightsReportScreenViewed)?.value

    val interstitialButtonTapped: InterstitialButtonTappedProto?
        get() = (eventType as? EventType.InterstitialButtonTapped)?.value

    val interstitialViewed: InterstitialViewedProto?
        get() = (eventType as? EventType.InterstitialViewed)?.value

    /**
     * The cast target, not the property name, decides which payload this returns. The property
     * follows the EventType subtype's spelling rather than the imported payload type's.
     */
    val kickstartOffboadingFinalModalCtaTapped: KickstartOffboadingFinalModalCTATappedProto?
        get() = (eventType as? EventType.KickstartOffboadingFinalModalCtaTapped)?.value

    val kickstartOffboardingCalorieGoalScreenCtaTapped: KickstartOffboardingCalorieGoalScreenCTATappedProto?
        get() = (eventType as? EventType.KickstartOffboardingCalorieGoalScreenCtaTapped)?.value

    val kickstartOffboardingEarlyTransitionScreenCtaTapped: KickstartOffboardingEarlyTransitionScreenCTATappedProto?
        get() = (eventType as? EventType.KickstartOffboardingEarlyTransitionScreenCtaTapped)?.value

    val kickstartOffboardingReadingGoalScreenCtaTapped: KickstartOffboardingReadingGoalScreenCTATappedProto?
        get() = (eventType as? EventType.KickstartOffboardingReadingGoalScreenCtaTapped)?.value

    val kickstartOffboardingTransitionScreenCtaTapped: KickstartOffboardingTransitionScreenCTATappedProto?
        get() = (eventType as? EventType.KickstartOffboardingTransitionScreenCtaTapped)?.value

    val kickstartOffboardingTransitionScreenViewed: KickstartOffboardingTransitionScreenViewedProto?
        get() = (eventType as? EventType.KickstartOffboardingTransitionScreenViewed)?.value

    val kickstartOffboardingTreatDayScreenCtaTapped: KickstartOffboardingTreatDayScreenCTATappedProto?
        get() = (eventType as? EventType.KickstartOffboardingTreatDayScreenCtaTapped)?.value

    val kickstartSideMenuOptOutTapped: KickstartSideMenuOptOutTappedProto?
        get() = (eventType as? EventType.KickstartSideMenuOptOutTapped)?.value

    /**
     * A legacy event is matched only by its own subtype. It never shows up through a newer
     * accessor such as lessonCompleted, even when both describe similar progress.
     */
    val legacyArticleCompletedEvent: LegacyArticleCompletedEventProto?
        get() = (eventType as? EventType.LegacyArticleCompletedEvent)?.value

    val legacyCurriculumResetEvent: LegacyCurriculumResetEventProto?
        get() = (eventType as? EventType.LegacyCurriculumResetEvent)?.value

    val legacyProgramProgressEvent: LegacyProgramProgressEventProto?
        get() = (eventType as? EventType.LegacyProgramProgressEvent)?.value

    val legacySideNavTapped: LegacySideNavTappedProto?
        get() = (eventType as? EventType.LegacySideNavTapped)?.value

    val lessonAudioModal: LessonAudioModalProto?
        get() = (eventType as? EventType.LessonAudioModal)?.value

    val lessonCompleted: LessonCompletedProto?
        get() = (eventType as? EventType.LessonCompleted)?.value

    val lessonModalViewed: LessonModalViewedProto?
        get() = (eventType as? EventType.LessonModalViewed)?.value

    val lessonTapped: LessonTappedProto?
        get() = (eventType as? EventType.LessonTapped)?.value

    val levelsAbilityIntroLessonTapped: LevelsAbilityIntroLessonTappedProto?
        get() = (eventType as? EventType.LevelsAbilityIntroLessonTapped)?.value

    val levelsAbilityUnlockedModalViewed: LevelsAbilityUnlockedModalViewedProto?
        get() = (eventType as? EventType.LevelsAbilityUnlockedModalViewed)?.value

    val levelsLevelUpModalViewed: LevelsLevelUpModalViewedProto?
        get() = (eventType as? EventType.LevelsLevelUpModalViewed)?.value

    val listItemTapped: ListItemTappedProto?
        get() = (eventType as? EventType.ListItemTapped)?.value

    val macrosEnableSource: MacrosEnableSourceProto?
        get() = (eventType as? EventType.MacrosEnableSource)?.value

    /**
     * MacrosMealAnalysisViewed and MealAnalysisViewed are separate subtypes, and so are
     * MacrosMealFeedbackProteinViewed and MealFeedbackViewed. Code that wants either kind of view
     * must check both accessors.
     */
    val macrosMealAnalysisViewed: MacrosMealAnalysisViewedProto?
        get() = (eventType as? EventType.MacrosMealAnalysisViewed)?.value

    val macrosMealFeedbackProteinViewed: MacrosMealFeedbackProteinViewedProto?
        get() = (eventType as? EventType.MacrosMealFeedbackProteinViewed)?.value

    val mealAnalysisViewed: MealAnalysisViewedProto?
        get() = (eventType as? EventType.MealAnalysisViewed)?.value

    val mealCartItemAdded: MealCartItemAddedProto?
        get() = (eventType as? EventType.MealCartItemAdded)?.value

    val mealCartItemRemoved: MealCartItemRemovedProto?
        get() = (eventType as? EventType.MealCartItemRemoved)?.value

    val mealCartItemReplaced: MealCartItemReplacedProto?
        get() = (eventType as? EventType.MealCartItemReplaced)?.value

    val mealFeedbackViewed: MealFeedbackViewedProto?
        get() = (eventType as? EventType.MealFeedbackViewed)?.value

    val mealInsightRequested: MealInsightRequestedProto?
        get() = (eventType as? EventType.MealInsightRequested)?.value

    /**
     * MealLogged, MealLoggingCompleted and MealLoggingDayFinished are distinct subtypes, so one
     * message can never answer for more than one of them. Tally them across separate messages.
     */
    val mealLogged: MealLoggedProto?
        get() = (eventType as? EventType.MealLogged)?.value

    val mealLoggingCompleted: MealLoggingCompletedProto?
        get() = (eventType as? EventType.MealLoggingCompleted)?.value

    val mealLoggingDayFinished: MealLoggingDayFinishedProto?
        get() = (eventType as? EventType.MealLoggingDayFinished)?.value

    /**
     * A new accessor needs a matching EventType subtype to cast to, or this file will not compile.
     * Its return type should be that subtype's value type so the cast stays unchecked-free.
     */
    val mealPickerMealSlotRowTapped: MealPickerMealSlotRowTappedProto?
        get() = (eventType as? EventType.MealPickerMealSlotRowTapped)?.value

}
