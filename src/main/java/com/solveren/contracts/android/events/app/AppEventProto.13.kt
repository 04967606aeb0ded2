package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveyButtonViewedProto
import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveyStartedProto
import com.solveren.contracts.android.events.app.ai_chat.ChatCSATSurveySubmittedProto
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
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyMinicourseStartConfirmationTappedProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyMinicourseStartTappedProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyModuleRecommendationProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyRecommendedModuleShownProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationAuthorizeCompletedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationAuthorizeInitiatedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectInstructionConnectTappedProto
import com.solveren.contracts.android.events.app.feedback.CsatDialogShownProto
import com.solveren.contracts.android.events.app.generic.ExperimentalAppEventProto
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
import kotlinx.serialization.protobuf.ProtoNumber
import pbandk.Export
import pbandk.Message
import pbandk.UnknownField

// EventType is the one-of wrapper for the event payload: one subclass per app
// event, from chat and content events through to external integration events.
@Export
data class AppEventProto(
    @ProtoNumber(1) val event_type: EventType<*>? = null,
    @ProtoNumber(2) val external_id: String = "",
    @ProtoNumber(3) val sequence_number: Long = 0L,
    @ProtoNumber(4) val session_id: Long = 0L,
    @ProtoNumber(5) val timestamp: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Because the class is sealed, every case is declared here. A when over event_type with no
     * else branch must therefore list them all, and adding a case breaks such whens until they
     * handle it. Each case holds exactly one payload of type V and no other state. Its constructor
     * parameter is not a val, so the payload is read back through value from Message.OneOf. A null
     * event_type means no case is set, and null is the default.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        class ExperimentalAppEvent(experimentalAppEvent: ExperimentalAppEventProto) : EventType<ExperimentalAppEventProto>(experimentalAppEvent)
        class DevicePermissionsRequested(devicePermissionsRequested: DevicePermissionsRequestedProto) : EventType<DevicePermissionsRequestedProto>(devicePermissionsRequested)
        /**
         * Case names spell UI as Ui, while the payload types keep UI. Search by the payload type
         * when tracing where a case is built or matched.
         */
        class ConfigurableUiInterstitialDisplayed(configurableUiInterstitialDisplayed: ConfigurableUIInterstitialDisplayedProto) : EventType<ConfigurableUIInterstitialDisplayedProto>(configurableUiInterstitialDisplayed)
        class ConfigurableUiInterstitialButtonTapped(configurableUiInterstitialButtonTapped: ConfigurableUIInterstitialButtonTappedProto) : EventType<ConfigurableUIInterstitialButtonTappedProto>(configurableUiInterstitialButtonTapped)
        class ConfigurableUiActionInterstitialRescheduled(configurableUiActionInterstitialRescheduled: ConfigurableUIActionInterstitialRescheduledProto) : EventType<ConfigurableUIActionInterstitialRescheduledProto>(configurableUiActionInterstitialRescheduled)
        class ConfigurableUiActionWebViewDisplayed(configurableUiActionWebViewDisplayed: ConfigurableUIActionWebViewDisplayedProto) : EventType<ConfigurableUIActionWebViewDisplayedProto>(configurableUiActionWebViewDisplayed)
        class ConfigurableUiActionWebViewDismissed(configurableUiActionWebViewDismissed: ConfigurableUIActionWebViewDismissedProto) : EventType<ConfigurableUIActionWebViewDismissedProto>(configurableUiActionWebViewDismissed)
        class ContentSlideViewed(contentSlideViewed: ContentSlideViewedProto) : EventType<ContentSlideViewedProto>(contentSlideViewed)
        class ContentQuestionAnswered(contentQuestionAnswered: ContentQuestionAnsweredProto) : EventType<ContentQuestionAnsweredProto>(contentQuestionAnswered)
        class ContentArticleCompleted(contentArticleCompleted: ContentArticleCompletedProto) : EventType<ContentArticleCompletedProto>(contentArticleCompleted)
        class CurriculumTaskShown(curriculumTaskShown: CurriculumTaskShownProto) : EventType<CurriculumTaskShownProto>(curriculumTaskShown)
        class CurriculumTaskCompleted(curriculumTaskCompleted: CurriculumTaskCompletedProto) : EventType<CurriculumTaskCompletedProto>(curriculumTaskCompleted)
        class ExternalIntegrationAuthorizeInitiated(externalIntegrationAuthorizeInitiated: ExternalIntegrationAuthorizeInitiatedProto) : EventType<ExternalIntegrationAuthorizeInitiatedProto>(externalIntegrationAuthorizeInitiated)
        class ExternalIntegrationAuthorizeCompleted(externalIntegrationAuthorizeCompleted: ExternalIntegrationAuthorizeCompletedProto) : EventType<ExternalIntegrationAuthorizeCompletedProto>(externalIntegrationAuthorizeCompleted)
        class ExternalIntegrationConnectInstructionConnectTapped(externalIntegrationConnectInstructionConnectTapped: ExternalIntegrationConnectInstructionConnectTappedProto) : EventType<ExternalIntegrationConnectInstructionConnectTappedProto>(externalIntegrationConnectInstructionConnectTapped)
        /**
         * The dynamic_survey cases are not declared together. Two more follow the course progress
         * cases, so check both places when listing this family.
         */
        class DynamicSurveyModuleRecommendation(dynamicSurveyModuleRecommendation: DynamicSurveyModuleRecommendationProto) : EventType<DynamicSurveyModuleRecommendationProto>(dynamicSurveyModuleRecommendation)
        class DynamicSurveyBehaviorTipsShown(dynamicSurveyBehaviorTipsShown: DynamicSurveyBehaviorTipsShownProto) : EventType<DynamicSurveyBehaviorTipsShownProto>(dynamicSurveyBehaviorTipsShown)
        class DynamicSurveyCompleted(dynamicSurveyCompleted: DynamicSurveyCompletedProto) : EventType<DynamicSurveyCompletedProto>(dynamicSurveyCompleted)
        /**
         * These two cases share a prefix but draw their payloads from different packages: nx1 for
         * the tapped event and monitoring for the rendered one.
         */
        class CourseProgressMinicourseTapped(courseProgressMinicourseTapped: CourseProgressMinicourseTappedProto) : EventType<CourseProgressMinicourseTappedProto>(courseProgressMinicourseTapped)
        class CourseProgressRendered(courseProgressRendered: CourseProgressRenderedProto) : EventType<CourseProgressRenderedProto>(courseProgressRendered)
        class DynamicSurveyRecommendedModuleShown(dynamicSurveyRecommendedModuleShown: DynamicSurveyRecommendedModuleShownProto) : EventType<DynamicSurveyRecommendedModuleShownProto>(dynamicSurveyRecommendedModuleShown)
        class DynamicSurveyMinicourseStartConfirmationTapped(dynamicSurveyMinicourseStartConfirmationTapped: DynamicSurveyMinicourseStartConfirmationTappedProto) : EventType<DynamicSurveyMinicourseStartConfirmationTappedProto>(dynamicSurveyMinicourseStartConfirmationTapped)
        class DynamicSurveyMinicourseStartTapped(dynamicSurveyMinicourseStartTapped: DynamicSurveyMinicourseStartTappedProto) : EventType<DynamicSurveyMinicourseStartTappedProto>(dynamicSurveyMinicourseStartTapped)
        class ChatQuickTopicsTapped(chatQuickTopicsTapped: ChatQuickTopicsTappedProto) : EventType<ChatQuickTopicsTappedProto>(chatQuickTopicsTapped)
        class ChatMessageSent(chatMessageSent: ChatMessageSentProto) : EventType<ChatMessageSentProto>(chatMessageSent)
        class ChatMessageReceived(chatMessageReceived: ChatMessageReceivedProto) : EventType<ChatMessageReceivedProto>(chatMessageReceived)
        /**
         * This case keeps the Event suffix of its payload type, as CourseMapRefreshedEvent does.
         * The Kotlin class name is what callers match on, so renaming it to match its neighbours
         * changes every such match.
         */
        class CourseLibraryViewedEvent(courseLibraryViewedEvent: CourseLibraryViewedEventProto) : EventType<CourseLibraryViewedEventProto>(courseLibraryViewedEvent)
        class CourseLibraryStartRecommendedCourseTapped(courseLibraryStartRecommendedCourseTapped: CourseLibraryStartRecommendedCourseTappedProto) : EventType<CourseLibraryStartRecommendedCourseTappedProto>(courseLibraryStartRecommendedCourseTapped)
        class CourseLibraryCourseTapped(courseLibraryCourseTapped: CourseLibraryCourseTappedProto) : EventType<CourseLibraryCourseTappedProto>(courseLibraryCourseTapped)
        class CourseLibraryViewAllTapped(courseLibraryViewAllTapped: CourseLibraryViewAllTappedProto) : EventType<CourseLibraryViewAllTappedProto>(courseLibraryViewAllTapped)
        /**
         * CsatDialogShown carries a payload from the feedback package, which is distinct from both
         * chat CSAT families that follow.
         */
        class CsatDialogShown(csatDialogShown: CsatDialogShownProto) : EventType<CsatDialogShownProto>(csatDialogShown)
        class ChatCsatShown(chatCsatShown: ChatCsatShownProto) : EventType<ChatCsatShownProto>(chatCsatShown)
        /**
         * These three ChatCsatSurvey cases take ai_chat payloads whose type names spell CSAT in
         * capitals. ChatCsatShown above takes a chat-package payload instead. The two families are
         * separate types, so one cannot stand in for the other.
         */
        class ChatCsatSurveyButtonViewed(chatCsatSurveyButtonViewed: ChatCSATSurveyButtonViewedProto) : EventType<ChatCSATSurveyButtonViewedProto>(chatCsatSurveyButtonViewed)
        class ChatCsatSurveyStarted(chatCsatSurveyStarted: ChatCSATSurveyStartedProto) : EventType<ChatCSATSurveyStartedProto>(chatCsatSurveyStarted)
        class ChatCsatSurveySubmitted(chatCsatSurveySubmitted: ChatCSATSurveySubmittedProto) : EventType<ChatCSATSurveySubmittedProto>(chatCsatSurveySubmitted)
        class ChatLinkPreviewTapped(chatLinkPreviewTapped: ChatLinkPreviewTappedProto) : EventType<ChatLinkPreviewTappedProto>(chatLinkPreviewTapped)
        /**
         * The payload comes from curriculum.progress, not from the curriculum package used by the
         * CurriculumTask cases.
         */
        class CourseMapRefreshedEvent(courseMapRefreshedEvent: CourseMapRefreshedEventProto) : EventType<CourseMapRefreshedEventProto>(courseMapRefreshedEvent)
        /**
         * ContentFeatureIntroduced and ContentFeatureEnabled take payloads from the macros
         * package, as do the ContentMacroEducation cases below. They do not use the content
         * package of the ContentSlideViewed group.
         */
        class ContentFeatureIntroduced(contentFeatureIntroduced: ContentFeatureIntroducedProto) : EventType<ContentFeatureIntroducedProto>(contentFeatureIntroduced)
        class ContentFeatureEnabled(contentFeatureEnabled: ContentFeatureEnabledProto) : EventType<ContentFeatureEnabledProto>(contentFeatureEnabled)
        class ContentMacroEducationShown(contentMacroEducationShown: ContentMacroEducationShownProto) : EventType<ContentMacroEducationShownProto>(contentMacroEducationShown)
        class ContentMacroEducationNotNow(contentMacroEducationNotNow: ContentMacroEducationNotNowProto) : EventType<ContentMacroEducationNotNowProto>(contentMacroEducationNotNow)
        class ContentMacroEducationEnabled(contentMacroEducationEnabled: ContentMacroEducationEnabledProto) : EventType<ContentMacroEducationEnabledProto>(contentMacroEducationEnabled)
    }
}
