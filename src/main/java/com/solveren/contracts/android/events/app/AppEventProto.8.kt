package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.ai_chat.SupportChatUiShownProto
import com.solveren.contracts.android.events.app.curriculum.TaskReadProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoFinishedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoSelectedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoStartedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.contracts.android.events.app.generic.TestEventProto
import com.solveren.contracts.android.events.app.generic.VendorButtonTappedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosTappedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosUpdatedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosViewedOffProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosViewedOnProto
import com.solveren.contracts.android.events.app.monitoring.TaskCompletedProto
import com.solveren.contracts.android.events.app.monitoring.WeightLoggingCompletedProto
import com.solveren.contracts.android.events.app.nx1.ToolUnlockedModalViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListEditPageViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSoftBlockModalTappedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSoftBlockModalViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListToolTappedProto
import com.solveren.contracts.android.events.app.session.UserLoggedInProto
import com.solveren.contracts.android.events.app.sleep_tracker.SleepLogDoneTappedProto
import com.solveren.contracts.android.events.app.sleep_tracker.SleepSummaryViewedProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareButtonTappedProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareCancelledProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareNoomcoinEarnedProto
import com.solveren.contracts.android.events.app.social_sharing.SocialShareOptionTappedProto
import com.solveren.contracts.android.events.app.success_kit.SuccessKitButtonBouncedProto
import com.solveren.contracts.android.events.app.success_kit.SuccessKitItemTappedProto
import com.solveren.contracts.android.events.app.success_kit.SuccessKitViewedProto
import com.solveren.contracts.android.events.app.success_kit.ToolbeltActivityFeedbackSubmittedProto
import com.solveren.contracts.android.events.app.success_kit.ToolbeltActivityFinishedPageViewedProto
import com.solveren.contracts.android.events.app.supporter_plans.SupporterPlanSubmittedProto
import com.solveren.contracts.android.events.app.tasks.TasksComparisonDifferenceProto
import com.solveren.contracts.android.events.app.tools.ToolTappedProto
import com.solveren.contracts.android.events.app.treat_day.TreatDayArticleClosedProto
import com.solveren.contracts.android.events.app.welli_settings.WelliSettingToggledProto
import com.solveren.contracts.android.events.app.welli_settings.WelliSettingsShownProto
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

/**
 * Protobuf message for one app event: shared properties plus at most one event payload. The
 * payload is held in the private eventType, so callers reach it only through the typed getters
 * below, and setting one variant excludes every other. unknownFields keeps fields the decoder did
 * not recognise, keyed by field number.
 */
@Export
class AppEventProto(
	val sharedProperties: SharedPropertiesProto?,
	private val eventType: EventType<*>?,
	override val unknownFields: Map<Int, UnknownField>
) : Message {

	// Each accessor returns the payload when the event is of that variant, otherwise null.
	fun getScreenViewed(): ScreenViewedProto? {
		// A null result does not say whether another variant is set or no variant is set at all;
		// as? gives null in both cases instead of throwing.
		return (eventType as? EventType.ScreenViewed)?.value
	}

	fun getSettingsMacrosTapped(): SettingsMacrosTappedProto? {
		return (eventType as? EventType.SettingsMacrosTapped)?.value
	}

	fun getSettingsMacrosUpdated(): SettingsMacrosUpdatedProto? {
		return (eventType as? EventType.SettingsMacrosUpdated)?.value
	}

	fun getSettingsMacrosViewedOff(): SettingsMacrosViewedOffProto? {
		return (eventType as? EventType.SettingsMacrosViewedOff)?.value
	}

	fun getSettingsMacrosViewedOn(): SettingsMacrosViewedOnProto? {
		return (eventType as? EventType.SettingsMacrosViewedOn)?.value
	}

	fun getSleepLogDoneTapped(): SleepLogDoneTappedProto? {
		return (eventType as? EventType.SleepLogDoneTapped)?.value
	}

	fun getSleepSummaryViewed(): SleepSummaryViewedProto? {
		return (eventType as? EventType.SleepSummaryViewed)?.value
	}

	fun getSocialShareButtonTapped(): SocialShareButtonTappedProto? {
		return (eventType as? EventType.SocialShareButtonTapped)?.value
	}

	fun getSocialShareCancelled(): SocialShareCancelledProto? {
		return (eventType as? EventType.SocialShareCancelled)?.value
	}

	fun getSocialShareNoomcoinEarned(): SocialShareNoomcoinEarnedProto? {
		return (eventType as? EventType.SocialShareNoomcoinEarned)?.value
	}

	fun getSocialShareOptionTapped(): SocialShareOptionTappedProto? {
		return (eventType as? EventType.SocialShareOptionTapped)?.value
	}

	fun getSuccessKitButtonBounced(): SuccessKitButtonBouncedProto? {
		return (eventType as? EventType.SuccessKitButtonBounced)?.value
	}

	fun getSuccessKitItemTapped(): SuccessKitItemTappedProto? {
		return (eventType as? EventType.SuccessKitItemTapped)?.value
	}

	fun getSuccessKitViewed(): SuccessKitViewedProto? {
		return (eventType as? EventType.SuccessKitViewed)?.value
	}

	fun getSupportChatUiShown(): SupportChatUiShownProto? {
		return (eventType as? EventType.SupportChatUiShown)?.value
	}

	fun getSupporterPlanSubmitted(): SupporterPlanSubmittedProto? {
		return (eventType as? EventType.SupporterPlanSubmitted)?.value
	}

	fun getTaskCompleted(): TaskCompletedProto? {
		return (eventType as? EventType.TaskCompleted)?.value
	}

	fun getTaskRead(): TaskReadProto? {
		return (eventType as? EventType.TaskRead)?.value
	}

	fun getTasksComparisonDifference(): TasksComparisonDifferenceProto? {
		return (eventType as? EventType.TasksComparisonDifference)?.value
	}

	fun getTestEvent(): TestEventProto? {
		return (eventType as? EventType.TestEvent)?.value
	}

	fun getToolTapped(): ToolTappedProto? {
		return (eventType as? EventType.ToolTapped)?.value
	}

	fun getToolUnlockedModalViewed(): ToolUnlockedModalViewedProto? {
		return (eventType as? EventType.ToolUnlockedModalViewed)?.value
	}

	fun getToolbeltActivityFeedbackSubmitted(): ToolbeltActivityFeedbackSubmittedProto? {
		return (eventType as? EventType.ToolbeltActivityFeedbackSubmitted)?.value
	}

	fun getToolbeltActivityFinishedPageViewed(): ToolbeltActivityFinishedPageViewedProto? {
		return (eventType as? EventType.ToolbeltActivityFinishedPageViewed)?.value
	}

	fun getToolsListEditPageViewed(): ToolsListEditPageViewedProto? {
		return (eventType as? EventType.ToolsListEditPageViewed)?.value
	}

	fun getToolsListSaveTapped(): ToolsListSaveTappedProto? {
		return (eventType as? EventType.ToolsListSaveTapped)?.value
	}

	fun getToolsListSoftBlockModalTapped(): ToolsListSoftBlockModalTappedProto? {
		return (eventType as? EventType.ToolsListSoftBlockModalTapped)?.value
	}

	fun getToolsListSoftBlockModalViewed(): ToolsListSoftBlockModalViewedProto? {
		return (eventType as? EventType.ToolsListSoftBlockModalViewed)?.value
	}

	fun getToolsListToolTapped(): ToolsListToolTappedProto? {
		return (eventType as? EventType.ToolsListToolTapped)?.value
	}

	fun getTreatDayArticleClosed(): TreatDayArticleClosedProto? {
		return (eventType as? EventType.TreatDayArticleClosed)?.value
	}

	fun getUserLoggedIn(): UserLoggedInProto? {
		return (eventType as? EventType.UserLoggedIn)?.value
	}

	fun getVendorButtonTapped(): VendorButtonTappedProto? {
		return (eventType as? EventType.VendorButtonTapped)?.value
	}

	fun getWeightLoggingCompleted(): WeightLoggingCompletedProto? {
		return (eventType as? EventType.WeightLoggingCompleted)?.value
	}

	fun getWelliSettingToggled(): WelliSettingToggledProto? {
		return (eventType as? EventType.WelliSettingToggled)?.value
	}

	fun getWelliSettingsShown(): WelliSettingsShownProto? {
		return (eventType as? EventType.WelliSettingsShown)?.value
	}

	fun getWorkoutVideoFinished(): WorkoutVideoFinishedProto? {
		return (eventType as? EventType.WorkoutVideoFinished)?.value
	}

	fun getWorkoutVideoSelected(): WorkoutVideoSelectedProto? {
		return (eventType as? EventType.WorkoutVideoSelected)?.value
	}

	fun getWorkoutVideoStarted(): WorkoutVideoStartedProto? {
		return (eventType as? EventType.WorkoutVideoStarted)?.value
	}

	override fun hashCode(): Int {
		// sharedProperties is nullable, but Kotlin's hashCode on a nullable receiver yields 0 for
		// null, so no exception is thrown. This matches the explicit ?: 0 used for eventType
		// below.
		var result = sharedProperties.hashCode()
		// Fields are combined in a fixed order with multiplier 31, so reordering these lines
		// changes every hash. Example: sharedProperties hashing to 1, eventType null and an empty
		// unknownFields (hash 0) give 1, then 31, then 961.
		result = 31 * result + (eventType?.hashCode() ?: 0)
		result = 31 * result + unknownFields.hashCode()
		return result
	}

	/**
	 * The string includes the whole payload and all unknown fields, so it can be long for events
	 * with large payloads.
	 */
	override fun toString(): String = "AppEventProto(sharedProperties=$sharedProperties, eventType=$eventType, unknownFields=$unknownFields)"

	/**
	 * The companion is the Message.Companion that pbandk decoding is given, which is how
	 * AppEventProto.decodeFromByteArray-style calls find decodeWith.
	 */
	companion object : Message.Companion<AppEventProto> {
		/**
		 * Decoding is delegated to decodeWithImpl, which builds the instance from the decoder's
		 * fields, including unknownFields.
		 */
		override fun decodeWith(u: MessageDecoder): AppEventProto = AppEventProto.decodeWithImpl(u)
	}
}
