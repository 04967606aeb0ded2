package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveyStartedProto
import com.solveren.contracts.android.events.app.ai_chat.IxrenoHumanSupportRequestedProto
import com.solveren.contracts.android.events.app.ai_chat.SupportChatUiShownProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightFeedbackProvidedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightSuccessfullyLoadedProto
import com.solveren.contracts.android.events.app.audio.AudioInteractionProto
import com.solveren.contracts.android.events.app.audio.AudioPauseProto
import com.solveren.contracts.android.events.app.audio.AudioPlayProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsCaloriesUpdatedProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsWeightUpdatedProto
import com.solveren.contracts.android.events.app.chat.ChatChannelTappedProto
import com.solveren.contracts.android.events.app.chat.ChatMessageSentProto
import com.solveren.contracts.android.events.app.chat.MessageFeedbackProvidedProto
import com.solveren.contracts.android.events.app.content.ContentArticleCompletedProto
import com.solveren.contracts.android.events.app.content.ContentSlideViewedProto
import com.solveren.contracts.android.events.app.curriculum.progress.CourseMapRefreshedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyArticleCompletedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyCurriculumResetEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.ModuleStartedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.ProgramResetRequestedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectionStatusViewedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationDeauthorizeCompletedProto
import com.solveren.contracts.android.events.app.family_plan.FamilyPlanSwitchPromptViewedProto
import com.solveren.contracts.android.events.app.fitness_library.FitnessLibraryOpenedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoFinishedProto
import com.solveren.contracts.android.events.app.fiton.FitonChallengeCompletedProto
import com.solveren.contracts.android.events.app.fiton.FitonChallengeLeftProto
import com.solveren.contracts.android.events.app.fiton.FitonChallengeStartedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutFavoriteAddedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutStartedProto
import com.solveren.contracts.android.events.app.fixed_content.FixedContentAudioStartedProto
import com.solveren.contracts.android.events.app.fixed_content.FixedContentCarouselScrolledProto
import com.solveren.contracts.android.events.app.food.FoodQuizItemClickedProto
import com.solveren.contracts.android.events.app.food.FoodSearchItemAddedToCartProto
import com.solveren.contracts.android.events.app.future_me.FutureMeLiqaCameraCapturedProto
import com.solveren.contracts.android.events.app.future_me.FutureMeLiqaCameraViewedProto
import com.solveren.contracts.android.events.app.generic.ExperimentalAppEventProto
import com.solveren.contracts.android.events.app.generic.FilterTappedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupClosedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupFoodListCategoryTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodConfirmedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupNutritionFactsTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupViewedProto
import com.solveren.contracts.android.events.app.home.HomeScreenBannerShownProto
import com.solveren.contracts.android.events.app.home.NoomcoinPieceEarnedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingCalorieGoalScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingReadingGoalScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTransitionScreenCTATappedProto
import com.solveren.contracts.android.events.app.lessons.LessonAudioModalProto
import com.solveren.contracts.android.events.app.lessons.LessonCompletedProto
import com.solveren.contracts.android.events.app.lessons.LessonModalViewedProto
import com.solveren.contracts.android.events.app.macros.ContentFeatureIntroducedProto
import com.solveren.contracts.android.events.app.macros.FeatureProto
import com.solveren.contracts.android.events.app.macros.MacrosMealFeedbackProteinViewedProto
import com.solveren.contracts.android.events.app.macros.NutritionHomeBarMacrosEnableShownProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemRemovedProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggedProto
import com.solveren.contracts.android.events.app.meal_logging.PortionPickerSizeUpdatedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistorySnapshotEntryShownProto
import com.solveren.contracts.android.events.app.med.MedicationHistorySnapshotEntryTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryUpcomingDoseTappedProto
import com.solveren.contracts.android.events.app.med.MedicationLogDoseChangedProto
import com.solveren.contracts.android.events.app.med.MedicationSnapshotShownProto
import com.solveren.contracts.android.events.app.med.ScheduleLabReasonIndicatedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentMedicationsConfirmTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionModuleSwitchPromptViewedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.contracts.android.events.app.monitoring.WeightLoggingCompletedProto
import com.solveren.contracts.android.events.app.navigation.BottomNavTappedProto
import com.solveren.contracts.android.events.app.noom_together.NoomTogetherListFetchedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryCourseTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryViewAllTappedProto
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardTappedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListEditPageViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSoftBlockModalTappedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListToolTappedProto
import com.solveren.contracts.android.events.app.permissions.DevicePermissionsRequestedProto
import com.solveren.contracts.android.events.app.premium.PremiumCoachChatBannerViewedProto
import com.solveren.contracts.android.events.app.premium.PremiumCoachChatChannelScreenViewedProto
import com.solveren.contracts.android.events.app.premium.PremiumCoachChatProfileScreenViewedProto
import com.solveren.contracts.android.events.app.premium.PremiumPersonalizationCardViewedProto
import com.solveren.contracts.android.events.app.progress.ProgressNavTappedProto
import com.solveren.contracts.android.events.app.progress.ProgressScreenViewedProto
import com.solveren.contracts.android.events.app.reading_goal.ProgramTimeSetProto
import com.solveren.contracts.android.events.app.recipe.RecipeFavoriteToggledProto
import com.solveren.contracts.android.events.app.reminders.ReminderConfiguredProto
import com.solveren.contracts.android.events.app.rewards.RewardTappedProto
import com.solveren.contracts.android.events.app.rewards.RewardsSeedsEarnedToastViewedProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareButtonTappedProto
import com.solveren.contracts.android.events.app.success_kit.SuccessKitViewedProto
import com.solveren.contracts.android.events.app.tools.ToolTappedProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementTakenProto
import com.solveren.contracts.android.events.app.treat_day.TreatDayArticleClosedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdShownProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellStoreEnteredProto
import com.solveren.contracts.android.events.app.welli_settings.WelliSettingsShownProto
import pbandk.Export
import pbandk.Message

/**
 * Each AppEventProto carries one shared_properties message plus at most one event from the oneof
 * members listed below. The field numbers and message types are the wire contract. Encoded data is
 * read back by number alone, so renumbering or retyping an entry makes earlier payloads land in
 * the wrong field or be skipped as unknown.
 */
@Export
class AppEventProto : Message {

    /**
     * Implementing Message.Companion puts this type's field list, built below, in reach of generic
     * encode and decode code through the companion rather than through an instance.
     */
    companion object : Message.Companion<AppEventProto> {
        // Field descriptors for the shared properties and the event oneof members.
        private fun MutableList<pbandk.FieldDescriptor<AppEventProto, *>>.addFields0() {
            // Field 1 is outside the oneof, so it can be present alongside any event. As a message
            // field it uses wire type 2, and its tag is (1 << 3) | 2 = 10, which fits in one byte.
            // Under protobuf rules, if field 1 appears more than once in the input, the
            // occurrences are merged rather than the last one replacing the others.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "shared_properties",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto.Companion),
                jsonName = "sharedProperties",
                value = AppEventProto::sharedProperties
            ))
            // From here on every entry sets oneofMember = true, and all of them belong to the same
            // oneof. Under protobuf rules, if the input holds several members, the one parsed last
            // is kept. The entries run in ascending field-number order, and a new event should go
            // where its number falls. Numbers must stay unique within the message and must not
            // reuse one already taken here. Field 612610 has tag 612610 * 8 + 2 = 4900882, which
            // needs a 4-byte varint; every oneof number below 2^25 costs 4 bytes of tag.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "noom_together_list_fetched",
                number = 612610,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = NoomTogetherListFetchedProto.Companion),
                oneofMember = true,
                jsonName = "noomTogetherListFetched",
                value = AppEventProto::noomTogetherListFetched
            ))
            // jsonName is the lowerCamelCase form of name. The protobuf JSON mapping writes that
            // form, and parsers also accept the snake_case name, so renaming either one changes
            // which JSON keys are understood.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fiton_challenge_started",
                number = 1090174,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FitonChallengeStartedProto.Companion),
                oneofMember = true,
                jsonName = "fitonChallengeStarted",
                value = AppEventProto::fitonChallengeStarted
            ))
            // Like each entry, value is an accessor reference that the codec calls to read the
            // property. Nothing is copied when the descriptor is built.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "meal_cart_item_removed",
                number = 1287341,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MealCartItemRemovedProto.Companion),
                oneofMember = true,
                jsonName = "mealCartItemRemoved",
                value = AppEventProto::mealCartItemRemoved
            ))
            // The JSON key comes from the field name, word by word. food_search_item_added_to_cart
            // becomes foodSearchItemAddedToCart.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_search_item_added_to_cart",
                number = 1562505,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodSearchItemAddedToCartProto.Companion),
                oneofMember = true,
                jsonName = "foodSearchItemAddedToCart",
                value = AppEventProto::foodSearchItemAddedToCart
            ))
            // messageDescriptor is passed as a bound reference to the companion's descriptor, so
            // the property is not read while this list is still being filled. The same holds for
            // every entry.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "course_library_course_tapped",
                number = 2945616,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CourseLibraryCourseTappedProto.Companion),
                oneofMember = true,
                jsonName = "courseLibraryCourseTapped",
                value = AppEventProto::courseLibraryCourseTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "calorie_settings_calories_updated",
                number = 3067492,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CalorieSettingsCaloriesUpdatedProto.Companion),
                oneofMember = true,
                jsonName = "calorieSettingsCaloriesUpdated",
                value = AppEventProto::calorieSettingsCaloriesUpdated
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "progress_screen_viewed",
                number = 3132500,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ProgressScreenViewedProto.Companion),
                oneofMember = true,
                jsonName = "progressScreenViewed",
                value = AppEventProto::progressScreenViewed
            ))
            // The Kotlin property and JSON key follow the field name exactly, even where the class
            // name's casing is not a plain camel-case split.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "ixreno_human_support_requested",
                number = 3529258,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = IxrenoHumanSupportRequestedProto.Companion),
                oneofMember = true,
                jsonName = "ixrenoHumanSupportRequested",
                value = AppEventProto::ixrenoHumanSupportRequested
            ))
            // The class name spells CTA in capitals, but jsonName and the property use Cta because
            // they are derived from the field name
            // kickstart_offboarding_transition_screen_cta_tapped, not from the class. Renaming the
            // class leaves the wire and JSON form alone. Renaming the field changes both the
            // property and the JSON key.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "kickstart_offboarding_transition_screen_cta_tapped",
                number = 3635883,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = KickstartOffboardingTransitionScreenCTATappedProto.Companion),
                oneofMember = true,
                jsonName = "kickstartOffboardingTransitionScreenCtaTapped",
                value = AppEventProto::kickstartOffboardingTransitionScreenCtaTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "legacy_curriculum_reset_event",
                number = 4550861,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = LegacyCurriculumResetEventProto.Companion),
                oneofMember = true,
                jsonName = "legacyCurriculumResetEvent",
                value = AppEventProto::legacyCurriculumResetEvent
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "module_started_event",
                number = 4882124,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ModuleStartedEventProto.Companion),
                oneofMember = true,
                jsonName = "moduleStartedEvent",
                value = AppEventProto::moduleStartedEvent
            ))
            // Same casing rule as the transition-screen entry: the capitalised CTA appears only in
            // the class name, while the field-derived names use Cta.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "kickstart_offboarding_reading_goal_screen_cta_tapped",
                number = 5036032,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = KickstartOffboardingReadingGoalScreenCTATappedProto.Companion),
                oneofMember = true,
                jsonName = "kickstartOffboardingReadingGoalScreenCtaTapped",
                value = AppEventProto::kickstartOffboardingReadingGoalScreenCtaTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_lookup_log_food_confirmed",
                number = 6044151,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodLookupLogFoodConfirmedProto.Companion),
                oneofMember = true,
                jsonName = "foodLookupLogFoodConfirmed",
                value = AppEventProto::foodLookupLogFoodConfirmed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "course_map_refreshed_event",
                number = 6056630,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CourseMapRefreshedEventProto.Companion),
                oneofMember = true,
                jsonName = "courseMapRefreshedEvent",
                value = AppEventProto::courseMapRefreshedEvent
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "home_screen_task_started",
                number = 7260640,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = HomeScreenTaskStartedProto.Companion),
                oneofMember = true,
                jsonName = "homeScreenTaskStarted",
                value = AppEventProto::homeScreenTaskStarted
            ))
            // Field numbers here are not contiguous, and gaps between neighbours, such as 7260640
            // to 12191492, carry no meaning on the wire. A value inside a gap must still differ
            // from every number in use.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "audio_play",
                number = 12191492,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AudioPlayProto.Companion),
                oneofMember = true,
                jsonName = "audioPlay",
                value = AppEventProto::audioPlay
            ))
            // audio_interaction, audio_play and audio_pause are separate oneof members with
            // different numbers. Each is its own field in the message, and on the wire they share
            // nothing but the oneof.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "audio_interaction",
                number = 12276481,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AudioInteractionProto.Companion),
                oneofMember = true,
                jsonName = "audioInteraction",
                value = AppEventProto::audioInteraction
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "portion_picker_size_updated",
                number = 15032985,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PortionPickerSizeUpdatedProto.Companion),
                oneofMember = true,
                jsonName = "portionPickerSizeUpdated",
                value = AppEventProto::portionPickerSizeUpdated
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_snapshot_shown",
                number = 15728525,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationSnapshotShownProto.Companion),
                oneofMember = true,
                jsonName = "medicationSnapshotShown",
                value = AppEventProto::medicationSnapshotShown
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "workout_video_finished",
                number = 17634909,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = WorkoutVideoFinishedProto.Companion),
                oneofMember = true,
                jsonName = "workoutVideoFinished",
                value = AppEventProto::workoutVideoFinished
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fitness_library_opened",
                number = 17637378,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FitnessLibraryOpenedProto.Companion),
                oneofMember = true,
                jsonName = "fitnessLibraryOpened",
                value = AppEventProto::fitnessLibraryOpened
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "legacy_article_completed_event",
                number = 19913076,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = LegacyArticleCompletedEventProto.Companion),
                oneofMember = true,
                jsonName = "legacyArticleCompletedEvent",
                value = AppEventProto::legacyArticleCompletedEvent
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_history_snapshot_entry_shown",
                number = 20463726,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationHistorySnapshotEntryShownProto.Companion),
                oneofMember = true,
                jsonName = "medicationHistorySnapshotEntryShown",
                value = AppEventProto::medicationHistorySnapshotEntryShown
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_history_delete_log_tapped",
                number = 21546621,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationHistoryDeleteLogTappedProto.Companion),
                oneofMember = true,
                jsonName = "medicationHistoryDeleteLogTapped",
                value = AppEventProto::medicationHistoryDeleteLogTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "macros_meal_feedback_protein_viewed",
                number = 21608158,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MacrosMealFeedbackProteinViewedProto.Companion),
                oneofMember = true,
                jsonName = "macrosMealFeedbackProteinViewed",
                value = AppEventProto::macrosMealFeedbackProteinViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "home_screen_todays_progress_card_tapped",
                number = 23231478,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = HomeScreenTodaysProgressCardTappedProto.Companion),
                oneofMember = true,
                jsonName = "homeScreenTodaysProgressCardTapped",
                value = AppEventProto::homeScreenTodaysProgressCardTapped
            ))
            // Here the field name has no underscore, so name and jsonName are identical
            // ("feature"). Under the JSON mapping the key is "feature" either way.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "feature",
                number = 23254415,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FeatureProto.Companion),
                oneofMember = true,
                jsonName = "feature",
                value = AppEventProto::feature
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "device_permissions_requested",
                number = 23887118,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = DevicePermissionsRequestedProto.Companion),
                oneofMember = true,
                jsonName = "devicePermissionsRequested",
                value = AppEventProto::devicePermissionsRequested
            ))
            // 24085995 * 8 + 2 = 192687962, which is below 2^28. The tag still fits in 4 bytes.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "audio_pause",
                number = 24085995,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AudioPauseProto.Companion),
                oneofMember = true,
                jsonName = "audioPause",
                value = AppEventProto::audioPause
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fiton_challenge_left",
                number = 24441829,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FitonChallengeLeftProto.Companion),
                oneofMember = true,
                jsonName = "fitonChallengeLeft",
                value = AppEventProto::fitonChallengeLeft
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "premium_coach_chat_banner_viewed",
                number = 24553640,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PremiumCoachChatBannerViewedProto.Companion),
                oneofMember = true,
                jsonName = "premiumCoachChatBannerViewed",
                value = AppEventProto::premiumCoachChatBannerViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "future_me_liqa_camera_viewed",
                number = 26831999,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FutureMeLiqaCameraViewedProto.Companion),
                oneofMember = true,
                jsonName = "futureMeLiqaCameraViewed",
                value = AppEventProto::futureMeLiqaCameraViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "progress_nav_tapped",
                number = 27544589,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ProgressNavTappedProto.Companion),
                oneofMember = true,
                jsonName = "progressNavTapped",
                value = AppEventProto::progressNavTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "tools_list_edit_page_viewed",
                number = 27839440,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ToolsListEditPageViewedProto.Companion),
                oneofMember = true,
                jsonName = "toolsListEditPageViewed",
                value = AppEventProto::toolsListEditPageViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "reward_tapped",
                number = 28183521,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = RewardTappedProto.Companion),
                oneofMember = true,
                jsonName = "rewardTapped",
                value = AppEventProto::rewardTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "calorie_settings_weight_updated",
                number = 29331739,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CalorieSettingsWeightUpdatedProto.Companion),
                oneofMember = true,
                jsonName = "calorieSettingsWeightUpdated",
                value = AppEventProto::calorieSettingsWeightUpdated
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "filter_tapped",
                number = 30945577,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FilterTappedProto.Companion),
                oneofMember = true,
                jsonName = "filterTapped",
                value = AppEventProto::filterTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "premium_coach_chat_channel_screen_viewed",
                number = 31334734,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PremiumCoachChatChannelScreenViewedProto.Companion),
                oneofMember = true,
                jsonName = "premiumCoachChatChannelScreenViewed",
                value = AppEventProto::premiumCoachChatChannelScreenViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "tool_tapped",
                number = 31347610,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ToolTappedProto.Companion),
                oneofMember = true,
                jsonName = "toolTapped",
                value = AppEventProto::toolTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fiton_workout_started",
                number = 31515613,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FitonWorkoutStartedProto.Companion),
                oneofMember = true,
                jsonName = "fitonWorkoutStarted",
                value = AppEventProto::fitonWorkoutStarted
            ))
            // 33547947 is just under 2^25 = 33554432. Its tag, 33547947 * 8 + 2 = 268383578, is
            // below 2^28, so this is the last entry whose tag fits in 4 bytes.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "treat_day_article_closed",
                number = 33547947,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = TreatDayArticleClosedProto.Companion),
                oneofMember = true,
                jsonName = "treatDayArticleClosed",
                value = AppEventProto::treatDayArticleClosed
            ))
            // From 37972231 upward, every tag exceeds 2^28 and is written as a 5-byte varint. Here
            // 37972231 * 8 + 2 = 303777850. That is one byte more per event than the entries
            // above.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "reminder_configured",
                number = 37972231,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ReminderConfiguredProto.Companion),
                oneofMember = true,
                jsonName = "reminderConfigured",
                value = AppEventProto::reminderConfigured
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "content_article_completed",
                number = 39645915,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ContentArticleCompletedProto.Companion),
                oneofMember = true,
                jsonName = "contentArticleCompleted",
                value = AppEventProto::contentArticleCompleted
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_lookup_food_list_category_tapped",
                number = 39738421,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodLookupFoodListCategoryTappedProto.Companion),
                oneofMember = true,
                jsonName = "foodLookupFoodListCategoryTapped",
                value = AppEventProto::foodLookupFoodListCategoryTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "tools_list_tool_tapped",
                number = 40007008,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ToolsListToolTappedProto.Companion),
                oneofMember = true,
                jsonName = "toolsListToolTapped",
                value = AppEventProto::toolsListToolTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "schedule_lab_reason_indicated",
                number = 40287682,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ScheduleLabReasonIndicatedProto.Companion),
                oneofMember = true,
                jsonName = "scheduleLabReasonIndicated",
                value = AppEventProto::scheduleLabReasonIndicated
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "program_time_set",
                number = 40357962,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ProgramTimeSetProto.Companion),
                oneofMember = true,
                jsonName = "programTimeSet",
                value = AppEventProto::programTimeSet
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "chat_message_sent",
                number = 40549998,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ChatMessageSentProto.Companion),
                oneofMember = true,
                jsonName = "chatMessageSent",
                value = AppEventProto::chatMessageSent
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_history_snapshot_entry_tapped",
                number = 41065510,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationHistorySnapshotEntryTappedProto.Companion),
                oneofMember = true,
                jsonName = "medicationHistorySnapshotEntryTapped",
                value = AppEventProto::medicationHistorySnapshotEntryTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "chat_channel_tapped",
                number = 41232923,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ChatChannelTappedProto.Companion),
                oneofMember = true,
                jsonName = "chatChannelTapped",
                value = AppEventProto::chatChannelTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "lesson_completed",
                number = 41407611,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = LessonCompletedProto.Companion),
                oneofMember = true,
                jsonName = "lessonCompleted",
                value = AppEventProto::lessonCompleted
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "external_integration_connection_status_viewed",
                number = 42202442,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationConnectionStatusViewedProto.Companion),
                oneofMember = true,
                jsonName = "externalIntegrationConnectionStatusViewed",
                value = AppEventProto::externalIntegrationConnectionStatusViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "tools_list_soft_block_modal_tapped",
                number = 43210215,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ToolsListSoftBlockModalTappedProto.Companion),
                oneofMember = true,
                jsonName = "toolsListSoftBlockModalTapped",
                value = AppEventProto::toolsListSoftBlockModalTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "content_feature_introduced",
                number = 43292144,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ContentFeatureIntroducedProto.Companion),
                oneofMember = true,
                jsonName = "contentFeatureIntroduced",
                value = AppEventProto::contentFeatureIntroduced
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "message_feedback_provided",
                number = 43575346,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MessageFeedbackProvidedProto.Companion),
                oneofMember = true,
                jsonName = "messageFeedbackProvided",
                value = AppEventProto::messageFeedbackProvided
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_lookup_closed",
                number = 46661767,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodLookupClosedProto.Companion),
                oneofMember = true,
                jsonName = "foodLookupClosed",
                value = AppEventProto::foodLookupClosed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "noomcoin_piece_earned",
                number = 46960659,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = NoomcoinPieceEarnedProto.Companion),
                oneofMember = true,
                jsonName = "noomcoinPieceEarned",
                value = AppEventProto::noomcoinPieceEarned
            ))
            // experimental_app_event uses the same oneof slot as every other event. A payload
            // holding it holds no other event from this list.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "experimental_app_event",
                number = 48550357,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ExperimentalAppEventProto.Companion),
                oneofMember = true,
                jsonName = "experimentalAppEvent",
                value = AppEventProto::experimentalAppEvent
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "premium_personalization_card_viewed",
                number = 48923269,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PremiumPersonalizationCardViewedProto.Companion),
                oneofMember = true,
                jsonName = "premiumPersonalizationCardViewed",
                value = AppEventProto::premiumPersonalizationCardViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "external_integration_deauthorize_completed",
                number = 50876487,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ExternalIntegrationDeauthorizeCompletedProto.Companion),
                oneofMember = true,
                jsonName = "externalIntegrationDeauthorizeCompleted",
                value = AppEventProto::externalIntegrationDeauthorizeCompleted
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_lookup_viewed",
                number = 54070009,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodLookupViewedProto.Companion),
                oneofMember = true,
                jsonName = "foodLookupViewed",
                value = AppEventProto::foodLookupViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "program_reset_requested",
                number = 54218554,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ProgramResetRequestedProto.Companion),
                oneofMember = true,
                jsonName = "programResetRequested",
                value = AppEventProto::programResetRequested
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "rewards_seeds_earned_toast_viewed",
                number = 55690930,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = RewardsSeedsEarnedToastViewedProto.Companion),
                oneofMember = true,
                jsonName = "rewardsSeedsEarnedToastViewed",
                value = AppEventProto::rewardsSeedsEarnedToastViewed
            ))
            // Third kickstart entry. CalorieGoalScreenCTATapped in the class maps to the
            // field-derived property and JSON key kickstartOffboardingCalorieGoalScreenCtaTapped.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "kickstart_offboarding_calorie_goal_screen_cta_tapped",
                number = 55840315,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = KickstartOffboardingCalorieGoalScreenCTATappedProto.Companion),
                oneofMember = true,
                jsonName = "kickstartOffboardingCalorieGoalScreenCtaTapped",
                value = AppEventProto::kickstartOffboardingCalorieGoalScreenCtaTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "nutrition_home_bar_macros_enable_shown",
                number = 56876604,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = NutritionHomeBarMacrosEnableShownProto.Companion),
                oneofMember = true,
                jsonName = "nutritionHomeBarMacrosEnableShown",
                value = AppEventProto::nutritionHomeBarMacrosEnableShown
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fiton_workout_favorite_added",
                number = 57689890,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FitonWorkoutFavoriteAddedProto.Companion),
                oneofMember = true,
                jsonName = "fitonWorkoutFavoriteAdded",
                value = AppEventProto::fitonWorkoutFavoriteAdded
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "support_chat_ui_shown",
                number = 58214875,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SupportChatUiShownProto.Companion),
                oneofMember = true,
                jsonName = "supportChatUiShown",
                value = AppEventProto::supportChatUiShown
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "family_plan_switch_prompt_viewed",
                number = 58711097,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FamilyPlanSwitchPromptViewedProto.Companion),
                oneofMember = true,
                jsonName = "familyPlanSwitchPromptViewed",
                value = AppEventProto::familyPlanSwitchPromptViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_companion_module_switch_prompt_viewed",
                number = 59672458,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationCompanionModuleSwitchPromptViewedProto.Companion),
                oneofMember = true,
                jsonName = "medicationCompanionModuleSwitchPromptViewed",
                value = AppEventProto::medicationCompanionModuleSwitchPromptViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "ai_insight_successfully_loaded",
                number = 60637267,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AiInsightSuccessfullyLoadedProto.Companion),
                oneofMember = true,
                jsonName = "aiInsightSuccessfullyLoaded",
                value = AppEventProto::aiInsightSuccessfullyLoaded
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_lookup_nutrition_facts_tapped",
                number = 61296766,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodLookupNutritionFactsTappedProto.Companion),
                oneofMember = true,
                jsonName = "foodLookupNutritionFactsTapped",
                value = AppEventProto::foodLookupNutritionFactsTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "home_screen_banner_shown",
                number = 62916242,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = HomeScreenBannerShownProto.Companion),
                oneofMember = true,
                jsonName = "homeScreenBannerShown",
                value = AppEventProto::homeScreenBannerShown
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "meal_logged",
                number = 63796546,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MealLoggedProto.Companion),
                oneofMember = true,
                jsonName = "mealLogged",
                value = AppEventProto::mealLogged
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "future_me_liqa_camera_captured",
                number = 64511181,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FutureMeLiqaCameraCapturedProto.Companion),
                oneofMember = true,
                jsonName = "futureMeLiqaCameraCaptured",
                value = AppEventProto::futureMeLiqaCameraCaptured
            ))
            // The class spells CSAT in capitals, while the field chat_csat_survey_started yields
            // chatCsatSurveyStarted. Only the field name decides the property and the JSON key.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "chat_csat_survey_started",
                number = 64709467,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ChatCSATSurveyStartedProto.Companion),
                oneofMember = true,
                jsonName = "chatCsatSurveyStarted",
                value = AppEventProto::chatCsatSurveyStarted
            ))
            // This field name is long, but name length has no effect on the binary encoding. Only
            // the number is written, and the snake_case and camelCase forms appear only in JSON
            // output and reflection.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_companion_assessment_medications_confirm_tapped",
                number = 65103012,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationCompanionAssessmentMedicationsConfirmTappedProto.Companion),
                oneofMember = true,
                jsonName = "medicationCompanionAssessmentMedicationsConfirmTapped",
                value = AppEventProto::medicationCompanionAssessmentMedicationsConfirmTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fixed_content_audio_started",
                number = 67738640,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FixedContentAudioStartedProto.Companion),
                oneofMember = true,
                jsonName = "fixedContentAudioStarted",
                value = AppEventProto::fixedContentAudioStarted
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_quiz_item_clicked",
                number = 67877313,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodQuizItemClickedProto.Companion),
                oneofMember = true,
                jsonName = "foodQuizItemClicked",
                value = AppEventProto::foodQuizItemClicked
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "success_kit_viewed",
                number = 67955797,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SuccessKitViewedProto.Companion),
                oneofMember = true,
                jsonName = "successKitViewed",
                value = AppEventProto::successKitViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "measurement_taken",
                number = 70315871,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MeasurementTakenProto.Companion),
                oneofMember = true,
                jsonName = "measurementTaken",
                value = AppEventProto::measurementTaken
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "social_share_button_tapped",
                number = 72018029,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SocialShareButtonTappedProto.Companion),
                oneofMember = true,
                jsonName = "socialShareButtonTapped",
                value = AppEventProto::socialShareButtonTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fiton_challenge_completed",
                number = 72699749,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FitonChallengeCompletedProto.Companion),
                oneofMember = true,
                jsonName = "fitonChallengeCompleted",
                value = AppEventProto::fitonChallengeCompleted
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "app_upsell_store_entered",
                number = 73222779,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AppUpsellStoreEnteredProto.Companion),
                oneofMember = true,
                jsonName = "appUpsellStoreEntered",
                value = AppEventProto::appUpsellStoreEntered
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "welli_settings_shown",
                number = 73651061,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = WelliSettingsShownProto.Companion),
                oneofMember = true,
                jsonName = "welliSettingsShown",
                value = AppEventProto::welliSettingsShown
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "course_library_view_all_tapped",
                number = 75199282,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CourseLibraryViewAllTappedProto.Companion),
                oneofMember = true,
                jsonName = "courseLibraryViewAllTapped",
                value = AppEventProto::courseLibraryViewAllTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "app_upsell_ad_shown",
                number = 77731613,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AppUpsellAdShownProto.Companion),
                oneofMember = true,
                jsonName = "appUpsellAdShown",
                value = AppEventProto::appUpsellAdShown
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "lesson_audio_modal",
                number = 77859274,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = LessonAudioModalProto.Companion),
                oneofMember = true,
                jsonName = "lessonAudioModal",
                value = AppEventProto::lessonAudioModal
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "weight_logging_completed",
                number = 78425022,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = WeightLoggingCompletedProto.Companion),
                oneofMember = true,
                jsonName = "weightLoggingCompleted",
                value = AppEventProto::weightLoggingCompleted
            ))
            // screen_viewed is an ordinary oneof member like the others. Sending it means no other
            // event from this list travels in the same AppEventProto.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "screen_viewed",
                number = 80914991,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ScreenViewedProto.Companion),
                oneofMember = true,
                jsonName = "screenViewed",
                value = AppEventProto::screenViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_lookup_log_food_tapped",
                number = 81359787,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoodLookupLogFoodTappedProto.Companion),
                oneofMember = true,
                jsonName = "foodLookupLogFoodTapped",
                value = AppEventProto::foodLookupLogFoodTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "lesson_modal_viewed",
                number = 81630092,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = LessonModalViewedProto.Companion),
                oneofMember = true,
                jsonName = "lessonModalViewed",
                value = AppEventProto::lessonModalViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "premium_coach_chat_profile_screen_viewed",
                number = 81711369,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PremiumCoachChatProfileScreenViewedProto.Companion),
                oneofMember = true,
                jsonName = "premiumCoachChatProfileScreenViewed",
                value = AppEventProto::premiumCoachChatProfileScreenViewed
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_history_upcoming_dose_tapped",
                number = 82579445,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationHistoryUpcomingDoseTappedProto.Companion),
                oneofMember = true,
                jsonName = "medicationHistoryUpcomingDoseTapped",
                value = AppEventProto::medicationHistoryUpcomingDoseTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "bottom_nav_tapped",
                number = 82651836,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = BottomNavTappedProto.Companion),
                oneofMember = true,
                jsonName = "bottomNavTapped",
                value = AppEventProto::bottomNavTapped
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "medication_log_dose_changed",
                number = 82712157,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MedicationLogDoseChangedProto.Companion),
                oneofMember = true,
                jsonName = "medicationLogDoseChanged",
                value = AppEventProto::medicationLogDoseChanged
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "recipe_favorite_toggled",
                number = 82828635,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = RecipeFavoriteToggledProto.Companion),
                oneofMember = true,
                jsonName = "recipeFavoriteToggled",
                value = AppEventProto::recipeFavoriteToggled
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fixed_content_carousel_scrolled",
                number = 83658831,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FixedContentCarouselScrolledProto.Companion),
                oneofMember = true,
                jsonName = "fixedContentCarouselScrolled",
                value = AppEventProto::fixedContentCarouselScrolled
            ))
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "content_slide_viewed",
                number = 84803955,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ContentSlideViewedProto.Companion),
                oneofMember = true,
                jsonName = "contentSlideViewed",
                value = AppEventProto::contentSlideViewed
            ))
            // This is the highest number in the list. It sits far below the protobuf ceiling of
            // 2^29 - 1 = 536870911, and every number here is also well clear of the reserved 19000
            // to 19999 block. Its tag is 87469450 * 8 + 2 = 699755602, a 5-byte varint. Any new
            // event numbered above it belongs after this entry to keep the ascending order.
            add(pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "ai_insight_feedback_provided",
                number = 87469450,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AiInsightFeedbackProvidedProto.Companion),
                oneofMember = true,
                jsonName = "aiInsightFeedbackProvided",
                value = AppEventProto::aiInsightFeedbackProvided
            ))
        }
    }
}
