package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveyButtonViewedProto
import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveyStartedProto
import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveySubmittedProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsActivityLevelUpdatedProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsCaloriesUpdatedProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsToggleUpdatedProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsWeightUpdatedProto
import com.solveren.contracts.android.events.app.chat.ChatChannelTappedProto
import com.solveren.contracts.android.events.app.chat.ChatCsatShownProto
import com.solveren.contracts.android.events.app.chat.ChatLinkPreviewTappedProto
import com.solveren.contracts.android.events.app.chat.ChatMessageReceivedProto
import com.solveren.contracts.android.events.app.chat.ChatMessageSentProto
import com.solveren.contracts.android.events.app.chat.ChatQuickTopicsTappedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDismissedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIInterstitialButtonTappedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIInterstitialDisplayedProto
import com.solveren.contracts.android.events.app.content.ContentArticleCompletedProto
import com.solveren.contracts.android.events.app.content.ContentQuestionAnsweredProto
import com.solveren.contracts.android.events.app.content.ContentSlideViewedProto
import com.solveren.contracts.android.events.app.curriculum.CurriculumTaskCompletedProto
import com.solveren.contracts.android.events.app.curriculum.CurriculumTaskShownProto
import com.solveren.contracts.android.events.app.curriculum.progress.CourseMapRefreshedEventProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyBehaviorTipsShownProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyCompletedProto
import com.solveren.contracts.android.events.app.feedback.CsatDialogShownProto
import com.solveren.contracts.android.events.app.macros.ContentFeatureEnabledProto
import com.solveren.contracts.android.events.app.macros.ContentFeatureIntroducedProto
import com.solveren.contracts.android.events.app.macros.ContentMacroEducationEnabledProto
import com.solveren.contracts.android.events.app.macros.ContentMacroEducationNotNowProto
import com.solveren.contracts.android.events.app.macros.ContentMacroEducationShownProto
import com.solveren.contracts.android.events.app.monitoring.CourseProgressRenderedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryCourseTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryStartRecommendedCourseTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryViewAllTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryViewedEventProto
import com.solveren.contracts.android.events.app.nx1.CourseProgressMinicourseTappedProto
import com.solveren.contracts.android.events.app.permissions.DevicePermissionsRequestedProto

import pbandk.Export
import pbandk.Message
import pbandk.MessageDescriptor

/**
 * Message wrapper for a single app event. eventType holds at most one case, so at most one of the
 * accessors below returns non-null. With the default null eventType, every accessor returns null.
 */
@Export
class AppEventProto(
    private val eventType: EventType<*>? = null
) : Message {

    /**
     * Each accessor uses a safe cast. Asking for a case other than the one held yields null rather
     * than throwing. Because eventType is private, callers learn which event is set only by
     * checking these accessors for non-null. A new EventType case needs its own accessor here, or
     * its payload cannot be read from outside.
     */
    public val dynamicSurveyCompleted: DynamicSurveyCompletedProto?
        get() = (eventType as? EventType.DynamicSurveyCompleted)?.value

    public val dynamicSurveyBehaviorTipsShown: DynamicSurveyBehaviorTipsShownProto?
        get() = (eventType as? EventType.DynamicSurveyBehaviorTipsShown)?.value

    public val curriculumTaskShown: CurriculumTaskShownProto?
        get() = (eventType as? EventType.CurriculumTaskShown)?.value

    public val curriculumTaskCompleted: CurriculumTaskCompletedProto?
        get() = (eventType as? EventType.CurriculumTaskCompleted)?.value

    public val devicePermissionsRequested: DevicePermissionsRequestedProto?
        get() = (eventType as? EventType.DevicePermissionsRequested)?.value

    public val calorieSettingsToggleUpdated: CalorieSettingsToggleUpdatedProto?
        get() = (eventType as? EventType.CalorieSettingsToggleUpdated)?.value

    public val calorieSettingsCaloriesUpdated: CalorieSettingsCaloriesUpdatedProto?
        get() = (eventType as? EventType.CalorieSettingsCaloriesUpdated)?.value

    public val calorieSettingsWeightUpdated: CalorieSettingsWeightUpdatedProto?
        get() = (eventType as? EventType.CalorieSettingsWeightUpdated)?.value

    public val calorieSettingsActivityLevelUpdated: CalorieSettingsActivityLevelUpdatedProto?
        get() = (eventType as? EventType.CalorieSettingsActivityLevelUpdated)?.value

    /**
     * This payload comes from the feedback package. It is a separate type from chatCsatShown and
     * the chat survey events below.
     */
    public val csatDialogShown: CsatDialogShownProto?
        get() = (eventType as? EventType.CsatDialogShown)?.value

    public val configurableUiInterstitialButtonTapped: ConfigurableUIInterstitialButtonTappedProto?
        get() = (eventType as? EventType.ConfigurableUiInterstitialButtonTapped)?.value

    public val configurableUiActionWebViewDismissed: ConfigurableUIActionWebViewDismissedProto?
        get() = (eventType as? EventType.ConfigurableUiActionWebViewDismissed)?.value

    public val configurableUiActionWebViewDisplayed: ConfigurableUIActionWebViewDisplayedProto?
        get() = (eventType as? EventType.ConfigurableUiActionWebViewDisplayed)?.value

    public val configurableUiActionInterstitialRescheduled: ConfigurableUIActionInterstitialRescheduledProto?
        get() = (eventType as? EventType.ConfigurableUiActionInterstitialRescheduled)?.value

    public val configurableUiInterstitialDisplayed: ConfigurableUIInterstitialDisplayedProto?
        get() = (eventType as? EventType.ConfigurableUiInterstitialDisplayed)?.value

    public val chatChannelTapped: ChatChannelTappedProto?
        get() = (eventType as? EventType.ChatChannelTapped)?.value

    public val chatMessageSent: ChatMessageSentProto?
        get() = (eventType as? EventType.ChatMessageSent)?.value

    public val chatMessageReceived: ChatMessageReceivedProto?
        get() = (eventType as? EventType.ChatMessageReceived)?.value

    public val chatLinkPreviewTapped: ChatLinkPreviewTappedProto?
        get() = (eventType as? EventType.ChatLinkPreviewTapped)?.value

    public val chatQuickTopicsTapped: ChatQuickTopicsTappedProto?
        get() = (eventType as? EventType.ChatQuickTopicsTapped)?.value

    /**
     * Unlike the three survey accessors that follow, this payload comes from the chat package.
     */
    public val chatCsatShown: ChatCsatShownProto?
        get() = (eventType as? EventType.ChatCsatShown)?.value

    /**
     * This and the next two accessors wrap types from the ai_chat package. The accessor names use
     * Csat while the imported types use CSAT.
     */
    public val chatCsatSurveyStarted: ChatCSATSurveyStartedProto?
        get() = (eventType as? EventType.ChatCsatSurveyStarted)?.value

    public val chatCsatSurveySubmitted: ChatCSATSurveySubmittedProto?
        get() = (eventType as? EventType.ChatCsatSurveySubmitted)?.value

    public val chatCsatSurveyButtonViewed: ChatCSATSurveyButtonViewedProto?
        get() = (eventType as? EventType.ChatCsatSurveyButtonViewed)?.value

    public val contentArticleCompleted: ContentArticleCompletedProto?
        get() = (eventType as? EventType.ContentArticleCompleted)?.value

    public val contentQuestionAnswered: ContentQuestionAnsweredProto?
        get() = (eventType as? EventType.ContentQuestionAnswered)?.value

    public val contentSlideViewed: ContentSlideViewedProto?
        get() = (eventType as? EventType.ContentSlideViewed)?.value

    /**
     * The contentFeature and contentMacroEducation payloads are imported from the macros package,
     * not the content package used by the three accessors above.
     */
    public val contentFeatureEnabled: ContentFeatureEnabledProto?
        get() = (eventType as? EventType.ContentFeatureEnabled)?.value

    public val contentFeatureIntroduced: ContentFeatureIntroducedProto?
        get() = (eventType as? EventType.ContentFeatureIntroduced)?.value

    public val contentMacroEducationShown: ContentMacroEducationShownProto?
        get() = (eventType as? EventType.ContentMacroEducationShown)?.value

    public val contentMacroEducationEnabled: ContentMacroEducationEnabledProto?
        get() = (eventType as? EventType.ContentMacroEducationEnabled)?.value

    public val contentMacroEducationNotNow: ContentMacroEducationNotNowProto?
        get() = (eventType as? EventType.ContentMacroEducationNotNow)?.value

    /**
     * This payload comes from the monitoring package. courseMapRefreshedEvent comes from
     * curriculum.progress.
     */
    public val courseProgressRendered: CourseProgressRenderedProto?
        get() = (eventType as? EventType.CourseProgressRendered)?.value

    public val courseMapRefreshedEvent: CourseMapRefreshedEventProto?
        get() = (eventType as? EventType.CourseMapRefreshedEvent)?.value

    /**
     * This and the following course library accessors, along with courseProgressMinicourseTapped,
     * wrap types from the nx1 package.
     */
    public val courseLibraryViewedEvent: CourseLibraryViewedEventProto?
        get() = (eventType as? EventType.CourseLibraryViewedEvent)?.value

    public val courseLibraryCourseTapped: CourseLibraryCourseTappedProto?
        get() = (eventType as? EventType.CourseLibraryCourseTapped)?.value

    public val courseLibraryStartRecommendedCourseTapped: CourseLibraryStartRecommendedCourseTappedProto?
        get() = (eventType as? EventType.CourseLibraryStartRecommendedCourseTapped)?.value

    public val courseLibraryViewAllTapped: CourseLibraryViewAllTappedProto?
        get() = (eventType as? EventType.CourseLibraryViewAllTapped)?.value

    public val courseProgressMinicourseTapped: CourseProgressMinicourseTappedProto?
        get() = (eventType as? EventType.CourseProgressMinicourseTapped)?.value

    /**
     * All instances return the one descriptor held by the companion. Reading this before that
     * lateinit field is assigned throws UninitializedPropertyAccessException.
     */
    override val descriptor: MessageDescriptor<AppEventProto>
        get() = Companion.descriptor

    public companion object {
        /**
         * The field is private and lateinit, so it can be assigned only from inside this
         * companion. That must happen before any instance's descriptor is read.
         */
        private lateinit var descriptor: MessageDescriptor<AppEventProto>
    }
}
