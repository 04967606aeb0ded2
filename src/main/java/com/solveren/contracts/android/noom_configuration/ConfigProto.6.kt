package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.coach_announcements.CoachAnnouncementsConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.DisplayedUserSegmentsConfigProto
import com.solveren.contracts.android.noom_configuration.curriculum_api_service.CurriculumAPIServiceConfigProto
import com.solveren.contracts.android.noom_configuration.dynamic_survey.DynamicSurveyConfigProto
import com.solveren.contracts.android.noom_configuration.dynamic_survey.DynamicSurveyMobileConfigProto
import com.solveren.contracts.android.noom_configuration.food.MealLoggingFeatureAvailabilityConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.CampaignActivitiesConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.CoursePacksConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.DayOfProgramActivitiesConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.FixedContentConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.FixedLibraryArticlesConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.FoundationsConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.FrontLoadingActivitiesConfigProto
import pbandk.Export
import pbandk.Message

// Config wrapper hierarchy: each nested subclass holds one kind of configuration message.
@Export
data class ConfigProto(
    @kotlinx.serialization.Transient
    @kotlin.jvm.Transient
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {

    /**
     * Each subclass is one alternative of a single protobuf oneof, so a message holds at most one
     * of these configs at a time. The sealed hierarchy lets a `when` over Config be exhaustive,
     * and adding a subclass makes every exhaustive `when` without an else branch stop compiling
     * until it handles the new case. V is bounded by Any, so a wrapped value can never be null.
     */
    sealed class Config<V : Any>(value: V) : Message.OneOf<V>(value) {
        class CalorieBudgetCalculationConfig(calorieBudgetCalculationConfig: CalorieBudgetCalculationConfigProto) : Config<CalorieBudgetCalculationConfigProto>(calorieBudgetCalculationConfig)
        class CalorieBudgetMacronutrientTargetsConfig(calorieBudgetMacronutrientTargetsConfig: CalorieBudgetMacronutrientTargetsConfigProto) : Config<CalorieBudgetMacronutrientTargetsConfigProto>(calorieBudgetMacronutrientTargetsConfig)
        class CampaignActivitiesConfig(campaignActivitiesConfig: CampaignActivitiesConfigProto) : Config<CampaignActivitiesConfigProto>(campaignActivitiesConfig)
        /**
         * This and CurriculumTaskActivityCompletedEffectsConfig wrap the same
         * InputEventToEffectsConfigProto type. Which one was set is known only from the subclass,
         * so branch on the subclass rather than on the value's type, or the two cases will be
         * confused.
         */
        class CampaignActivityEventCompletedEffectsConfig(campaignActivityEventCompletedEffectsConfig: com.solveren.contracts.android.tools.InputEventToEffectsConfigProto) : Config<com.solveren.contracts.android.tools.InputEventToEffectsConfigProto>(campaignActivityEventCompletedEffectsConfig)
        class ChatConfig(chatConfig: ChatConfigProto) : Config<ChatConfigProto>(chatConfig)
        class CheckJiraPrLinkConfig(checkJiraPrLinkConfig: CheckJiraPrLinkConfigProto) : Config<CheckJiraPrLinkConfigProto>(checkJiraPrLinkConfig)
        class CoachAnnouncementsConfig(coachAnnouncementsConfig: CoachAnnouncementsConfigProto) : Config<CoachAnnouncementsConfigProto>(coachAnnouncementsConfig)
        class CommitmentsConfig(commitmentsConfig: CommitmentsConfigProto) : Config<CommitmentsConfigProto>(commitmentsConfig)
        /**
         * The subclass name does not follow the wrapped type's name here. Match on ConfigFiles to
         * get a ConfigDeclarationProto.
         */
        class ConfigFiles(configFiles: com.solveren.contracts.android.noom_configuration.config_platform.ConfigDeclarationProto) : Config<com.solveren.contracts.android.noom_configuration.config_platform.ConfigDeclarationProto>(configFiles)
        class ConfigurableUi(configurableUi: com.solveren.contracts.android.noom_configuration.configurable_ui.ConfigurableUIProto) : Config<com.solveren.contracts.android.noom_configuration.configurable_ui.ConfigurableUIProto>(configurableUi)
        class ContentReminderConfig(contentReminderConfig: ContentReminderConfigProto) : Config<ContentReminderConfigProto>(contentReminderConfig)
        class CoursePacksConfig(coursePacksConfig: CoursePacksConfigProto) : Config<CoursePacksConfigProto>(coursePacksConfig)
        class CurriculumApiServiceConfig(curriculumApiServiceConfig: CurriculumAPIServiceConfigProto) : Config<CurriculumAPIServiceConfigProto>(curriculumApiServiceConfig)
        class CurriculumTaskActivityCompletedEffectsConfig(curriculumTaskActivityCompletedEffectsConfig: com.solveren.contracts.android.tools.InputEventToEffectsConfigProto) : Config<com.solveren.contracts.android.tools.InputEventToEffectsConfigProto>(curriculumTaskActivityCompletedEffectsConfig)
        class CurriculumToolsUnlockConfig(curriculumToolsUnlockConfig: com.solveren.contracts.android.content.curriculum.CurriculumToolsUnlockConfigProto) : Config<com.solveren.contracts.android.content.curriculum.CurriculumToolsUnlockConfigProto>(curriculumToolsUnlockConfig)
        class DashboardAiacConfig(dashboardAiacConfig: DashboardAiacConfigProto) : Config<DashboardAiacConfigProto>(dashboardAiacConfig)
        class DatadogRouting(datadogRouting: DatadogRoutingConfigurationProto) : Config<DatadogRoutingConfigurationProto>(datadogRouting)
        class DayOfProgramActivitiesConfig(dayOfProgramActivitiesConfig: DayOfProgramActivitiesConfigProto) : Config<DayOfProgramActivitiesConfigProto>(dayOfProgramActivitiesConfig)
        class DefaultToolsStateConfig(defaultToolsStateConfig: com.solveren.contracts.android.noom_configuration.tools.ToolsStateDefaultConfigsProto) : Config<com.solveren.contracts.android.noom_configuration.tools.ToolsStateDefaultConfigsProto>(defaultToolsStateConfig)
        class DisplayedUserSegmentsConfig(displayedUserSegmentsConfig: DisplayedUserSegmentsConfigProto) : Config<DisplayedUserSegmentsConfigProto>(displayedUserSegmentsConfig)
        class DynamicSurveyConfig(dynamicSurveyConfig: DynamicSurveyConfigProto) : Config<DynamicSurveyConfigProto>(dynamicSurveyConfig)
        class DynamicSurveyMobileConfig(dynamicSurveyMobileConfig: DynamicSurveyMobileConfigProto) : Config<DynamicSurveyMobileConfigProto>(dynamicSurveyMobileConfig)
        class EctConfig(ectConfig: EctConfigProto) : Config<EctConfigProto>(ectConfig)
        class EmailServiceConfig(emailServiceConfig: EmailServiceConfigProto) : Config<EmailServiceConfigProto>(emailServiceConfig)
        class EngagementQuizConfig(engagementQuizConfig: EngagementQuizConfigProto) : Config<EngagementQuizConfigProto>(engagementQuizConfig)
        class ExternalIpSourceConfig(externalIpSourceConfig: com.solveren.contracts.android.noom_configuration.mobile_analytics.ExternalIpSourceConfigProto) : Config<com.solveren.contracts.android.noom_configuration.mobile_analytics.ExternalIpSourceConfigProto>(externalIpSourceConfig)
        class FeatureFlagManifest(featureFlagManifest: com.solveren.contracts.android.feature_flags.FeatureFlagManifestProto) : Config<com.solveren.contracts.android.feature_flags.FeatureFlagManifestProto>(featureFlagManifest)
        class FitonConfig(fitonConfig: FitonConfigProto) : Config<FitonConfigProto>(fitonConfig)
        class FixedContentConfig(fixedContentConfig: FixedContentConfigProto) : Config<FixedContentConfigProto>(fixedContentConfig)
        class FixedLibraryArticlesConfig(fixedLibraryArticlesConfig: FixedLibraryArticlesConfigProto) : Config<FixedLibraryArticlesConfigProto>(fixedLibraryArticlesConfig)
        class FoodColorSystemConfig(foodColorSystemConfig: FoodColorSystemConfigProto) : Config<FoodColorSystemConfigProto>(foodColorSystemConfig)
        class FoodQuizConfig(foodQuizConfig: FoodQuizConfigProto) : Config<FoodQuizConfigProto>(foodQuizConfig)
        class FoundationsConfig(foundationsConfig: FoundationsConfigProto) : Config<FoundationsConfigProto>(foundationsConfig)
        /**
         * The name drops "Activities" from the wrapped FrontLoadingActivitiesConfigProto, so code
         * that derives one name from the other will not find it.
         */
        class FrontLoadingConfig(frontLoadingConfig: FrontLoadingActivitiesConfigProto) : Config<FrontLoadingActivitiesConfigProto>(frontLoadingConfig)
        class GlucoseTrackerConfig(glucoseTrackerConfig: GlucoseTrackerConfigProto) : Config<GlucoseTrackerConfigProto>(glucoseTrackerConfig)
        /**
         * The wrapped value is a goals configuration map message rather than a single goals
         * config, despite the subclass name.
         */
        class GoalsConfig(goalsConfig: com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto) : Config<com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto>(goalsConfig)
        class GqlRedisConfig(gqlRedisConfig: GqlRedisConfigProto) : Config<GqlRedisConfigProto>(gqlRedisConfig)
        class GraphTasksConfig(graphTasksConfig: GraphTasksConfigProto) : Config<GraphTasksConfigProto>(graphTasksConfig)
        class HealthPermissionDataTypesConfig(healthPermissionDataTypesConfig: com.solveren.contracts.android.noom_configuration.health_integrations.HealthPermissionDataTypesConfigProto) : Config<com.solveren.contracts.android.noom_configuration.health_integrations.HealthPermissionDataTypesConfigProto>(healthPermissionDataTypesConfig)
        class HomeScreenCarouselStateConfig(homeScreenCarouselStateConfig: com.solveren.contracts.android.noom_configuration.home.HomeScreenCarouselStateConfigProto) : Config<com.solveren.contracts.android.noom_configuration.home.HomeScreenCarouselStateConfigProto>(homeScreenCarouselStateConfig)
        class InboxEventsExclusionRulesConfig(inboxEventsExclusionRulesConfig: com.solveren.contracts.android.noom_configuration.coaching.InboxEventsExclusionRulesConfigProto) : Config<com.solveren.contracts.android.noom_configuration.coaching.InboxEventsExclusionRulesConfigProto>(inboxEventsExclusionRulesConfig)
        class InlineOnboardingConfig(inlineOnboardingConfig: InlineOnboardingConfigProto) : Config<InlineOnboardingConfigProto>(inlineOnboardingConfig)
        class InternalAnalyticsMobileConfig(internalAnalyticsMobileConfig: com.solveren.contracts.android.noom_configuration.mobile_analytics.InternalAnalyticsMobileConfigProto) : Config<com.solveren.contracts.android.noom_configuration.mobile_analytics.InternalAnalyticsMobileConfigProto>(internalAnalyticsMobileConfig)
        /**
         * The four subclasses from here through IosTestFirebaseRemoteConfig all carry
         * FirebaseRemoteConfigProto. Anonymous, signed-in, test and non-test variants differ only
         * by subclass, so a check on the value's type alone cannot tell them apart.
         */
        class IosAnonymousFirebaseRemoteConfig(iosAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto) : Config<FirebaseRemoteConfigProto>(iosAnonymousFirebaseRemoteConfig)
        class IosFirebaseRemoteConfig(iosFirebaseRemoteConfig: FirebaseRemoteConfigProto) : Config<FirebaseRemoteConfigProto>(iosFirebaseRemoteConfig)
        class IosTestAnonymousFirebaseRemoteConfig(iosTestAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto) : Config<FirebaseRemoteConfigProto>(iosTestAnonymousFirebaseRemoteConfig)
        class IosTestFirebaseRemoteConfig(iosTestFirebaseRemoteConfig: FirebaseRemoteConfigProto) : Config<FirebaseRemoteConfigProto>(iosTestFirebaseRemoteConfig)
        class KickstartConfig(kickstartConfig: KickstartConfigProto) : Config<KickstartConfigProto>(kickstartConfig)
        class LinkPreviewConfig(linkPreviewConfig: com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto) : Config<com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto>(linkPreviewConfig)
        class MealInsightConfig(mealInsightConfig: com.solveren.contracts.android.noom_configuration.coaching.MealInsightConfigProto) : Config<com.solveren.contracts.android.noom_configuration.coaching.MealInsightConfigProto>(mealInsightConfig)
        class MealLoggingFeatureAvailabilityConfig(mealLoggingFeatureAvailabilityConfig: MealLoggingFeatureAvailabilityConfigProto) : Config<MealLoggingFeatureAvailabilityConfigProto>(mealLoggingFeatureAvailabilityConfig)
    }

}
