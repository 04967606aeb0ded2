/*
 * Gathers every configuration section into one pbandk message, with each property holding a nested
 * config message, and declares the wire and JSON mapping for all of them. The companion's
 * descriptor holds 127 field descriptors, one per constructor property, in ascending field number.
 * Encoding, size and JSON work from that table, reading goes through decodeWith and merging
 * through plus. Several properties share a message type, such as six that hold
 * FirebaseRemoteConfigProto and three that hold InputEventToEffectsConfigProto, so on the wire
 * only the field number tells those apart. A new section needs both a constructor property and a
 * matching add call with a number no other call uses.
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
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The whole configuration: one optional message per configuration, each null when not sent.
 * Written from its decoder and merge (Noom_config.kt) and its property references.
 */
@Export
data class NoomConfigProto(
    val sampleConfig: SampleConfigProto? = null,
    val configFiles: ConfigDeclarationProto? = null,
    val mixpanelRouting: MixpanelRoutingConfigurationProto? = null,
    val ectConfig: EctConfigProto? = null,
    val nx1TrackerConfigurationConfig: TrackerConfigurationProto? = null,
    val nx1ToolbeltConfig: NX1ToolbeltConfigProto? = null,
    val nxgpTrackerConfigurationConfig: com.solveren.contracts.android.noom_configuration.nxgp.TrackerConfigurationProto? = null,
    val contentReminderConfig: ContentReminderConfigProto? = null,
    val segmentsConfig: SegmentsConfigProto? = null,
    val curriculumToolsUnlockConfig: CurriculumToolsUnlockConfigProto? = null,
    val curriculumApiServiceConfig: CurriculumAPIServiceConfigProto? = null,
    val remoteInterstitialConfigs: RemoteInterstitialConfigsProto? = null,
    val defaultToolsStateConfig: ToolsStateDefaultConfigsProto? = null,
    val featureFlagManifest: FeatureFlagManifestProto? = null,
    val fixedLibraryArticlesConfig: FixedLibraryArticlesConfigProto? = null,
    val npsConfig: NpsConfigProto? = null,
    val trafficInspectorConfig: TrafficInspectorConfigProto? = null,
    val toolsConfig: ToolsConfigurationMapProto? = null,
    val coursePacksConfig: CoursePacksConfigProto? = null,
    val moduleSelectionConfig: ModuleSelectionConfigProto? = null,
    val pubsubEdaEventPublishingConfig: PubsubEdaEventPublishingConfigProto? = null,
    val calorieBudgetCalculationConfig: CalorieBudgetCalculationConfigProto? = null,
    val stepsGoalCalculationConfig: StepsGoalCalculationConfigProto? = null,
    val nxMigrationBaseConfig: NxMigrationProto? = null,
    val datadogRouting: DatadogRoutingConfigurationProto? = null,
    val promotionCardsConfig: PromotionCardsConfigProto? = null,
    val dynamicSurveyConfig: DynamicSurveyConfigProto? = null,
    val goalsConfig: GoalsConfigurationMapProto? = null,
    val frontLoadingConfig: FrontLoadingActivitiesConfigProto? = null,
    val dayOfProgramActivitiesConfig: DayOfProgramActivitiesConfigProto? = null,
    val prDeploymentsRoutingConfiguration: PrDeploymentsRoutingConfigurationProto? = null,
    val checkJiraPrLinkConfig: CheckJiraPrLinkConfigProto? = null,
    val configurableUi: ConfigurableUIProto? = null,
    val kickstartConfig: KickstartConfigProto? = null,
    val dynamicSurveyMobileConfig: DynamicSurveyMobileConfigProto? = null,
    val referralConfig: ReferralConfigProto? = null,
    val campaignActivitiesConfig: CampaignActivitiesConfigProto? = null,
    val fitonConfig: FitonConfigProto? = null,
    val inboxEventsExclusionRulesConfig: InboxEventsExclusionRulesConfigProto? = null,
    val successKitSectionsConfig: SuccessKitSectionsConfigProto? = null,
    val noombotConfig: NoombotConfigProto? = null,
    val upsellEntryPointsConfig: UpsellEntryPointsConfigProto? = null,
    val aiMealLoggingConfig: AIMealLoggingConfigProto? = null,
    val curriculumTaskActivityCompletedEffectsConfig: InputEventToEffectsConfigProto? = null,
    val displayedUserSegmentsConfig: DisplayedUserSegmentsConfigProto? = null,
    val iosFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null,
    val androidFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null,
    val nxgpConfig: NxgpConfigProto? = null,
    val iosTestFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null,
    val surveyEntryPointsConfig: SurveyEntryPointsConfigProto? = null,
    val navigation: NavigationConfigProto? = null,
    val workoutLibraryConfig: WorkoutLibraryConfigProto? = null,
    val medEnrollmentEntryPointsConfig: MedEnrollmentEntryPointsConfigProto? = null,
    val inlineOnboardingConfig: InlineOnboardingConfigProto? = null,
    val proxyTokenEndpointConfig: ProxyTokenEndpointConfigProto? = null,
    val recipeFilterConfig: RecipeFilterConfigProto? = null,
    val gqlRedisConfig: GqlRedisConfigProto? = null,
    val winYourWeekReportConfig: WinYourWeekReportConfigProto? = null,
    val emailServiceConfig: EmailServiceConfigProto? = null,
    val calorieBudgetMacronutrientTargetsConfig: CalorieBudgetMacronutrientTargetsConfigProto? = null,
    val appBrandingConfig: AppBrandingConfigProto? = null,
    val graphTasksConfig: GraphTasksConfigProto? = null,
    val homeScreenCarouselStateConfig: HomeScreenCarouselStateConfigProto? = null,
    val noomVibeCtaConfig: NoomVibeCtaConfigProto? = null,
    val iosAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null,
    val androidAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null,
    val iosTestAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null,
    val accoladePlanNamesConfig: AccoladePlanNamesConfigProto? = null,
    val linkPreviewConfig: LinkPreviewConfigProto? = null,
    val commitmentsConfig: CommitmentsConfigProto? = null,
    val bodyScanGuidanceConfig: BodyScanGuidanceConfigProto? = null,
    val glucoseTrackerConfig: GlucoseTrackerConfigProto? = null,
    val externalIpSourceConfig: ExternalIpSourceConfigProto? = null,
    val personifyHealthEnabledPartnersConfig: PersonifyHealthEnabledPartnersConfigProto? = null,
    val bodyScanFreeShareConfig: SocialShareContentConfigProto? = null,
    val chatConfig: ChatConfigProto? = null,
    val partnerMedEligibleSegmentsConfig: PartnerMedEligibleSegmentsConfigProto? = null,
    val supportChatConfig: SupportChatConfigProto? = null,
    val engagementQuizConfig: EngagementQuizConfigProto? = null,
    val fixedContentConfig: FixedContentConfigProto? = null,
    val tasksGenerationConfig: TasksGenerationConfigProto? = null,
    val upsellAdEntryPointsConfig: UpsellAdEntryPointsConfigProto? = null,
    val taperingModuleConfig: TaperingModuleConfigProto? = null,
    val partnerRecentRetriageCutoffConfig: PartnerRecentRetriageCutoffConfigProto? = null,
    val mealbotConfig: MealbotConfigProto? = null,
    val partnerIterableProfileManagementConfig: PartnerIterableProfileManagementConfigProto? = null,
    val bmsMapperConfig: BmsMapperConfigProto? = null,
    val partnerSoaEligibilityIngestionConfig: PartnerSoaEligibilityIngestionConfigProto? = null,
    val measurementRecordedEventsToToolEffectsConfig: InputEventToEffectsConfigProto? = null,
    val foodColorSystemConfig: FoodColorSystemConfigProto? = null,
    val calicoConfig: CalicoConfigProto? = null,
    val verifiedFoodConfig: VerifiedFoodConfigProto? = null,
    val mlPromptVersionConfig: MlPromptVersionConfigProto? = null,
    val bodyScanSettingsConfig: BodyScanSettingsConfigProto? = null,
    val medUserToExternalCoachAssignmentConfig: MedUserToExternalCoachAssignmentConfigProto? = null,
    val b2bSmsActivationMessagesConfig: B2BSmsActivationMessagesConfigProto? = null,
    val redeemableProductCatalogConfig: RedeemableProductCatalogConfigProto? = null,
    val scheduledEventsConfig: ScheduledEventsConfigProto? = null,
    val planSwitchOrdersApiMigrationContextConfig: PlanSwitchOrdersApiMigrationContextConfigProto? = null,
    val foundationsConfig: FoundationsConfigProto? = null,
    val optumOptOutCustomerNamesConfig: OptumOptOutCustomerNamesConfigProto? = null,
    val campaignActivityEventCompletedEffectsConfig: InputEventToEffectsConfigProto? = null,
    val rewardsConfig: RewardsConfigProto? = null,
    val patientEnrollmentConfig: PatientEnrollmentConfigProto? = null,
    val medGoalOrchestrationConfig: MedGoalOrchestrationConfigProto? = null,
    val internalAnalyticsMobileConfig: InternalAnalyticsMobileConfigProto? = null,
    val foodQuizConfig: FoodQuizConfigProto? = null,
    val mobilePushNotificationPermissionPromptConfig: MobilePushNotificationPermissionPromptConfigProto? = null,
    val pharmacyAssignmentConfig: PharmacyAssignmentConfigProto? = null,
    val coachAnnouncementsConfig: CoachAnnouncementsConfigProto? = null,
    val userPolicyConsentPromptConfig: UserPolicyConsentPromptConfigProto? = null,
    val stepGoalMigrationConfig: StepGoalMigrationConfigProto? = null,
    val healthPermissionDataTypesConfig: HealthPermissionDataTypesConfigProto? = null,
    val appFreeOnboardingConfig: AppFreeOnboardingConfigProto? = null,
    val mobileLandingConfig: MobileLandingConfigProto? = null,
    val stepsInitalBonusConfig: StepsInitalBonusConfigProto? = null,
    val userModelCachingConfig: UserModelCachingConfigProto? = null,
    val mealLoggingSelectorConfig: MealLoggingSelectorConfigProto? = null,
    val mealLoggingFeatureAvailabilityConfig: MealLoggingFeatureAvailabilityConfigProto? = null,
    val mealInsightConfig: MealInsightConfigProto? = null,
    val sendOutOfRangeGlucoseIterableConfig: SendOutOfRangeGlucoseIterableConfigProto? = null,
    val mediaConfig: MediaConfigProto? = null,
    val dashboardAiacConfig: DashboardAiacConfigProto? = null,
    val stepsRewardsProcessingConfig: StepsRewardsProcessingConfigProto? = null,
    val stepsConfig: StepsConfigProto? = null,
    val mobileAccountFlowConfig: MobileAccountFlowConfigProto? = null,
    val offersConfig: OffersConfigProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    // Merging is handed to protoMergeImpl. How each of the 127 nullable sections combines is
    // decided there, not in this class.
    override operator fun plus(other: Message?): NoomConfigProto = protoMergeImpl(other)
    // Every instance returns the same companion descriptor rather than keeping its own reference
    // to the 127-entry table.
    override val descriptor: MessageDescriptor<NoomConfigProto> get() = Companion.descriptor
    // The size sums the framed size of every non-null section. Caching it on first read avoids
    // walking all 127 descriptors again when the size is asked for more than once.
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NoomConfigProto> {
        /**
         * In the default instance every section is null and unknownFields is empty, so it encodes
         * to zero bytes. It is built once, on first use.
         */
        val defaultInstance: NoomConfigProto by lazy { NoomConfigProto() }
        /**
         * Parsing enters here, and decodeWithImpl sorts each incoming field number into its
         * section.
         */
        override fun decodeWith(u: MessageDecoder): NoomConfigProto = NoomConfigProto.decodeWithImpl(u)

        /**
         * buildList(127) presizes the list for exactly the add calls below: field 1 plus fields 3
         * through 128 gives 1 + 126 = 127. No call uses number 2. The calls run in ascending
         * number order, which matches the constructor's property order.
         */
        override val descriptor: MessageDescriptor<NoomConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.NoomConfigProto",
            messageClass = NoomConfigProto::class,
            messageCompanion = this,
            fields = buildList(127) {
                // Inside buildList, a bare `this` means the list being built, so this@Companion is
                // needed to reach the companion's descriptor. The reference is read only after the
                // descriptor is assigned. SampleConfigProto is not imported, so it is declared in
                // this package. Field 1's tag is the single byte (1 << 3) | 2 = 10, or 0x0A.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "sample_config",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = SampleConfigProto.Companion),
                    jsonName = "sampleConfig",
                    value = NoomConfigProto::sampleConfig
                ))
                // configFiles is the second constructor property but field 3. From here on, a
                // property's field number is its constructor position plus one; for example
                // offersConfig is position 127 and field 128.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "config_files",
                    number = 3,
                    type = FieldDescriptor.Type.Message(messageCompanion = ConfigDeclarationProto.Companion),
                    jsonName = "configFiles",
                    value = NoomConfigProto::configFiles
                ))
                // Tag byte (4 << 3) | 2 = 34. A null property for this routing section adds
                // nothing to the encoded output.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mixpanel_routing",
                    number = 4,
                    type = FieldDescriptor.Type.Message(messageCompanion = MixpanelRoutingConfigurationProto.Companion),
                    jsonName = "mixpanelRouting",
                    value = NoomConfigProto::mixpanelRouting
                ))
                // jsonName keeps "ect" lower-case as ectConfig. Nested bytes for field 5 are
                // handed to EctConfigProto.Companion, which resolves in this package because it is
                // not imported.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ect_config",
                    number = 5,
                    type = FieldDescriptor.Type.Message(messageCompanion = EctConfigProto.Companion),
                    jsonName = "ectConfig",
                    value = NoomConfigProto::ectConfig
                ))
                // This TrackerConfigurationProto is the imported content.curriculum class. Field 8
                // uses a different class with the same simple name, so that one has to be written
                // fully qualified.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nx1_tracker_configuration_config",
                    number = 6,
                    type = FieldDescriptor.Type.Message(messageCompanion = TrackerConfigurationProto.Companion),
                    jsonName = "nx1TrackerConfigurationConfig",
                    value = NoomConfigProto::nx1TrackerConfigurationConfig
                ))
                // jsonName lower-cases the NX1 prefix to nx1, so the JSON key is nx1ToolbeltConfig
                // while the class, from the nx1 package, stays NX1ToolbeltConfigProto.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nx1_toolbelt_config",
                    number = 7,
                    type = FieldDescriptor.Type.Message(messageCompanion = NX1ToolbeltConfigProto.Companion),
                    jsonName = "nx1ToolbeltConfig",
                    value = NoomConfigProto::nx1ToolbeltConfig
                ))
                // The fully qualified companion selects the nxgp TrackerConfigurationProto, which
                // matches the property's declared type. The imported name would point at field 6's
                // content.curriculum class instead. This is the first of nine sections typed from
                // the nxgp package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nxgp_tracker_configuration_config",
                    number = 8,
                    type = FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.noom_configuration.nxgp.TrackerConfigurationProto.Companion),
                    jsonName = "nxgpTrackerConfigurationConfig",
                    value = NoomConfigProto::nxgpTrackerConfigurationConfig
                ))
                // Tag byte (9 << 3) | 2 = 74. Like every section here it is a message type, so it
                // always uses the length-delimited wire type 2.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_reminder_config",
                    number = 9,
                    type = FieldDescriptor.Type.Message(messageCompanion = ContentReminderConfigProto.Companion),
                    jsonName = "contentReminderConfig",
                    value = NoomConfigProto::contentReminderConfig
                ))
                // SegmentsConfigProto comes from config_platform, the same package that supplies
                // field 3's ConfigDeclarationProto.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "segments_config",
                    number = 10,
                    type = FieldDescriptor.Type.Message(messageCompanion = SegmentsConfigProto.Companion),
                    jsonName = "segmentsConfig",
                    value = NoomConfigProto::segmentsConfig
                ))
                // Field 11 is the second section from content.curriculum, after field 6, and its
                // JSON key is curriculumToolsUnlockConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "curriculum_tools_unlock_config",
                    number = 11,
                    type = FieldDescriptor.Type.Message(messageCompanion = CurriculumToolsUnlockConfigProto.Companion),
                    jsonName = "curriculumToolsUnlockConfig",
                    value = NoomConfigProto::curriculumToolsUnlockConfig
                ))
                // jsonName writes "Api" in mixed case (curriculumApiServiceConfig) while the class
                // spells it CurriculumAPIServiceConfigProto. JSON input and output use the
                // jsonName string, not the class name.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "curriculum_api_service_config",
                    number = 12,
                    type = FieldDescriptor.Type.Message(messageCompanion = CurriculumAPIServiceConfigProto.Companion),
                    jsonName = "curriculumApiServiceConfig",
                    value = NoomConfigProto::curriculumApiServiceConfig
                ))
                // The proto name, property and JSON key are all plural
                // (remote_interstitial_configs), matching the RemoteInterstitialConfigsProto type
                // from this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "remote_interstitial_configs",
                    number = 13,
                    type = FieldDescriptor.Type.Message(messageCompanion = RemoteInterstitialConfigsProto.Companion),
                    jsonName = "remoteInterstitialConfigs",
                    value = NoomConfigProto::remoteInterstitialConfigs
                ))
                // The property and JSON key put "default" first, while the type is
                // ToolsStateDefaultConfigsProto from noom_configuration.tools, so searching by
                // type name will not find defaultToolsStateConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "default_tools_state_config",
                    number = 14,
                    type = FieldDescriptor.Type.Message(messageCompanion = ToolsStateDefaultConfigsProto.Companion),
                    jsonName = "defaultToolsStateConfig",
                    value = NoomConfigProto::defaultToolsStateConfig
                ))
                // Field 15 is the last number whose tag fits in one byte: (15 << 3) | 2 = 122,
                // which is below 128. Its type comes from the feature_flags package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "feature_flag_manifest",
                    number = 15,
                    type = FieldDescriptor.Type.Message(messageCompanion = FeatureFlagManifestProto.Companion),
                    jsonName = "featureFlagManifest",
                    value = NoomConfigProto::featureFlagManifest
                ))
                // From field 16 on, tags take two varint bytes: (16 << 3) | 2 = 130, written as
                // 0x82 0x01. An empty but non-null section here therefore costs three bytes,
                // counting its zero length.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fixed_library_articles_config",
                    number = 16,
                    type = FieldDescriptor.Type.Message(messageCompanion = FixedLibraryArticlesConfigProto.Companion),
                    jsonName = "fixedLibraryArticlesConfig",
                    value = NoomConfigProto::fixedLibraryArticlesConfig
                ))
                // NpsConfigProto is not imported, so it resolves in this package. Its JSON key is
                // npsConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nps_config",
                    number = 17,
                    type = FieldDescriptor.Type.Message(messageCompanion = NpsConfigProto.Companion),
                    jsonName = "npsConfig",
                    value = NoomConfigProto::npsConfig
                ))
                // Tag value (18 << 3) | 2 = 146 is written as 0x92 0x01. The type resolves in this
                // package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "traffic_inspector_config",
                    number = 18,
                    type = FieldDescriptor.Type.Message(messageCompanion = TrafficInspectorConfigProto.Companion),
                    jsonName = "trafficInspectorConfig",
                    value = NoomConfigProto::trafficInspectorConfig
                ))
                // toolsConfig's type comes from the top-level tools package, not from
                // noom_configuration.tools, which supplies field 14.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tools_config",
                    number = 19,
                    type = FieldDescriptor.Type.Message(messageCompanion = ToolsConfigurationMapProto.Companion),
                    jsonName = "toolsConfig",
                    value = NoomConfigProto::toolsConfig
                ))
                // CoursePacksConfigProto is one of the nxgp-package types, alongside fields 8, 16,
                // 30, 31, 38, 49, 81 and 101.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "course_packs_config",
                    number = 20,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoursePacksConfigProto.Companion),
                    jsonName = "coursePacksConfig",
                    value = NoomConfigProto::coursePacksConfig
                ))
                // ModuleSelectionConfigProto is not imported, so it is declared in this package,
                // and the JSON key is moduleSelectionConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "module_selection_config",
                    number = 21,
                    type = FieldDescriptor.Type.Message(messageCompanion = ModuleSelectionConfigProto.Companion),
                    jsonName = "moduleSelectionConfig",
                    value = NoomConfigProto::moduleSelectionConfig
                ))
                // "pubsub" has no inner underscore in the proto name, so jsonName keeps it as one
                // lower-case word: pubsubEdaEventPublishingConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "pubsub_eda_event_publishing_config",
                    number = 22,
                    type = FieldDescriptor.Type.Message(messageCompanion = PubsubEdaEventPublishingConfigProto.Companion),
                    jsonName = "pubsubEdaEventPublishingConfig",
                    value = NoomConfigProto::pubsubEdaEventPublishingConfig
                ))
                // Field 23 is one of two calorie-budget sections; field 61 holds the macronutrient
                // targets as a separate type.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "calorie_budget_calculation_config",
                    number = 23,
                    type = FieldDescriptor.Type.Message(messageCompanion = CalorieBudgetCalculationConfigProto.Companion),
                    jsonName = "calorieBudgetCalculationConfig",
                    value = NoomConfigProto::calorieBudgetCalculationConfig
                ))
                // Field 24 is one of the steps sections, together with fields 117, 125 and 126.
                // Field 113 uses the singular "step".
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "steps_goal_calculation_config",
                    number = 24,
                    type = FieldDescriptor.Type.Message(messageCompanion = StepsGoalCalculationConfigProto.Companion),
                    jsonName = "stepsGoalCalculationConfig",
                    value = NoomConfigProto::stepsGoalCalculationConfig
                ))
                // The type NxMigrationProto comes from usermodel.baselined.features and is not
                // named like the other ...ConfigProto types. Only the property name adds
                // "BaseConfig".
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nx_migration_base_config",
                    number = 25,
                    type = FieldDescriptor.Type.Message(messageCompanion = NxMigrationProto.Companion),
                    jsonName = "nxMigrationBaseConfig",
                    value = NoomConfigProto::nxMigrationBaseConfig
                ))
                // The second routing section after field 4 has no "_config" suffix. Tag (26 << 3)
                // | 2 = 210 is encoded as 0xD2 0x01.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "datadog_routing",
                    number = 26,
                    type = FieldDescriptor.Type.Message(messageCompanion = DatadogRoutingConfigurationProto.Companion),
                    jsonName = "datadogRouting",
                    value = NoomConfigProto::datadogRouting
                ))
                // PromotionCardsConfigProto resolves in this package, and the JSON key is
                // promotionCardsConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "promotion_cards_config",
                    number = 27,
                    type = FieldDescriptor.Type.Message(messageCompanion = PromotionCardsConfigProto.Companion),
                    jsonName = "promotionCardsConfig",
                    value = NoomConfigProto::promotionCardsConfig
                ))
                // Field 28 holds the general dynamic survey section, and field 36 holds a separate
                // mobile type from the same dynamic_survey package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dynamic_survey_config",
                    number = 28,
                    type = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyConfigProto.Companion),
                    jsonName = "dynamicSurveyConfig",
                    value = NoomConfigProto::dynamicSurveyConfig
                ))
                // GoalsConfigurationMapProto comes from tools.goals. This field and field 19 are
                // the only two sections whose types end in MapProto.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "goals_config",
                    number = 29,
                    type = FieldDescriptor.Type.Message(messageCompanion = GoalsConfigurationMapProto.Companion),
                    jsonName = "goalsConfig",
                    value = NoomConfigProto::goalsConfig
                ))
                // The proto name is front_loading_config, but the type is the nxgp
                // FrontLoadingActivitiesConfigProto, so the name and type differ by "Activities".
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "front_loading_config",
                    number = 30,
                    type = FieldDescriptor.Type.Message(messageCompanion = FrontLoadingActivitiesConfigProto.Companion),
                    jsonName = "frontLoadingConfig",
                    value = NoomConfigProto::frontLoadingConfig
                ))
                // DayOfProgramActivitiesConfigProto comes from nxgp, and the JSON key is
                // dayOfProgramActivitiesConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "day_of_program_activities_config",
                    number = 31,
                    type = FieldDescriptor.Type.Message(messageCompanion = DayOfProgramActivitiesConfigProto.Companion),
                    jsonName = "dayOfProgramActivitiesConfig",
                    value = NoomConfigProto::dayOfProgramActivitiesConfig
                ))
                // This is the only proto name ending in "_configuration" rather than "_config", so
                // the property and JSON key end in Configuration too.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "pr_deployments_routing_configuration",
                    number = 32,
                    type = FieldDescriptor.Type.Message(messageCompanion = PrDeploymentsRoutingConfigurationProto.Companion),
                    jsonName = "prDeploymentsRoutingConfiguration",
                    value = NoomConfigProto::prDeploymentsRoutingConfiguration
                ))
                // The type for field 33 resolves in this package. Its tag (33 << 3) | 2 = 266 is
                // encoded as 0x8A 0x02.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "check_jira_pr_link_config",
                    number = 33,
                    type = FieldDescriptor.Type.Message(messageCompanion = CheckJiraPrLinkConfigProto.Companion),
                    jsonName = "checkJiraPrLinkConfig",
                    value = NoomConfigProto::checkJiraPrLinkConfig
                ))
                // configurable_ui has no "_config" suffix, and jsonName writes configurableUi in
                // mixed case while the class is ConfigurableUIProto.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "configurable_ui",
                    number = 34,
                    type = FieldDescriptor.Type.Message(messageCompanion = ConfigurableUIProto.Companion),
                    jsonName = "configurableUi",
                    value = NoomConfigProto::configurableUi
                ))
                // KickstartConfigProto is not imported, so it comes from this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "kickstart_config",
                    number = 35,
                    type = FieldDescriptor.Type.Message(messageCompanion = KickstartConfigProto.Companion),
                    jsonName = "kickstartConfig",
                    value = NoomConfigProto::kickstartConfig
                ))
                // This is the mobile variant of field 28, and its type is
                // DynamicSurveyMobileConfigProto from dynamic_survey.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dynamic_survey_mobile_config",
                    number = 36,
                    type = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyMobileConfigProto.Companion),
                    jsonName = "dynamicSurveyMobileConfig",
                    value = NoomConfigProto::dynamicSurveyMobileConfig
                ))
                // ReferralConfigProto resolves in this package, and the JSON key is
                // referralConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "referral_config",
                    number = 37,
                    type = FieldDescriptor.Type.Message(messageCompanion = ReferralConfigProto.Companion),
                    jsonName = "referralConfig",
                    value = NoomConfigProto::referralConfig
                ))
                // Field 38 holds the nxgp campaign activities list. Field 103 holds a differently
                // typed InputEventToEffectsConfigProto with a similar name.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "campaign_activities_config",
                    number = 38,
                    type = FieldDescriptor.Type.Message(messageCompanion = CampaignActivitiesConfigProto.Companion),
                    jsonName = "campaignActivitiesConfig",
                    value = NoomConfigProto::campaignActivitiesConfig
                ))
                // The type for field 39 resolves in this package, as it does for every unimported
                // section type.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fiton_config",
                    number = 39,
                    type = FieldDescriptor.Type.Message(messageCompanion = FitonConfigProto.Companion),
                    jsonName = "fitonConfig",
                    value = NoomConfigProto::fitonConfig
                ))
                // InboxEventsExclusionRulesConfigProto is the first of the coaching-package
                // sections, which are fields 40, 46, 94, 96 and 121.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "inbox_events_exclusion_rules_config",
                    number = 40,
                    type = FieldDescriptor.Type.Message(messageCompanion = InboxEventsExclusionRulesConfigProto.Companion),
                    jsonName = "inboxEventsExclusionRulesConfig",
                    value = NoomConfigProto::inboxEventsExclusionRulesConfig
                ))
                // SuccessKitSectionsConfigProto comes from the success_kit package, and the JSON
                // key is successKitSectionsConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "success_kit_sections_config",
                    number = 41,
                    type = FieldDescriptor.Type.Message(messageCompanion = SuccessKitSectionsConfigProto.Companion),
                    jsonName = "successKitSectionsConfig",
                    value = NoomConfigProto::successKitSectionsConfig
                ))
                // The type for field 42 comes from its own package under noom_configuration, and
                // it is read through that type's companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noombot_config",
                    number = 42,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoombotConfigProto.Companion),
                    jsonName = "noombotConfig",
                    value = NoomConfigProto::noombotConfig
                ))
                // Field 43 holds the upsell entry points, and field 83 holds the ad entry points
                // as a separate type from the same upsell package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "upsell_entry_points_config",
                    number = 43,
                    type = FieldDescriptor.Type.Message(messageCompanion = UpsellEntryPointsConfigProto.Companion),
                    jsonName = "upsellEntryPointsConfig",
                    value = NoomConfigProto::upsellEntryPointsConfig
                ))
                // jsonName writes aiMealLoggingConfig even though the class from ml_platform is
                // AIMealLoggingConfigProto, so only the first letters change case.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_meal_logging_config",
                    number = 44,
                    type = FieldDescriptor.Type.Message(messageCompanion = AIMealLoggingConfigProto.Companion),
                    jsonName = "aiMealLoggingConfig",
                    value = NoomConfigProto::aiMealLoggingConfig
                ))
                // This is the first of three fields typed InputEventToEffectsConfigProto (45, 90,
                // 103). Each of the three decodes into the same class, and only the number tells
                // them apart.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "curriculum_task_activity_completed_effects_config",
                    number = 45,
                    type = FieldDescriptor.Type.Message(messageCompanion = InputEventToEffectsConfigProto.Companion),
                    jsonName = "curriculumTaskActivityCompletedEffectsConfig",
                    value = NoomConfigProto::curriculumTaskActivityCompletedEffectsConfig
                ))
                // DisplayedUserSegmentsConfigProto is a coaching type and is separate from field
                // 10's config_platform segments section.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "displayed_user_segments_config",
                    number = 46,
                    type = FieldDescriptor.Type.Message(messageCompanion = DisplayedUserSegmentsConfigProto.Companion),
                    jsonName = "displayedUserSegmentsConfig",
                    value = NoomConfigProto::displayedUserSegmentsConfig
                ))
                // This is the first of six FirebaseRemoteConfigProto sections (47, 48, 50, 66, 67,
                // 68). Its tag (47 << 3) | 2 = 378 is encoded as 0xFA 0x02.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ios_firebase_remote_config",
                    number = 47,
                    type = FieldDescriptor.Type.Message(messageCompanion = FirebaseRemoteConfigProto.Companion),
                    jsonName = "iosFirebaseRemoteConfig",
                    value = NoomConfigProto::iosFirebaseRemoteConfig
                ))
                // This is the Android counterpart of field 47, with the same type. Swapping the
                // two numbers would swap the platforms' data without any type error.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "android_firebase_remote_config",
                    number = 48,
                    type = FieldDescriptor.Type.Message(messageCompanion = FirebaseRemoteConfigProto.Companion),
                    jsonName = "androidFirebaseRemoteConfig",
                    value = NoomConfigProto::androidFirebaseRemoteConfig
                ))
                // NxgpConfigProto is the nxgp package's own top-level section, and the JSON key is
                // nxgpConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nxgp_config",
                    number = 49,
                    type = FieldDescriptor.Type.Message(messageCompanion = NxgpConfigProto.Companion),
                    jsonName = "nxgpConfig",
                    value = NoomConfigProto::nxgpConfig
                ))
                // This is the iOS test variant. Among the six remote-config fields there is no
                // Android test counterpart.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ios_test_firebase_remote_config",
                    number = 50,
                    type = FieldDescriptor.Type.Message(messageCompanion = FirebaseRemoteConfigProto.Companion),
                    jsonName = "iosTestFirebaseRemoteConfig",
                    value = NoomConfigProto::iosTestFirebaseRemoteConfig
                ))
                // SurveyEntryPointsConfigProto comes from the survey package, which is separate
                // from dynamic_survey (28, 36).
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "survey_entry_points_config",
                    number = 51,
                    type = FieldDescriptor.Type.Message(messageCompanion = SurveyEntryPointsConfigProto.Companion),
                    jsonName = "surveyEntryPointsConfig",
                    value = NoomConfigProto::surveyEntryPointsConfig
                ))
                // This is the only section named with a single bare word, so the proto name, JSON
                // key and property are all "navigation".
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "navigation",
                    number = 52,
                    type = FieldDescriptor.Type.Message(messageCompanion = NavigationConfigProto.Companion),
                    jsonName = "navigation",
                    value = NoomConfigProto::navigation
                ))
                // WorkoutLibraryConfigProto resolves in this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "workout_library_config",
                    number = 53,
                    type = FieldDescriptor.Type.Message(messageCompanion = WorkoutLibraryConfigProto.Companion),
                    jsonName = "workoutLibraryConfig",
                    value = NoomConfigProto::workoutLibraryConfig
                ))
                // MedEnrollmentEntryPointsConfigProto is from the med package, which also supplies
                // field 106.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "med_enrollment_entry_points_config",
                    number = 54,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedEnrollmentEntryPointsConfigProto.Companion),
                    jsonName = "medEnrollmentEntryPointsConfig",
                    value = NoomConfigProto::medEnrollmentEntryPointsConfig
                ))
                // InlineOnboardingConfigProto is declared in this package, while field 115's
                // onboarding type comes from the onboarding package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "inline_onboarding_config",
                    number = 55,
                    type = FieldDescriptor.Type.Message(messageCompanion = InlineOnboardingConfigProto.Companion),
                    jsonName = "inlineOnboardingConfig",
                    value = NoomConfigProto::inlineOnboardingConfig
                ))
                // ProxyTokenEndpointConfigProto is not imported and so resolves in this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "proxy_token_endpoint_config",
                    number = 56,
                    type = FieldDescriptor.Type.Message(messageCompanion = ProxyTokenEndpointConfigProto.Companion),
                    jsonName = "proxyTokenEndpointConfig",
                    value = NoomConfigProto::proxyTokenEndpointConfig
                ))
                // RecipeFilterConfigProto resolves in this package, and the JSON key is
                // recipeFilterConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recipe_filter_config",
                    number = 57,
                    type = FieldDescriptor.Type.Message(messageCompanion = RecipeFilterConfigProto.Companion),
                    jsonName = "recipeFilterConfig",
                    value = NoomConfigProto::recipeFilterConfig
                ))
                // jsonName gqlRedisConfig keeps both acronyms in lower-camel form. The type comes
                // from this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "gql_redis_config",
                    number = 58,
                    type = FieldDescriptor.Type.Message(messageCompanion = GqlRedisConfigProto.Companion),
                    jsonName = "gqlRedisConfig",
                    value = NoomConfigProto::gqlRedisConfig
                ))
                // WinYourWeekReportConfigProto is declared in this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "win_your_week_report_config",
                    number = 59,
                    type = FieldDescriptor.Type.Message(messageCompanion = WinYourWeekReportConfigProto.Companion),
                    jsonName = "winYourWeekReportConfig",
                    value = NoomConfigProto::winYourWeekReportConfig
                ))
                // EmailServiceConfigProto resolves in this package, and the JSON key is
                // emailServiceConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "email_service_config",
                    number = 60,
                    type = FieldDescriptor.Type.Message(messageCompanion = EmailServiceConfigProto.Companion),
                    jsonName = "emailServiceConfig",
                    value = NoomConfigProto::emailServiceConfig
                ))
                // This is the macronutrient companion to field 23's calorie-budget calculation,
                // and the two are separate types.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "calorie_budget_macronutrient_targets_config",
                    number = 61,
                    type = FieldDescriptor.Type.Message(messageCompanion = CalorieBudgetMacronutrientTargetsConfigProto.Companion),
                    jsonName = "calorieBudgetMacronutrientTargetsConfig",
                    value = NoomConfigProto::calorieBudgetMacronutrientTargetsConfig
                ))
                // AppBrandingConfigProto resolves in this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_branding_config",
                    number = 62,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppBrandingConfigProto.Companion),
                    jsonName = "appBrandingConfig",
                    value = NoomConfigProto::appBrandingConfig
                ))
                // GraphTasksConfigProto is declared in this package, while field 82's task section
                // comes from the tasks package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "graph_tasks_config",
                    number = 63,
                    type = FieldDescriptor.Type.Message(messageCompanion = GraphTasksConfigProto.Companion),
                    jsonName = "graphTasksConfig",
                    value = NoomConfigProto::graphTasksConfig
                ))
                // HomeScreenCarouselStateConfigProto comes from home. Its tag (64 << 3) | 2 = 514
                // is encoded as 0x82 0x04.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "home_screen_carousel_state_config",
                    number = 64,
                    type = FieldDescriptor.Type.Message(messageCompanion = HomeScreenCarouselStateConfigProto.Companion),
                    jsonName = "homeScreenCarouselStateConfig",
                    value = NoomConfigProto::homeScreenCarouselStateConfig
                ))
                // The type for field 65 is not imported, so it is declared in this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_vibe_cta_config",
                    number = 65,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomVibeCtaConfigProto.Companion),
                    jsonName = "noomVibeCtaConfig",
                    value = NoomConfigProto::noomVibeCtaConfig
                ))
                // This is the anonymous iOS variant and the fourth FirebaseRemoteConfigProto
                // field.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ios_anonymous_firebase_remote_config",
                    number = 66,
                    type = FieldDescriptor.Type.Message(messageCompanion = FirebaseRemoteConfigProto.Companion),
                    jsonName = "iosAnonymousFirebaseRemoteConfig",
                    value = NoomConfigProto::iosAnonymousFirebaseRemoteConfig
                ))
                // This is the anonymous Android variant and the fifth remote-config field, paired
                // with field 66.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "android_anonymous_firebase_remote_config",
                    number = 67,
                    type = FieldDescriptor.Type.Message(messageCompanion = FirebaseRemoteConfigProto.Companion),
                    jsonName = "androidAnonymousFirebaseRemoteConfig",
                    value = NoomConfigProto::androidAnonymousFirebaseRemoteConfig
                ))
                // This is the anonymous iOS test variant and the last of the six remote-config
                // fields, mirroring field 50 for the anonymous set.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ios_test_anonymous_firebase_remote_config",
                    number = 68,
                    type = FieldDescriptor.Type.Message(messageCompanion = FirebaseRemoteConfigProto.Companion),
                    jsonName = "iosTestAnonymousFirebaseRemoteConfig",
                    value = NoomConfigProto::iosTestAnonymousFirebaseRemoteConfig
                ))
                // The type for field 69 resolves in this package, and its JSON key is the
                // lower-camel form of the proto name.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "accolade_plan_names_config",
                    number = 69,
                    type = FieldDescriptor.Type.Message(messageCompanion = AccoladePlanNamesConfigProto.Companion),
                    jsonName = "accoladePlanNamesConfig",
                    value = NoomConfigProto::accoladePlanNamesConfig
                ))
                // LinkPreviewConfigProto comes from chat.link_preview, the only section type
                // nested that deep under chat.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "link_preview_config",
                    number = 70,
                    type = FieldDescriptor.Type.Message(messageCompanion = LinkPreviewConfigProto.Companion),
                    jsonName = "linkPreviewConfig",
                    value = NoomConfigProto::linkPreviewConfig
                ))
                // CommitmentsConfigProto is declared in this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "commitments_config",
                    number = 71,
                    type = FieldDescriptor.Type.Message(messageCompanion = CommitmentsConfigProto.Companion),
                    jsonName = "commitmentsConfig",
                    value = NoomConfigProto::commitmentsConfig
                ))
                // BodyScanGuidanceConfigProto comes from body_scan, which also supplies field 95.
                // Field 76 is also body-scan related but uses a generic share type.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "body_scan_guidance_config",
                    number = 72,
                    type = FieldDescriptor.Type.Message(messageCompanion = BodyScanGuidanceConfigProto.Companion),
                    jsonName = "bodyScanGuidanceConfig",
                    value = NoomConfigProto::bodyScanGuidanceConfig
                ))
                // GlucoseTrackerConfigProto is declared in this package. Field 122 is the other
                // glucose section.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "glucose_tracker_config",
                    number = 73,
                    type = FieldDescriptor.Type.Message(messageCompanion = GlucoseTrackerConfigProto.Companion),
                    jsonName = "glucoseTrackerConfig",
                    value = NoomConfigProto::glucoseTrackerConfig
                ))
                // ExternalIpSourceConfigProto is one of two mobile_analytics sections, with field
                // 107 the other.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_ip_source_config",
                    number = 74,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalIpSourceConfigProto.Companion),
                    jsonName = "externalIpSourceConfig",
                    value = NoomConfigProto::externalIpSourceConfig
                ))
                // The type for field 75 comes from a b2b subpackage, separate from the b2b.partner
                // types used by fields 78, 85, 87, 89 and 102.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "personify_health_enabled_partners_config",
                    number = 75,
                    type = FieldDescriptor.Type.Message(messageCompanion = PersonifyHealthEnabledPartnersConfigProto.Companion),
                    jsonName = "personifyHealthEnabledPartnersConfig",
                    value = NoomConfigProto::personifyHealthEnabledPartnersConfig
                ))
                // The property and proto name say body-scan free share, but the type is the
                // general SocialShareContentConfigProto from this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "body_scan_free_share_config",
                    number = 76,
                    type = FieldDescriptor.Type.Message(messageCompanion = SocialShareContentConfigProto.Companion),
                    jsonName = "bodyScanFreeShareConfig",
                    value = NoomConfigProto::bodyScanFreeShareConfig
                ))
                // ChatConfigProto is declared in this package, and support chat (field 79) is a
                // separate type.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_config",
                    number = 77,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatConfigProto.Companion),
                    jsonName = "chatConfig",
                    value = NoomConfigProto::chatConfig
                ))
                // PartnerMedEligibleSegmentsConfigProto is the first of the b2b.partner sections.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "partner_med_eligible_segments_config",
                    number = 78,
                    type = FieldDescriptor.Type.Message(messageCompanion = PartnerMedEligibleSegmentsConfigProto.Companion),
                    jsonName = "partnerMedEligibleSegmentsConfig",
                    value = NoomConfigProto::partnerMedEligibleSegmentsConfig
                ))
                // SupportChatConfigProto resolves in this package, and the JSON key is
                // supportChatConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "support_chat_config",
                    number = 79,
                    type = FieldDescriptor.Type.Message(messageCompanion = SupportChatConfigProto.Companion),
                    jsonName = "supportChatConfig",
                    value = NoomConfigProto::supportChatConfig
                ))
                // EngagementQuizConfigProto is declared in this package, and field 108 holds the
                // food quiz.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "engagement_quiz_config",
                    number = 80,
                    type = FieldDescriptor.Type.Message(messageCompanion = EngagementQuizConfigProto.Companion),
                    jsonName = "engagementQuizConfig",
                    value = NoomConfigProto::engagementQuizConfig
                ))
                // FixedContentConfigProto comes from nxgp, as does field 16's fixed library
                // articles type.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fixed_content_config",
                    number = 81,
                    type = FieldDescriptor.Type.Message(messageCompanion = FixedContentConfigProto.Companion),
                    jsonName = "fixedContentConfig",
                    value = NoomConfigProto::fixedContentConfig
                ))
                // TasksGenerationConfigProto comes from the tasks package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tasks_generation_config",
                    number = 82,
                    type = FieldDescriptor.Type.Message(messageCompanion = TasksGenerationConfigProto.Companion),
                    jsonName = "tasksGenerationConfig",
                    value = NoomConfigProto::tasksGenerationConfig
                ))
                // UpsellAdEntryPointsConfigProto is paired with field 43, and both come from the
                // upsell package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "upsell_ad_entry_points_config",
                    number = 83,
                    type = FieldDescriptor.Type.Message(messageCompanion = UpsellAdEntryPointsConfigProto.Companion),
                    jsonName = "upsellAdEntryPointsConfig",
                    value = NoomConfigProto::upsellAdEntryPointsConfig
                ))
                // TaperingModuleConfigProto is declared in this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tapering_module_config",
                    number = 84,
                    type = FieldDescriptor.Type.Message(messageCompanion = TaperingModuleConfigProto.Companion),
                    jsonName = "taperingModuleConfig",
                    value = NoomConfigProto::taperingModuleConfig
                ))
                // PartnerRecentRetriageCutoffConfigProto is a b2b.partner section. Its tag (85 <<
                // 3) | 2 = 682 is encoded as 0xAA 0x05.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "partner_recent_retriage_cutoff_config",
                    number = 85,
                    type = FieldDescriptor.Type.Message(messageCompanion = PartnerRecentRetriageCutoffConfigProto.Companion),
                    jsonName = "partnerRecentRetriageCutoffConfig",
                    value = NoomConfigProto::partnerRecentRetriageCutoffConfig
                ))
                // MealbotConfigProto resolves in this package, and the JSON key is mealbotConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mealbot_config",
                    number = 86,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealbotConfigProto.Companion),
                    jsonName = "mealbotConfig",
                    value = NoomConfigProto::mealbotConfig
                ))
                // The type for field 87 is another b2b.partner section, read through its own
                // companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "partner_iterable_profile_management_config",
                    number = 87,
                    type = FieldDescriptor.Type.Message(messageCompanion = PartnerIterableProfileManagementConfigProto.Companion),
                    jsonName = "partnerIterableProfileManagementConfig",
                    value = NoomConfigProto::partnerIterableProfileManagementConfig
                ))
                // BmsMapperConfigProto comes from billing, which also supplies field 100.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bms_mapper_config",
                    number = 88,
                    type = FieldDescriptor.Type.Message(messageCompanion = BmsMapperConfigProto.Companion),
                    jsonName = "bmsMapperConfig",
                    value = NoomConfigProto::bmsMapperConfig
                ))
                // PartnerSoaEligibilityIngestionConfigProto is a b2b.partner type, and the JSON
                // key is partnerSoaEligibilityIngestionConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "partner_soa_eligibility_ingestion_config",
                    number = 89,
                    type = FieldDescriptor.Type.Message(messageCompanion = PartnerSoaEligibilityIngestionConfigProto.Companion),
                    jsonName = "partnerSoaEligibilityIngestionConfig",
                    value = NoomConfigProto::partnerSoaEligibilityIngestionConfig
                ))
                // This is the second InputEventToEffectsConfigProto field, after 45. It decodes
                // into the same class as 45 and 103.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "measurement_recorded_events_to_tool_effects_config",
                    number = 90,
                    type = FieldDescriptor.Type.Message(messageCompanion = InputEventToEffectsConfigProto.Companion),
                    jsonName = "measurementRecordedEventsToToolEffectsConfig",
                    value = NoomConfigProto::measurementRecordedEventsToToolEffectsConfig
                ))
                // FoodColorSystemConfigProto is declared in this package, not in the food package
                // used by fields 93, 119 and 120.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_color_system_config",
                    number = 91,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodColorSystemConfigProto.Companion),
                    jsonName = "foodColorSystemConfig",
                    value = NoomConfigProto::foodColorSystemConfig
                ))
                // The type for field 92 resolves in this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "calico_config",
                    number = 92,
                    type = FieldDescriptor.Type.Message(messageCompanion = CalicoConfigProto.Companion),
                    jsonName = "calicoConfig",
                    value = NoomConfigProto::calicoConfig
                ))
                // VerifiedFoodConfigProto is the first of the food-package sections (93, 119,
                // 120).
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "verified_food_config",
                    number = 93,
                    type = FieldDescriptor.Type.Message(messageCompanion = VerifiedFoodConfigProto.Companion),
                    jsonName = "verifiedFoodConfig",
                    value = NoomConfigProto::verifiedFoodConfig
                ))
                // MlPromptVersionConfigProto comes from coaching, not from ml_platform, which
                // supplies field 44.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ml_prompt_version_config",
                    number = 94,
                    type = FieldDescriptor.Type.Message(messageCompanion = MlPromptVersionConfigProto.Companion),
                    jsonName = "mlPromptVersionConfig",
                    value = NoomConfigProto::mlPromptVersionConfig
                ))
                // BodyScanSettingsConfigProto comes from body_scan, next to field 72's guidance
                // type.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "body_scan_settings_config",
                    number = 95,
                    type = FieldDescriptor.Type.Message(messageCompanion = BodyScanSettingsConfigProto.Companion),
                    jsonName = "bodyScanSettingsConfig",
                    value = NoomConfigProto::bodyScanSettingsConfig
                ))
                // MedUserToExternalCoachAssignmentConfigProto is a coaching type, not a
                // med-package type like fields 54 and 106.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "med_user_to_external_coach_assignment_config",
                    number = 96,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedUserToExternalCoachAssignmentConfigProto.Companion),
                    jsonName = "medUserToExternalCoachAssignmentConfig",
                    value = NoomConfigProto::medUserToExternalCoachAssignmentConfig
                ))
                // jsonName b2bSmsActivationMessagesConfig keeps b2b lower case. The type comes
                // from b2b.smsMessages, whose package segment is itself camel case.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "b2b_sms_activation_messages_config",
                    number = 97,
                    type = FieldDescriptor.Type.Message(messageCompanion = B2BSmsActivationMessagesConfigProto.Companion),
                    jsonName = "b2bSmsActivationMessagesConfig",
                    value = NoomConfigProto::b2bSmsActivationMessagesConfig
                ))
                // RedeemableProductCatalogConfigProto comes from the rewards package, which also
                // supplies field 104.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "redeemable_product_catalog_config",
                    number = 98,
                    type = FieldDescriptor.Type.Message(messageCompanion = RedeemableProductCatalogConfigProto.Companion),
                    jsonName = "redeemableProductCatalogConfig",
                    value = NoomConfigProto::redeemableProductCatalogConfig
                ))
                // ScheduledEventsConfigProto comes from the eda package. Field 22's event
                // publishing type is separate and declared in this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "scheduled_events_config",
                    number = 99,
                    type = FieldDescriptor.Type.Message(messageCompanion = ScheduledEventsConfigProto.Companion),
                    jsonName = "scheduledEventsConfig",
                    value = NoomConfigProto::scheduledEventsConfig
                ))
                // PlanSwitchOrdersApiMigrationContextConfigProto is a billing type. Its tag (100
                // << 3) | 2 = 802 is encoded as 0xA2 0x06.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "plan_switch_orders_api_migration_context_config",
                    number = 100,
                    type = FieldDescriptor.Type.Message(messageCompanion = PlanSwitchOrdersApiMigrationContextConfigProto.Companion),
                    jsonName = "planSwitchOrdersApiMigrationContextConfig",
                    value = NoomConfigProto::planSwitchOrdersApiMigrationContextConfig
                ))
                // FoundationsConfigProto is the last nxgp-package section.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "foundations_config",
                    number = 101,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoundationsConfigProto.Companion),
                    jsonName = "foundationsConfig",
                    value = NoomConfigProto::foundationsConfig
                ))
                // The type for field 102 is the last of the b2b.partner sections.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "optum_opt_out_customer_names_config",
                    number = 102,
                    type = FieldDescriptor.Type.Message(messageCompanion = OptumOptOutCustomerNamesConfigProto.Companion),
                    jsonName = "optumOptOutCustomerNamesConfig",
                    value = NoomConfigProto::optumOptOutCustomerNamesConfig
                ))
                // This is the third InputEventToEffectsConfigProto field. Despite its name it does
                // not share a type with field 38's CampaignActivitiesConfigProto.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "campaign_activity_event_completed_effects_config",
                    number = 103,
                    type = FieldDescriptor.Type.Message(messageCompanion = InputEventToEffectsConfigProto.Companion),
                    jsonName = "campaignActivityEventCompletedEffectsConfig",
                    value = NoomConfigProto::campaignActivityEventCompletedEffectsConfig
                ))
                // RewardsConfigProto comes from rewards, next to field 98.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "rewards_config",
                    number = 104,
                    type = FieldDescriptor.Type.Message(messageCompanion = RewardsConfigProto.Companion),
                    jsonName = "rewardsConfig",
                    value = NoomConfigProto::rewardsConfig
                ))
                // PatientEnrollmentConfigProto comes from healthcare, which also supplies field
                // 110.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "patient_enrollment_config",
                    number = 105,
                    type = FieldDescriptor.Type.Message(messageCompanion = PatientEnrollmentConfigProto.Companion),
                    jsonName = "patientEnrollmentConfig",
                    value = NoomConfigProto::patientEnrollmentConfig
                ))
                // MedGoalOrchestrationConfigProto is the second med-package section, after field
                // 54.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "med_goal_orchestration_config",
                    number = 106,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedGoalOrchestrationConfigProto.Companion),
                    jsonName = "medGoalOrchestrationConfig",
                    value = NoomConfigProto::medGoalOrchestrationConfig
                ))
                // InternalAnalyticsMobileConfigProto is a mobile_analytics type, like field 74.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "internal_analytics_mobile_config",
                    number = 107,
                    type = FieldDescriptor.Type.Message(messageCompanion = InternalAnalyticsMobileConfigProto.Companion),
                    jsonName = "internalAnalyticsMobileConfig",
                    value = NoomConfigProto::internalAnalyticsMobileConfig
                ))
                // FoodQuizConfigProto is declared in this package, not in the food package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "food_quiz_config",
                    number = 108,
                    type = FieldDescriptor.Type.Message(messageCompanion = FoodQuizConfigProto.Companion),
                    jsonName = "foodQuizConfig",
                    value = NoomConfigProto::foodQuizConfig
                ))
                // MobilePushNotificationPermissionPromptConfigProto comes from push_notifications,
                // and the JSON key is its lower-camel proto name.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mobile_push_notification_permission_prompt_config",
                    number = 109,
                    type = FieldDescriptor.Type.Message(messageCompanion = MobilePushNotificationPermissionPromptConfigProto.Companion),
                    jsonName = "mobilePushNotificationPermissionPromptConfig",
                    value = NoomConfigProto::mobilePushNotificationPermissionPromptConfig
                ))
                // PharmacyAssignmentConfigProto is the second healthcare section.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "pharmacy_assignment_config",
                    number = 110,
                    type = FieldDescriptor.Type.Message(messageCompanion = PharmacyAssignmentConfigProto.Companion),
                    jsonName = "pharmacyAssignmentConfig",
                    value = NoomConfigProto::pharmacyAssignmentConfig
                ))
                // CoachAnnouncementsConfigProto comes from coach_announcements, which is separate
                // from the coaching package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_announcements_config",
                    number = 111,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachAnnouncementsConfigProto.Companion),
                    jsonName = "coachAnnouncementsConfig",
                    value = NoomConfigProto::coachAnnouncementsConfig
                ))
                // UserPolicyConsentPromptConfigProto comes from the privacy package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_policy_consent_prompt_config",
                    number = 112,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserPolicyConsentPromptConfigProto.Companion),
                    jsonName = "userPolicyConsentPromptConfig",
                    value = NoomConfigProto::userPolicyConsentPromptConfig
                ))
                // The name uses singular "step", unlike the "steps" in fields 24, 117, 125 and
                // 126, and the type resolves in this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "step_goal_migration_config",
                    number = 113,
                    type = FieldDescriptor.Type.Message(messageCompanion = StepGoalMigrationConfigProto.Companion),
                    jsonName = "stepGoalMigrationConfig",
                    value = NoomConfigProto::stepGoalMigrationConfig
                ))
                // HealthPermissionDataTypesConfigProto comes from health_integrations.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "health_permission_data_types_config",
                    number = 114,
                    type = FieldDescriptor.Type.Message(messageCompanion = HealthPermissionDataTypesConfigProto.Companion),
                    jsonName = "healthPermissionDataTypesConfig",
                    value = NoomConfigProto::healthPermissionDataTypesConfig
                ))
                // AppFreeOnboardingConfigProto comes from onboarding, while field 55's inline
                // onboarding type is local to this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_free_onboarding_config",
                    number = 115,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppFreeOnboardingConfigProto.Companion),
                    jsonName = "appFreeOnboardingConfig",
                    value = NoomConfigProto::appFreeOnboardingConfig
                ))
                // MobileLandingConfigProto comes from registration, which also supplies field 127.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mobile_landing_config",
                    number = 116,
                    type = FieldDescriptor.Type.Message(messageCompanion = MobileLandingConfigProto.Companion),
                    jsonName = "mobileLandingConfig",
                    value = NoomConfigProto::mobileLandingConfig
                ))
                // The same spelling appears in the proto name, the JSON key, the property and the
                // type, and JSON input has to use stepsInitalBonusConfig exactly.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "steps_inital_bonus_config",
                    number = 117,
                    type = FieldDescriptor.Type.Message(messageCompanion = StepsInitalBonusConfigProto.Companion),
                    jsonName = "stepsInitalBonusConfig",
                    value = NoomConfigProto::stepsInitalBonusConfig
                ))
                // UserModelCachingConfigProto comes from user_model, which is separate from the
                // usermodel package used by field 25.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_model_caching_config",
                    number = 118,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserModelCachingConfigProto.Companion),
                    jsonName = "userModelCachingConfig",
                    value = NoomConfigProto::userModelCachingConfig
                ))
                // MealLoggingSelectorConfigProto is a food-package type, and the JSON key is
                // mealLoggingSelectorConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_logging_selector_config",
                    number = 119,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealLoggingSelectorConfigProto.Companion),
                    jsonName = "mealLoggingSelectorConfig",
                    value = NoomConfigProto::mealLoggingSelectorConfig
                ))
                // MealLoggingFeatureAvailabilityConfigProto is the third food-package section.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_logging_feature_availability_config",
                    number = 120,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealLoggingFeatureAvailabilityConfigProto.Companion),
                    jsonName = "mealLoggingFeatureAvailabilityConfig",
                    value = NoomConfigProto::mealLoggingFeatureAvailabilityConfig
                ))
                // MealInsightConfigProto is the last coaching-package section.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "meal_insight_config",
                    number = 121,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealInsightConfigProto.Companion),
                    jsonName = "mealInsightConfig",
                    value = NoomConfigProto::mealInsightConfig
                ))
                // The type for field 122 comes from the b2b package, not b2b.partner.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "send_out_of_range_glucose_iterable_config",
                    number = 122,
                    type = FieldDescriptor.Type.Message(messageCompanion = SendOutOfRangeGlucoseIterableConfigProto.Companion),
                    jsonName = "sendOutOfRangeGlucoseIterableConfig",
                    value = NoomConfigProto::sendOutOfRangeGlucoseIterableConfig
                ))
                // MediaConfigProto comes from media.configuration, outside noom_configuration, as
                // fields 6, 11, 15, 19, 25, 29, 45, 90 and 103 are too.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "media_config",
                    number = 123,
                    type = FieldDescriptor.Type.Message(messageCompanion = MediaConfigProto.Companion),
                    jsonName = "mediaConfig",
                    value = NoomConfigProto::mediaConfig
                ))
                // DashboardAiacConfigProto is declared in this package, and jsonName keeps "aiac"
                // as one lower-case word.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dashboard_aiac_config",
                    number = 124,
                    type = FieldDescriptor.Type.Message(messageCompanion = DashboardAiacConfigProto.Companion),
                    jsonName = "dashboardAiacConfig",
                    value = NoomConfigProto::dashboardAiacConfig
                ))
                // StepsRewardsProcessingConfigProto resolves in this package.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "steps_rewards_processing_config",
                    number = 125,
                    type = FieldDescriptor.Type.Message(messageCompanion = StepsRewardsProcessingConfigProto.Companion),
                    jsonName = "stepsRewardsProcessingConfig",
                    value = NoomConfigProto::stepsRewardsProcessingConfig
                ))
                // StepsConfigProto resolves in this package, and the JSON key is stepsConfig.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "steps_config",
                    number = 126,
                    type = FieldDescriptor.Type.Message(messageCompanion = StepsConfigProto.Companion),
                    jsonName = "stepsConfig",
                    value = NoomConfigProto::stepsConfig
                ))
                // MobileAccountFlowConfigProto is the second registration-package section.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mobile_account_flow_config",
                    number = 127,
                    type = FieldDescriptor.Type.Message(messageCompanion = MobileAccountFlowConfigProto.Companion),
                    jsonName = "mobileAccountFlowConfig",
                    value = NoomConfigProto::mobileAccountFlowConfig
                ))
                // This is the 127th add, which fills the buildList capacity exactly. offersConfig
                // is the last constructor property before unknownFields, and its tag (128 << 3) |
                // 2 = 1026 is encoded as 0x82 0x08.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "offers_config",
                    number = 128,
                    type = FieldDescriptor.Type.Message(messageCompanion = OffersConfigProto.Companion),
                    jsonName = "offersConfig",
                    value = NoomConfigProto::offersConfig
                ))
            }
        )
    }
}
