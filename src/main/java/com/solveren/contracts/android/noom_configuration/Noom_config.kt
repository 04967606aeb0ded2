/*
 * Decodes and merges three pbandk protobuf messages: a projection that holds one string, a patch
 * that wraps a full configuration together with a version string, and the full configuration
 * itself, whose decoder handles 127 field numbers, each a nested config message. For each type, a
 * decoder reads tagged fields from a pbandk MessageDecoder into local defaults and builds the
 * message. A merge function combines two instances, using the other instance as the base, and
 * orDefault turns null into the type's default instance. The patch merge passes its nested
 * configuration to the full configuration's merge through plus. Unknown fields are kept during
 * decoding and joined when merging.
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
import pbandk.JsName

/**
 * Returns the receiver when it is non-null, and the shared default instance otherwise, so a caller
 * holding an optional projection gets a usable value without its own null check. All three
 * orDefault extensions in this file have the same Kotlin name, so each one carries its own JsName
 * to keep the exported names distinct.
 */
@Export
@JsName("configProjectionProtoOrDefault")
public fun ConfigProjectionProto?.orDefault(): ConfigProjectionProto = this ?: ConfigProjectionProto.defaultInstance

/**
 * Builds a projection from a decoder. readMessage is given the companion, which tells it which
 * message type is being read. It calls the lambda with the number and the already-decoded value of
 * each field it recognises, and returns the fields it kept as unknown. That map is then passed to
 * the constructor.
 */
internal fun ConfigProjectionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConfigProjectionProto {
    // Starts at the empty string, the protobuf default for a string field, so input without field
    // 2 still decodes and gives an empty bundleDefaultKeys.
    var bundleDefaultKeys = ""

    // Each value reaches the lambda typed as Any, so the cast in a branch relies on the decoder
    // producing the type declared for that field number. A mismatch would surface as a
    // ClassCastException thrown from inside the lambda.
    val unknownFields = u.readMessage(ConfigProjectionProto) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Only field 2 sets anything, and other numbers pass through the when without effect.
            // When the field repeats, the last occurrence wins because each one overwrites the
            // variable: input with "x" and then "y" decodes to "y".
            2 -> bundleDefaultKeys = _fieldValue as String
        }
    }

    // The unknown fields are stored on the message so that a later merge can join them with
    // another message's unknown fields.
    return ConfigProjectionProto(bundleDefaultKeys, unknownFields)
}

/**
 * Anything that is not a projection, null included, makes the as? cast yield null, and the merge
 * returns this unchanged. Otherwise the result is a copy of other, so bundleDefaultKeys always
 * comes from other: merging "a" with "b" gives "b". Unknown fields are combined with Kotlin's map
 * plus, where other's entry replaces ours under the same field number. For example, ours {3: x}
 * plus theirs {3: y, 4: z} gives {3: y, 4: z}.
 */
internal fun ConfigProjectionProto.protoMergeImpl(other: pbandk.Message?): ConfigProjectionProto = (other as? ConfigProjectionProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Null-to-default for the patch type, exported under its own distinct name.
 */
@Export
@JsName("noomConfigPatchProtoOrDefault")
public fun NoomConfigPatchProto?.orDefault(): NoomConfigPatchProto = this ?: NoomConfigPatchProto.defaultInstance

/**
 * Decodes a patch. Field 1 carries the nested configuration and field 2 the version string. Both
 * locals start at their defaults, so input missing either field leaves a null patch or an empty
 * version.
 */
internal fun NoomConfigPatchProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomConfigPatchProto {
    // Null rather than an empty configuration records that field 1 never appeared. Calling
    // orDefault on the result gives the default configuration when a non-null one is needed.
    var patch: NoomConfigProto? = null
    var resultantConfigVersion = ""

    val unknownFields = u.readMessage(NoomConfigPatchProto) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // The nested value arrives already decoded as a full configuration. If field 1
            // repeats, this assignment replaces the earlier configuration rather than merging the
            // two.
            1 -> patch = _fieldValue as NoomConfigProto
            // As with bundleDefaultKeys above, a repeated field 2 keeps only its last string.
            2 -> resultantConfigVersion = _fieldValue as String
        }
    }

    // The nested configuration, the version and the unknown fields are passed to the constructor
    // in that positional order.
    return NoomConfigPatchProto(patch, resultantConfigVersion, unknownFields)
}

/**
 * Anything other than a patch, null included, returns this. When both sides carry a patch, ours is
 * merged with theirs through plus; when only one side has a patch, that one is kept. The version
 * always comes from other, because the copy is made from other. For example, ours (null, "v1")
 * with theirs (P2, "v2") gives (P2, "v2"), and ours (P1, "v1") with theirs (P2, "v3") gives (P1
 * merged with P2, "v3"). Unknown fields follow map plus, with other winning for each field number.
 */
internal fun NoomConfigPatchProto.protoMergeImpl(other: pbandk.Message?): NoomConfigPatchProto = (other as? NoomConfigPatchProto)?.let {
    it.copy(
        patch = patch?.plus(it.patch) ?: it.patch,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Null-to-default for the full configuration, exported under its own distinct name.
 */
@Export
@JsName("noomConfigProtoOrDefault")
public fun NoomConfigProto?.orDefault(): NoomConfigProto = this ?: NoomConfigProto.defaultInstance

/**
 * Decodes the full configuration. There is one nullable local per field, each starting at null,
 * filled by the when below and passed positionally to the constructor. Empty input therefore
 * leaves all 127 locals null, and any field the input lacks stays null in the result.
 */
internal fun NoomConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomConfigProto {
    var sampleConfig: SampleConfigProto? = null
    var configFiles: ConfigDeclarationProto? = null
    // Types with no import, such as this one, resolve from this file's own package.
    var mixpanelRouting: MixpanelRoutingConfigurationProto? = null
    var ectConfig: EctConfigProto? = null
    var nx1TrackerConfigurationConfig: TrackerConfigurationProto? = null
    var nx1ToolbeltConfig: NX1ToolbeltConfigProto? = null
    // This type is written out in full because the imported TrackerConfigurationProto is the
    // curriculum class used for nx1TrackerConfigurationConfig. The two classes share a simple
    // name, so dropping the package here would make this local the curriculum type instead.
    var nxgpTrackerConfigurationConfig: com.solveren.contracts.android.noom_configuration.nxgp.TrackerConfigurationProto? = null
    var contentReminderConfig: ContentReminderConfigProto? = null
    var segmentsConfig: SegmentsConfigProto? = null
    var curriculumToolsUnlockConfig: CurriculumToolsUnlockConfigProto? = null
    var curriculumApiServiceConfig: CurriculumAPIServiceConfigProto? = null
    var remoteInterstitialConfigs: RemoteInterstitialConfigsProto? = null
    var defaultToolsStateConfig: ToolsStateDefaultConfigsProto? = null
    var featureFlagManifest: FeatureFlagManifestProto? = null
    var fixedLibraryArticlesConfig: FixedLibraryArticlesConfigProto? = null
    var npsConfig: NpsConfigProto? = null
    var trafficInspectorConfig: TrafficInspectorConfigProto? = null
    var toolsConfig: ToolsConfigurationMapProto? = null
    var coursePacksConfig: CoursePacksConfigProto? = null
    var moduleSelectionConfig: ModuleSelectionConfigProto? = null
    var pubsubEdaEventPublishingConfig: PubsubEdaEventPublishingConfigProto? = null
    var calorieBudgetCalculationConfig: CalorieBudgetCalculationConfigProto? = null
    var stepsGoalCalculationConfig: StepsGoalCalculationConfigProto? = null
    var nxMigrationBaseConfig: NxMigrationProto? = null
    var datadogRouting: DatadogRoutingConfigurationProto? = null
    var promotionCardsConfig: PromotionCardsConfigProto? = null
    var dynamicSurveyConfig: DynamicSurveyConfigProto? = null
    var goalsConfig: GoalsConfigurationMapProto? = null
    var frontLoadingConfig: FrontLoadingActivitiesConfigProto? = null
    var dayOfProgramActivitiesConfig: DayOfProgramActivitiesConfigProto? = null
    var prDeploymentsRoutingConfiguration: PrDeploymentsRoutingConfigurationProto? = null
    var checkJiraPrLinkConfig: CheckJiraPrLinkConfigProto? = null
    var configurableUi: ConfigurableUIProto? = null
    var kickstartConfig: KickstartConfigProto? = null
    var dynamicSurveyMobileConfig: DynamicSurveyMobileConfigProto? = null
    var referralConfig: ReferralConfigProto? = null
    var campaignActivitiesConfig: CampaignActivitiesConfigProto? = null
    var fitonConfig: FitonConfigProto? = null
    var inboxEventsExclusionRulesConfig: InboxEventsExclusionRulesConfigProto? = null
    var successKitSectionsConfig: SuccessKitSectionsConfigProto? = null
    var noombotConfig: NoombotConfigProto? = null
    var upsellEntryPointsConfig: UpsellEntryPointsConfigProto? = null
    var aiMealLoggingConfig: AIMealLoggingConfigProto? = null
    // First of three locals typed InputEventToEffectsConfigProto; the other two are
    // measurementRecordedEventsToToolEffectsConfig and
    // campaignActivityEventCompletedEffectsConfig. Only their field numbers, 45, 90 and 103, tell
    // them apart.
    var curriculumTaskActivityCompletedEffectsConfig: InputEventToEffectsConfigProto? = null
    var displayedUserSegmentsConfig: DisplayedUserSegmentsConfigProto? = null
    // First of six locals typed FirebaseRemoteConfigProto, filled from fields 47, 48, 50, 66, 67
    // and 68. Because they share a type, the compiler cannot catch two of them being swapped in
    // the constructor call or in the merge.
    var iosFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null
    var androidFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null
    var nxgpConfig: NxgpConfigProto? = null
    var iosTestFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null
    var surveyEntryPointsConfig: SurveyEntryPointsConfigProto? = null
    var navigation: NavigationConfigProto? = null
    var workoutLibraryConfig: WorkoutLibraryConfigProto? = null
    var medEnrollmentEntryPointsConfig: MedEnrollmentEntryPointsConfigProto? = null
    var inlineOnboardingConfig: InlineOnboardingConfigProto? = null
    var proxyTokenEndpointConfig: ProxyTokenEndpointConfigProto? = null
    var recipeFilterConfig: RecipeFilterConfigProto? = null
    var gqlRedisConfig: GqlRedisConfigProto? = null
    var winYourWeekReportConfig: WinYourWeekReportConfigProto? = null
    var emailServiceConfig: EmailServiceConfigProto? = null
    var calorieBudgetMacronutrientTargetsConfig: CalorieBudgetMacronutrientTargetsConfigProto? = null
    var appBrandingConfig: AppBrandingConfigProto? = null
    var graphTasksConfig: GraphTasksConfigProto? = null
    var homeScreenCarouselStateConfig: HomeScreenCarouselStateConfigProto? = null
    var noomVibeCtaConfig: NoomVibeCtaConfigProto? = null
    var iosAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null
    var androidAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null
    var iosTestAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null
    var accoladePlanNamesConfig: AccoladePlanNamesConfigProto? = null
    var linkPreviewConfig: LinkPreviewConfigProto? = null
    var commitmentsConfig: CommitmentsConfigProto? = null
    var bodyScanGuidanceConfig: BodyScanGuidanceConfigProto? = null
    var glucoseTrackerConfig: GlucoseTrackerConfigProto? = null
    var externalIpSourceConfig: ExternalIpSourceConfigProto? = null
    var personifyHealthEnabledPartnersConfig: PersonifyHealthEnabledPartnersConfigProto? = null
    var bodyScanFreeShareConfig: SocialShareContentConfigProto? = null
    var chatConfig: ChatConfigProto? = null
    var partnerMedEligibleSegmentsConfig: PartnerMedEligibleSegmentsConfigProto? = null
    var supportChatConfig: SupportChatConfigProto? = null
    var engagementQuizConfig: EngagementQuizConfigProto? = null
    var fixedContentConfig: FixedContentConfigProto? = null
    var tasksGenerationConfig: TasksGenerationConfigProto? = null
    var upsellAdEntryPointsConfig: UpsellAdEntryPointsConfigProto? = null
    var taperingModuleConfig: TaperingModuleConfigProto? = null
    var partnerRecentRetriageCutoffConfig: PartnerRecentRetriageCutoffConfigProto? = null
    var mealbotConfig: MealbotConfigProto? = null
    var partnerIterableProfileManagementConfig: PartnerIterableProfileManagementConfigProto? = null
    var bmsMapperConfig: BmsMapperConfigProto? = null
    var partnerSoaEligibilityIngestionConfig: PartnerSoaEligibilityIngestionConfigProto? = null
    var measurementRecordedEventsToToolEffectsConfig: InputEventToEffectsConfigProto? = null
    var foodColorSystemConfig: FoodColorSystemConfigProto? = null
    var calicoConfig: CalicoConfigProto? = null
    var verifiedFoodConfig: VerifiedFoodConfigProto? = null
    var mlPromptVersionConfig: MlPromptVersionConfigProto? = null
    var bodyScanSettingsConfig: BodyScanSettingsConfigProto? = null
    var medUserToExternalCoachAssignmentConfig: MedUserToExternalCoachAssignmentConfigProto? = null
    var b2bSmsActivationMessagesConfig: B2BSmsActivationMessagesConfigProto? = null
    var redeemableProductCatalogConfig: RedeemableProductCatalogConfigProto? = null
    var scheduledEventsConfig: ScheduledEventsConfigProto? = null
    var planSwitchOrdersApiMigrationContextConfig: PlanSwitchOrdersApiMigrationContextConfigProto? = null
    var foundationsConfig: FoundationsConfigProto? = null
    var optumOptOutCustomerNamesConfig: OptumOptOutCustomerNamesConfigProto? = null
    var campaignActivityEventCompletedEffectsConfig: InputEventToEffectsConfigProto? = null
    var rewardsConfig: RewardsConfigProto? = null
    var patientEnrollmentConfig: PatientEnrollmentConfigProto? = null
    var medGoalOrchestrationConfig: MedGoalOrchestrationConfigProto? = null
    var internalAnalyticsMobileConfig: InternalAnalyticsMobileConfigProto? = null
    var foodQuizConfig: FoodQuizConfigProto? = null
    var mobilePushNotificationPermissionPromptConfig: MobilePushNotificationPermissionPromptConfigProto? = null
    var pharmacyAssignmentConfig: PharmacyAssignmentConfigProto? = null
    var coachAnnouncementsConfig: CoachAnnouncementsConfigProto? = null
    var userPolicyConsentPromptConfig: UserPolicyConsentPromptConfigProto? = null
    var stepGoalMigrationConfig: StepGoalMigrationConfigProto? = null
    var healthPermissionDataTypesConfig: HealthPermissionDataTypesConfigProto? = null
    var appFreeOnboardingConfig: AppFreeOnboardingConfigProto? = null
    var mobileLandingConfig: MobileLandingConfigProto? = null
    var stepsInitalBonusConfig: StepsInitalBonusConfigProto? = null
    var userModelCachingConfig: UserModelCachingConfigProto? = null
    var mealLoggingSelectorConfig: MealLoggingSelectorConfigProto? = null
    var mealLoggingFeatureAvailabilityConfig: MealLoggingFeatureAvailabilityConfigProto? = null
    var mealInsightConfig: MealInsightConfigProto? = null
    var sendOutOfRangeGlucoseIterableConfig: SendOutOfRangeGlucoseIterableConfigProto? = null
    var mediaConfig: MediaConfigProto? = null
    var dashboardAiacConfig: DashboardAiacConfigProto? = null
    var stepsRewardsProcessingConfig: StepsRewardsProcessingConfigProto? = null
    var stepsConfig: StepsConfigProto? = null
    var mobileAccountFlowConfig: MobileAccountFlowConfigProto? = null
    // Last local, field 128. Adding a field takes four edits: a local here, a branch in the when,
    // an argument at the right position in the constructor call, and an entry in the merge's copy.
    // Missing the merge entry still compiles, and the result would then hold other's value without
    // merging ours.
    var offersConfig: OffersConfigProto? = null

    // Input with no fields never runs the lambda, so every local stays null and only the map that
    // readMessage returns is stored. A field number without a branch sets no local; it survives
    // only if readMessage reports it among the unknown fields.
    val unknownFields = u.readMessage(NoomConfigProto) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Every branch assigns rather than merges, so a field number repeated in the input
            // keeps only its last occurrence.
            1 -> sampleConfig = _fieldValue as SampleConfigProto
            // The numbering jumps from 1 to 3, and no branch handles field 2.
            3 -> configFiles = _fieldValue as ConfigDeclarationProto
            // Each cast names the same type as its local above. Changing the type on only one side
            // fails to compile, which keeps the decoding step in step with the declarations.
            4 -> mixpanelRouting = _fieldValue as MixpanelRoutingConfigurationProto
            5 -> ectConfig = _fieldValue as EctConfigProto
            6 -> nx1TrackerConfigurationConfig = _fieldValue as TrackerConfigurationProto
            7 -> nx1ToolbeltConfig = _fieldValue as NX1ToolbeltConfigProto
            // The cast names the nxgp class in full to match its local. The same-named curriculum
            // class is the one used for field 6.
            8 -> nxgpTrackerConfigurationConfig = _fieldValue as com.solveren.contracts.android.noom_configuration.nxgp.TrackerConfigurationProto
            9 -> contentReminderConfig = _fieldValue as ContentReminderConfigProto
            10 -> segmentsConfig = _fieldValue as SegmentsConfigProto
            11 -> curriculumToolsUnlockConfig = _fieldValue as CurriculumToolsUnlockConfigProto
            12 -> curriculumApiServiceConfig = _fieldValue as CurriculumAPIServiceConfigProto
            13 -> remoteInterstitialConfigs = _fieldValue as RemoteInterstitialConfigsProto
            14 -> defaultToolsStateConfig = _fieldValue as ToolsStateDefaultConfigsProto
            15 -> featureFlagManifest = _fieldValue as FeatureFlagManifestProto
            16 -> fixedLibraryArticlesConfig = _fieldValue as FixedLibraryArticlesConfigProto
            17 -> npsConfig = _fieldValue as NpsConfigProto
            18 -> trafficInspectorConfig = _fieldValue as TrafficInspectorConfigProto
            19 -> toolsConfig = _fieldValue as ToolsConfigurationMapProto
            20 -> coursePacksConfig = _fieldValue as CoursePacksConfigProto
            21 -> moduleSelectionConfig = _fieldValue as ModuleSelectionConfigProto
            22 -> pubsubEdaEventPublishingConfig = _fieldValue as PubsubEdaEventPublishingConfigProto
            23 -> calorieBudgetCalculationConfig = _fieldValue as CalorieBudgetCalculationConfigProto
            24 -> stepsGoalCalculationConfig = _fieldValue as StepsGoalCalculationConfigProto
            25 -> nxMigrationBaseConfig = _fieldValue as NxMigrationProto
            26 -> datadogRouting = _fieldValue as DatadogRoutingConfigurationProto
            27 -> promotionCardsConfig = _fieldValue as PromotionCardsConfigProto
            28 -> dynamicSurveyConfig = _fieldValue as DynamicSurveyConfigProto
            29 -> goalsConfig = _fieldValue as GoalsConfigurationMapProto
            30 -> frontLoadingConfig = _fieldValue as FrontLoadingActivitiesConfigProto
            31 -> dayOfProgramActivitiesConfig = _fieldValue as DayOfProgramActivitiesConfigProto
            32 -> prDeploymentsRoutingConfiguration = _fieldValue as PrDeploymentsRoutingConfigurationProto
            33 -> checkJiraPrLinkConfig = _fieldValue as CheckJiraPrLinkConfigProto
            34 -> configurableUi = _fieldValue as ConfigurableUIProto
            35 -> kickstartConfig = _fieldValue as KickstartConfigProto
            36 -> dynamicSurveyMobileConfig = _fieldValue as DynamicSurveyMobileConfigProto
            37 -> referralConfig = _fieldValue as ReferralConfigProto
            38 -> campaignActivitiesConfig = _fieldValue as CampaignActivitiesConfigProto
            39 -> fitonConfig = _fieldValue as FitonConfigProto
            40 -> inboxEventsExclusionRulesConfig = _fieldValue as InboxEventsExclusionRulesConfigProto
            41 -> successKitSectionsConfig = _fieldValue as SuccessKitSectionsConfigProto
            42 -> noombotConfig = _fieldValue as NoombotConfigProto
            43 -> upsellEntryPointsConfig = _fieldValue as UpsellEntryPointsConfigProto
            44 -> aiMealLoggingConfig = _fieldValue as AIMealLoggingConfigProto
            45 -> curriculumTaskActivityCompletedEffectsConfig = _fieldValue as InputEventToEffectsConfigProto
            46 -> displayedUserSegmentsConfig = _fieldValue as DisplayedUserSegmentsConfigProto
            // Fields 47, 48, 50 and 66 to 68 all cast to the same remote-config type. If one of
            // these numbers were edited to another of the six, the code would still compile and
            // fill the wrong local.
            47 -> iosFirebaseRemoteConfig = _fieldValue as FirebaseRemoteConfigProto
            48 -> androidFirebaseRemoteConfig = _fieldValue as FirebaseRemoteConfigProto
            49 -> nxgpConfig = _fieldValue as NxgpConfigProto
            50 -> iosTestFirebaseRemoteConfig = _fieldValue as FirebaseRemoteConfigProto
            51 -> surveyEntryPointsConfig = _fieldValue as SurveyEntryPointsConfigProto
            52 -> navigation = _fieldValue as NavigationConfigProto
            53 -> workoutLibraryConfig = _fieldValue as WorkoutLibraryConfigProto
            54 -> medEnrollmentEntryPointsConfig = _fieldValue as MedEnrollmentEntryPointsConfigProto
            55 -> inlineOnboardingConfig = _fieldValue as InlineOnboardingConfigProto
            56 -> proxyTokenEndpointConfig = _fieldValue as ProxyTokenEndpointConfigProto
            57 -> recipeFilterConfig = _fieldValue as RecipeFilterConfigProto
            58 -> gqlRedisConfig = _fieldValue as GqlRedisConfigProto
            59 -> winYourWeekReportConfig = _fieldValue as WinYourWeekReportConfigProto
            60 -> emailServiceConfig = _fieldValue as EmailServiceConfigProto
            61 -> calorieBudgetMacronutrientTargetsConfig = _fieldValue as CalorieBudgetMacronutrientTargetsConfigProto
            62 -> appBrandingConfig = _fieldValue as AppBrandingConfigProto
            63 -> graphTasksConfig = _fieldValue as GraphTasksConfigProto
            64 -> homeScreenCarouselStateConfig = _fieldValue as HomeScreenCarouselStateConfigProto
            65 -> noomVibeCtaConfig = _fieldValue as NoomVibeCtaConfigProto
            66 -> iosAnonymousFirebaseRemoteConfig = _fieldValue as FirebaseRemoteConfigProto
            67 -> androidAnonymousFirebaseRemoteConfig = _fieldValue as FirebaseRemoteConfigProto
            68 -> iosTestAnonymousFirebaseRemoteConfig = _fieldValue as FirebaseRemoteConfigProto
            69 -> accoladePlanNamesConfig = _fieldValue as AccoladePlanNamesConfigProto
            70 -> linkPreviewConfig = _fieldValue as LinkPreviewConfigProto
            71 -> commitmentsConfig = _fieldValue as CommitmentsConfigProto
            72 -> bodyScanGuidanceConfig = _fieldValue as BodyScanGuidanceConfigProto
            73 -> glucoseTrackerConfig = _fieldValue as GlucoseTrackerConfigProto
            74 -> externalIpSourceConfig = _fieldValue as ExternalIpSourceConfigProto
            75 -> personifyHealthEnabledPartnersConfig = _fieldValue as PersonifyHealthEnabledPartnersConfigProto
            76 -> bodyScanFreeShareConfig = _fieldValue as SocialShareContentConfigProto
            77 -> chatConfig = _fieldValue as ChatConfigProto
            78 -> partnerMedEligibleSegmentsConfig = _fieldValue as PartnerMedEligibleSegmentsConfigProto
            79 -> supportChatConfig = _fieldValue as SupportChatConfigProto
            80 -> engagementQuizConfig = _fieldValue as EngagementQuizConfigProto
            81 -> fixedContentConfig = _fieldValue as FixedContentConfigProto
            82 -> tasksGenerationConfig = _fieldValue as TasksGenerationConfigProto
            83 -> upsellAdEntryPointsConfig = _fieldValue as UpsellAdEntryPointsConfigProto
            84 -> taperingModuleConfig = _fieldValue as TaperingModuleConfigProto
            85 -> partnerRecentRetriageCutoffConfig = _fieldValue as PartnerRecentRetriageCutoffConfigProto
            86 -> mealbotConfig = _fieldValue as MealbotConfigProto
            87 -> partnerIterableProfileManagementConfig = _fieldValue as PartnerIterableProfileManagementConfigProto
            88 -> bmsMapperConfig = _fieldValue as BmsMapperConfigProto
            89 -> partnerSoaEligibilityIngestionConfig = _fieldValue as PartnerSoaEligibilityIngestionConfigProto
            // This branch has the same type as fields 45 and 103, so the number alone decides
            // which of the three locals receives the value. These three branches must keep their
            // numbers matched to their locals.
            90 -> measurementRecordedEventsToToolEffectsConfig = _fieldValue as InputEventToEffectsConfigProto
            91 -> foodColorSystemConfig = _fieldValue as FoodColorSystemConfigProto
            92 -> calicoConfig = _fieldValue as CalicoConfigProto
            93 -> verifiedFoodConfig = _fieldValue as VerifiedFoodConfigProto
            94 -> mlPromptVersionConfig = _fieldValue as MlPromptVersionConfigProto
            95 -> bodyScanSettingsConfig = _fieldValue as BodyScanSettingsConfigProto
            96 -> medUserToExternalCoachAssignmentConfig = _fieldValue as MedUserToExternalCoachAssignmentConfigProto
            97 -> b2bSmsActivationMessagesConfig = _fieldValue as B2BSmsActivationMessagesConfigProto
            98 -> redeemableProductCatalogConfig = _fieldValue as RedeemableProductCatalogConfigProto
            99 -> scheduledEventsConfig = _fieldValue as ScheduledEventsConfigProto
            100 -> planSwitchOrdersApiMigrationContextConfig = _fieldValue as PlanSwitchOrdersApiMigrationContextConfigProto
            101 -> foundationsConfig = _fieldValue as FoundationsConfigProto
            102 -> optumOptOutCustomerNamesConfig = _fieldValue as OptumOptOutCustomerNamesConfigProto
            103 -> campaignActivityEventCompletedEffectsConfig = _fieldValue as InputEventToEffectsConfigProto
            104 -> rewardsConfig = _fieldValue as RewardsConfigProto
            105 -> patientEnrollmentConfig = _fieldValue as PatientEnrollmentConfigProto
            106 -> medGoalOrchestrationConfig = _fieldValue as MedGoalOrchestrationConfigProto
            107 -> internalAnalyticsMobileConfig = _fieldValue as InternalAnalyticsMobileConfigProto
            108 -> foodQuizConfig = _fieldValue as FoodQuizConfigProto
            109 -> mobilePushNotificationPermissionPromptConfig = _fieldValue as MobilePushNotificationPermissionPromptConfigProto
            110 -> pharmacyAssignmentConfig = _fieldValue as PharmacyAssignmentConfigProto
            111 -> coachAnnouncementsConfig = _fieldValue as CoachAnnouncementsConfigProto
            112 -> userPolicyConsentPromptConfig = _fieldValue as UserPolicyConsentPromptConfigProto
            113 -> stepGoalMigrationConfig = _fieldValue as StepGoalMigrationConfigProto
            114 -> healthPermissionDataTypesConfig = _fieldValue as HealthPermissionDataTypesConfigProto
            115 -> appFreeOnboardingConfig = _fieldValue as AppFreeOnboardingConfigProto
            116 -> mobileLandingConfig = _fieldValue as MobileLandingConfigProto
            117 -> stepsInitalBonusConfig = _fieldValue as StepsInitalBonusConfigProto
            118 -> userModelCachingConfig = _fieldValue as UserModelCachingConfigProto
            119 -> mealLoggingSelectorConfig = _fieldValue as MealLoggingSelectorConfigProto
            120 -> mealLoggingFeatureAvailabilityConfig = _fieldValue as MealLoggingFeatureAvailabilityConfigProto
            121 -> mealInsightConfig = _fieldValue as MealInsightConfigProto
            122 -> sendOutOfRangeGlucoseIterableConfig = _fieldValue as SendOutOfRangeGlucoseIterableConfigProto
            123 -> mediaConfig = _fieldValue as MediaConfigProto
            124 -> dashboardAiacConfig = _fieldValue as DashboardAiacConfigProto
            125 -> stepsRewardsProcessingConfig = _fieldValue as StepsRewardsProcessingConfigProto
            126 -> stepsConfig = _fieldValue as StepsConfigProto
            127 -> mobileAccountFlowConfig = _fieldValue as MobileAccountFlowConfigProto
            // Highest field number handled. Every number from 3 to 128 has a branch, so the when
            // covers 127 field numbers in all.
            128 -> offersConfig = _fieldValue as OffersConfigProto
        }
    }

    // The arguments are positional, so they must stay in the constructor's parameter order, with
    // unknownFields last. Several locals share a type, such as the six remote-config ones, so
    // putting two of them in each other's position here would compile and move each config into
    // the other's property.
    return NoomConfigProto(sampleConfig, configFiles, mixpanelRouting, ectConfig, nx1TrackerConfigurationConfig, nx1ToolbeltConfig, nxgpTrackerConfigurationConfig, contentReminderConfig, segmentsConfig, curriculumToolsUnlockConfig, curriculumApiServiceConfig, remoteInterstitialConfigs, defaultToolsStateConfig, featureFlagManifest, fixedLibraryArticlesConfig, npsConfig, trafficInspectorConfig, toolsConfig, coursePacksConfig, moduleSelectionConfig, pubsubEdaEventPublishingConfig, calorieBudgetCalculationConfig, stepsGoalCalculationConfig, nxMigrationBaseConfig, datadogRouting, promotionCardsConfig, dynamicSurveyConfig, goalsConfig, frontLoadingConfig, dayOfProgramActivitiesConfig, prDeploymentsRoutingConfiguration, checkJiraPrLinkConfig, configurableUi, kickstartConfig, dynamicSurveyMobileConfig, referralConfig, campaignActivitiesConfig, fitonConfig, inboxEventsExclusionRulesConfig, successKitSectionsConfig, noombotConfig, upsellEntryPointsConfig, aiMealLoggingConfig, curriculumTaskActivityCompletedEffectsConfig, displayedUserSegmentsConfig, iosFirebaseRemoteConfig, androidFirebaseRemoteConfig, nxgpConfig, iosTestFirebaseRemoteConfig, surveyEntryPointsConfig, navigation, workoutLibraryConfig, medEnrollmentEntryPointsConfig, inlineOnboardingConfig, proxyTokenEndpointConfig, recipeFilterConfig, gqlRedisConfig, winYourWeekReportConfig, emailServiceConfig, calorieBudgetMacronutrientTargetsConfig, appBrandingConfig, graphTasksConfig, homeScreenCarouselStateConfig, noomVibeCtaConfig, iosAnonymousFirebaseRemoteConfig, androidAnonymousFirebaseRemoteConfig, iosTestAnonymousFirebaseRemoteConfig, accoladePlanNamesConfig, linkPreviewConfig, commitmentsConfig, bodyScanGuidanceConfig, glucoseTrackerConfig, externalIpSourceConfig, personifyHealthEnabledPartnersConfig, bodyScanFreeShareConfig, chatConfig, partnerMedEligibleSegmentsConfig, supportChatConfig, engagementQuizConfig, fixedContentConfig, tasksGenerationConfig, upsellAdEntryPointsConfig, taperingModuleConfig, partnerRecentRetriageCutoffConfig, mealbotConfig, partnerIterableProfileManagementConfig, bmsMapperConfig, partnerSoaEligibilityIngestionConfig, measurementRecordedEventsToToolEffectsConfig, foodColorSystemConfig, calicoConfig, verifiedFoodConfig, mlPromptVersionConfig, bodyScanSettingsConfig, medUserToExternalCoachAssignmentConfig, b2bSmsActivationMessagesConfig, redeemableProductCatalogConfig, scheduledEventsConfig, planSwitchOrdersApiMigrationContextConfig, foundationsConfig, optumOptOutCustomerNamesConfig, campaignActivityEventCompletedEffectsConfig, rewardsConfig, patientEnrollmentConfig, medGoalOrchestrationConfig, internalAnalyticsMobileConfig, foodQuizConfig, mobilePushNotificationPermissionPromptConfig, pharmacyAssignmentConfig, coachAnnouncementsConfig, userPolicyConsentPromptConfig, stepGoalMigrationConfig, healthPermissionDataTypesConfig, appFreeOnboardingConfig, mobileLandingConfig, stepsInitalBonusConfig, userModelCachingConfig, mealLoggingSelectorConfig, mealLoggingFeatureAvailabilityConfig, mealInsightConfig, sendOutOfRangeGlucoseIterableConfig, mediaConfig, dashboardAiacConfig, stepsRewardsProcessingConfig, stepsConfig, mobileAccountFlowConfig, offersConfig, unknownFields)
}

// Each nested config is merged into ours when we have one; otherwise the other message's value is taken.
internal fun NoomConfigProto.protoMergeImpl(other: pbandk.Message?): NoomConfigProto = (other as? NoomConfigProto)?.let {
    // The copy starts from other, so a nested config left out of this list would take other's
    // value without merging ours; each new field therefore needs an entry here. For each field:
    // ours S1 with theirs null gives S1 plus null, ours null with theirs S2 gives S2, and both
    // present gives S1 plus S2 by that type's own merge. Unknown fields combine with map plus, so
    // ours {200: a} with theirs {200: b, 201: c} gives {200: b, 201: c}.
    it.copy(
        sampleConfig = sampleConfig?.plus(it.sampleConfig) ?: it.sampleConfig,
        configFiles = configFiles?.plus(it.configFiles) ?: it.configFiles,
        mixpanelRouting = mixpanelRouting?.plus(it.mixpanelRouting) ?: it.mixpanelRouting,
        ectConfig = ectConfig?.plus(it.ectConfig) ?: it.ectConfig,
        nx1TrackerConfigurationConfig = nx1TrackerConfigurationConfig?.plus(it.nx1TrackerConfigurationConfig) ?: it.nx1TrackerConfigurationConfig,
        nx1ToolbeltConfig = nx1ToolbeltConfig?.plus(it.nx1ToolbeltConfig) ?: it.nx1ToolbeltConfig,
        nxgpTrackerConfigurationConfig = nxgpTrackerConfigurationConfig?.plus(it.nxgpTrackerConfigurationConfig) ?: it.nxgpTrackerConfigurationConfig,
        contentReminderConfig = contentReminderConfig?.plus(it.contentReminderConfig) ?: it.contentReminderConfig,
        segmentsConfig = segmentsConfig?.plus(it.segmentsConfig) ?: it.segmentsConfig,
        curriculumToolsUnlockConfig = curriculumToolsUnlockConfig?.plus(it.curriculumToolsUnlockConfig) ?: it.curriculumToolsUnlockConfig,
        curriculumApiServiceConfig = curriculumApiServiceConfig?.plus(it.curriculumApiServiceConfig) ?: it.curriculumApiServiceConfig,
        remoteInterstitialConfigs = remoteInterstitialConfigs?.plus(it.remoteInterstitialConfigs) ?: it.remoteInterstitialConfigs,
        defaultToolsStateConfig = defaultToolsStateConfig?.plus(it.defaultToolsStateConfig) ?: it.defaultToolsStateConfig,
        featureFlagManifest = featureFlagManifest?.plus(it.featureFlagManifest) ?: it.featureFlagManifest,
        fixedLibraryArticlesConfig = fixedLibraryArticlesConfig?.plus(it.fixedLibraryArticlesConfig) ?: it.fixedLibraryArticlesConfig,
        npsConfig = npsConfig?.plus(it.npsConfig) ?: it.npsConfig,
        trafficInspectorConfig = trafficInspectorConfig?.plus(it.trafficInspectorConfig) ?: it.trafficInspectorConfig,
        toolsConfig = toolsConfig?.plus(it.toolsConfig) ?: it.toolsConfig,
        coursePacksConfig = coursePacksConfig?.plus(it.coursePacksConfig) ?: it.coursePacksConfig,
        moduleSelectionConfig = moduleSelectionConfig?.plus(it.moduleSelectionConfig) ?: it.moduleSelectionConfig,
        pubsubEdaEventPublishingConfig = pubsubEdaEventPublishingConfig?.plus(it.pubsubEdaEventPublishingConfig) ?: it.pubsubEdaEventPublishingConfig,
        calorieBudgetCalculationConfig = calorieBudgetCalculationConfig?.plus(it.calorieBudgetCalculationConfig) ?: it.calorieBudgetCalculationConfig,
        stepsGoalCalculationConfig = stepsGoalCalculationConfig?.plus(it.stepsGoalCalculationConfig) ?: it.stepsGoalCalculationConfig,
        nxMigrationBaseConfig = nxMigrationBaseConfig?.plus(it.nxMigrationBaseConfig) ?: it.nxMigrationBaseConfig,
        datadogRouting = datadogRouting?.plus(it.datadogRouting) ?: it.datadogRouting,
        promotionCardsConfig = promotionCardsConfig?.plus(it.promotionCardsConfig) ?: it.promotionCardsConfig,
        dynamicSurveyConfig = dynamicSurveyConfig?.plus(it.dynamicSurveyConfig) ?: it.dynamicSurveyConfig,
        goalsConfig = goalsConfig?.plus(it.goalsConfig) ?: it.goalsConfig,
        frontLoadingConfig = frontLoadingConfig?.plus(it.frontLoadingConfig) ?: it.frontLoadingConfig,
        dayOfProgramActivitiesConfig = dayOfProgramActivitiesConfig?.plus(it.dayOfProgramActivitiesConfig) ?: it.dayOfProgramActivitiesConfig,
        prDeploymentsRoutingConfiguration = prDeploymentsRoutingConfiguration?.plus(it.prDeploymentsRoutingConfiguration) ?: it.prDeploymentsRoutingConfiguration,
        checkJiraPrLinkConfig = checkJiraPrLinkConfig?.plus(it.checkJiraPrLinkConfig) ?: it.checkJiraPrLinkConfig,
        configurableUi = configurableUi?.plus(it.configurableUi) ?: it.configurableUi,
        kickstartConfig = kickstartConfig?.plus(it.kickstartConfig) ?: it.kickstartConfig,
        dynamicSurveyMobileConfig = dynamicSurveyMobileConfig?.plus(it.dynamicSurveyMobileConfig) ?: it.dynamicSurveyMobileConfig,
        referralConfig = referralConfig?.plus(it.referralConfig) ?: it.referralConfig,
        campaignActivitiesConfig = campaignActivitiesConfig?.plus(it.campaignActivitiesConfig) ?: it.campaignActivitiesConfig,
        fitonConfig = fitonConfig?.plus(it.fitonConfig) ?: it.fitonConfig,
        inboxEventsExclusionRulesConfig = inboxEventsExclusionRulesConfig?.plus(it.inboxEventsExclusionRulesConfig) ?: it.inboxEventsExclusionRulesConfig,
        successKitSectionsConfig = successKitSectionsConfig?.plus(it.successKitSectionsConfig) ?: it.successKitSectionsConfig,
        noombotConfig = noombotConfig?.plus(it.noombotConfig) ?: it.noombotConfig,
        upsellEntryPointsConfig = upsellEntryPointsConfig?.plus(it.upsellEntryPointsConfig) ?: it.upsellEntryPointsConfig,
        aiMealLoggingConfig = aiMealLoggingConfig?.plus(it.aiMealLoggingConfig) ?: it.aiMealLoggingConfig,
        curriculumTaskActivityCompletedEffectsConfig = curriculumTaskActivityCompletedEffectsConfig?.plus(it.curriculumTaskActivityCompletedEffectsConfig) ?: it.curriculumTaskActivityCompletedEffectsConfig,
        displayedUserSegmentsConfig = displayedUserSegmentsConfig?.plus(it.displayedUserSegmentsConfig) ?: it.displayedUserSegmentsConfig,
        iosFirebaseRemoteConfig = iosFirebaseRemoteConfig?.plus(it.iosFirebaseRemoteConfig) ?: it.iosFirebaseRemoteConfig,
        androidFirebaseRemoteConfig = androidFirebaseRemoteConfig?.plus(it.androidFirebaseRemoteConfig) ?: it.androidFirebaseRemoteConfig,
        nxgpConfig = nxgpConfig?.plus(it.nxgpConfig) ?: it.nxgpConfig,
        iosTestFirebaseRemoteConfig = iosTestFirebaseRemoteConfig?.plus(it.iosTestFirebaseRemoteConfig) ?: it.iosTestFirebaseRemoteConfig,
        surveyEntryPointsConfig = surveyEntryPointsConfig?.plus(it.surveyEntryPointsConfig) ?: it.surveyEntryPointsConfig,
        navigation = navigation?.plus(it.navigation) ?: it.navigation,
        workoutLibraryConfig = workoutLibraryConfig?.plus(it.workoutLibraryConfig) ?: it.workoutLibraryConfig,
        medEnrollmentEntryPointsConfig = medEnrollmentEntryPointsConfig?.plus(it.medEnrollmentEntryPointsConfig) ?: it.medEnrollmentEntryPointsConfig,
        inlineOnboardingConfig = inlineOnboardingConfig?.plus(it.inlineOnboardingConfig) ?: it.inlineOnboardingConfig,
        proxyTokenEndpointConfig = proxyTokenEndpointConfig?.plus(it.proxyTokenEndpointConfig) ?: it.proxyTokenEndpointConfig,
        recipeFilterConfig = recipeFilterConfig?.plus(it.recipeFilterConfig) ?: it.recipeFilterConfig,
        gqlRedisConfig = gqlRedisConfig?.plus(it.gqlRedisConfig) ?: it.gqlRedisConfig,
        winYourWeekReportConfig = winYourWeekReportConfig?.plus(it.winYourWeekReportConfig) ?: it.winYourWeekReportConfig,
        emailServiceConfig = emailServiceConfig?.plus(it.emailServiceConfig) ?: it.emailServiceConfig,
        calorieBudgetMacronutrientTargetsConfig = calorieBudgetMacronutrientTargetsConfig?.plus(it.calorieBudgetMacronutrientTargetsConfig) ?: it.calorieBudgetMacronutrientTargetsConfig,
        appBrandingConfig = appBrandingConfig?.plus(it.appBrandingConfig) ?: it.appBrandingConfig,
        graphTasksConfig = graphTasksConfig?.plus(it.graphTasksConfig) ?: it.graphTasksConfig,
        homeScreenCarouselStateConfig = homeScreenCarouselStateConfig?.plus(it.homeScreenCarouselStateConfig) ?: it.homeScreenCarouselStateConfig,
        noomVibeCtaConfig = noomVibeCtaConfig?.plus(it.noomVibeCtaConfig) ?: it.noomVibeCtaConfig,
        iosAnonymousFirebaseRemoteConfig = iosAnonymousFirebaseRemoteConfig?.plus(it.iosAnonymousFirebaseRemoteConfig) ?: it.iosAnonymousFirebaseRemoteConfig,
        androidAnonymousFirebaseRemoteConfig = androidAnonymousFirebaseRemoteConfig?.plus(it.androidAnonymousFirebaseRemoteConfig) ?: it.androidAnonymousFirebaseRemoteConfig,
        iosTestAnonymousFirebaseRemoteConfig = iosTestAnonymousFirebaseRemoteConfig?.plus(it.iosTestAnonymousFirebaseRemoteConfig) ?: it.iosTestAnonymousFirebaseRemoteConfig,
        accoladePlanNamesConfig = accoladePlanNamesConfig?.plus(it.accoladePlanNamesConfig) ?: it.accoladePlanNamesConfig,
        linkPreviewConfig = linkPreviewConfig?.plus(it.linkPreviewConfig) ?: it.linkPreviewConfig,
        commitmentsConfig = commitmentsConfig?.plus(it.commitmentsConfig) ?: it.commitmentsConfig,
        bodyScanGuidanceConfig = bodyScanGuidanceConfig?.plus(it.bodyScanGuidanceConfig) ?: it.bodyScanGuidanceConfig,
        glucoseTrackerConfig = glucoseTrackerConfig?.plus(it.glucoseTrackerConfig) ?: it.glucoseTrackerConfig,
        externalIpSourceConfig = externalIpSourceConfig?.plus(it.externalIpSourceConfig) ?: it.externalIpSourceConfig,
        personifyHealthEnabledPartnersConfig = personifyHealthEnabledPartnersConfig?.plus(it.personifyHealthEnabledPartnersConfig) ?: it.personifyHealthEnabledPartnersConfig,
        bodyScanFreeShareConfig = bodyScanFreeShareConfig?.plus(it.bodyScanFreeShareConfig) ?: it.bodyScanFreeShareConfig,
        chatConfig = chatConfig?.plus(it.chatConfig) ?: it.chatConfig,
        partnerMedEligibleSegmentsConfig = partnerMedEligibleSegmentsConfig?.plus(it.partnerMedEligibleSegmentsConfig) ?: it.partnerMedEligibleSegmentsConfig,
        supportChatConfig = supportChatConfig?.plus(it.supportChatConfig) ?: it.supportChatConfig,
        engagementQuizConfig = engagementQuizConfig?.plus(it.engagementQuizConfig) ?: it.engagementQuizConfig,
        fixedContentConfig = fixedContentConfig?.plus(it.fixedContentConfig) ?: it.fixedContentConfig,
        tasksGenerationConfig = tasksGenerationConfig?.plus(it.tasksGenerationConfig) ?: it.tasksGenerationConfig,
        upsellAdEntryPointsConfig = upsellAdEntryPointsConfig?.plus(it.upsellAdEntryPointsConfig) ?: it.upsellAdEntryPointsConfig,
        taperingModuleConfig = taperingModuleConfig?.plus(it.taperingModuleConfig) ?: it.taperingModuleConfig,
        partnerRecentRetriageCutoffConfig = partnerRecentRetriageCutoffConfig?.plus(it.partnerRecentRetriageCutoffConfig) ?: it.partnerRecentRetriageCutoffConfig,
        mealbotConfig = mealbotConfig?.plus(it.mealbotConfig) ?: it.mealbotConfig,
        partnerIterableProfileManagementConfig = partnerIterableProfileManagementConfig?.plus(it.partnerIterableProfileManagementConfig) ?: it.partnerIterableProfileManagementConfig,
        bmsMapperConfig = bmsMapperConfig?.plus(it.bmsMapperConfig) ?: it.bmsMapperConfig,
        partnerSoaEligibilityIngestionConfig = partnerSoaEligibilityIngestionConfig?.plus(it.partnerSoaEligibilityIngestionConfig) ?: it.partnerSoaEligibilityIngestionConfig,
        measurementRecordedEventsToToolEffectsConfig = measurementRecordedEventsToToolEffectsConfig?.plus(it.measurementRecordedEventsToToolEffectsConfig) ?: it.measurementRecordedEventsToToolEffectsConfig,
        foodColorSystemConfig = foodColorSystemConfig?.plus(it.foodColorSystemConfig) ?: it.foodColorSystemConfig,
        calicoConfig = calicoConfig?.plus(it.calicoConfig) ?: it.calicoConfig,
        verifiedFoodConfig = verifiedFoodConfig?.plus(it.verifiedFoodConfig) ?: it.verifiedFoodConfig,
        mlPromptVersionConfig = mlPromptVersionConfig?.plus(it.mlPromptVersionConfig) ?: it.mlPromptVersionConfig,
        bodyScanSettingsConfig = bodyScanSettingsConfig?.plus(it.bodyScanSettingsConfig) ?: it.bodyScanSettingsConfig,
        medUserToExternalCoachAssignmentConfig = medUserToExternalCoachAssignmentConfig?.plus(it.medUserToExternalCoachAssignmentConfig) ?: it.medUserToExternalCoachAssignmentConfig,
        b2bSmsActivationMessagesConfig = b2bSmsActivationMessagesConfig?.plus(it.b2bSmsActivationMessagesConfig) ?: it.b2bSmsActivationMessagesConfig,
        redeemableProductCatalogConfig = redeemableProductCatalogConfig?.plus(it.redeemableProductCatalogConfig) ?: it.redeemableProductCatalogConfig,
        scheduledEventsConfig = scheduledEventsConfig?.plus(it.scheduledEventsConfig) ?: it.scheduledEventsConfig,
        planSwitchOrdersApiMigrationContextConfig = planSwitchOrdersApiMigrationContextConfig?.plus(it.planSwitchOrdersApiMigrationContextConfig) ?: it.planSwitchOrdersApiMigrationContextConfig,
        foundationsConfig = foundationsConfig?.plus(it.foundationsConfig) ?: it.foundationsConfig,
        optumOptOutCustomerNamesConfig = optumOptOutCustomerNamesConfig?.plus(it.optumOptOutCustomerNamesConfig) ?: it.optumOptOutCustomerNamesConfig,
        campaignActivityEventCompletedEffectsConfig = campaignActivityEventCompletedEffectsConfig?.plus(it.campaignActivityEventCompletedEffectsConfig) ?: it.campaignActivityEventCompletedEffectsConfig,
        rewardsConfig = rewardsConfig?.plus(it.rewardsConfig) ?: it.rewardsConfig,
        patientEnrollmentConfig = patientEnrollmentConfig?.plus(it.patientEnrollmentConfig) ?: it.patientEnrollmentConfig,
        medGoalOrchestrationConfig = medGoalOrchestrationConfig?.plus(it.medGoalOrchestrationConfig) ?: it.medGoalOrchestrationConfig,
        internalAnalyticsMobileConfig = internalAnalyticsMobileConfig?.plus(it.internalAnalyticsMobileConfig) ?: it.internalAnalyticsMobileConfig,
        foodQuizConfig = foodQuizConfig?.plus(it.foodQuizConfig) ?: it.foodQuizConfig,
        mobilePushNotificationPermissionPromptConfig = mobilePushNotificationPermissionPromptConfig?.plus(it.mobilePushNotificationPermissionPromptConfig) ?: it.mobilePushNotificationPermissionPromptConfig,
        pharmacyAssignmentConfig = pharmacyAssignmentConfig?.plus(it.pharmacyAssignmentConfig) ?: it.pharmacyAssignmentConfig,
        coachAnnouncementsConfig = coachAnnouncementsConfig?.plus(it.coachAnnouncementsConfig) ?: it.coachAnnouncementsConfig,
        userPolicyConsentPromptConfig = userPolicyConsentPromptConfig?.plus(it.userPolicyConsentPromptConfig) ?: it.userPolicyConsentPromptConfig,
        stepGoalMigrationConfig = stepGoalMigrationConfig?.plus(it.stepGoalMigrationConfig) ?: it.stepGoalMigrationConfig,
        healthPermissionDataTypesConfig = healthPermissionDataTypesConfig?.plus(it.healthPermissionDataTypesConfig) ?: it.healthPermissionDataTypesConfig,
        appFreeOnboardingConfig = appFreeOnboardingConfig?.plus(it.appFreeOnboardingConfig) ?: it.appFreeOnboardingConfig,
        mobileLandingConfig = mobileLandingConfig?.plus(it.mobileLandingConfig) ?: it.mobileLandingConfig,
        stepsInitalBonusConfig = stepsInitalBonusConfig?.plus(it.stepsInitalBonusConfig) ?: it.stepsInitalBonusConfig,
        userModelCachingConfig = userModelCachingConfig?.plus(it.userModelCachingConfig) ?: it.userModelCachingConfig,
        mealLoggingSelectorConfig = mealLoggingSelectorConfig?.plus(it.mealLoggingSelectorConfig) ?: it.mealLoggingSelectorConfig,
        mealLoggingFeatureAvailabilityConfig = mealLoggingFeatureAvailabilityConfig?.plus(it.mealLoggingFeatureAvailabilityConfig) ?: it.mealLoggingFeatureAvailabilityConfig,
        mealInsightConfig = mealInsightConfig?.plus(it.mealInsightConfig) ?: it.mealInsightConfig,
        sendOutOfRangeGlucoseIterableConfig = sendOutOfRangeGlucoseIterableConfig?.plus(it.sendOutOfRangeGlucoseIterableConfig) ?: it.sendOutOfRangeGlucoseIterableConfig,
        mediaConfig = mediaConfig?.plus(it.mediaConfig) ?: it.mediaConfig,
        dashboardAiacConfig = dashboardAiacConfig?.plus(it.dashboardAiacConfig) ?: it.dashboardAiacConfig,
        stepsRewardsProcessingConfig = stepsRewardsProcessingConfig?.plus(it.stepsRewardsProcessingConfig) ?: it.stepsRewardsProcessingConfig,
        stepsConfig = stepsConfig?.plus(it.stepsConfig) ?: it.stepsConfig,
        mobileAccountFlowConfig = mobileAccountFlowConfig?.plus(it.mobileAccountFlowConfig) ?: it.mobileAccountFlowConfig,
        offersConfig = offersConfig?.plus(it.offersConfig) ?: it.offersConfig,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
