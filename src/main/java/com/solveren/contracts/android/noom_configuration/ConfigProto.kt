/*
 * Holds at most one configuration payload at a time as a protobuf oneof on the pbandk runtime. A
 * ConfigProto is built with one Config subclass, or with none, and read back through the per-case
 * getters, each of which unwraps the payload only when its own subclass is present. The companion
 * object builds the single MessageDescriptor that lists each case's proto name, field number, JSON
 * name, payload companion and getter; decoding enters through decodeWith and merging goes through
 * plus. Both constructor properties are vals, so the encoded size and the default instance can be
 * computed once and cached lazily. Input fields that no descriptor entry covers are kept in
 * unknownFields, keyed by field number.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.content.curriculum.CurriculumToolsUnlockConfigProto
import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto
import com.solveren.contracts.android.feature_flags.FeatureFlagManifestProto
import com.solveren.contracts.android.media.configuration.MediaConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.SendOutOfRangeGlucoseIterableConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.OptumOptOutCustomerNamesConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerIterableProfileManagementConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerMedEligibleSegmentsConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerRecentRetriageCutoffConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerSoaEligibilityIngestionConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.personify_health.PersonifyHealthEnabledPartnersConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.smsMessages.B2BSmsActivationMessagesConfigProto
import com.solveren.contracts.android.noom_configuration.billing.BmsMapperConfigProto
import com.solveren.contracts.android.noom_configuration.billing.PlanSwitchOrdersApiMigrationContextConfigProto
import com.solveren.contracts.android.noom_configuration.body_scan.BodyScanGuidanceConfigProto
import com.solveren.contracts.android.noom_configuration.body_scan.BodyScanSettingsConfigProto
import com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto
import com.solveren.contracts.android.noom_configuration.coach_announcements.CoachAnnouncementsConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.DisplayedUserSegmentsConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.InboxEventsExclusionRulesConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.MealInsightConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.MedUserToExternalCoachAssignmentConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.MlPromptVersionConfigProto
import com.solveren.contracts.android.noom_configuration.config_platform.ConfigDeclarationProto
import com.solveren.contracts.android.noom_configuration.config_platform.SegmentsConfigProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.ConfigurableUIProto
import com.solveren.contracts.android.noom_configuration.curriculum_api_service.CurriculumAPIServiceConfigProto
import com.solveren.contracts.android.noom_configuration.dynamic_survey.DynamicSurveyConfigProto
import com.solveren.contracts.android.noom_configuration.dynamic_survey.DynamicSurveyMobileConfigProto
import com.solveren.contracts.android.noom_configuration.eda.ScheduledEventsConfigProto
import com.solveren.contracts.android.noom_configuration.food.MealLoggingFeatureAvailabilityConfigProto
import com.solveren.contracts.android.noom_configuration.food.MealLoggingSelectorConfigProto
import com.solveren.contracts.android.noom_configuration.food.VerifiedFoodConfigProto
import com.solveren.contracts.android.noom_configuration.health_integrations.HealthPermissionDataTypesConfigProto
import com.solveren.contracts.android.noom_configuration.healthcare.PatientEnrollmentConfigProto
import com.solveren.contracts.android.noom_configuration.healthcare.PharmacyAssignmentConfigProto
import com.solveren.contracts.android.noom_configuration.home.HomeScreenCarouselStateConfigProto
import com.solveren.contracts.android.noom_configuration.med.MedEnrollmentEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.med.MedGoalOrchestrationConfigProto
import com.solveren.contracts.android.noom_configuration.ml_platform.AIMealLoggingConfigProto
import com.solveren.contracts.android.noom_configuration.mobile_analytics.ExternalIpSourceConfigProto
import com.solveren.contracts.android.noom_configuration.mobile_analytics.InternalAnalyticsMobileConfigProto
import com.solveren.contracts.android.noom_configuration.navigation.NavigationConfigProto
import com.solveren.contracts.android.noom_configuration.noombot.NoombotConfigProto
import com.solveren.contracts.android.noom_configuration.nx1.NX1ToolbeltConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.CampaignActivitiesConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.CoursePacksConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.DayOfProgramActivitiesConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.FixedContentConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.FixedLibraryArticlesConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.FoundationsConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.FrontLoadingActivitiesConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.NxgpConfigProto
import com.solveren.contracts.android.noom_configuration.onboarding.AppFreeOnboardingConfigProto
import com.solveren.contracts.android.noom_configuration.privacy.UserPolicyConsentPromptConfigProto
import com.solveren.contracts.android.noom_configuration.push_notifications.MobilePushNotificationPermissionPromptConfigProto
import com.solveren.contracts.android.noom_configuration.registration.MobileAccountFlowConfigProto
import com.solveren.contracts.android.noom_configuration.registration.MobileLandingConfigProto
import com.solveren.contracts.android.noom_configuration.rewards.RedeemableProductCatalogConfigProto
import com.solveren.contracts.android.noom_configuration.rewards.RewardsConfigProto
import com.solveren.contracts.android.noom_configuration.success_kit.SuccessKitSectionsConfigProto
import com.solveren.contracts.android.noom_configuration.survey.SurveyEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto
import com.solveren.contracts.android.noom_configuration.tools.ToolsStateDefaultConfigsProto
import com.solveren.contracts.android.noom_configuration.upsell.UpsellAdEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.upsell.UpsellEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.user_model.UserModelCachingConfigProto
import com.solveren.contracts.android.tools.InputEventToEffectsConfigProto
import com.solveren.contracts.android.tools.ToolsConfigurationMapProto
import com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto
import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * One configuration, whichever of the configurations of NoomConfigProto it is: a oneof with one
 * case per configuration, decoded by Config.kt.
 */
@Export
data class ConfigProto(
    val config: Config<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Each subclass fixes V to its payload type and hands the value to Message.OneOf. That lets
     * the constructor's Config<*> hold any case while each subclass keeps its value typed. Because
     * the class is sealed, a when over config can list the cases exhaustively. Switching cases
     * means building a new ConfigProto, for example with copy(config = Config.StepsConfig(s)),
     * which drops the previous case entirely. Adding a configuration takes three matching pieces
     * in this class: a subclass here, a typed getter below, and a FieldDescriptor in the companion
     * with the same payload companion and an unused field number.
     */
    sealed class Config<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * SampleConfig carries field number 1. No case takes number 2, because ConfigFiles below
         * begins at 3. The field numbers therefore run 1 and then 3 through 128, one per subclass,
         * which makes 127 cases in all. That count matches the getters and the descriptor entries
         * below.
         */
        class SampleConfig(value: SampleConfigProto) : Config<SampleConfigProto>(value)
        /**
         * The payload type ConfigDeclarationProto comes from the config_platform package, as does
         * SegmentsConfigProto a few cases further on. The case name ConfigFiles shares no words
         * with its payload type, so cases are best found by subclass name or field number, not by
         * payload type.
         */
        class ConfigFiles(value: ConfigDeclarationProto) : Config<ConfigDeclarationProto>(value)
        /**
         * MixpanelRoutingConfigurationProto has no import line, so Kotlin resolves it in this
         * file's own package. The same holds for every other payload type in this list that
         * appears without an import, such as EctConfigProto, NpsConfigProto or OffersConfigProto.
         */
        class MixpanelRouting(value: MixpanelRoutingConfigurationProto) : Config<MixpanelRoutingConfigurationProto>(value)
        class EctConfig(value: EctConfigProto) : Config<EctConfigProto>(value)
        /**
         * Here TrackerConfigurationProto is the type imported from content.curriculum. Wherever
         * the simple name appears in this file it means that type, which is why the nxgp case
         * below spells out its own package.
         */
        class Nx1TrackerConfigurationConfig(value: TrackerConfigurationProto) : Config<TrackerConfigurationProto>(value)
        class Nx1ToolbeltConfig(value: NX1ToolbeltConfigProto) : Config<NX1ToolbeltConfigProto>(value)
        /**
         * This payload is a different class with the same simple name TrackerConfigurationProto,
         * from the nxgp package. Its full path therefore appears here, in its getter and in its
         * descriptor entry. Shortening any one of the three to the simple name would point that
         * piece at the curriculum type instead, and the three would no longer agree on what field
         * 8 holds.
         */
        class NxgpTrackerConfigurationConfig(value: com.solveren.contracts.android.noom_configuration.nxgp.TrackerConfigurationProto) : Config<com.solveren.contracts.android.noom_configuration.nxgp.TrackerConfigurationProto>(value)
        class ContentReminderConfig(value: ContentReminderConfigProto) : Config<ContentReminderConfigProto>(value)
        /**
         * SegmentsConfig and DisplayedUserSegmentsConfig, further down, take payloads from
         * different packages (config_platform and coaching). They are separate cases of the one
         * oneof, so a ConfigProto can never carry both.
         */
        class SegmentsConfig(value: SegmentsConfigProto) : Config<SegmentsConfigProto>(value)
        class CurriculumToolsUnlockConfig(value: CurriculumToolsUnlockConfigProto) : Config<CurriculumToolsUnlockConfigProto>(value)
        class CurriculumApiServiceConfig(value: CurriculumAPIServiceConfigProto) : Config<CurriculumAPIServiceConfigProto>(value)
        class RemoteInterstitialConfigs(value: RemoteInterstitialConfigsProto) : Config<RemoteInterstitialConfigsProto>(value)
        class DefaultToolsStateConfig(value: ToolsStateDefaultConfigsProto) : Config<ToolsStateDefaultConfigsProto>(value)
        class FeatureFlagManifest(value: FeatureFlagManifestProto) : Config<FeatureFlagManifestProto>(value)
        class FixedLibraryArticlesConfig(value: FixedLibraryArticlesConfigProto) : Config<FixedLibraryArticlesConfigProto>(value)
        class NpsConfig(value: NpsConfigProto) : Config<NpsConfigProto>(value)
        class TrafficInspectorConfig(value: TrafficInspectorConfigProto) : Config<TrafficInspectorConfigProto>(value)
        /**
         * ToolsConfig, like GoalsConfig below, carries a map-shaped payload from the tools
         * packages. The case names leave out the ConfigurationMap part of the type names, so the
         * only link between each case and its type is this constructor signature.
         */
        class ToolsConfig(value: ToolsConfigurationMapProto) : Config<ToolsConfigurationMapProto>(value)
        class CoursePacksConfig(value: CoursePacksConfigProto) : Config<CoursePacksConfigProto>(value)
        class ModuleSelectionConfig(value: ModuleSelectionConfigProto) : Config<ModuleSelectionConfigProto>(value)
        class PubsubEdaEventPublishingConfig(value: PubsubEdaEventPublishingConfigProto) : Config<PubsubEdaEventPublishingConfigProto>(value)
        class CalorieBudgetCalculationConfig(value: CalorieBudgetCalculationConfigProto) : Config<CalorieBudgetCalculationConfigProto>(value)
        class StepsGoalCalculationConfig(value: StepsGoalCalculationConfigProto) : Config<StepsGoalCalculationConfigProto>(value)
        /**
         * The case name NxMigrationBaseConfig does not match its payload type NxMigrationProto.
         * That type is imported from usermodel.baselined.features, and it is the only payload in
         * this list from that package.
         */
        class NxMigrationBaseConfig(value: NxMigrationProto) : Config<NxMigrationProto>(value)
        class DatadogRouting(value: DatadogRoutingConfigurationProto) : Config<DatadogRoutingConfigurationProto>(value)
        class PromotionCardsConfig(value: PromotionCardsConfigProto) : Config<PromotionCardsConfigProto>(value)
        class DynamicSurveyConfig(value: DynamicSurveyConfigProto) : Config<DynamicSurveyConfigProto>(value)
        class GoalsConfig(value: GoalsConfigurationMapProto) : Config<GoalsConfigurationMapProto>(value)
        class FrontLoadingConfig(value: FrontLoadingActivitiesConfigProto) : Config<FrontLoadingActivitiesConfigProto>(value)
        class DayOfProgramActivitiesConfig(value: DayOfProgramActivitiesConfigProto) : Config<DayOfProgramActivitiesConfigProto>(value)
        class PrDeploymentsRoutingConfiguration(value: PrDeploymentsRoutingConfigurationProto) : Config<PrDeploymentsRoutingConfigurationProto>(value)
        class CheckJiraPrLinkConfig(value: CheckJiraPrLinkConfigProto) : Config<CheckJiraPrLinkConfigProto>(value)
        /**
         * ConfigurableUi wraps ConfigurableUIProto. The subclass keeps the lowercase "Ui" that its
         * getter and JSON name use, while the payload type keeps the capitals. Searching for
         * either spelling alone finds only part of the case.
         */
        class ConfigurableUi(value: ConfigurableUIProto) : Config<ConfigurableUIProto>(value)
        class KickstartConfig(value: KickstartConfigProto) : Config<KickstartConfigProto>(value)
        class DynamicSurveyMobileConfig(value: DynamicSurveyMobileConfigProto) : Config<DynamicSurveyMobileConfigProto>(value)
        class ReferralConfig(value: ReferralConfigProto) : Config<ReferralConfigProto>(value)
        class CampaignActivitiesConfig(value: CampaignActivitiesConfigProto) : Config<CampaignActivitiesConfigProto>(value)
        class FitonConfig(value: FitonConfigProto) : Config<FitonConfigProto>(value)
        class InboxEventsExclusionRulesConfig(value: InboxEventsExclusionRulesConfigProto) : Config<InboxEventsExclusionRulesConfigProto>(value)
        class SuccessKitSectionsConfig(value: SuccessKitSectionsConfigProto) : Config<SuccessKitSectionsConfigProto>(value)
        class NoombotConfig(value: NoombotConfigProto) : Config<NoombotConfigProto>(value)
        class UpsellEntryPointsConfig(value: UpsellEntryPointsConfigProto) : Config<UpsellEntryPointsConfigProto>(value)
        class AiMealLoggingConfig(value: AIMealLoggingConfigProto) : Config<AIMealLoggingConfigProto>(value)
        /**
         * CurriculumTaskActivityCompletedEffectsConfig is the first of three cases whose payload
         * is InputEventToEffectsConfigProto. The other two are
         * MeasurementRecordedEventsToToolEffectsConfig and
         * CampaignActivityEventCompletedEffectsConfig. Because all three share a payload type,
         * only the subclass records which of them a message holds, and passing the bare payload
         * along loses that choice.
         */
        class CurriculumTaskActivityCompletedEffectsConfig(value: InputEventToEffectsConfigProto) : Config<InputEventToEffectsConfigProto>(value)
        class DisplayedUserSegmentsConfig(value: DisplayedUserSegmentsConfigProto) : Config<DisplayedUserSegmentsConfigProto>(value)
        /**
         * IosFirebaseRemoteConfig begins a group of six cases that all wrap
         * FirebaseRemoteConfigProto, at field numbers 47, 48, 50, 66, 67 and 68. As with the
         * effects cases, the subclass rather than the payload records which of the six is set. On
         * the wire, each is told apart only by its own field number.
         */
        class IosFirebaseRemoteConfig(value: FirebaseRemoteConfigProto) : Config<FirebaseRemoteConfigProto>(value)
        /**
         * Wrapping a payload taken from iosFirebaseRemoteConfig in this subclass compiles, because
         * the types match. The result moves that payload to field 48. The compiler cannot tell the
         * six cases of this payload type apart, so choosing the right subclass is up to the
         * caller.
         */
        class AndroidFirebaseRemoteConfig(value: FirebaseRemoteConfigProto) : Config<FirebaseRemoteConfigProto>(value)
        class NxgpConfig(value: NxgpConfigProto) : Config<NxgpConfigProto>(value)
        /**
         * IosTestFirebaseRemoteConfig takes field 50, after NxgpConfig at 49. The cases that share
         * a payload type are not numbered contiguously, and their order here follows field numbers
         * rather than payload type.
         */
        class IosTestFirebaseRemoteConfig(value: FirebaseRemoteConfigProto) : Config<FirebaseRemoteConfigProto>(value)
        class SurveyEntryPointsConfig(value: SurveyEntryPointsConfigProto) : Config<SurveyEntryPointsConfigProto>(value)
        class Navigation(value: NavigationConfigProto) : Config<NavigationConfigProto>(value)
        class WorkoutLibraryConfig(value: WorkoutLibraryConfigProto) : Config<WorkoutLibraryConfigProto>(value)
        class MedEnrollmentEntryPointsConfig(value: MedEnrollmentEntryPointsConfigProto) : Config<MedEnrollmentEntryPointsConfigProto>(value)
        class InlineOnboardingConfig(value: InlineOnboardingConfigProto) : Config<InlineOnboardingConfigProto>(value)
        class ProxyTokenEndpointConfig(value: ProxyTokenEndpointConfigProto) : Config<ProxyTokenEndpointConfigProto>(value)
        class RecipeFilterConfig(value: RecipeFilterConfigProto) : Config<RecipeFilterConfigProto>(value)
        class GqlRedisConfig(value: GqlRedisConfigProto) : Config<GqlRedisConfigProto>(value)
        class WinYourWeekReportConfig(value: WinYourWeekReportConfigProto) : Config<WinYourWeekReportConfigProto>(value)
        class EmailServiceConfig(value: EmailServiceConfigProto) : Config<EmailServiceConfigProto>(value)
        class CalorieBudgetMacronutrientTargetsConfig(value: CalorieBudgetMacronutrientTargetsConfigProto) : Config<CalorieBudgetMacronutrientTargetsConfigProto>(value)
        class AppBrandingConfig(value: AppBrandingConfigProto) : Config<AppBrandingConfigProto>(value)
        class GraphTasksConfig(value: GraphTasksConfigProto) : Config<GraphTasksConfigProto>(value)
        class HomeScreenCarouselStateConfig(value: HomeScreenCarouselStateConfigProto) : Config<HomeScreenCarouselStateConfigProto>(value)
        class NoomVibeCtaConfig(value: NoomVibeCtaConfigProto) : Config<NoomVibeCtaConfigProto>(value)
        /**
         * The three anonymous variants at fields 66 through 68 repeat the pattern of the cases at
         * 47, 48 and 50. They carry FirebaseRemoteConfigProto unchanged, so everything said about
         * telling those apart by subclass applies to all six.
         */
        class IosAnonymousFirebaseRemoteConfig(value: FirebaseRemoteConfigProto) : Config<FirebaseRemoteConfigProto>(value)
        class AndroidAnonymousFirebaseRemoteConfig(value: FirebaseRemoteConfigProto) : Config<FirebaseRemoteConfigProto>(value)
        class IosTestAnonymousFirebaseRemoteConfig(value: FirebaseRemoteConfigProto) : Config<FirebaseRemoteConfigProto>(value)
        class AccoladePlanNamesConfig(value: AccoladePlanNamesConfigProto) : Config<AccoladePlanNamesConfigProto>(value)
        class LinkPreviewConfig(value: LinkPreviewConfigProto) : Config<LinkPreviewConfigProto>(value)
        class CommitmentsConfig(value: CommitmentsConfigProto) : Config<CommitmentsConfigProto>(value)
        class BodyScanGuidanceConfig(value: BodyScanGuidanceConfigProto) : Config<BodyScanGuidanceConfigProto>(value)
        class GlucoseTrackerConfig(value: GlucoseTrackerConfigProto) : Config<GlucoseTrackerConfigProto>(value)
        class ExternalIpSourceConfig(value: ExternalIpSourceConfigProto) : Config<ExternalIpSourceConfigProto>(value)
        class PersonifyHealthEnabledPartnersConfig(value: PersonifyHealthEnabledPartnersConfigProto) : Config<PersonifyHealthEnabledPartnersConfigProto>(value)
        /**
         * BodyScanFreeShareConfig wraps SocialShareContentConfigProto, a payload type whose name
         * shares nothing with the case. Its getter and descriptor entry pair the two in the same
         * way, and all three have to change together.
         */
        class BodyScanFreeShareConfig(value: SocialShareContentConfigProto) : Config<SocialShareContentConfigProto>(value)
        class ChatConfig(value: ChatConfigProto) : Config<ChatConfigProto>(value)
        class PartnerMedEligibleSegmentsConfig(value: PartnerMedEligibleSegmentsConfigProto) : Config<PartnerMedEligibleSegmentsConfigProto>(value)
        class SupportChatConfig(value: SupportChatConfigProto) : Config<SupportChatConfigProto>(value)
        class EngagementQuizConfig(value: EngagementQuizConfigProto) : Config<EngagementQuizConfigProto>(value)
        class FixedContentConfig(value: FixedContentConfigProto) : Config<FixedContentConfigProto>(value)
        class TasksGenerationConfig(value: TasksGenerationConfigProto) : Config<TasksGenerationConfigProto>(value)
        class UpsellAdEntryPointsConfig(value: UpsellAdEntryPointsConfigProto) : Config<UpsellAdEntryPointsConfigProto>(value)
        class TaperingModuleConfig(value: TaperingModuleConfigProto) : Config<TaperingModuleConfigProto>(value)
        class PartnerRecentRetriageCutoffConfig(value: PartnerRecentRetriageCutoffConfigProto) : Config<PartnerRecentRetriageCutoffConfigProto>(value)
        class MealbotConfig(value: MealbotConfigProto) : Config<MealbotConfigProto>(value)
        class PartnerIterableProfileManagementConfig(value: PartnerIterableProfileManagementConfigProto) : Config<PartnerIterableProfileManagementConfigProto>(value)
        class BmsMapperConfig(value: BmsMapperConfigProto) : Config<BmsMapperConfigProto>(value)
        class PartnerSoaEligibilityIngestionConfig(value: PartnerSoaEligibilityIngestionConfigProto) : Config<PartnerSoaEligibilityIngestionConfigProto>(value)
        /**
         * This is the second of the three InputEventToEffectsConfigProto cases, at field 90,
         * between the curriculum task case at 45 and the campaign case at 103.
         */
        class MeasurementRecordedEventsToToolEffectsConfig(value: InputEventToEffectsConfigProto) : Config<InputEventToEffectsConfigProto>(value)
        class FoodColorSystemConfig(value: FoodColorSystemConfigProto) : Config<FoodColorSystemConfigProto>(value)
        class CalicoConfig(value: CalicoConfigProto) : Config<CalicoConfigProto>(value)
        class VerifiedFoodConfig(value: VerifiedFoodConfigProto) : Config<VerifiedFoodConfigProto>(value)
        class MlPromptVersionConfig(value: MlPromptVersionConfigProto) : Config<MlPromptVersionConfigProto>(value)
        class BodyScanSettingsConfig(value: BodyScanSettingsConfigProto) : Config<BodyScanSettingsConfigProto>(value)
        class MedUserToExternalCoachAssignmentConfig(value: MedUserToExternalCoachAssignmentConfigProto) : Config<MedUserToExternalCoachAssignmentConfigProto>(value)
        class B2bSmsActivationMessagesConfig(value: B2BSmsActivationMessagesConfigProto) : Config<B2BSmsActivationMessagesConfigProto>(value)
        class RedeemableProductCatalogConfig(value: RedeemableProductCatalogConfigProto) : Config<RedeemableProductCatalogConfigProto>(value)
        class ScheduledEventsConfig(value: ScheduledEventsConfigProto) : Config<ScheduledEventsConfigProto>(value)
        class PlanSwitchOrdersApiMigrationContextConfig(value: PlanSwitchOrdersApiMigrationContextConfigProto) : Config<PlanSwitchOrdersApiMigrationContextConfigProto>(value)
        class FoundationsConfig(value: FoundationsConfigProto) : Config<FoundationsConfigProto>(value)
        class OptumOptOutCustomerNamesConfig(value: OptumOptOutCustomerNamesConfigProto) : Config<OptumOptOutCustomerNamesConfigProto>(value)
        /**
         * This is the third InputEventToEffectsConfigProto case, at field 103. Code that accepts
         * any of the three effects configurations has to check all three getters, since at most
         * one of them is non-null for a given message.
         */
        class CampaignActivityEventCompletedEffectsConfig(value: InputEventToEffectsConfigProto) : Config<InputEventToEffectsConfigProto>(value)
        class RewardsConfig(value: RewardsConfigProto) : Config<RewardsConfigProto>(value)
        class PatientEnrollmentConfig(value: PatientEnrollmentConfigProto) : Config<PatientEnrollmentConfigProto>(value)
        class MedGoalOrchestrationConfig(value: MedGoalOrchestrationConfigProto) : Config<MedGoalOrchestrationConfigProto>(value)
        class InternalAnalyticsMobileConfig(value: InternalAnalyticsMobileConfigProto) : Config<InternalAnalyticsMobileConfigProto>(value)
        class FoodQuizConfig(value: FoodQuizConfigProto) : Config<FoodQuizConfigProto>(value)
        class MobilePushNotificationPermissionPromptConfig(value: MobilePushNotificationPermissionPromptConfigProto) : Config<MobilePushNotificationPermissionPromptConfigProto>(value)
        class PharmacyAssignmentConfig(value: PharmacyAssignmentConfigProto) : Config<PharmacyAssignmentConfigProto>(value)
        class CoachAnnouncementsConfig(value: CoachAnnouncementsConfigProto) : Config<CoachAnnouncementsConfigProto>(value)
        class UserPolicyConsentPromptConfig(value: UserPolicyConsentPromptConfigProto) : Config<UserPolicyConsentPromptConfigProto>(value)
        class StepGoalMigrationConfig(value: StepGoalMigrationConfigProto) : Config<StepGoalMigrationConfigProto>(value)
        class HealthPermissionDataTypesConfig(value: HealthPermissionDataTypesConfigProto) : Config<HealthPermissionDataTypesConfigProto>(value)
        class AppFreeOnboardingConfig(value: AppFreeOnboardingConfigProto) : Config<AppFreeOnboardingConfigProto>(value)
        class MobileLandingConfig(value: MobileLandingConfigProto) : Config<MobileLandingConfigProto>(value)
        /**
         * The subclass name StepsInitalBonusConfig is repeated letter for letter in its payload
         * type, its getter and its descriptor strings, so a search for any one spelling finds all
         * four.
         */
        class StepsInitalBonusConfig(value: StepsInitalBonusConfigProto) : Config<StepsInitalBonusConfigProto>(value)
        class UserModelCachingConfig(value: UserModelCachingConfigProto) : Config<UserModelCachingConfigProto>(value)
        class MealLoggingSelectorConfig(value: MealLoggingSelectorConfigProto) : Config<MealLoggingSelectorConfigProto>(value)
        class MealLoggingFeatureAvailabilityConfig(value: MealLoggingFeatureAvailabilityConfigProto) : Config<MealLoggingFeatureAvailabilityConfigProto>(value)
        class MealInsightConfig(value: MealInsightConfigProto) : Config<MealInsightConfigProto>(value)
        class SendOutOfRangeGlucoseIterableConfig(value: SendOutOfRangeGlucoseIterableConfigProto) : Config<SendOutOfRangeGlucoseIterableConfigProto>(value)
        /**
         * MediaConfigProto is imported from the media.configuration package, outside the
         * noom_configuration tree that most payloads here come from.
         */
        class MediaConfig(value: MediaConfigProto) : Config<MediaConfigProto>(value)
        class DashboardAiacConfig(value: DashboardAiacConfigProto) : Config<DashboardAiacConfigProto>(value)
        class StepsRewardsProcessingConfig(value: StepsRewardsProcessingConfigProto) : Config<StepsRewardsProcessingConfigProto>(value)
        class StepsConfig(value: StepsConfigProto) : Config<StepsConfigProto>(value)
        class MobileAccountFlowConfig(value: MobileAccountFlowConfigProto) : Config<MobileAccountFlowConfigProto>(value)
        /**
         * OffersConfig is the last case and carries the highest field number, 128. Its payload
         * type has no import, so it resolves in this package like the other unimported ones.
         */
        class OffersConfig(value: OffersConfigProto) : Config<OffersConfigProto>(value)
    }

    /**
     * Every getter in this block works the same way. The as? cast yields null when config is null
     * or holds another subclass, and the trailing ?.value then yields null too. For example, with
     * config = Config.EctConfig(e), sampleConfig and every other getter return null, and only
     * ectConfig returns e. These getters are also the value functions handed to the
     * FieldDescriptors below.
     */
    val sampleConfig: SampleConfigProto? get() = (config as? Config.SampleConfig)?.value
    val configFiles: ConfigDeclarationProto? get() = (config as? Config.ConfigFiles)?.value
    val mixpanelRouting: MixpanelRoutingConfigurationProto? get() = (config as? Config.MixpanelRouting)?.value
    val ectConfig: EctConfigProto? get() = (config as? Config.EctConfig)?.value
    /**
     * Returns the content.curriculum TrackerConfigurationProto held at field 6. The nxgp payload
     * of the same simple name is read through nxgpTrackerConfigurationConfig instead, and each of
     * the two getters returns null while the other case is set.
     */
    val nx1TrackerConfigurationConfig: TrackerConfigurationProto? get() = (config as? Config.Nx1TrackerConfigurationConfig)?.value
    val nx1ToolbeltConfig: NX1ToolbeltConfigProto? get() = (config as? Config.Nx1ToolbeltConfig)?.value
    val nxgpTrackerConfigurationConfig: com.solveren.contracts.android.noom_configuration.nxgp.TrackerConfigurationProto? get() = (config as? Config.NxgpTrackerConfigurationConfig)?.value
    val contentReminderConfig: ContentReminderConfigProto? get() = (config as? Config.ContentReminderConfig)?.value
    val segmentsConfig: SegmentsConfigProto? get() = (config as? Config.SegmentsConfig)?.value
    val curriculumToolsUnlockConfig: CurriculumToolsUnlockConfigProto? get() = (config as? Config.CurriculumToolsUnlockConfig)?.value
    val curriculumApiServiceConfig: CurriculumAPIServiceConfigProto? get() = (config as? Config.CurriculumApiServiceConfig)?.value
    val remoteInterstitialConfigs: RemoteInterstitialConfigsProto? get() = (config as? Config.RemoteInterstitialConfigs)?.value
    val defaultToolsStateConfig: ToolsStateDefaultConfigsProto? get() = (config as? Config.DefaultToolsStateConfig)?.value
    val featureFlagManifest: FeatureFlagManifestProto? get() = (config as? Config.FeatureFlagManifest)?.value
    val fixedLibraryArticlesConfig: FixedLibraryArticlesConfigProto? get() = (config as? Config.FixedLibraryArticlesConfig)?.value
    val npsConfig: NpsConfigProto? get() = (config as? Config.NpsConfig)?.value
    val trafficInspectorConfig: TrafficInspectorConfigProto? get() = (config as? Config.TrafficInspectorConfig)?.value
    val toolsConfig: ToolsConfigurationMapProto? get() = (config as? Config.ToolsConfig)?.value
    val coursePacksConfig: CoursePacksConfigProto? get() = (config as? Config.CoursePacksConfig)?.value
    val moduleSelectionConfig: ModuleSelectionConfigProto? get() = (config as? Config.ModuleSelectionConfig)?.value
    val pubsubEdaEventPublishingConfig: PubsubEdaEventPublishingConfigProto? get() = (config as? Config.PubsubEdaEventPublishingConfig)?.value
    val calorieBudgetCalculationConfig: CalorieBudgetCalculationConfigProto? get() = (config as? Config.CalorieBudgetCalculationConfig)?.value
    val stepsGoalCalculationConfig: StepsGoalCalculationConfigProto? get() = (config as? Config.StepsGoalCalculationConfig)?.value
    /**
     * Like the other getters, this tests for the subclass, so it returns a value only for field
     * 25, even though the payload type lives outside this package.
     */
    val nxMigrationBaseConfig: NxMigrationProto? get() = (config as? Config.NxMigrationBaseConfig)?.value
    val datadogRouting: DatadogRoutingConfigurationProto? get() = (config as? Config.DatadogRouting)?.value
    val promotionCardsConfig: PromotionCardsConfigProto? get() = (config as? Config.PromotionCardsConfig)?.value
    val dynamicSurveyConfig: DynamicSurveyConfigProto? get() = (config as? Config.DynamicSurveyConfig)?.value
    val goalsConfig: GoalsConfigurationMapProto? get() = (config as? Config.GoalsConfig)?.value
    val frontLoadingConfig: FrontLoadingActivitiesConfigProto? get() = (config as? Config.FrontLoadingConfig)?.value
    val dayOfProgramActivitiesConfig: DayOfProgramActivitiesConfigProto? get() = (config as? Config.DayOfProgramActivitiesConfig)?.value
    val prDeploymentsRoutingConfiguration: PrDeploymentsRoutingConfigurationProto? get() = (config as? Config.PrDeploymentsRoutingConfiguration)?.value
    val checkJiraPrLinkConfig: CheckJiraPrLinkConfigProto? get() = (config as? Config.CheckJiraPrLinkConfig)?.value
    val configurableUi: ConfigurableUIProto? get() = (config as? Config.ConfigurableUi)?.value
    val kickstartConfig: KickstartConfigProto? get() = (config as? Config.KickstartConfig)?.value
    val dynamicSurveyMobileConfig: DynamicSurveyMobileConfigProto? get() = (config as? Config.DynamicSurveyMobileConfig)?.value
    val referralConfig: ReferralConfigProto? get() = (config as? Config.ReferralConfig)?.value
    val campaignActivitiesConfig: CampaignActivitiesConfigProto? get() = (config as? Config.CampaignActivitiesConfig)?.value
    val fitonConfig: FitonConfigProto? get() = (config as? Config.FitonConfig)?.value
    val inboxEventsExclusionRulesConfig: InboxEventsExclusionRulesConfigProto? get() = (config as? Config.InboxEventsExclusionRulesConfig)?.value
    val successKitSectionsConfig: SuccessKitSectionsConfigProto? get() = (config as? Config.SuccessKitSectionsConfig)?.value
    val noombotConfig: NoombotConfigProto? get() = (config as? Config.NoombotConfig)?.value
    val upsellEntryPointsConfig: UpsellEntryPointsConfigProto? get() = (config as? Config.UpsellEntryPointsConfig)?.value
    val aiMealLoggingConfig: AIMealLoggingConfigProto? get() = (config as? Config.AiMealLoggingConfig)?.value
    /**
     * Tests for the subclass, not the payload type. It therefore returns null when the same
     * InputEventToEffectsConfigProto type is held under one of the other two effects cases at
     * fields 90 and 103.
     */
    val curriculumTaskActivityCompletedEffectsConfig: InputEventToEffectsConfigProto? get() = (config as? Config.CurriculumTaskActivityCompletedEffectsConfig)?.value
    val displayedUserSegmentsConfig: DisplayedUserSegmentsConfigProto? get() = (config as? Config.DisplayedUserSegmentsConfig)?.value
    /**
     * Returns null when config holds AndroidFirebaseRemoteConfig or any other of the six
     * FirebaseRemoteConfigProto cases, even though the payload type would fit, because the cast
     * checks the subclass.
     */
    val iosFirebaseRemoteConfig: FirebaseRemoteConfigProto? get() = (config as? Config.IosFirebaseRemoteConfig)?.value
    val androidFirebaseRemoteConfig: FirebaseRemoteConfigProto? get() = (config as? Config.AndroidFirebaseRemoteConfig)?.value
    val nxgpConfig: NxgpConfigProto? get() = (config as? Config.NxgpConfig)?.value
    val iosTestFirebaseRemoteConfig: FirebaseRemoteConfigProto? get() = (config as? Config.IosTestFirebaseRemoteConfig)?.value
    val surveyEntryPointsConfig: SurveyEntryPointsConfigProto? get() = (config as? Config.SurveyEntryPointsConfig)?.value
    /**
     * The getter, like its case, is named navigation with no Config suffix, unlike most here. The
     * descriptor's name and jsonName use the same bare word.
     */
    val navigation: NavigationConfigProto? get() = (config as? Config.Navigation)?.value
    val workoutLibraryConfig: WorkoutLibraryConfigProto? get() = (config as? Config.WorkoutLibraryConfig)?.value
    val medEnrollmentEntryPointsConfig: MedEnrollmentEntryPointsConfigProto? get() = (config as? Config.MedEnrollmentEntryPointsConfig)?.value
    val inlineOnboardingConfig: InlineOnboardingConfigProto? get() = (config as? Config.InlineOnboardingConfig)?.value
    val proxyTokenEndpointConfig: ProxyTokenEndpointConfigProto? get() = (config as? Config.ProxyTokenEndpointConfig)?.value
    val recipeFilterConfig: RecipeFilterConfigProto? get() = (config as? Config.RecipeFilterConfig)?.value
    val gqlRedisConfig: GqlRedisConfigProto? get() = (config as? Config.GqlRedisConfig)?.value
    val winYourWeekReportConfig: WinYourWeekReportConfigProto? get() = (config as? Config.WinYourWeekReportConfig)?.value
    val emailServiceConfig: EmailServiceConfigProto? get() = (config as? Config.EmailServiceConfig)?.value
    val calorieBudgetMacronutrientTargetsConfig: CalorieBudgetMacronutrientTargetsConfigProto? get() = (config as? Config.CalorieBudgetMacronutrientTargetsConfig)?.value
    val appBrandingConfig: AppBrandingConfigProto? get() = (config as? Config.AppBrandingConfig)?.value
    val graphTasksConfig: GraphTasksConfigProto? get() = (config as? Config.GraphTasksConfig)?.value
    val homeScreenCarouselStateConfig: HomeScreenCarouselStateConfigProto? get() = (config as? Config.HomeScreenCarouselStateConfig)?.value
    val noomVibeCtaConfig: NoomVibeCtaConfigProto? get() = (config as? Config.NoomVibeCtaConfig)?.value
    val iosAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? get() = (config as? Config.IosAnonymousFirebaseRemoteConfig)?.value
    val androidAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? get() = (config as? Config.AndroidAnonymousFirebaseRemoteConfig)?.value
    val iosTestAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? get() = (config as? Config.IosTestAnonymousFirebaseRemoteConfig)?.value
    val accoladePlanNamesConfig: AccoladePlanNamesConfigProto? get() = (config as? Config.AccoladePlanNamesConfig)?.value
    val linkPreviewConfig: LinkPreviewConfigProto? get() = (config as? Config.LinkPreviewConfig)?.value
    val commitmentsConfig: CommitmentsConfigProto? get() = (config as? Config.CommitmentsConfig)?.value
    val bodyScanGuidanceConfig: BodyScanGuidanceConfigProto? get() = (config as? Config.BodyScanGuidanceConfig)?.value
    val glucoseTrackerConfig: GlucoseTrackerConfigProto? get() = (config as? Config.GlucoseTrackerConfig)?.value
    val externalIpSourceConfig: ExternalIpSourceConfigProto? get() = (config as? Config.ExternalIpSourceConfig)?.value
    val personifyHealthEnabledPartnersConfig: PersonifyHealthEnabledPartnersConfigProto? get() = (config as? Config.PersonifyHealthEnabledPartnersConfig)?.value
    /**
     * Returns a SocialShareContentConfigProto only when the body scan share case is set. No other
     * case here carries that payload type, so for this getter the type and the case happen to line
     * up one to one.
     */
    val bodyScanFreeShareConfig: SocialShareContentConfigProto? get() = (config as? Config.BodyScanFreeShareConfig)?.value
    val chatConfig: ChatConfigProto? get() = (config as? Config.ChatConfig)?.value
    val partnerMedEligibleSegmentsConfig: PartnerMedEligibleSegmentsConfigProto? get() = (config as? Config.PartnerMedEligibleSegmentsConfig)?.value
    val supportChatConfig: SupportChatConfigProto? get() = (config as? Config.SupportChatConfig)?.value
    val engagementQuizConfig: EngagementQuizConfigProto? get() = (config as? Config.EngagementQuizConfig)?.value
    val fixedContentConfig: FixedContentConfigProto? get() = (config as? Config.FixedContentConfig)?.value
    val tasksGenerationConfig: TasksGenerationConfigProto? get() = (config as? Config.TasksGenerationConfig)?.value
    val upsellAdEntryPointsConfig: UpsellAdEntryPointsConfigProto? get() = (config as? Config.UpsellAdEntryPointsConfig)?.value
    val taperingModuleConfig: TaperingModuleConfigProto? get() = (config as? Config.TaperingModuleConfig)?.value
    val partnerRecentRetriageCutoffConfig: PartnerRecentRetriageCutoffConfigProto? get() = (config as? Config.PartnerRecentRetriageCutoffConfig)?.value
    val mealbotConfig: MealbotConfigProto? get() = (config as? Config.MealbotConfig)?.value
    val partnerIterableProfileManagementConfig: PartnerIterableProfileManagementConfigProto? get() = (config as? Config.PartnerIterableProfileManagementConfig)?.value
    val bmsMapperConfig: BmsMapperConfigProto? get() = (config as? Config.BmsMapperConfig)?.value
    val partnerSoaEligibilityIngestionConfig: PartnerSoaEligibilityIngestionConfigProto? get() = (config as? Config.PartnerSoaEligibilityIngestionConfig)?.value
    val measurementRecordedEventsToToolEffectsConfig: InputEventToEffectsConfigProto? get() = (config as? Config.MeasurementRecordedEventsToToolEffectsConfig)?.value
    val foodColorSystemConfig: FoodColorSystemConfigProto? get() = (config as? Config.FoodColorSystemConfig)?.value
    val calicoConfig: CalicoConfigProto? get() = (config as? Config.CalicoConfig)?.value
    val verifiedFoodConfig: VerifiedFoodConfigProto? get() = (config as? Config.VerifiedFoodConfig)?.value
    val mlPromptVersionConfig: MlPromptVersionConfigProto? get() = (config as? Config.MlPromptVersionConfig)?.value
    val bodyScanSettingsConfig: BodyScanSettingsConfigProto? get() = (config as? Config.BodyScanSettingsConfig)?.value
    val medUserToExternalCoachAssignmentConfig: MedUserToExternalCoachAssignmentConfigProto? get() = (config as? Config.MedUserToExternalCoachAssignmentConfig)?.value
    val b2bSmsActivationMessagesConfig: B2BSmsActivationMessagesConfigProto? get() = (config as? Config.B2bSmsActivationMessagesConfig)?.value
    val redeemableProductCatalogConfig: RedeemableProductCatalogConfigProto? get() = (config as? Config.RedeemableProductCatalogConfig)?.value
    val scheduledEventsConfig: ScheduledEventsConfigProto? get() = (config as? Config.ScheduledEventsConfig)?.value
    val planSwitchOrdersApiMigrationContextConfig: PlanSwitchOrdersApiMigrationContextConfigProto? get() = (config as? Config.PlanSwitchOrdersApiMigrationContextConfig)?.value
    val foundationsConfig: FoundationsConfigProto? get() = (config as? Config.FoundationsConfig)?.value
    val optumOptOutCustomerNamesConfig: OptumOptOutCustomerNamesConfigProto? get() = (config as? Config.OptumOptOutCustomerNamesConfig)?.value
    /**
     * The last of the three getters typed InputEventToEffectsConfigProto. Reading all three and
     * taking the non-null one recovers the payload but not which case held it, unless the caller
     * also notes which getter answered.
     */
    val campaignActivityEventCompletedEffectsConfig: InputEventToEffectsConfigProto? get() = (config as? Config.CampaignActivityEventCompletedEffectsConfig)?.value
    val rewardsConfig: RewardsConfigProto? get() = (config as? Config.RewardsConfig)?.value
    val patientEnrollmentConfig: PatientEnrollmentConfigProto? get() = (config as? Config.PatientEnrollmentConfig)?.value
    val medGoalOrchestrationConfig: MedGoalOrchestrationConfigProto? get() = (config as? Config.MedGoalOrchestrationConfig)?.value
    val internalAnalyticsMobileConfig: InternalAnalyticsMobileConfigProto? get() = (config as? Config.InternalAnalyticsMobileConfig)?.value
    val foodQuizConfig: FoodQuizConfigProto? get() = (config as? Config.FoodQuizConfig)?.value
    val mobilePushNotificationPermissionPromptConfig: MobilePushNotificationPermissionPromptConfigProto? get() = (config as? Config.MobilePushNotificationPermissionPromptConfig)?.value
    val pharmacyAssignmentConfig: PharmacyAssignmentConfigProto? get() = (config as? Config.PharmacyAssignmentConfig)?.value
    val coachAnnouncementsConfig: CoachAnnouncementsConfigProto? get() = (config as? Config.CoachAnnouncementsConfig)?.value
    val userPolicyConsentPromptConfig: UserPolicyConsentPromptConfigProto? get() = (config as? Config.UserPolicyConsentPromptConfig)?.value
    val stepGoalMigrationConfig: StepGoalMigrationConfigProto? get() = (config as? Config.StepGoalMigrationConfig)?.value
    val healthPermissionDataTypesConfig: HealthPermissionDataTypesConfigProto? get() = (config as? Config.HealthPermissionDataTypesConfig)?.value
    val appFreeOnboardingConfig: AppFreeOnboardingConfigProto? get() = (config as? Config.AppFreeOnboardingConfig)?.value
    val mobileLandingConfig: MobileLandingConfigProto? get() = (config as? Config.MobileLandingConfig)?.value
    val stepsInitalBonusConfig: StepsInitalBonusConfigProto? get() = (config as? Config.StepsInitalBonusConfig)?.value
    val userModelCachingConfig: UserModelCachingConfigProto? get() = (config as? Config.UserModelCachingConfig)?.value
    val mealLoggingSelectorConfig: MealLoggingSelectorConfigProto? get() = (config as? Config.MealLoggingSelectorConfig)?.value
    val mealLoggingFeatureAvailabilityConfig: MealLoggingFeatureAvailabilityConfigProto? get() = (config as? Config.MealLoggingFeatureAvailabilityConfig)?.value
    val mealInsightConfig: MealInsightConfigProto? get() = (config as? Config.MealInsightConfig)?.value
    val sendOutOfRangeGlucoseIterableConfig: SendOutOfRangeGlucoseIterableConfigProto? get() = (config as? Config.SendOutOfRangeGlucoseIterableConfig)?.value
    val mediaConfig: MediaConfigProto? get() = (config as? Config.MediaConfig)?.value
    val dashboardAiacConfig: DashboardAiacConfigProto? get() = (config as? Config.DashboardAiacConfig)?.value
    val stepsRewardsProcessingConfig: StepsRewardsProcessingConfigProto? get() = (config as? Config.StepsRewardsProcessingConfig)?.value
    val stepsConfig: StepsConfigProto? get() = (config as? Config.StepsConfig)?.value
    val mobileAccountFlowConfig: MobileAccountFlowConfigProto? get() = (config as? Config.MobileAccountFlowConfig)?.value
    /**
     * The final getter. Kotlin does not care about the order of these properties, but each new
     * case still needs one, because its FieldDescriptor takes the getter reference as its value.
     */
    val offersConfig: OffersConfigProto? get() = (config as? Config.OffersConfig)?.value

    /**
     * The parameter is typed Message? to satisfy the Message interface. How a null or
     * non-ConfigProto argument is handled, and how two cases combine, is left to protoMergeImpl,
     * an extension defined outside this class. This override only fixes the return type to
     * ConfigProto.
     */
    override operator fun plus(other: Message?): ConfigProto = protoMergeImpl(other)
    /**
     * Returns the companion's single descriptor rather than building one per instance, so every
     * ConfigProto shares the one field list built below.
     */
    override val descriptor: MessageDescriptor<ConfigProto> get() = Companion.descriptor
    /**
     * Computed on first access, once per instance. For config = Config.SampleConfig(p), where p
     * encodes to 3 bytes, and no unknown fields, the size is 1 tag byte + 1 length byte + 3 = 5.
     * The same payload under OffersConfig at field 128 costs 2 + 1 + 3 = 6. With config null and
     * unknownFields empty it is 0. Because this property is declared in the class body rather than
     * the constructor, it takes no part in equals, hashCode or copy, and a copy computes its own
     * size afresh.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion plays, for ConfigProto, the role that SampleConfigProto.Companion and the
     * other payload companions play in the descriptors below. It is the entry point for decoding
     * and the owner of the field list.
     */
    companion object : Message.Companion<ConfigProto> {
        /**
         * Built on first use with config null and unknownFields empty. Every typed getter
         * therefore returns null on it, and its protoSize is 0.
         */
        val defaultInstance: ConfigProto by lazy { ConfigProto() }
        /**
         * Decoding is handed to decodeWithImpl, an extension defined outside this class. It yields
         * a ConfigProto whose config is one of the subclasses above or null.
         */
        override fun decodeWith(u: MessageDecoder): ConfigProto = ConfigProto.decodeWithImpl(u)

        /**
         * The descriptor is an eager val, assigned when the companion object initializes. Each
         * FieldDescriptor gets the property reference this@Companion::descriptor rather than its
         * value, because while the list below is being built the descriptor has not been assigned
         * yet. Reading it directly at that point would capture nothing useful. The buildList
         * capacity of 127 equals the number of add calls, field 1 plus 3 through 128.
         */
        override val descriptor: MessageDescriptor<ConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.ConfigProto",
            messageClass = ConfigProto::class,
            messageCompanion = this,
            fields = buildList(127) {
                // Each entry ties one case to the wire. The name is the proto field name and
                // number is the field number. The type carries the payload's companion, used to
                // read the nested message. oneofMember = true marks the entry as part of the
                // oneof. The value is the getter above, which is non-null for at most one entry at
                // a time. Message-typed fields use protobuf wire type 2, so the tag for field 1 is
                // (1 << 3) | 2 = 10, the single byte 0x0A, followed by the payload's length.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "sample_config",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = SampleConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "sampleConfig",
                    value = ConfigProto::sampleConfig
                ))
                // Field 3 has tag (3 << 3) | 2 = 26. The jump from 1 to 3 leaves 2 without an
                // entry, so a field 2 arriving on input is one this descriptor list does not
                // describe.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "config_files",
                    number = 3,
                    type = FieldDescriptor.Type.Message(messageCompanion = ConfigDeclarationProto.Companion),
                    oneofMember = true,
                    jsonName = "configFiles",
                    value = ConfigProto::configFiles
                ))
                // jsonName follows the protobuf rule of dropping each underscore and capitalizing
                // the letter after it, so mixpanel_routing becomes mixpanelRouting. Protobuf JSON
                // readers accept either spelling, the proto name or the jsonName, for the same
                // field.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mixpanel_routing",
                    number = 4,
                    type = FieldDescriptor.Type.Message(messageCompanion = MixpanelRoutingConfigurationProto.Companion),
                    oneofMember = true,
                    jsonName = "mixpanelRouting",
                    value = ConfigProto::mixpanelRouting
                ))
                // Field 5 has tag 42. Up to field 15, each entry's tag is simply the field number
                // times 8 plus 2 and fits in one byte.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ect_config",
                    number = 5,
                    type = FieldDescriptor.Type.Message(messageCompanion = EctConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "ectConfig",
                    value = ConfigProto::ectConfig
                ))
                // nx1_tracker_configuration_config becomes nx1TrackerConfigurationConfig. The
                // digit after nx stays in place, and only letters that follow an underscore are
                // raised to capitals.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nx1_tracker_configuration_config",
                    number = 6,
                    type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Companion),
                    oneofMember = true,
                    jsonName = "nx1TrackerConfigurationConfig",
                    value = ConfigProto::nx1TrackerConfigurationConfig
                ))
                // The jsonName nx1ToolbeltConfig comes from the proto name alone. The payload
                // class is spelled NX1ToolbeltConfigProto, with NX in capitals, and that spelling
                // has no effect on the JSON key.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nx1_toolbelt_config",
                    number = 7,
                    type = FieldDescriptor.Type.Message(messageCompanion = NX1ToolbeltConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "nx1ToolbeltConfig",
                    value = ConfigProto::nx1ToolbeltConfig
                ))
                // The companion here is the nxgp TrackerConfigurationProto's, matching the
                // subclass and getter for field 8. If it pointed at the curriculum companion,
                // field 8 would be read with the curriculum type's decoder while its getter still
                // declared the nxgp type.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nxgp_tracker_configuration_config",
                    number = 8,
                    type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.noom_configuration.nxgp.TrackerConfigurationProto.Companion),
                    oneofMember = true,
                    jsonName = "nxgpTrackerConfigurationConfig",
                    value = ConfigProto::nxgpTrackerConfigurationConfig
                ))
                // Field 9 has tag (9 << 3) | 2 = 74. ContentReminderConfigProto has no import and
                // resolves in this package, like its subclass.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_reminder_config",
                    number = 9,
                    type = FieldDescriptor.Type.Message(messageCompanion = ContentReminderConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "contentReminderConfig",
                    value = ConfigProto::contentReminderConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "segments_config",
                    number = 10,
                    type = FieldDescriptor.Type.Message(messageCompanion = SegmentsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "segmentsConfig",
                    value = ConfigProto::segmentsConfig
                ))
                // CurriculumToolsUnlockConfigProto is imported from content.curriculum, the same
                // package as the TrackerConfigurationProto at field 6. The two are still separate
                // cases, so a message holds one or the other.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "curriculum_tools_unlock_config",
                    number = 11,
                    type = FieldDescriptor.Type.Message(messageCompanion = CurriculumToolsUnlockConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "curriculumToolsUnlockConfig",
                    value = ConfigProto::curriculumToolsUnlockConfig
                ))
                // curriculum_api_service_config gives jsonName curriculumApiServiceConfig. The
                // payload type spells API in capitals as CurriculumAPIServiceConfigProto, which
                // again does not affect the JSON key.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "curriculum_api_service_config",
                    number = 12,
                    type = FieldDescriptor.Type.Message(messageCompanion = CurriculumAPIServiceConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "curriculumApiServiceConfig",
                    value = ConfigProto::curriculumApiServiceConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "remote_interstitial_configs",
                    number = 13,
                    type = FieldDescriptor.Type.Message(messageCompanion = RemoteInterstitialConfigsProto.Companion),
                    oneofMember = true,
                    jsonName = "remoteInterstitialConfigs",
                    value = ConfigProto::remoteInterstitialConfigs
                ))
                // The proto name default_tools_state_config and the payload
                // ToolsStateDefaultConfigsProto order their words differently and differ in
                // plural. This entry is the only place, besides the subclass and getter, that
                // records the pairing.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "default_tools_state_config",
                    number = 14,
                    type = FieldDescriptor.Type.Message(messageCompanion = ToolsStateDefaultConfigsProto.Companion),
                    oneofMember = true,
                    jsonName = "defaultToolsStateConfig",
                    value = ConfigProto::defaultToolsStateConfig
                ))
                // Field 15 has the last one-byte tag: (15 << 3) | 2 = 122. From field 16 on, the
                // tag value is 130 or more, which needs two varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "feature_flag_manifest",
                    number = 15,
                    type = FieldDescriptor.Type.Message(messageCompanion = FeatureFlagManifestProto.Companion),
                    oneofMember = true,
                    jsonName = "featureFlagManifest",
                    value = ConfigProto::featureFlagManifest
                ))
                // Field 16 has tag (16 << 3) | 2 = 130. It is written as the varint 0x82 0x01: the
                // low seven bits are 2, with the continuation bit set, and then 130 >> 7 = 1.
                // Every field from here through 128 pays this extra tag byte, and any number up to
                // 2047 would still fit in two.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fixed_library_articles_config",
                    number = 16,
                    type = FieldDescriptor.Type.Message(messageCompanion = FixedLibraryArticlesConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "fixedLibraryArticlesConfig",
                    value = ConfigProto::fixedLibraryArticlesConfig
                ))
                // Field 17 has tag (17 << 3) | 2 = 138, written 0x8A 0x01, because 138 & 0x7F = 10
                // and 138 >> 7 = 1.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nps_config",
                    number = 17,
                    type = FieldDescriptor.Type.Message(messageCompanion = NpsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "npsConfig",
                    value = ConfigProto::npsConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "traffic_inspector_config",
                    number = 18,
                    type = FieldDescriptor.Type.Message(messageCompanion = TrafficInspectorConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "trafficInspectorConfig",
                    value = ConfigProto::trafficInspectorConfig
                ))
                // The name tools_config and the payload ToolsConfigurationMapProto are matched
                // only by this entry. Nothing in the descriptor checks that a name fits its
                // companion, so a mismatched pair would still build.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tools_config",
                    number = 19,
                    type = FieldDescriptor.Type.Message(messageCompanion = ToolsConfigurationMapProto.Companion),
                    oneofMember = true,
                    jsonName = "toolsConfig",
                    value = ConfigProto::toolsConfig
                ))
                // Field 20 has tag (20 << 3) | 2 = 162, varint 0xA2 0x01, since 162 & 0x7F = 34
                // and 162 >> 7 = 1.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "course_packs_config",
                    number = 20,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoursePacksConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "coursePacksConfig",
                    value = ConfigProto::coursePacksConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "module_selection_config",
                    number = 21,
                    type = FieldDescriptor.Type.Message(messageCompanion = ModuleSelectionConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "moduleSelectionConfig",
                    value = ConfigProto::moduleSelectionConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "pubsub_eda_event_publishing_config",
                    number = 22,
                    type = FieldDescriptor.Type.Message(messageCompanion = PubsubEdaEventPublishingConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "pubsubEdaEventPublishingConfig",
                    value = ConfigProto::pubsubEdaEventPublishingConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "calorie_budget_calculation_config",
                    number = 23,
                    type = FieldDescriptor.Type.Message(messageCompanion = CalorieBudgetCalculationConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "calorieBudgetCalculationConfig",
                    value = ConfigProto::calorieBudgetCalculationConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "steps_goal_calculation_config",
                    number = 24,
                    type = FieldDescriptor.Type.Message(messageCompanion = StepsGoalCalculationConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "stepsGoalCalculationConfig",
                    value = ConfigProto::stepsGoalCalculationConfig
                ))
                // Like the subclass and getter, this entry pairs nx_migration_base_config with
                // NxMigrationProto from usermodel.baselined.features. Its companion is the only
                // one in this list from that package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nx_migration_base_config",
                    number = 25,
                    type = FieldDescriptor.Type.Message(messageCompanion = NxMigrationProto.Companion),
                    oneofMember = true,
                    jsonName = "nxMigrationBaseConfig",
                    value = ConfigProto::nxMigrationBaseConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "datadog_routing",
                    number = 26,
                    type = FieldDescriptor.Type.Message(messageCompanion = DatadogRoutingConfigurationProto.Companion),
                    oneofMember = true,
                    jsonName = "datadogRouting",
                    value = ConfigProto::datadogRouting
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "promotion_cards_config",
                    number = 27,
                    type = FieldDescriptor.Type.Message(messageCompanion = PromotionCardsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "promotionCardsConfig",
                    value = ConfigProto::promotionCardsConfig
                ))
                // dynamic_survey_config (28) and dynamic_survey_mobile_config (36) take different
                // payloads from the dynamic_survey package. As members of one oneof they cannot
                // both be set: building the other case replaces this one.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dynamic_survey_config",
                    number = 28,
                    type = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "dynamicSurveyConfig",
                    value = ConfigProto::dynamicSurveyConfig
                ))
                // goals_config, like tools_config at 19, carries a map-shaped payload, here
                // GoalsConfigurationMapProto from tools.goals. The two are separate cases and
                // never appear together in one message.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "goals_config",
                    number = 29,
                    type = FieldDescriptor.Type.Message(messageCompanion = GoalsConfigurationMapProto.Companion),
                    oneofMember = true,
                    jsonName = "goalsConfig",
                    value = ConfigProto::goalsConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "front_loading_config",
                    number = 30,
                    type = FieldDescriptor.Type.Message(messageCompanion = FrontLoadingActivitiesConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "frontLoadingConfig",
                    value = ConfigProto::frontLoadingConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "day_of_program_activities_config",
                    number = 31,
                    type = FieldDescriptor.Type.Message(messageCompanion = DayOfProgramActivitiesConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "dayOfProgramActivitiesConfig",
                    value = ConfigProto::dayOfProgramActivitiesConfig
                ))
                // Field 32 has tag (32 << 3) | 2 = 258, varint 0x82 0x02, since 258 & 0x7F = 2 and
                // 258 >> 7 = 2.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "pr_deployments_routing_configuration",
                    number = 32,
                    type = FieldDescriptor.Type.Message(messageCompanion = PrDeploymentsRoutingConfigurationProto.Companion),
                    oneofMember = true,
                    jsonName = "prDeploymentsRoutingConfiguration",
                    value = ConfigProto::prDeploymentsRoutingConfiguration
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "check_jira_pr_link_config",
                    number = 33,
                    type = FieldDescriptor.Type.Message(messageCompanion = CheckJiraPrLinkConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "checkJiraPrLinkConfig",
                    value = ConfigProto::checkJiraPrLinkConfig
                ))
                // configurable_ui yields jsonName configurableUi. Any JSON produced through this
                // descriptor uses that key, regardless of how the Kotlin payload type capitalizes
                // UI.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "configurable_ui",
                    number = 34,
                    type = FieldDescriptor.Type.Message(messageCompanion = ConfigurableUIProto.Companion),
                    oneofMember = true,
                    jsonName = "configurableUi",
                    value = ConfigProto::configurableUi
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "kickstart_config",
                    number = 35,
                    type = FieldDescriptor.Type.Message(messageCompanion = KickstartConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "kickstartConfig",
                    value = ConfigProto::kickstartConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dynamic_survey_mobile_config",
                    number = 36,
                    type = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyMobileConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "dynamicSurveyMobileConfig",
                    value = ConfigProto::dynamicSurveyMobileConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "referral_config",
                    number = 37,
                    type = FieldDescriptor.Type.Message(messageCompanion = ReferralConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "referralConfig",
                    value = ConfigProto::referralConfig
                ))
                // campaign_activities_config at 38 and
                // campaign_activity_event_completed_effects_config at 103 share a prefix but not a
                // payload type. The first uses CampaignActivitiesConfigProto, and the second uses
                // InputEventToEffectsConfigProto.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "campaign_activities_config",
                    number = 38,
                    type = FieldDescriptor.Type.Message(messageCompanion = CampaignActivitiesConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "campaignActivitiesConfig",
                    value = ConfigProto::campaignActivitiesConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fiton_config",
                    number = 39,
                    type = FieldDescriptor.Type.Message(messageCompanion = FitonConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "fitonConfig",
                    value = ConfigProto::fitonConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "inbox_events_exclusion_rules_config",
                    number = 40,
                    type = FieldDescriptor.Type.Message(messageCompanion = InboxEventsExclusionRulesConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "inboxEventsExclusionRulesConfig",
                    value = ConfigProto::inboxEventsExclusionRulesConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "success_kit_sections_config",
                    number = 41,
                    type = FieldDescriptor.Type.Message(messageCompanion = SuccessKitSectionsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "successKitSectionsConfig",
                    value = ConfigProto::successKitSectionsConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noombot_config",
                    number = 42,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoombotConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "noombotConfig",
                    value = ConfigProto::noombotConfig
                ))
                // upsell_entry_points_config (43) and upsell_ad_entry_points_config (83) both come
                // from the upsell package and are distinct cases. A ConfigProto carries at most
                // one of them.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "upsell_entry_points_config",
                    number = 43,
                    type = FieldDescriptor.Type.Message(messageCompanion = UpsellEntryPointsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "upsellEntryPointsConfig",
                    value = ConfigProto::upsellEntryPointsConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_meal_logging_config",
                    number = 44,
                    type = FieldDescriptor.Type.Message(messageCompanion = AIMealLoggingConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "aiMealLoggingConfig",
                    value = ConfigProto::aiMealLoggingConfig
                ))
                // Field 45 is the first of the three entries whose companion is
                // InputEventToEffectsConfigProto.Companion; the others are 90 and 103. They are
                // read with the same companion, so only the field number and the getter passed as
                // value keep them apart.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "curriculum_task_activity_completed_effects_config",
                    number = 45,
                    type = FieldDescriptor.Type.Message(messageCompanion = InputEventToEffectsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "curriculumTaskActivityCompletedEffectsConfig",
                    value = ConfigProto::curriculumTaskActivityCompletedEffectsConfig
                ))
                // displayed_user_segments_config at 46 uses a coaching-package payload, while
                // segments_config at 10 uses a config_platform payload. Their names overlap, but
                // their types, numbers and getters do not.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "displayed_user_segments_config",
                    number = 46,
                    type = FieldDescriptor.Type.Message(messageCompanion = DisplayedUserSegmentsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "displayedUserSegmentsConfig",
                    value = ConfigProto::displayedUserSegmentsConfig
                ))
                // Field 47 is the first FirebaseRemoteConfigProto entry. Its tag is (47 << 3) | 2
                // = 378, written as the varint 0xFA 0x02: 378 & 0x7F = 122, with the continuation
                // bit that is 0xFA, and 378 >> 7 = 2.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ios_firebase_remote_config",
                    number = 47,
                    type = FieldDescriptor.Type.Message(messageCompanion = FirebaseRemoteConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "iosFirebaseRemoteConfig",
                    value = ConfigProto::iosFirebaseRemoteConfig
                ))
                // Field 48 is read with the same companion as 47. On the wire, only the number
                // tells an android_firebase_remote_config entry from an ios_firebase_remote_config
                // one.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "android_firebase_remote_config",
                    number = 48,
                    type = FieldDescriptor.Type.Message(messageCompanion = FirebaseRemoteConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "androidFirebaseRemoteConfig",
                    value = ConfigProto::androidFirebaseRemoteConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nxgp_config",
                    number = 49,
                    type = FieldDescriptor.Type.Message(messageCompanion = NxgpConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "nxgpConfig",
                    value = ConfigProto::nxgpConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ios_test_firebase_remote_config",
                    number = 50,
                    type = FieldDescriptor.Type.Message(messageCompanion = FirebaseRemoteConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "iosTestFirebaseRemoteConfig",
                    value = ConfigProto::iosTestFirebaseRemoteConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "survey_entry_points_config",
                    number = 51,
                    type = FieldDescriptor.Type.Message(messageCompanion = SurveyEntryPointsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "surveyEntryPointsConfig",
                    value = ConfigProto::surveyEntryPointsConfig
                ))
                // navigation has no underscore, so its jsonName equals its name. Both the entry
                // and its getter use the bare word with no _config suffix.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "navigation",
                    number = 52,
                    type = FieldDescriptor.Type.Message(messageCompanion = NavigationConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "navigation",
                    value = ConfigProto::navigation
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "workout_library_config",
                    number = 53,
                    type = FieldDescriptor.Type.Message(messageCompanion = WorkoutLibraryConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "workoutLibraryConfig",
                    value = ConfigProto::workoutLibraryConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "med_enrollment_entry_points_config",
                    number = 54,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedEnrollmentEntryPointsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "medEnrollmentEntryPointsConfig",
                    value = ConfigProto::medEnrollmentEntryPointsConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "inline_onboarding_config",
                    number = 55,
                    type = FieldDescriptor.Type.Message(messageCompanion = InlineOnboardingConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "inlineOnboardingConfig",
                    value = ConfigProto::inlineOnboardingConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "proxy_token_endpoint_config",
                    number = 56,
                    type = FieldDescriptor.Type.Message(messageCompanion = ProxyTokenEndpointConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "proxyTokenEndpointConfig",
                    value = ConfigProto::proxyTokenEndpointConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recipe_filter_config",
                    number = 57,
                    type = FieldDescriptor.Type.Message(messageCompanion = RecipeFilterConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "recipeFilterConfig",
                    value = ConfigProto::recipeFilterConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "gql_redis_config",
                    number = 58,
                    type = FieldDescriptor.Type.Message(messageCompanion = GqlRedisConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "gqlRedisConfig",
                    value = ConfigProto::gqlRedisConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "win_your_week_report_config",
                    number = 59,
                    type = FieldDescriptor.Type.Message(messageCompanion = WinYourWeekReportConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "winYourWeekReportConfig",
                    value = ConfigProto::winYourWeekReportConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "email_service_config",
                    number = 60,
                    type = FieldDescriptor.Type.Message(messageCompanion = EmailServiceConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "emailServiceConfig",
                    value = ConfigProto::emailServiceConfig
                ))
                // calorie_budget_macronutrient_targets_config turns into
                // calorieBudgetMacronutrientTargetsConfig. Long names cost nothing in the binary
                // form, where only the field number is written, but they appear in full as JSON
                // keys.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "calorie_budget_macronutrient_targets_config",
                    number = 61,
                    type = FieldDescriptor.Type.Message(messageCompanion = CalorieBudgetMacronutrientTargetsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "calorieBudgetMacronutrientTargetsConfig",
                    value = ConfigProto::calorieBudgetMacronutrientTargetsConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_branding_config",
                    number = 62,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppBrandingConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "appBrandingConfig",
                    value = ConfigProto::appBrandingConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "graph_tasks_config",
                    number = 63,
                    type = FieldDescriptor.Type.Message(messageCompanion = GraphTasksConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "graphTasksConfig",
                    value = ConfigProto::graphTasksConfig
                ))
                // Field 64 has tag (64 << 3) | 2 = 514, varint 0x82 0x04, since 514 & 0x7F = 2 and
                // 514 >> 7 = 4.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_screen_carousel_state_config",
                    number = 64,
                    type = FieldDescriptor.Type.Message(messageCompanion = HomeScreenCarouselStateConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "homeScreenCarouselStateConfig",
                    value = ConfigProto::homeScreenCarouselStateConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_vibe_cta_config",
                    number = 65,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomVibeCtaConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "noomVibeCtaConfig",
                    value = ConfigProto::noomVibeCtaConfig
                ))
                // Fields 66, 67 and 68 hold the anonymous FirebaseRemoteConfigProto variants. Like
                // 47, 48 and 50, each needs its own number, because their shared companion cannot
                // distinguish one variant from another.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ios_anonymous_firebase_remote_config",
                    number = 66,
                    type = FieldDescriptor.Type.Message(messageCompanion = FirebaseRemoteConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "iosAnonymousFirebaseRemoteConfig",
                    value = ConfigProto::iosAnonymousFirebaseRemoteConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "android_anonymous_firebase_remote_config",
                    number = 67,
                    type = FieldDescriptor.Type.Message(messageCompanion = FirebaseRemoteConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "androidAnonymousFirebaseRemoteConfig",
                    value = ConfigProto::androidAnonymousFirebaseRemoteConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ios_test_anonymous_firebase_remote_config",
                    number = 68,
                    type = FieldDescriptor.Type.Message(messageCompanion = FirebaseRemoteConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "iosTestAnonymousFirebaseRemoteConfig",
                    value = ConfigProto::iosTestAnonymousFirebaseRemoteConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "accolade_plan_names_config",
                    number = 69,
                    type = FieldDescriptor.Type.Message(messageCompanion = AccoladePlanNamesConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "accoladePlanNamesConfig",
                    value = ConfigProto::accoladePlanNamesConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "link_preview_config",
                    number = 70,
                    type = FieldDescriptor.Type.Message(messageCompanion = LinkPreviewConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "linkPreviewConfig",
                    value = ConfigProto::linkPreviewConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "commitments_config",
                    number = 71,
                    type = FieldDescriptor.Type.Message(messageCompanion = CommitmentsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "commitmentsConfig",
                    value = ConfigProto::commitmentsConfig
                ))
                // body_scan_guidance_config here and body_scan_settings_config at 95 both take
                // payloads from the body_scan package. The body scan share entry at 76 takes
                // SocialShareContentConfigProto instead.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "body_scan_guidance_config",
                    number = 72,
                    type = FieldDescriptor.Type.Message(messageCompanion = BodyScanGuidanceConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "bodyScanGuidanceConfig",
                    value = ConfigProto::bodyScanGuidanceConfig
                ))
                // glucose_tracker_config at 73 resolves its payload in this package, while
                // send_out_of_range_glucose_iterable_config at 122 takes one from the b2b package.
                // They are separate cases with unrelated types.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "glucose_tracker_config",
                    number = 73,
                    type = FieldDescriptor.Type.Message(messageCompanion = GlucoseTrackerConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "glucoseTrackerConfig",
                    value = ConfigProto::glucoseTrackerConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_ip_source_config",
                    number = 74,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalIpSourceConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "externalIpSourceConfig",
                    value = ConfigProto::externalIpSourceConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "personify_health_enabled_partners_config",
                    number = 75,
                    type = FieldDescriptor.Type.Message(messageCompanion = PersonifyHealthEnabledPartnersConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "personifyHealthEnabledPartnersConfig",
                    value = ConfigProto::personifyHealthEnabledPartnersConfig
                ))
                // body_scan_free_share_config is read with
                // SocialShareContentConfigProto.Companion. The proto name and the payload type
                // share no words, so this entry is the place that records the pairing.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "body_scan_free_share_config",
                    number = 76,
                    type = FieldDescriptor.Type.Message(messageCompanion = SocialShareContentConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "bodyScanFreeShareConfig",
                    value = ConfigProto::bodyScanFreeShareConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_config",
                    number = 77,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "chatConfig",
                    value = ConfigProto::chatConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "partner_med_eligible_segments_config",
                    number = 78,
                    type = FieldDescriptor.Type.Message(messageCompanion = PartnerMedEligibleSegmentsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "partnerMedEligibleSegmentsConfig",
                    value = ConfigProto::partnerMedEligibleSegmentsConfig
                ))
                // support_chat_config at 79 and chat_config at 77 carry different payload types.
                // Setting one as the case clears the other, as with every pair of entries in this
                // oneof.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "support_chat_config",
                    number = 79,
                    type = FieldDescriptor.Type.Message(messageCompanion = SupportChatConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "supportChatConfig",
                    value = ConfigProto::supportChatConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "engagement_quiz_config",
                    number = 80,
                    type = FieldDescriptor.Type.Message(messageCompanion = EngagementQuizConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "engagementQuizConfig",
                    value = ConfigProto::engagementQuizConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fixed_content_config",
                    number = 81,
                    type = FieldDescriptor.Type.Message(messageCompanion = FixedContentConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "fixedContentConfig",
                    value = ConfigProto::fixedContentConfig
                ))
                // tasks_generation_config at 82 and graph_tasks_config at 63 use unrelated payload
                // types, TasksGenerationConfigProto from the tasks package and
                // GraphTasksConfigProto from this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tasks_generation_config",
                    number = 82,
                    type = FieldDescriptor.Type.Message(messageCompanion = TasksGenerationConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "tasksGenerationConfig",
                    value = ConfigProto::tasksGenerationConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "upsell_ad_entry_points_config",
                    number = 83,
                    type = FieldDescriptor.Type.Message(messageCompanion = UpsellAdEntryPointsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "upsellAdEntryPointsConfig",
                    value = ConfigProto::upsellAdEntryPointsConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tapering_module_config",
                    number = 84,
                    type = FieldDescriptor.Type.Message(messageCompanion = TaperingModuleConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "taperingModuleConfig",
                    value = ConfigProto::taperingModuleConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "partner_recent_retriage_cutoff_config",
                    number = 85,
                    type = FieldDescriptor.Type.Message(messageCompanion = PartnerRecentRetriageCutoffConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "partnerRecentRetriageCutoffConfig",
                    value = ConfigProto::partnerRecentRetriageCutoffConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mealbot_config",
                    number = 86,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealbotConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "mealbotConfig",
                    value = ConfigProto::mealbotConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "partner_iterable_profile_management_config",
                    number = 87,
                    type = FieldDescriptor.Type.Message(messageCompanion = PartnerIterableProfileManagementConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "partnerIterableProfileManagementConfig",
                    value = ConfigProto::partnerIterableProfileManagementConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bms_mapper_config",
                    number = 88,
                    type = FieldDescriptor.Type.Message(messageCompanion = BmsMapperConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "bmsMapperConfig",
                    value = ConfigProto::bmsMapperConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "partner_soa_eligibility_ingestion_config",
                    number = 89,
                    type = FieldDescriptor.Type.Message(messageCompanion = PartnerSoaEligibilityIngestionConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "partnerSoaEligibilityIngestionConfig",
                    value = ConfigProto::partnerSoaEligibilityIngestionConfig
                ))
                // Field 90 is the second InputEventToEffectsConfigProto entry, after 45 and before
                // 103. Its tag is (90 << 3) | 2 = 722, varint 0xD2 0x05.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "measurement_recorded_events_to_tool_effects_config",
                    number = 90,
                    type = FieldDescriptor.Type.Message(messageCompanion = InputEventToEffectsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "measurementRecordedEventsToToolEffectsConfig",
                    value = ConfigProto::measurementRecordedEventsToToolEffectsConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_color_system_config",
                    number = 91,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodColorSystemConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "foodColorSystemConfig",
                    value = ConfigProto::foodColorSystemConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "calico_config",
                    number = 92,
                    type = FieldDescriptor.Type.Message(messageCompanion = CalicoConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "calicoConfig",
                    value = ConfigProto::calicoConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "verified_food_config",
                    number = 93,
                    type = FieldDescriptor.Type.Message(messageCompanion = VerifiedFoodConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "verifiedFoodConfig",
                    value = ConfigProto::verifiedFoodConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ml_prompt_version_config",
                    number = 94,
                    type = FieldDescriptor.Type.Message(messageCompanion = MlPromptVersionConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "mlPromptVersionConfig",
                    value = ConfigProto::mlPromptVersionConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "body_scan_settings_config",
                    number = 95,
                    type = FieldDescriptor.Type.Message(messageCompanion = BodyScanSettingsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "bodyScanSettingsConfig",
                    value = ConfigProto::bodyScanSettingsConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "med_user_to_external_coach_assignment_config",
                    number = 96,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedUserToExternalCoachAssignmentConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "medUserToExternalCoachAssignmentConfig",
                    value = ConfigProto::medUserToExternalCoachAssignmentConfig
                ))
                // b2b_sms_activation_messages_config gives b2bSmsActivationMessagesConfig. The
                // leading segment b2b stays lowercase with its digit in place, while the type name
                // B2BSmsActivationMessagesConfigProto spells B2B in capitals.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "b2b_sms_activation_messages_config",
                    number = 97,
                    type = FieldDescriptor.Type.Message(messageCompanion = B2BSmsActivationMessagesConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "b2bSmsActivationMessagesConfig",
                    value = ConfigProto::b2bSmsActivationMessagesConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "redeemable_product_catalog_config",
                    number = 98,
                    type = FieldDescriptor.Type.Message(messageCompanion = RedeemableProductCatalogConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "redeemableProductCatalogConfig",
                    value = ConfigProto::redeemableProductCatalogConfig
                ))
                // scheduled_events_config takes its payload from the eda package. Its companion is
                // what reads field 99, whose tag is (99 << 3) | 2 = 794, varint 0x9A 0x06.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "scheduled_events_config",
                    number = 99,
                    type = FieldDescriptor.Type.Message(messageCompanion = ScheduledEventsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "scheduledEventsConfig",
                    value = ConfigProto::scheduledEventsConfig
                ))
                // Field 100 has tag (100 << 3) | 2 = 802, varint 0xA2 0x06. 802 & 0x7F = 34, which
                // with the continuation bit becomes 0xA2, and 802 >> 7 = 6.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "plan_switch_orders_api_migration_context_config",
                    number = 100,
                    type = FieldDescriptor.Type.Message(messageCompanion = PlanSwitchOrdersApiMigrationContextConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "planSwitchOrdersApiMigrationContextConfig",
                    value = ConfigProto::planSwitchOrdersApiMigrationContextConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "foundations_config",
                    number = 101,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoundationsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "foundationsConfig",
                    value = ConfigProto::foundationsConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "optum_opt_out_customer_names_config",
                    number = 102,
                    type = FieldDescriptor.Type.Message(messageCompanion = OptumOptOutCustomerNamesConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "optumOptOutCustomerNamesConfig",
                    value = ConfigProto::optumOptOutCustomerNamesConfig
                ))
                // Field 103 closes the three effects entries. Whichever of 45, 90 and 103 is set,
                // the payload is read with the same companion, and the field number alone decides
                // which getter returns it.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "campaign_activity_event_completed_effects_config",
                    number = 103,
                    type = FieldDescriptor.Type.Message(messageCompanion = InputEventToEffectsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "campaignActivityEventCompletedEffectsConfig",
                    value = ConfigProto::campaignActivityEventCompletedEffectsConfig
                ))
                // rewards_config at 104, redeemable_product_catalog_config at 98 and
                // steps_rewards_processing_config at 125 are three separate cases. A ConfigProto
                // holds at most one of them.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "rewards_config",
                    number = 104,
                    type = FieldDescriptor.Type.Message(messageCompanion = RewardsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "rewardsConfig",
                    value = ConfigProto::rewardsConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "patient_enrollment_config",
                    number = 105,
                    type = FieldDescriptor.Type.Message(messageCompanion = PatientEnrollmentConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "patientEnrollmentConfig",
                    value = ConfigProto::patientEnrollmentConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "med_goal_orchestration_config",
                    number = 106,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedGoalOrchestrationConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "medGoalOrchestrationConfig",
                    value = ConfigProto::medGoalOrchestrationConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "internal_analytics_mobile_config",
                    number = 107,
                    type = FieldDescriptor.Type.Message(messageCompanion = InternalAnalyticsMobileConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "internalAnalyticsMobileConfig",
                    value = ConfigProto::internalAnalyticsMobileConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_quiz_config",
                    number = 108,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodQuizConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "foodQuizConfig",
                    value = ConfigProto::foodQuizConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mobile_push_notification_permission_prompt_config",
                    number = 109,
                    type = FieldDescriptor.Type.Message(messageCompanion = MobilePushNotificationPermissionPromptConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "mobilePushNotificationPermissionPromptConfig",
                    value = ConfigProto::mobilePushNotificationPermissionPromptConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "pharmacy_assignment_config",
                    number = 110,
                    type = FieldDescriptor.Type.Message(messageCompanion = PharmacyAssignmentConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "pharmacyAssignmentConfig",
                    value = ConfigProto::pharmacyAssignmentConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_announcements_config",
                    number = 111,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachAnnouncementsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "coachAnnouncementsConfig",
                    value = ConfigProto::coachAnnouncementsConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_policy_consent_prompt_config",
                    number = 112,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserPolicyConsentPromptConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "userPolicyConsentPromptConfig",
                    value = ConfigProto::userPolicyConsentPromptConfig
                ))
                // step_goal_migration_config, steps_goal_calculation_config at 24 and steps_config
                // at 126 differ in "step" versus "steps". JSON keys are matched exactly against
                // name or jsonName, so each spelling belongs to its own case.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "step_goal_migration_config",
                    number = 113,
                    type = FieldDescriptor.Type.Message(messageCompanion = StepGoalMigrationConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "stepGoalMigrationConfig",
                    value = ConfigProto::stepGoalMigrationConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "health_permission_data_types_config",
                    number = 114,
                    type = FieldDescriptor.Type.Message(messageCompanion = HealthPermissionDataTypesConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "healthPermissionDataTypesConfig",
                    value = ConfigProto::healthPermissionDataTypesConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_free_onboarding_config",
                    number = 115,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppFreeOnboardingConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "appFreeOnboardingConfig",
                    value = ConfigProto::appFreeOnboardingConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mobile_landing_config",
                    number = 116,
                    type = FieldDescriptor.Type.Message(messageCompanion = MobileLandingConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "mobileLandingConfig",
                    value = ConfigProto::mobileLandingConfig
                ))
                // The JSON key is stepsInitalBonusConfig, exactly as written here. Renaming only
                // the Kotlin getter would leave this string, and so the JSON form, as it is.
                // Editing name or jsonName would change the key this entry reads and writes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "steps_inital_bonus_config",
                    number = 117,
                    type = FieldDescriptor.Type.Message(messageCompanion = StepsInitalBonusConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "stepsInitalBonusConfig",
                    value = ConfigProto::stepsInitalBonusConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_model_caching_config",
                    number = 118,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserModelCachingConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "userModelCachingConfig",
                    value = ConfigProto::userModelCachingConfig
                ))
                // meal_logging_selector_config at 119 and meal_logging_feature_availability_config
                // at 120 both come from the food package. ai_meal_logging_config at 44 and
                // meal_insight_config at 121 come from the ml_platform and coaching packages.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_logging_selector_config",
                    number = 119,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealLoggingSelectorConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "mealLoggingSelectorConfig",
                    value = ConfigProto::mealLoggingSelectorConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_logging_feature_availability_config",
                    number = 120,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealLoggingFeatureAvailabilityConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "mealLoggingFeatureAvailabilityConfig",
                    value = ConfigProto::mealLoggingFeatureAvailabilityConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_insight_config",
                    number = 121,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealInsightConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "mealInsightConfig",
                    value = ConfigProto::mealInsightConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "send_out_of_range_glucose_iterable_config",
                    number = 122,
                    type = FieldDescriptor.Type.Message(messageCompanion = SendOutOfRangeGlucoseIterableConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "sendOutOfRangeGlucoseIterableConfig",
                    value = ConfigProto::sendOutOfRangeGlucoseIterableConfig
                ))
                // media_config is read with MediaConfigProto.Companion from media.configuration.
                // Its tag is (123 << 3) | 2 = 986, varint 0xDA 0x07.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "media_config",
                    number = 123,
                    type = FieldDescriptor.Type.Message(messageCompanion = MediaConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "mediaConfig",
                    value = ConfigProto::mediaConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dashboard_aiac_config",
                    number = 124,
                    type = FieldDescriptor.Type.Message(messageCompanion = DashboardAiacConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "dashboardAiacConfig",
                    value = ConfigProto::dashboardAiacConfig
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "steps_rewards_processing_config",
                    number = 125,
                    type = FieldDescriptor.Type.Message(messageCompanion = StepsRewardsProcessingConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "stepsRewardsProcessingConfig",
                    value = ConfigProto::stepsRewardsProcessingConfig
                ))
                // steps_config at 126 uses StepsConfigProto, which has no import and resolves in
                // this package. Its tag is (126 << 3) | 2 = 1010, varint 0xF2 0x07.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "steps_config",
                    number = 126,
                    type = FieldDescriptor.Type.Message(messageCompanion = StepsConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "stepsConfig",
                    value = ConfigProto::stepsConfig
                ))
                // Field 127 has tag (127 << 3) | 2 = 1018, varint 0xFA 0x07, since 1018 & 0x7F =
                // 122 and 1018 >> 7 = 7.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mobile_account_flow_config",
                    number = 127,
                    type = FieldDescriptor.Type.Message(messageCompanion = MobileAccountFlowConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "mobileAccountFlowConfig",
                    value = ConfigProto::mobileAccountFlowConfig
                ))
                // Field 128 is the highest, with tag (128 << 3) | 2 = 1026, varint 0x82 0x08. With
                // this entry the list holds 127 descriptors, matching the buildList capacity. That
                // capacity is only an initial size, so a further entry would still be accepted. A
                // new case needs a field number that no entry here uses, since each number must
                // identify exactly one case.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "offers_config",
                    number = 128,
                    type = FieldDescriptor.Type.Message(messageCompanion = OffersConfigProto.Companion),
                    oneofMember = true,
                    jsonName = "offersConfig",
                    value = ConfigProto::offersConfig
                ))
            }
        )
    }
}
