package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.content.curriculum.CurriculumToolsUnlockConfigProto
import com.solveren.contracts.android.feature_flags.FeatureFlagManifestProto
import com.solveren.contracts.android.noom_configuration.b2b.smsMessages.B2BSmsActivationMessagesConfigProto
import com.solveren.contracts.android.noom_configuration.billing.BmsMapperConfigProto
import com.solveren.contracts.android.noom_configuration.body_scan.BodyScanGuidanceConfigProto
import com.solveren.contracts.android.noom_configuration.body_scan.BodyScanSettingsConfigProto
import com.solveren.contracts.android.noom_configuration.coach_announcements.CoachAnnouncementsConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.DisplayedUserSegmentsConfigProto
import com.solveren.contracts.android.noom_configuration.config_platform.ConfigDeclarationProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.ConfigurableUIProto
import com.solveren.contracts.android.noom_configuration.curriculum_api_service.CurriculumAPIServiceConfigProto
import com.solveren.contracts.android.noom_configuration.dynamic_survey.DynamicSurveyConfigProto
import com.solveren.contracts.android.noom_configuration.dynamic_survey.DynamicSurveyMobileConfigProto
import com.solveren.contracts.android.noom_configuration.ml_platform.AIMealLoggingConfigProto
import com.solveren.contracts.android.noom_configuration.mobile_analytics.ExternalIpSourceConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.CampaignActivitiesConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.CoursePacksConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.DayOfProgramActivitiesConfigProto
import com.solveren.contracts.android.noom_configuration.onboarding.AppFreeOnboardingConfigProto
import com.solveren.contracts.android.noom_configuration.tools.ToolsStateDefaultConfigsProto
import com.solveren.contracts.android.tools.InputEventToEffectsConfigProto
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto
import com.solveren.contracts.android.media.configuration.MediaConfigProto
import com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.InboxEventsExclusionRulesConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.MealInsightConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.MedUserToExternalCoachAssignmentConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.MlPromptVersionConfigProto
import com.solveren.contracts.android.noom_configuration.food.MealLoggingFeatureAvailabilityConfigProto
import com.solveren.contracts.android.noom_configuration.food.MealLoggingSelectorConfigProto
import com.solveren.contracts.android.noom_configuration.health_integrations.HealthPermissionDataTypesConfigProto
import com.solveren.contracts.android.noom_configuration.home.HomeScreenCarouselStateConfigProto
import com.solveren.contracts.android.noom_configuration.med.MedEnrollmentEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.med.MedGoalOrchestrationConfigProto
import com.solveren.contracts.android.noom_configuration.mobile_analytics.InternalAnalyticsMobileConfigProto
import com.solveren.contracts.android.noom_configuration.navigation.NavigationConfigProto
import com.solveren.contracts.android.noom_configuration.noombot.NoombotConfigProto
import com.solveren.contracts.android.noom_configuration.nx1.NX1ToolbeltConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.FixedContentConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.FixedLibraryArticlesConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.FoundationsConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.FrontLoadingActivitiesConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.NxgpConfigProto
import com.solveren.contracts.android.noom_configuration.push_notifications.MobilePushNotificationPermissionPromptConfigProto
import com.solveren.contracts.android.noom_configuration.registration.MobileAccountFlowConfigProto
import com.solveren.contracts.android.noom_configuration.registration.MobileLandingConfigProto
import com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto
import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto
import com.solveren.contracts.android.noom_configuration.b2b.SendOutOfRangeGlucoseIterableConfigProto;
import com.solveren.contracts.android.noom_configuration.b2b.partner.OptumOptOutCustomerNamesConfigProto;
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerIterableProfileManagementConfigProto;
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerMedEligibleSegmentsConfigProto;
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerRecentRetriageCutoffConfigProto;
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerSoaEligibilityIngestionConfigProto;
import com.solveren.contracts.android.noom_configuration.b2b.personify_health.PersonifyHealthEnabledPartnersConfigProto;
import com.solveren.contracts.android.noom_configuration.billing.PlanSwitchOrdersApiMigrationContextConfigProto;
import com.solveren.contracts.android.noom_configuration.config_platform.SegmentsConfigProto;
import com.solveren.contracts.android.noom_configuration.eda.ScheduledEventsConfigProto;
import com.solveren.contracts.android.noom_configuration.food.VerifiedFoodConfigProto;
import com.solveren.contracts.android.noom_configuration.healthcare.PatientEnrollmentConfigProto;
import com.solveren.contracts.android.noom_configuration.healthcare.PharmacyAssignmentConfigProto;
import com.solveren.contracts.android.noom_configuration.privacy.UserPolicyConsentPromptConfigProto;
import com.solveren.contracts.android.noom_configuration.rewards.RedeemableProductCatalogConfigProto;
import com.solveren.contracts.android.noom_configuration.rewards.RewardsConfigProto;
import com.solveren.contracts.android.noom_configuration.success_kit.SuccessKitSectionsConfigProto;
import com.solveren.contracts.android.noom_configuration.survey.SurveyEntryPointsConfigProto;
import com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto;
import com.solveren.contracts.android.noom_configuration.upsell.UpsellAdEntryPointsConfigProto;
import com.solveren.contracts.android.noom_configuration.upsell.UpsellEntryPointsConfigProto;
import com.solveren.contracts.android.noom_configuration.user_model.UserModelCachingConfigProto;
import com.solveren.contracts.android.tools.ToolsConfigurationMapProto;
import pbandk.Export;
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerIterableProfileManagementConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerMedEligibleSegmentsConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerRecentRetriageCutoffConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerSoaEligibilityIngestionConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.personify_health.PersonifyHealthEnabledPartnersConfigProto
import com.solveren.contracts.android.noom_configuration.billing.PlanSwitchOrdersApiMigrationContextConfigProto
import com.solveren.contracts.android.noom_configuration.config_platform.SegmentsConfigProto
import com.solveren.contracts.android.noom_configuration.eda.ScheduledEventsConfigProto
import com.solveren.contracts.android.noom_configuration.food.VerifiedFoodConfigProto
import com.solveren.contracts.android.noom_configuration.rewards.RedeemableProductCatalogConfigProto
import com.solveren.contracts.android.noom_configuration.success_kit.SuccessKitSectionsConfigProto
import com.solveren.contracts.android.noom_configuration.survey.SurveyEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto
import com.solveren.contracts.android.noom_configuration.upsell.UpsellAdEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.upsell.UpsellEntryPointsConfigProto
import com.solveren.contracts.android.tools.ToolsConfigurationMapProto
import pbandk.FieldDescriptor
import com.solveren.contracts.android.noom_configuration.b2b.SendOutOfRangeGlucoseIterableConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.OptumOptOutCustomerNamesConfigProto
import com.solveren.contracts.android.noom_configuration.healthcare.PatientEnrollmentConfigProto
import com.solveren.contracts.android.noom_configuration.healthcare.PharmacyAssignmentConfigProto
import com.solveren.contracts.android.noom_configuration.privacy.UserPolicyConsentPromptConfigProto
import com.solveren.contracts.android.noom_configuration.rewards.RewardsConfigProto
import com.solveren.contracts.android.noom_configuration.user_model.UserModelCachingConfigProto

@Export
data class ConfigProto(
    val config: Config<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The size is computed once, on first access, and then cached. This relies on the data class
     * being immutable; a copy made with `copy()` gets its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merges `other` into this message and always returns a new `ConfigProto`. For the `config`
     * oneof, which case ends up set is decided by `protoMergeImpl`.
     */
    override operator fun plus(other: Message?): ConfigProto = protoMergeImpl(this, other)

    override val descriptor get() = Companion.descriptor

    /**
     * Each accessor reads the single `config` oneof. It returns null both when `config` is unset
     * and when it holds a different case, so at most one of these accessors is non-null for any
     * instance.
     */
    val accoladePlanNamesConfig: AccoladePlanNamesConfigProto? get() = (config as? Config.AccoladePlanNamesConfig)?.value

    val aiMealLoggingConfig: AIMealLoggingConfigProto? get() = (config as? Config.AiMealLoggingConfig)?.value

    /**
     * The anonymous and regular Firebase cases share a value type but are separate oneof cases.
     * Only the one actually set returns non-null.
     */
    val androidAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? get() = (config as? Config.AndroidAnonymousFirebaseRemoteConfig)?.value

    val androidFirebaseRemoteConfig: FirebaseRemoteConfigProto? get() = (config as? Config.AndroidFirebaseRemoteConfig)?.value

    val appBrandingConfig: AppBrandingConfigProto? get() = (config as? Config.AppBrandingConfig)?.value

    val appFreeOnboardingConfig: AppFreeOnboardingConfigProto? get() = (config as? Config.AppFreeOnboardingConfig)?.value

    val b2bSmsActivationMessagesConfig: B2BSmsActivationMessagesConfigProto? get() = (config as? Config.B2bSmsActivationMessagesConfig)?.value

    val bmsMapperConfig: BmsMapperConfigProto? get() = (config as? Config.BmsMapperConfig)?.value

    val bodyScanFreeShareConfig: SocialShareContentConfigProto? get() = (config as? Config.BodyScanFreeShareConfig)?.value

    val bodyScanGuidanceConfig: BodyScanGuidanceConfigProto? get() = (config as? Config.BodyScanGuidanceConfig)?.value

    val bodyScanSettingsConfig: BodyScanSettingsConfigProto? get() = (config as? Config.BodyScanSettingsConfig)?.value

    val calicoConfig: CalicoConfigProto? get() = (config as? Config.CalicoConfig)?.value

    val calorieBudgetCalculationConfig: CalorieBudgetCalculationConfigProto? get() = (config as? Config.CalorieBudgetCalculationConfig)?.value

    val calorieBudgetMacronutrientTargetsConfig: CalorieBudgetMacronutrientTargetsConfigProto? get() = (config as? Config.CalorieBudgetMacronutrientTargetsConfig)?.value

    val campaignActivitiesConfig: CampaignActivitiesConfigProto? get() = (config as? Config.CampaignActivitiesConfig)?.value

    val campaignActivityEventCompletedEffectsConfig: InputEventToEffectsConfigProto? get() = (config as? Config.CampaignActivityEventCompletedEffectsConfig)?.value

    val chatConfig: ChatConfigProto? get() = (config as? Config.ChatConfig)?.value

    val checkJiraPrLinkConfig: CheckJiraPrLinkConfigProto? get() = (config as? Config.CheckJiraPrLinkConfig)?.value

    val coachAnnouncementsConfig: CoachAnnouncementsConfigProto? get() = (config as? Config.CoachAnnouncementsConfig)?.value

    val commitmentsConfig: CommitmentsConfigProto? get() = (config as? Config.CommitmentsConfig)?.value

    val configFiles: ConfigDeclarationProto? get() = (config as? Config.ConfigFiles)?.value

    val configurableUi: ConfigurableUIProto? get() = (config as? Config.ConfigurableUi)?.value

    val contentReminderConfig: ContentReminderConfigProto? get() = (config as? Config.ContentReminderConfig)?.value

    val coursePacksConfig: CoursePacksConfigProto? get() = (config as? Config.CoursePacksConfig)?.value

    val curriculumApiServiceConfig: CurriculumAPIServiceConfigProto? get() = (config as? Config.CurriculumApiServiceConfig)?.value

    val curriculumTaskActivityCompletedEffectsConfig: InputEventToEffectsConfigProto? get() = (config as? Config.CurriculumTaskActivityCompletedEffectsConfig)?.value

    val curriculumToolsUnlockConfig: CurriculumToolsUnlockConfigProto? get() = (config as? Config.CurriculumToolsUnlockConfig)?.value

    val dashboardAiacConfig: DashboardAiacConfigProto? get() = (config as? Config.DashboardAiacConfig)?.value

    val datadogRouting: DatadogRoutingConfigurationProto? get() = (config as? Config.DatadogRouting)?.value

    val dayOfProgramActivitiesConfig: DayOfProgramActivitiesConfigProto? get() = (config as? Config.DayOfProgramActivitiesConfig)?.value

    val defaultToolsStateConfig: ToolsStateDefaultConfigsProto? get() = (config as? Config.DefaultToolsStateConfig)?.value

    val displayedUserSegmentsConfig: DisplayedUserSegmentsConfigProto? get() = (config as? Config.DisplayedUserSegmentsConfig)?.value

    val dynamicSurveyConfig: DynamicSurveyConfigProto? get() = (config as? Config.DynamicSurveyConfig)?.value

    val dynamicSurveyMobileConfig: DynamicSurveyMobileConfigProto? get() = (config as? Config.DynamicSurveyMobileConfig)?.value

    val ectConfig: EctConfigProto? get() = (config as? Config.EctConfig)?.value

    val emailServiceConfig: EmailServiceConfigProto? get() = (config as? Config.EmailServiceConfig)?.value

    val engagementQuizConfig: EngagementQuizConfigProto? get() = (config as? Config.EngagementQuizConfig)?.value

    val externalIpSourceConfig: ExternalIpSourceConfigProto? get() = (config as? Config.ExternalIpSourceConfig)?.value

    val featureFlagManifest: FeatureFlagManifestProto? get() = (config as? Config.FeatureFlagManifest)?.value

    companion object : Message.Companion<ConfigProto> {
        /**
         * This is assigned only in the companion's `init` block. Code that runs during companion
         * initialization must not read it before that block finishes.
         */
        override val descriptor: MessageDescriptor<ConfigProto>

        /**
         * Decoding keeps fields not listed in the descriptor in `unknownFields`, so they are not
         * dropped on re-encode.
         */
        override fun decodeWith(u: MessageDecoder): ConfigProto = protoUnmarshalImpl(u)

        /**
         * This is created lazily on first use, so the `descriptor` set in `init` is already
         * available when it is built. It is the instance with `config` unset and no unknown
         * fields.
         */
        val defaultInstance by lazy { ConfigProto() }

        init {
            // The 127 only presizes the list. Field descriptors are added in two batches, and all
            // of them must be in the list before the `MessageDescriptor` below is built from it.
            val list = buildList(127) {
                addFields0(this)
                addFields1(this)
            }
            // The fully qualified protobuf type name must match the schema's package and message
            // name. A mismatch would make the descriptor describe a different type.
            descriptor = MessageDescriptor("noom_contracts.noom_configuration.ConfigProto", ConfigProto::class, this, list)
        }
    }
}

/**
 * Holds a single config case, so a message carries at most one payload. The default null means no
 * case is set, and every getter then returns null. Since config is private, callers can only learn
 * which case is present by finding the one getter that returns non-null. Equality and hashCode
 * come from the data class and compare config as a whole.
 */
@Export
data class ConfigProto(private val config: Config<*>? = null) : Message {

  /**
   * Each getter follows the same rule: a safe cast to its own Config case, returning null when
   * config is null or holds any other case, so a getter never throws on a mismatched case.
   */
  val fitonConfig: FitonConfigProto?
    get() = (config as? Config.FitonConfig)?.value

  val fixedContentConfig: FixedContentConfigProto?
    get() = (config as? Config.FixedContentConfig)?.value

  val fixedLibraryArticlesConfig: FixedLibraryArticlesConfigProto?
    get() = (config as? Config.FixedLibraryArticlesConfig)?.value

  val foodColorSystemConfig: FoodColorSystemConfigProto?
    get() = (config as? Config.FoodColorSystemConfig)?.value

  val foodQuizConfig: FoodQuizConfigProto?
    get() = (config as? Config.FoodQuizConfig)?.value

  val foundationsConfig: FoundationsConfigProto?
    get() = (config as? Config.FoundationsConfig)?.value

  val frontLoadingConfig: FrontLoadingActivitiesConfigProto?
    get() = (config as? Config.FrontLoadingConfig)?.value

  val glucoseTrackerConfig: GlucoseTrackerConfigProto?
    get() = (config as? Config.GlucoseTrackerConfig)?.value

  val goalsConfig: GoalsConfigurationMapProto?
    get() = (config as? Config.GoalsConfig)?.value

  val gqlRedisConfig: GqlRedisConfigProto?
    get() = (config as? Config.GqlRedisConfig)?.value

  val graphTasksConfig: GraphTasksConfigProto?
    get() = (config as? Config.GraphTasksConfig)?.value

  val healthPermissionDataTypesConfig: HealthPermissionDataTypesConfigProto?
    get() = (config as? Config.HealthPermissionDataTypesConfig)?.value

  val homeScreenCarouselStateConfig: HomeScreenCarouselStateConfigProto?
    get() = (config as? Config.HomeScreenCarouselStateConfig)?.value

  val inboxEventsExclusionRulesConfig: InboxEventsExclusionRulesConfigProto?
    get() = (config as? Config.InboxEventsExclusionRulesConfig)?.value

  val inlineOnboardingConfig: InlineOnboardingConfigProto?
    get() = (config as? Config.InlineOnboardingConfig)?.value

  val internalAnalyticsMobileConfig: InternalAnalyticsMobileConfigProto?
    get() = (config as? Config.InternalAnalyticsMobileConfig)?.value

  /**
   * The four iOS Firebase getters share FirebaseRemoteConfigProto, so only the Config case tells
   * anonymous, test and regular payloads apart; reading the wrong getter yields null, not another
   * case's data.
   */
  val iosAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto?
    get() = (config as? Config.IosAnonymousFirebaseRemoteConfig)?.value

  val iosFirebaseRemoteConfig: FirebaseRemoteConfigProto?
    get() = (config as? Config.IosFirebaseRemoteConfig)?.value

  val iosTestAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto?
    get() = (config as? Config.IosTestAnonymousFirebaseRemoteConfig)?.value

  val iosTestFirebaseRemoteConfig: FirebaseRemoteConfigProto?
    get() = (config as? Config.IosTestFirebaseRemoteConfig)?.value

  val kickstartConfig: KickstartConfigProto?
    get() = (config as? Config.KickstartConfig)?.value

  val linkPreviewConfig: LinkPreviewConfigProto?
    get() = (config as? Config.LinkPreviewConfig)?.value

  val mealInsightConfig: MealInsightConfigProto?
    get() = (config as? Config.MealInsightConfig)?.value

  val mealLoggingFeatureAvailabilityConfig: MealLoggingFeatureAvailabilityConfigProto?
    get() = (config as? Config.MealLoggingFeatureAvailabilityConfig)?.value

  val mealLoggingSelectorConfig: MealLoggingSelectorConfigProto?
    get() = (config as? Config.MealLoggingSelectorConfig)?.value

  val mealbotConfig: MealbotConfigProto?
    get() = (config as? Config.MealbotConfig)?.value

  /**
   * The name and the payload type differ here: this case carries an InputEventToEffectsConfigProto
   * from the tools package.
   */
  val measurementRecordedEventsToToolEffectsConfig: InputEventToEffectsConfigProto?
    get() = (config as? Config.MeasurementRecordedEventsToToolEffectsConfig)?.value

  val medEnrollmentEntryPointsConfig: MedEnrollmentEntryPointsConfigProto?
    get() = (config as? Config.MedEnrollmentEntryPointsConfig)?.value

  val medGoalOrchestrationConfig: MedGoalOrchestrationConfigProto?
    get() = (config as? Config.MedGoalOrchestrationConfig)?.value

  val medUserToExternalCoachAssignmentConfig: MedUserToExternalCoachAssignmentConfigProto?
    get() = (config as? Config.MedUserToExternalCoachAssignmentConfig)?.value

  val mediaConfig: MediaConfigProto?
    get() = (config as? Config.MediaConfig)?.value

  /**
   * Unlike its neighbours, this getter's name has no Config suffix, yet it reads the
   * MixpanelRouting case like the others.
   */
  val mixpanelRouting: MixpanelRoutingConfigurationProto?
    get() = (config as? Config.MixpanelRouting)?.value

  val mlPromptVersionConfig: MlPromptVersionConfigProto?
    get() = (config as? Config.MlPromptVersionConfig)?.value

  val mobileAccountFlowConfig: MobileAccountFlowConfigProto?
    get() = (config as? Config.MobileAccountFlowConfig)?.value

  val mobileLandingConfig: MobileLandingConfigProto?
    get() = (config as? Config.MobileLandingConfig)?.value

  val mobilePushNotificationPermissionPromptConfig: MobilePushNotificationPermissionPromptConfigProto?
    get() = (config as? Config.MobilePushNotificationPermissionPromptConfig)?.value

  val moduleSelectionConfig: ModuleSelectionConfigProto?
    get() = (config as? Config.ModuleSelectionConfig)?.value

  /**
   * Also lacks the Config suffix; it reads the Navigation case and returns a
   * NavigationConfigProto.
   */
  val navigation: NavigationConfigProto?
    get() = (config as? Config.Navigation)?.value

  val noomVibeCtaConfig: NoomVibeCtaConfigProto?
    get() = (config as? Config.NoomVibeCtaConfig)?.value

  val noombotConfig: NoombotConfigProto?
    get() = (config as? Config.NoombotConfig)?.value

  val npsConfig: NpsConfigProto?
    get() = (config as? Config.NpsConfig)?.value

  val nx1ToolbeltConfig: NX1ToolbeltConfigProto?
    get() = (config as? Config.Nx1ToolbeltConfig)?.value

  /**
   * Returns the curriculum TrackerConfigurationProto, not the nxgp one used by
   * nxgpTrackerConfigurationConfig.
   */
  val nx1TrackerConfigurationConfig: TrackerConfigurationProto?
    get() = (config as? Config.Nx1TrackerConfigurationConfig)?.value

  /**
   * Reads the NxMigrationBaseConfig case, whose payload is the NxMigrationProto from the usermodel
   * package.
   */
  val nxMigrationBaseConfig: NxMigrationProto?
    get() = (config as? Config.NxMigrationBaseConfig)?.value

  val nxgpConfig: NxgpConfigProto?
    get() = (config as? Config.NxgpConfig)?.value

  /**
   * The fully qualified type is needed because the imported TrackerConfigurationProto from the
   * curriculum package has the same simple name; this case carries the nxgp variant, so the two
   * tracker getters are not interchangeable.
   */
  val nxgpTrackerConfigurationConfig: com.solveren.contracts.android.noom_configuration.nxgp.TrackerConfigurationProto?
    get() = (config as? Config.NxgpTrackerConfigurationConfig)?.value

  val offersConfig: OffersConfigProto?
    get() = (config as? Config.OffersConfig)?.value

}

/**
 * A message whose only real field is `config`, a one-of choice over many configuration payloads.
 * `unknownFields` keeps fields the decoder did not recognise, keyed by field number, so they can
 * be carried through a decode and re-encode. Equality and copying come from the data class, so two
 * messages with the same case, payload and unknown fields compare equal.
 */
@Export
data class ConfigProto(
    val config: ConfigProto.Config<*>?,
    override val unknownFields: Map<Int, pbandk.UnknownField>
) : pbandk.Message {
    /**
     * Computed once on first access and then reused. The fields are read-only vals, so the cached
     * size stays correct only while `config` and `unknownFields` are not changed after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each accessor below returns the payload only when `config` holds that exact case, and null
     * otherwise. Because `config` holds one case at most, at most one accessor is non-null. All of
     * them are null when no case was set or decoded. Adding a case needs both a new `Config`
     * subclass and a matching accessor here.
     */
    public val pubsubEdaEventPublishingConfig: PubsubEdaEventPublishingConfigProto? get() = (config as? ConfigProto.Config.PubsubEdaEventPublishingConfig)?.value
    public val sampleConfig: SampleConfigProto? get() = (config as? ConfigProto.Config.SampleConfig)?.value
    public val referralConfig: ReferralConfigProto? get() = (config as? ConfigProto.Config.ReferralConfig)?.value
    public val rewardsConfig: RewardsConfigProto? get() = (config as? ConfigProto.Config.RewardsConfig)?.value
    public val scheduledEventsConfig: ScheduledEventsConfigProto? get() = (config as? ConfigProto.Config.ScheduledEventsConfig)?.value
    public val surveyEntryPointsConfig: SurveyEntryPointsConfigProto? get() = (config as? ConfigProto.Config.SurveyEntryPointsConfig)?.value
    public val upsellEntryPointsConfig: UpsellEntryPointsConfigProto? get() = (config as? ConfigProto.Config.UpsellEntryPointsConfig)?.value
    public val upsellAdEntryPointsConfig: UpsellAdEntryPointsConfigProto? get() = (config as? ConfigProto.Config.UpsellAdEntryPointsConfig)?.value
    public val tasksGenerationConfig: TasksGenerationConfigProto? get() = (config as? ConfigProto.Config.TasksGenerationConfig)?.value
    public val successKitSectionsConfig: SuccessKitSectionsConfigProto? get() = (config as? ConfigProto.Config.SuccessKitSectionsConfig)?.value
    public val redeemableProductCatalogConfig: RedeemableProductCatalogConfigProto? get() = (config as? ConfigProto.Config.RedeemableProductCatalogConfig)?.value
    public val recipeFilterConfig: RecipeFilterConfigProto? get() = (config as? ConfigProto.Config.RecipeFilterConfig)?.value
    public val segmentsConfig: SegmentsConfigProto? get() = (config as? ConfigProto.Config.SegmentsConfig)?.value
    public val userModelCachingConfig: UserModelCachingConfigProto? get() = (config as? ConfigProto.Config.UserModelCachingConfig)?.value
    public val userPolicyConsentPromptConfig: UserPolicyConsentPromptConfigProto? get() = (config as? ConfigProto.Config.UserPolicyConsentPromptConfig)?.value
    public val trafficInspectorConfig: TrafficInspectorConfigProto? get() = (config as? ConfigProto.Config.TrafficInspectorConfig)?.value
    public val proxyTokenEndpointConfig: ProxyTokenEndpointConfigProto? get() = (config as? ConfigProto.Config.ProxyTokenEndpointConfig)?.value
    public val supportChatConfig: SupportChatConfigProto? get() = (config as? ConfigProto.Config.SupportChatConfig)?.value
    public val verifiedFoodConfig: VerifiedFoodConfigProto? get() = (config as? ConfigProto.Config.VerifiedFoodConfig)?.value
    /**
     * The payload type here is `ToolsConfigurationMapProto`, from the tools package. It does not
     * follow the `...ConfigProto` naming used by the other cases.
     */
    public val toolsConfig: ToolsConfigurationMapProto? get() = (config as? ConfigProto.Config.ToolsConfig)?.value
    public val workoutLibraryConfig: WorkoutLibraryConfigProto? get() = (config as? ConfigProto.Config.WorkoutLibraryConfig)?.value
    public val prDeploymentsRoutingConfiguration: PrDeploymentsRoutingConfigurationProto? get() = (config as? ConfigProto.Config.PrDeploymentsRoutingConfiguration)?.value
    public val taperingModuleConfig: TaperingModuleConfigProto? get() = (config as? ConfigProto.Config.TaperingModuleConfig)?.value
    public val promotionCardsConfig: PromotionCardsConfigProto? get() = (config as? ConfigProto.Config.PromotionCardsConfig)?.value
    public val remoteInterstitialConfigs: RemoteInterstitialConfigsProto? get() = (config as? ConfigProto.Config.RemoteInterstitialConfigs)?.value
    public val winYourWeekReportConfig: WinYourWeekReportConfigProto? get() = (config as? ConfigProto.Config.WinYourWeekReportConfig)?.value
    public val pharmacyAssignmentConfig: PharmacyAssignmentConfigProto? get() = (config as? ConfigProto.Config.PharmacyAssignmentConfig)?.value
    public val partnerMedEligibleSegmentsConfig: PartnerMedEligibleSegmentsConfigProto? get() = (config as? ConfigProto.Config.PartnerMedEligibleSegmentsConfig)?.value
    public val patientEnrollmentConfig: PatientEnrollmentConfigProto? get() = (config as? ConfigProto.Config.PatientEnrollmentConfig)?.value
    public val partnerIterableProfileManagementConfig: PartnerIterableProfileManagementConfigProto? get() = (config as? ConfigProto.Config.PartnerIterableProfileManagementConfig)?.value
    public val partnerSoaEligibilityIngestionConfig: PartnerSoaEligibilityIngestionConfigProto? get() = (config as? ConfigProto.Config.PartnerSoaEligibilityIngestionConfig)?.value
    public val partnerRecentRetriageCutoffConfig: PartnerRecentRetriageCutoffConfigProto? get() = (config as? ConfigProto.Config.PartnerRecentRetriageCutoffConfig)?.value
    public val stepsInitalBonusConfig: StepsInitalBonusConfigProto? get() = (config as? ConfigProto.Config.StepsInitalBonusConfig)?.value
    public val stepsRewardsProcessingConfig: StepsRewardsProcessingConfigProto? get() = (config as? ConfigProto.Config.StepsRewardsProcessingConfig)?.value
    public val stepsGoalCalculationConfig: StepsGoalCalculationConfigProto? get() = (config as? ConfigProto.Config.StepsGoalCalculationConfig)?.value
    public val stepGoalMigrationConfig: StepGoalMigrationConfigProto? get() = (config as? ConfigProto.Config.StepGoalMigrationConfig)?.value
    public val stepsConfig: StepsConfigProto? get() = (config as? ConfigProto.Config.StepsConfig)?.value
    public val planSwitchOrdersApiMigrationContextConfig: PlanSwitchOrdersApiMigrationContextConfigProto? get() = (config as? ConfigProto.Config.PlanSwitchOrdersApiMigrationContextConfig)?.value
    /**
     * Follows the same rule: null unless `config` is this case. A message holding another case
     * never exposes this payload.
     */
    public val sendOutOfRangeGlucoseIterableConfig: SendOutOfRangeGlucoseIterableConfigProto? get() = (config as? ConfigProto.Config.SendOutOfRangeGlucoseIterableConfig)?.value
    public val personifyHealthEnabledPartnersConfig: PersonifyHealthEnabledPartnersConfigProto? get() = (config as? ConfigProto.Config.PersonifyHealthEnabledPartnersConfig)?.value
    public val optumOptOutCustomerNamesConfig: OptumOptOutCustomerNamesConfigProto? get() = (config as? ConfigProto.Config.OptumOptOutCustomerNamesConfig)?.value

    /**
     * Lets pbandk decode this type by its companion, as in
     * `ConfigProto.decodeFromByteArray(bytes)`.
     */
    companion object : pbandk.Message.Companion<ConfigProto> {
        /**
         * Decoding is delegated to `decodeWithImpl`, which produces a new immutable instance from
         * the decoder's input.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): ConfigProto = ConfigProto.decodeWithImpl(u)
    }
}

@Export
class ConfigProto : Message {
    /**
     * Being a Message.Companion lets this object be passed to FieldDescriptor.Type.Message, the
     * same way the companions of the nested types are passed in each descriptor here.
     */
    companion object : Message.Companion<ConfigProto> {
        /** Adds the descriptors of the message-typed config fields; each of them is a oneof member. */
        private fun MutableList<FieldDescriptor<ConfigProto, *>>.addFields0() {
            // messageDescriptor is passed as a property reference, so the descriptor is read when
            // it is needed rather than while this list is still being filled. On the wire this
            // field's key is (1 << 3) | 2 = 10, the single byte 0x0A. The 2 is the
            // length-delimited wire type used for every nested message: a varint length, then the
            // nested bytes.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "sample_config",
                number = 1,
                type = FieldDescriptor.Type.Message(SampleConfigProto),
                jsonName = "sampleConfig",
                value = ConfigProto::sampleConfig,
                oneofMember = true
            )
            // Tags need not be consecutive: this one is 3 while the field above is 1. On the wire
            // only uniqueness within the message matters, and the order of this list does not
            // change any field's key.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "config_files",
                number = 3,
                type = FieldDescriptor.Type.Message(ConfigDeclarationProto),
                jsonName = "configFiles",
                value = ConfigProto::configFiles,
                oneofMember = true
            )
            // Type.Message takes the companion of the nested type, and that companion decides
            // which schema the nested bytes are read with. It has to match the type of the
            // property given in value, or encoding and decoding would disagree.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "mixpanel_routing",
                number = 4,
                type = FieldDescriptor.Type.Message(MixpanelRoutingConfigurationProto),
                jsonName = "mixpanelRouting",
                value = ConfigProto::mixpanelRouting,
                oneofMember = true
            )
            // name is the proto field name. It is what text formats use and what JSON parsers
            // accept alongside jsonName. Renaming it changes those formats but leaves the binary
            // encoding untouched, since the wire uses only the number.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "ect_config",
                number = 5,
                type = FieldDescriptor.Type.Message(EctConfigProto),
                jsonName = "ectConfig",
                value = ConfigProto::ectConfig,
                oneofMember = true
            )
            // This TrackerConfigurationProto is the imported curriculum type, not the nxgp type of
            // the same simple name used by tag 8. The JSON name keeps the digit and capitalises
            // the letter after the underscore, so nx1_tracker_configuration_config becomes
            // nx1TrackerConfigurationConfig.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "nx1_tracker_configuration_config",
                number = 6,
                type = FieldDescriptor.Type.Message(TrackerConfigurationProto),
                jsonName = "nx1TrackerConfigurationConfig",
                value = ConfigProto::nx1TrackerConfigurationConfig,
                oneofMember = true
            )
            // nx1_toolbelt_config maps to nx1ToolbeltConfig. The NX1 spelling of the type does not
            // reach the JSON key.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "nx1_toolbelt_config",
                number = 7,
                type = FieldDescriptor.Type.Message(NX1ToolbeltConfigProto),
                jsonName = "nx1ToolbeltConfig",
                value = ConfigProto::nx1ToolbeltConfig,
                oneofMember = true
            )
            // The type is written out in full because the simple name TrackerConfigurationProto is
            // already imported from the curriculum package and used by tag 6. They are two
            // different message types. Shortening this one to the simple name would still compile,
            // but tag 8 would then decode its bytes with the tag 6 schema, and nested fields would
            // be read under the wrong names and types.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "nxgp_tracker_configuration_config",
                number = 8,
                type = FieldDescriptor.Type.Message(com.solveren.contracts.android.noom_configuration.nxgp.TrackerConfigurationProto),
                jsonName = "nxgpTrackerConfigurationConfig",
                value = ConfigProto::nxgpTrackerConfigurationConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "content_reminder_config",
                number = 9,
                type = FieldDescriptor.Type.Message(ContentReminderConfigProto),
                jsonName = "contentReminderConfig",
                value = ConfigProto::contentReminderConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "segments_config",
                number = 10,
                type = FieldDescriptor.Type.Message(SegmentsConfigProto),
                jsonName = "segmentsConfig",
                value = ConfigProto::segmentsConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "curriculum_tools_unlock_config",
                number = 11,
                type = FieldDescriptor.Type.Message(CurriculumToolsUnlockConfigProto),
                jsonName = "curriculumToolsUnlockConfig",
                value = ConfigProto::curriculumToolsUnlockConfig,
                oneofMember = true
            )
            // jsonName follows the proto field name, not the Kotlin type.
            // curriculum_api_service_config becomes curriculumApiServiceConfig even though the
            // type is spelled CurriculumAPIServiceConfigProto. A JSON key spelled
            // curriculumAPIServiceConfig matches neither name, because protobuf JSON keys are case
            // sensitive.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "curriculum_api_service_config",
                number = 12,
                type = FieldDescriptor.Type.Message(CurriculumAPIServiceConfigProto),
                jsonName = "curriculumApiServiceConfig",
                value = ConfigProto::curriculumApiServiceConfig,
                oneofMember = true
            )
            // The name is plural, so the JSON key is remoteInterstitialConfigs. The field is still
            // one nested message, not a repeated field, since it is a oneof member.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "remote_interstitial_configs",
                number = 13,
                type = FieldDescriptor.Type.Message(RemoteInterstitialConfigsProto),
                jsonName = "remoteInterstitialConfigs",
                value = ConfigProto::remoteInterstitialConfigs,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "default_tools_state_config",
                number = 14,
                type = FieldDescriptor.Type.Message(ToolsStateDefaultConfigsProto),
                jsonName = "defaultToolsStateConfig",
                value = ConfigProto::defaultToolsStateConfig,
                oneofMember = true
            )
            // Tag 15 is the largest number whose key fits in one byte: (15 << 3) | 2 = 122, which
            // is 0x7A.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "feature_flag_manifest",
                number = 15,
                type = FieldDescriptor.Type.Message(FeatureFlagManifestProto),
                jsonName = "featureFlagManifest",
                value = ConfigProto::featureFlagManifest,
                oneofMember = true
            )
            // From tag 16 on, keys take two bytes: (16 << 3) | 2 = 130, written as the varint 0x82
            // 0x01. Every field from here down pays that extra byte each time it is present.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fixed_library_articles_config",
                number = 16,
                type = FieldDescriptor.Type.Message(FixedLibraryArticlesConfigProto),
                jsonName = "fixedLibraryArticlesConfig",
                value = ConfigProto::fixedLibraryArticlesConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "nps_config",
                number = 17,
                type = FieldDescriptor.Type.Message(NpsConfigProto),
                jsonName = "npsConfig",
                value = ConfigProto::npsConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "traffic_inspector_config",
                number = 18,
                type = FieldDescriptor.Type.Message(TrafficInspectorConfigProto),
                jsonName = "trafficInspectorConfig",
                value = ConfigProto::trafficInspectorConfig,
                oneofMember = true
            )
            // toolsConfig holds a single ToolsConfigurationMapProto. As a oneof member it cannot
            // be repeated or combined with another member of the same oneof in one message.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "tools_config",
                number = 19,
                type = FieldDescriptor.Type.Message(ToolsConfigurationMapProto),
                jsonName = "toolsConfig",
                value = ConfigProto::toolsConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "course_packs_config",
                number = 20,
                type = FieldDescriptor.Type.Message(CoursePacksConfigProto),
                jsonName = "coursePacksConfig",
                value = ConfigProto::coursePacksConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "module_selection_config",
                number = 21,
                type = FieldDescriptor.Type.Message(ModuleSelectionConfigProto),
                jsonName = "moduleSelectionConfig",
                value = ConfigProto::moduleSelectionConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "pubsub_eda_event_publishing_config",
                number = 22,
                type = FieldDescriptor.Type.Message(PubsubEdaEventPublishingConfigProto),
                jsonName = "pubsubEdaEventPublishingConfig",
                value = ConfigProto::pubsubEdaEventPublishingConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "calorie_budget_calculation_config",
                number = 23,
                type = FieldDescriptor.Type.Message(CalorieBudgetCalculationConfigProto),
                jsonName = "calorieBudgetCalculationConfig",
                value = ConfigProto::calorieBudgetCalculationConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "steps_goal_calculation_config",
                number = 24,
                type = FieldDescriptor.Type.Message(StepsGoalCalculationConfigProto),
                jsonName = "stepsGoalCalculationConfig",
                value = ConfigProto::stepsGoalCalculationConfig,
                oneofMember = true
            )
            // The type comes from the usermodel package while the key is nxMigrationBaseConfig.
            // Moving or renaming that type does not alter this field's encoding, which depends on
            // the number 25 and on the nested schema.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "nx_migration_base_config",
                number = 25,
                type = FieldDescriptor.Type.Message(NxMigrationProto),
                jsonName = "nxMigrationBaseConfig",
                value = ConfigProto::nxMigrationBaseConfig,
                oneofMember = true
            )
            // The name has no config suffix, so the JSON key is datadogRouting. It sits next to
            // mixpanelRouting at tag 4 only by naming, and each has its own type.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "datadog_routing",
                number = 26,
                type = FieldDescriptor.Type.Message(DatadogRoutingConfigurationProto),
                jsonName = "datadogRouting",
                value = ConfigProto::datadogRouting,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "promotion_cards_config",
                number = 27,
                type = FieldDescriptor.Type.Message(PromotionCardsConfigProto),
                jsonName = "promotionCardsConfig",
                value = ConfigProto::promotionCardsConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "dynamic_survey_config",
                number = 28,
                type = FieldDescriptor.Type.Message(DynamicSurveyConfigProto),
                jsonName = "dynamicSurveyConfig",
                value = ConfigProto::dynamicSurveyConfig,
                oneofMember = true
            )
            // goalsConfig follows the same pattern as toolsConfig at tag 19. Both are plain
            // message members, and setting one of them in the same oneof clears the other.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "goals_config",
                number = 29,
                type = FieldDescriptor.Type.Message(GoalsConfigurationMapProto),
                jsonName = "goalsConfig",
                value = ConfigProto::goalsConfig,
                oneofMember = true
            )
            // The JSON name is built from front_loading_config, so it does not contain Activities
            // even though the type FrontLoadingActivitiesConfigProto does. Renaming the type would
            // leave the key unchanged.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "front_loading_config",
                number = 30,
                type = FieldDescriptor.Type.Message(FrontLoadingActivitiesConfigProto),
                jsonName = "frontLoadingConfig",
                value = ConfigProto::frontLoadingConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "day_of_program_activities_config",
                number = 31,
                type = FieldDescriptor.Type.Message(DayOfProgramActivitiesConfigProto),
                jsonName = "dayOfProgramActivitiesConfig",
                value = ConfigProto::dayOfProgramActivitiesConfig,
                oneofMember = true
            )
            // This name ends in _configuration, not _config, so the JSON key is
            // prDeploymentsRoutingConfiguration. JSON written with a config ending would not
            // match.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "pr_deployments_routing_configuration",
                number = 32,
                type = FieldDescriptor.Type.Message(PrDeploymentsRoutingConfigurationProto),
                jsonName = "prDeploymentsRoutingConfiguration",
                value = ConfigProto::prDeploymentsRoutingConfiguration,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "check_jira_pr_link_config",
                number = 33,
                type = FieldDescriptor.Type.Message(CheckJiraPrLinkConfigProto),
                jsonName = "checkJiraPrLinkConfig",
                value = ConfigProto::checkJiraPrLinkConfig,
                oneofMember = true
            )
            // configurable_ui maps to configurableUi. The upper-case UI in ConfigurableUIProto has
            // no effect on the key.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "configurable_ui",
                number = 34,
                type = FieldDescriptor.Type.Message(ConfigurableUIProto),
                jsonName = "configurableUi",
                value = ConfigProto::configurableUi,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "kickstart_config",
                number = 35,
                type = FieldDescriptor.Type.Message(KickstartConfigProto),
                jsonName = "kickstartConfig",
                value = ConfigProto::kickstartConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "dynamic_survey_mobile_config",
                number = 36,
                type = FieldDescriptor.Type.Message(DynamicSurveyMobileConfigProto),
                jsonName = "dynamicSurveyMobileConfig",
                value = ConfigProto::dynamicSurveyMobileConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "referral_config",
                number = 37,
                type = FieldDescriptor.Type.Message(ReferralConfigProto),
                jsonName = "referralConfig",
                value = ConfigProto::referralConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "campaign_activities_config",
                number = 38,
                type = FieldDescriptor.Type.Message(CampaignActivitiesConfigProto),
                jsonName = "campaignActivitiesConfig",
                value = ConfigProto::campaignActivitiesConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fiton_config",
                number = 39,
                type = FieldDescriptor.Type.Message(FitonConfigProto),
                jsonName = "fitonConfig",
                value = ConfigProto::fitonConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "inbox_events_exclusion_rules_config",
                number = 40,
                type = FieldDescriptor.Type.Message(InboxEventsExclusionRulesConfigProto),
                jsonName = "inboxEventsExclusionRulesConfig",
                value = ConfigProto::inboxEventsExclusionRulesConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "success_kit_sections_config",
                number = 41,
                type = FieldDescriptor.Type.Message(SuccessKitSectionsConfigProto),
                jsonName = "successKitSectionsConfig",
                value = ConfigProto::successKitSectionsConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "noombot_config",
                number = 42,
                type = FieldDescriptor.Type.Message(NoombotConfigProto),
                jsonName = "noombotConfig",
                value = ConfigProto::noombotConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "upsell_entry_points_config",
                number = 43,
                type = FieldDescriptor.Type.Message(UpsellEntryPointsConfigProto),
                jsonName = "upsellEntryPointsConfig",
                value = ConfigProto::upsellEntryPointsConfig,
                oneofMember = true
            )
            // Same rule as above: ai_meal_logging_config maps to aiMealLoggingConfig, although the
            // type name starts with AI.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "ai_meal_logging_config",
                number = 44,
                type = FieldDescriptor.Type.Message(AIMealLoggingConfigProto),
                jsonName = "aiMealLoggingConfig",
                value = ConfigProto::aiMealLoggingConfig,
                oneofMember = true
            )
            // InputEventToEffectsConfigProto is also the type of tag 90. The two members carry
            // different configs with the same schema, so code that reads them has to check which
            // member is set, not what type the payload has.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "curriculum_task_activity_completed_effects_config",
                number = 45,
                type = FieldDescriptor.Type.Message(InputEventToEffectsConfigProto),
                jsonName = "curriculumTaskActivityCompletedEffectsConfig",
                value = ConfigProto::curriculumTaskActivityCompletedEffectsConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "displayed_user_segments_config",
                number = 46,
                type = FieldDescriptor.Type.Message(DisplayedUserSegmentsConfigProto),
                jsonName = "displayedUserSegmentsConfig",
                value = ConfigProto::displayedUserSegmentsConfig,
                oneofMember = true
            )
            // Six fields share FirebaseRemoteConfigProto as their type: tags 47, 48, 50, 66, 67
            // and 68. Their payloads are encoded the same way, so only the field number tells an
            // iOS config from an Android, test or anonymous one. Renumbering any of them moves
            // encoded data into another variant's slot without any decode error.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "ios_firebase_remote_config",
                number = 47,
                type = FieldDescriptor.Type.Message(FirebaseRemoteConfigProto),
                jsonName = "iosFirebaseRemoteConfig",
                value = ConfigProto::iosFirebaseRemoteConfig,
                oneofMember = true
            )
            // Same payload type as tag 47. The number 48 is the only thing on the wire that marks
            // this as the Android variant, so readers must select it by field, not by type.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "android_firebase_remote_config",
                number = 48,
                type = FieldDescriptor.Type.Message(FirebaseRemoteConfigProto),
                jsonName = "androidFirebaseRemoteConfig",
                value = ConfigProto::androidFirebaseRemoteConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "nxgp_config",
                number = 49,
                type = FieldDescriptor.Type.Message(NxgpConfigProto),
                jsonName = "nxgpConfig",
                value = ConfigProto::nxgpConfig,
                oneofMember = true
            )
            // Same payload type as tags 47 and 48. Code reading this message must pick the iOS
            // test variant by checking this member, because matching on the payload type would
            // also match the other five.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "ios_test_firebase_remote_config",
                number = 50,
                type = FieldDescriptor.Type.Message(FirebaseRemoteConfigProto),
                jsonName = "iosTestFirebaseRemoteConfig",
                value = ConfigProto::iosTestFirebaseRemoteConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "survey_entry_points_config",
                number = 51,
                type = FieldDescriptor.Type.Message(SurveyEntryPointsConfigProto),
                jsonName = "surveyEntryPointsConfig",
                value = ConfigProto::surveyEntryPointsConfig,
                oneofMember = true
            )
            // A one-word name has no underscores to convert, so name and jsonName are the same
            // string. A parser therefore sees only one accepted key for this field.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "navigation",
                number = 52,
                type = FieldDescriptor.Type.Message(NavigationConfigProto),
                jsonName = "navigation",
                value = ConfigProto::navigation,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "workout_library_config",
                number = 53,
                type = FieldDescriptor.Type.Message(WorkoutLibraryConfigProto),
                jsonName = "workoutLibraryConfig",
                value = ConfigProto::workoutLibraryConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "med_enrollment_entry_points_config",
                number = 54,
                type = FieldDescriptor.Type.Message(MedEnrollmentEntryPointsConfigProto),
                jsonName = "medEnrollmentEntryPointsConfig",
                value = ConfigProto::medEnrollmentEntryPointsConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "inline_onboarding_config",
                number = 55,
                type = FieldDescriptor.Type.Message(InlineOnboardingConfigProto),
                jsonName = "inlineOnboardingConfig",
                value = ConfigProto::inlineOnboardingConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "proxy_token_endpoint_config",
                number = 56,
                type = FieldDescriptor.Type.Message(ProxyTokenEndpointConfigProto),
                jsonName = "proxyTokenEndpointConfig",
                value = ConfigProto::proxyTokenEndpointConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "recipe_filter_config",
                number = 57,
                type = FieldDescriptor.Type.Message(RecipeFilterConfigProto),
                jsonName = "recipeFilterConfig",
                value = ConfigProto::recipeFilterConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "gql_redis_config",
                number = 58,
                type = FieldDescriptor.Type.Message(GqlRedisConfigProto),
                jsonName = "gqlRedisConfig",
                value = ConfigProto::gqlRedisConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "win_your_week_report_config",
                number = 59,
                type = FieldDescriptor.Type.Message(WinYourWeekReportConfigProto),
                jsonName = "winYourWeekReportConfig",
                value = ConfigProto::winYourWeekReportConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "email_service_config",
                number = 60,
                type = FieldDescriptor.Type.Message(EmailServiceConfigProto),
                jsonName = "emailServiceConfig",
                value = ConfigProto::emailServiceConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "calorie_budget_macronutrient_targets_config",
                number = 61,
                type = FieldDescriptor.Type.Message(CalorieBudgetMacronutrientTargetsConfigProto),
                jsonName = "calorieBudgetMacronutrientTargetsConfig",
                value = ConfigProto::calorieBudgetMacronutrientTargetsConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "app_branding_config",
                number = 62,
                type = FieldDescriptor.Type.Message(AppBrandingConfigProto),
                jsonName = "appBrandingConfig",
                value = ConfigProto::appBrandingConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "graph_tasks_config",
                number = 63,
                type = FieldDescriptor.Type.Message(GraphTasksConfigProto),
                jsonName = "graphTasksConfig",
                value = ConfigProto::graphTasksConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "home_screen_carousel_state_config",
                number = 64,
                type = FieldDescriptor.Type.Message(HomeScreenCarouselStateConfigProto),
                jsonName = "homeScreenCarouselStateConfig",
                value = ConfigProto::homeScreenCarouselStateConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "noom_vibe_cta_config",
                number = 65,
                type = FieldDescriptor.Type.Message(NoomVibeCtaConfigProto),
                jsonName = "noomVibeCtaConfig",
                value = ConfigProto::noomVibeCtaConfig,
                oneofMember = true
            )
            // Anonymous iOS variant, again typed FirebaseRemoteConfigProto. Its bytes differ from
            // tag 47 only in the key, (66 << 3) | 2 = 530, against (47 << 3) | 2 = 378 for tag 47.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "ios_anonymous_firebase_remote_config",
                number = 66,
                type = FieldDescriptor.Type.Message(FirebaseRemoteConfigProto),
                jsonName = "iosAnonymousFirebaseRemoteConfig",
                value = ConfigProto::iosAnonymousFirebaseRemoteConfig,
                oneofMember = true
            )
            // Anonymous Android variant. It shares its payload type with tags 47, 48, 50, 66 and
            // 68, so swapping its number with any of those would still decode cleanly but into the
            // wrong variant.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "android_anonymous_firebase_remote_config",
                number = 67,
                type = FieldDescriptor.Type.Message(FirebaseRemoteConfigProto),
                jsonName = "androidAnonymousFirebaseRemoteConfig",
                value = ConfigProto::androidAnonymousFirebaseRemoteConfig,
                oneofMember = true
            )
            // Anonymous iOS test variant, the last of the six FirebaseRemoteConfigProto members.
            // Adding a seventh variant needs a new number, not reuse of one of these.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "ios_test_anonymous_firebase_remote_config",
                number = 68,
                type = FieldDescriptor.Type.Message(FirebaseRemoteConfigProto),
                jsonName = "iosTestAnonymousFirebaseRemoteConfig",
                value = ConfigProto::iosTestAnonymousFirebaseRemoteConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "accolade_plan_names_config",
                number = 69,
                type = FieldDescriptor.Type.Message(AccoladePlanNamesConfigProto),
                jsonName = "accoladePlanNamesConfig",
                value = ConfigProto::accoladePlanNamesConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "link_preview_config",
                number = 70,
                type = FieldDescriptor.Type.Message(LinkPreviewConfigProto),
                jsonName = "linkPreviewConfig",
                value = ConfigProto::linkPreviewConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "commitments_config",
                number = 71,
                type = FieldDescriptor.Type.Message(CommitmentsConfigProto),
                jsonName = "commitmentsConfig",
                value = ConfigProto::commitmentsConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "body_scan_guidance_config",
                number = 72,
                type = FieldDescriptor.Type.Message(BodyScanGuidanceConfigProto),
                jsonName = "bodyScanGuidanceConfig",
                value = ConfigProto::bodyScanGuidanceConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "glucose_tracker_config",
                number = 73,
                type = FieldDescriptor.Type.Message(GlucoseTrackerConfigProto),
                jsonName = "glucoseTrackerConfig",
                value = ConfigProto::glucoseTrackerConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "external_ip_source_config",
                number = 74,
                type = FieldDescriptor.Type.Message(ExternalIpSourceConfigProto),
                jsonName = "externalIpSourceConfig",
                value = ConfigProto::externalIpSourceConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "personify_health_enabled_partners_config",
                number = 75,
                type = FieldDescriptor.Type.Message(PersonifyHealthEnabledPartnersConfigProto),
                jsonName = "personifyHealthEnabledPartnersConfig",
                value = ConfigProto::personifyHealthEnabledPartnersConfig,
                oneofMember = true
            )
            // The field name and the type differ here: a SocialShareContentConfigProto is stored
            // under bodyScanFreeShareConfig. Another field of the same type would need its own
            // number to stay distinguishable.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "body_scan_free_share_config",
                number = 76,
                type = FieldDescriptor.Type.Message(SocialShareContentConfigProto),
                jsonName = "bodyScanFreeShareConfig",
                value = ConfigProto::bodyScanFreeShareConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "chat_config",
                number = 77,
                type = FieldDescriptor.Type.Message(ChatConfigProto),
                jsonName = "chatConfig",
                value = ConfigProto::chatConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "partner_med_eligible_segments_config",
                number = 78,
                type = FieldDescriptor.Type.Message(PartnerMedEligibleSegmentsConfigProto),
                jsonName = "partnerMedEligibleSegmentsConfig",
                value = ConfigProto::partnerMedEligibleSegmentsConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "support_chat_config",
                number = 79,
                type = FieldDescriptor.Type.Message(SupportChatConfigProto),
                jsonName = "supportChatConfig",
                value = ConfigProto::supportChatConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "engagement_quiz_config",
                number = 80,
                type = FieldDescriptor.Type.Message(EngagementQuizConfigProto),
                jsonName = "engagementQuizConfig",
                value = ConfigProto::engagementQuizConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "fixed_content_config",
                number = 81,
                type = FieldDescriptor.Type.Message(FixedContentConfigProto),
                jsonName = "fixedContentConfig",
                value = ConfigProto::fixedContentConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "tasks_generation_config",
                number = 82,
                type = FieldDescriptor.Type.Message(TasksGenerationConfigProto),
                jsonName = "tasksGenerationConfig",
                value = ConfigProto::tasksGenerationConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "upsell_ad_entry_points_config",
                number = 83,
                type = FieldDescriptor.Type.Message(UpsellAdEntryPointsConfigProto),
                jsonName = "upsellAdEntryPointsConfig",
                value = ConfigProto::upsellAdEntryPointsConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "tapering_module_config",
                number = 84,
                type = FieldDescriptor.Type.Message(TaperingModuleConfigProto),
                jsonName = "taperingModuleConfig",
                value = ConfigProto::taperingModuleConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "partner_recent_retriage_cutoff_config",
                number = 85,
                type = FieldDescriptor.Type.Message(PartnerRecentRetriageCutoffConfigProto),
                jsonName = "partnerRecentRetriageCutoffConfig",
                value = ConfigProto::partnerRecentRetriageCutoffConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "mealbot_config",
                number = 86,
                type = FieldDescriptor.Type.Message(MealbotConfigProto),
                jsonName = "mealbotConfig",
                value = ConfigProto::mealbotConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "partner_iterable_profile_management_config",
                number = 87,
                type = FieldDescriptor.Type.Message(PartnerIterableProfileManagementConfigProto),
                jsonName = "partnerIterableProfileManagementConfig",
                value = ConfigProto::partnerIterableProfileManagementConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "bms_mapper_config",
                number = 88,
                type = FieldDescriptor.Type.Message(BmsMapperConfigProto),
                jsonName = "bmsMapperConfig",
                value = ConfigProto::bmsMapperConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "partner_soa_eligibility_ingestion_config",
                number = 89,
                type = FieldDescriptor.Type.Message(PartnerSoaEligibilityIngestionConfigProto),
                jsonName = "partnerSoaEligibilityIngestionConfig",
                value = ConfigProto::partnerSoaEligibilityIngestionConfig,
                oneofMember = true
            )
            // Shares InputEventToEffectsConfigProto with tag 45. Only the number 90 keeps the two
            // apart when decoding, and the JSON keys differ only because the names differ.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "measurement_recorded_events_to_tool_effects_config",
                number = 90,
                type = FieldDescriptor.Type.Message(InputEventToEffectsConfigProto),
                jsonName = "measurementRecordedEventsToToolEffectsConfig",
                value = ConfigProto::measurementRecordedEventsToToolEffectsConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "food_color_system_config",
                number = 91,
                type = FieldDescriptor.Type.Message(FoodColorSystemConfigProto),
                jsonName = "foodColorSystemConfig",
                value = ConfigProto::foodColorSystemConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "calico_config",
                number = 92,
                type = FieldDescriptor.Type.Message(CalicoConfigProto),
                jsonName = "calicoConfig",
                value = ConfigProto::calicoConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "verified_food_config",
                number = 93,
                type = FieldDescriptor.Type.Message(VerifiedFoodConfigProto),
                jsonName = "verifiedFoodConfig",
                value = ConfigProto::verifiedFoodConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "ml_prompt_version_config",
                number = 94,
                type = FieldDescriptor.Type.Message(MlPromptVersionConfigProto),
                jsonName = "mlPromptVersionConfig",
                value = ConfigProto::mlPromptVersionConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "body_scan_settings_config",
                number = 95,
                type = FieldDescriptor.Type.Message(BodyScanSettingsConfigProto),
                jsonName = "bodyScanSettingsConfig",
                value = ConfigProto::bodyScanSettingsConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "med_user_to_external_coach_assignment_config",
                number = 96,
                type = FieldDescriptor.Type.Message(MedUserToExternalCoachAssignmentConfigProto),
                jsonName = "medUserToExternalCoachAssignmentConfig",
                value = ConfigProto::medUserToExternalCoachAssignmentConfig,
                oneofMember = true
            )
            // A digit group stays as written and the letter after each underscore is capitalised,
            // so b2b_sms_activation_messages_config becomes b2bSmsActivationMessagesConfig.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "b2b_sms_activation_messages_config",
                number = 97,
                type = FieldDescriptor.Type.Message(B2BSmsActivationMessagesConfigProto),
                jsonName = "b2bSmsActivationMessagesConfig",
                value = ConfigProto::b2bSmsActivationMessagesConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "redeemable_product_catalog_config",
                number = 98,
                type = FieldDescriptor.Type.Message(RedeemableProductCatalogConfigProto),
                jsonName = "redeemableProductCatalogConfig",
                value = ConfigProto::redeemableProductCatalogConfig,
                oneofMember = true
            )
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "scheduled_events_config",
                number = 99,
                type = FieldDescriptor.Type.Message(ScheduledEventsConfigProto),
                jsonName = "scheduledEventsConfig",
                value = ConfigProto::scheduledEventsConfig,
                oneofMember = true
            )
            // The key for tag 100 is (100 << 3) | 2 = 802, written as the varint 0xA2 0x06. Keys
            // stay two bytes up to tag 2047, where (2047 << 3) | 2 = 16378 is still below 16384.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "plan_switch_orders_api_migration_context_config",
                number = 100,
                type = FieldDescriptor.Type.Message(PlanSwitchOrdersApiMigrationContextConfigProto),
                jsonName = "planSwitchOrdersApiMigrationContextConfig",
                value = ConfigProto::planSwitchOrdersApiMigrationContextConfig,
                oneofMember = true
            )
            // The key for tag 101 is (101 << 3) | 2 = 810, written as the varint 0xAA 0x06. A
            // field added after this one needs a number that no descriptor in this message uses.
            // Protobuf reserves 19000 to 19999 and caps field numbers at 536870911. Reusing a
            // number for a different type would make already encoded data decode under the new
            // schema.
            this += FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "foundations_config",
                number = 101,
                type = FieldDescriptor.Type.Message(FoundationsConfigProto),
                jsonName = "foundationsConfig",
                value = ConfigProto::foundationsConfig,
                oneofMember = true
            )
        }
    }
}

/**
 * pbandk message. Its config oneof holds at most one payload at a time, and the wrapper class
 * around that payload, not the payload's type, says which field is set.
 */
@Export
class ConfigProto : Message {
    /**
     * The class is sealed and its constructor private, so the variants listed here are the whole
     * set and a `when` over Config can be exhaustive without an else branch. Adding a variant
     * stops such `when` expressions from compiling until they handle it.
     */
    sealed class Config<V> private constructor(value: V) : Message.OneOf<V>(value) {
        class CalicoConfig(calicoConfig: CalicoConfigProto) : Config<CalicoConfigProto>(calicoConfig)

        class AccoladePlanNamesConfig(accoladePlanNamesConfig: AccoladePlanNamesConfigProto) : Config<AccoladePlanNamesConfigProto>(accoladePlanNamesConfig)

        class BmsMapperConfig(bmsMapperConfig: BmsMapperConfigProto) : Config<BmsMapperConfigProto>(bmsMapperConfig)

        class AppBrandingConfig(appBrandingConfig: AppBrandingConfigProto) : Config<AppBrandingConfigProto>(appBrandingConfig)

        /**
         * This variant and the next both carry FirebaseRemoteConfigProto, so matching on the
         * payload type cannot tell them apart. Match on the wrapper class instead, since each
         * wrapper maps to its own field.
         */
        class AndroidFirebaseRemoteConfig(androidFirebaseRemoteConfig: FirebaseRemoteConfigProto) : Config<FirebaseRemoteConfigProto>(androidFirebaseRemoteConfig)

        /**
         * Same payload type as AndroidFirebaseRemoteConfig. Wrapping a value in the wrong one of
         * the two still compiles, and the value is then written under the other field.
         */
        class AndroidAnonymousFirebaseRemoteConfig(androidAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto) : Config<FirebaseRemoteConfigProto>(androidAnonymousFirebaseRemoteConfig)

        class B2bSmsActivationMessagesConfig(b2bSmsActivationMessagesConfig: B2BSmsActivationMessagesConfigProto) : Config<B2BSmsActivationMessagesConfigProto>(b2bSmsActivationMessagesConfig)

        class AppFreeOnboardingConfig(appFreeOnboardingConfig: AppFreeOnboardingConfigProto) : Config<AppFreeOnboardingConfigProto>(appFreeOnboardingConfig)

        class BodyScanGuidanceConfig(bodyScanGuidanceConfig: BodyScanGuidanceConfigProto) : Config<BodyScanGuidanceConfigProto>(bodyScanGuidanceConfig)

        class BodyScanSettingsConfig(bodyScanSettingsConfig: BodyScanSettingsConfigProto) : Config<BodyScanSettingsConfigProto>(bodyScanSettingsConfig)

        /**
         * The payload type is SocialShareContentConfigProto, not one of the body_scan types. Only
         * the variant name ties it to body scan.
         */
        class BodyScanFreeShareConfig(bodyScanFreeShareConfig: SocialShareContentConfigProto) : Config<SocialShareContentConfigProto>(bodyScanFreeShareConfig)

        class AiMealLoggingConfig(aiMealLoggingConfig: AIMealLoggingConfigProto) : Config<AIMealLoggingConfigProto>(aiMealLoggingConfig)
    }

    companion object : Message.Companion<ConfigProto> {
        /**
         * Kotlin's lazy synchronizes by default, so concurrent first reads still get one shared
         * instance.
         */
        val defaultInstance: ConfigProto by lazy { ConfigProto() }

        /**
         * Reads the lateinit property on every call. Before messageDescriptor is assigned, this
         * throws UninitializedPropertyAccessException rather than returning null.
         */
        override val descriptor get() = messageDescriptor

        /**
         * Must be assigned before anything reads descriptor, including the field descriptors built
         * below, which call back into it.
         */
        private lateinit var messageDescriptor: MessageDescriptor<ConfigProto>

        // Oneof members of the config field, numbers 102 to 128.
        private fun addFields1(fields: MutableList<FieldDescriptor<ConfigProto, *>>) {
            // The descriptor is passed as a reference, not a value, because messageDescriptor is
            // still unassigned while this list is built, and reading descriptor here would throw.
            // Number, name and jsonName together fix the wire and JSON format. By protobuf rules,
            // none may be changed or reused once encoded data exists.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 102,
                name = "optum_opt_out_customer_names_config",
                type = FieldDescriptor.Type.Message(OptumOptOutCustomerNamesConfigProto),
                value = ConfigProto::optumOptOutCustomerNamesConfig,
                oneofMember = true,
                jsonName = "optumOptOutCustomerNamesConfig"
            )
            // Every entry here sets oneofMember = true. Under protobuf oneof rules, decoding any
            // of these fields replaces whichever member was set before, so the last one on the
            // wire wins.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 103,
                name = "campaign_activity_event_completed_effects_config",
                type = FieldDescriptor.Type.Message(InputEventToEffectsConfigProto),
                value = ConfigProto::campaignActivityEventCompletedEffectsConfig,
                oneofMember = true,
                jsonName = "campaignActivityEventCompletedEffectsConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 104,
                name = "rewards_config",
                type = FieldDescriptor.Type.Message(RewardsConfigProto),
                value = ConfigProto::rewardsConfig,
                oneofMember = true,
                jsonName = "rewardsConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 105,
                name = "patient_enrollment_config",
                type = FieldDescriptor.Type.Message(PatientEnrollmentConfigProto),
                value = ConfigProto::patientEnrollmentConfig,
                oneofMember = true,
                jsonName = "patientEnrollmentConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 106,
                name = "med_goal_orchestration_config",
                type = FieldDescriptor.Type.Message(MedGoalOrchestrationConfigProto),
                value = ConfigProto::medGoalOrchestrationConfig,
                oneofMember = true,
                jsonName = "medGoalOrchestrationConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 107,
                name = "internal_analytics_mobile_config",
                type = FieldDescriptor.Type.Message(InternalAnalyticsMobileConfigProto),
                value = ConfigProto::internalAnalyticsMobileConfig,
                oneofMember = true,
                jsonName = "internalAnalyticsMobileConfig"
            )
            // FoodQuizConfigProto has no import, so it resolves from this same package. Moving
            // that type to another package needs an import here.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 108,
                name = "food_quiz_config",
                type = FieldDescriptor.Type.Message(FoodQuizConfigProto),
                value = ConfigProto::foodQuizConfig,
                oneofMember = true,
                jsonName = "foodQuizConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 109,
                name = "mobile_push_notification_permission_prompt_config",
                type = FieldDescriptor.Type.Message(MobilePushNotificationPermissionPromptConfigProto),
                value = ConfigProto::mobilePushNotificationPermissionPromptConfig,
                oneofMember = true,
                jsonName = "mobilePushNotificationPermissionPromptConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 110,
                name = "pharmacy_assignment_config",
                type = FieldDescriptor.Type.Message(PharmacyAssignmentConfigProto),
                value = ConfigProto::pharmacyAssignmentConfig,
                oneofMember = true,
                jsonName = "pharmacyAssignmentConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 111,
                name = "coach_announcements_config",
                type = FieldDescriptor.Type.Message(CoachAnnouncementsConfigProto),
                value = ConfigProto::coachAnnouncementsConfig,
                oneofMember = true,
                jsonName = "coachAnnouncementsConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 112,
                name = "user_policy_consent_prompt_config",
                type = FieldDescriptor.Type.Message(UserPolicyConsentPromptConfigProto),
                value = ConfigProto::userPolicyConsentPromptConfig,
                oneofMember = true,
                jsonName = "userPolicyConsentPromptConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 113,
                name = "step_goal_migration_config",
                type = FieldDescriptor.Type.Message(StepGoalMigrationConfigProto),
                value = ConfigProto::stepGoalMigrationConfig,
                oneofMember = true,
                jsonName = "stepGoalMigrationConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 114,
                name = "health_permission_data_types_config",
                type = FieldDescriptor.Type.Message(HealthPermissionDataTypesConfigProto),
                value = ConfigProto::healthPermissionDataTypesConfig,
                oneofMember = true,
                jsonName = "healthPermissionDataTypesConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 115,
                name = "app_free_onboarding_config",
                type = FieldDescriptor.Type.Message(AppFreeOnboardingConfigProto),
                value = ConfigProto::appFreeOnboardingConfig,
                oneofMember = true,
                jsonName = "appFreeOnboardingConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 116,
                name = "mobile_landing_config",
                type = FieldDescriptor.Type.Message(MobileLandingConfigProto),
                value = ConfigProto::mobileLandingConfig,
                oneofMember = true,
                jsonName = "mobileLandingConfig"
            )
            // name and jsonName are matched character for character when JSON is read. Their
            // spelling must stay exactly as written, even if the Kotlin property or type is
            // renamed.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 117,
                name = "steps_inital_bonus_config",
                type = FieldDescriptor.Type.Message(StepsInitalBonusConfigProto),
                value = ConfigProto::stepsInitalBonusConfig,
                oneofMember = true,
                jsonName = "stepsInitalBonusConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 118,
                name = "user_model_caching_config",
                type = FieldDescriptor.Type.Message(UserModelCachingConfigProto),
                value = ConfigProto::userModelCachingConfig,
                oneofMember = true,
                jsonName = "userModelCachingConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 119,
                name = "meal_logging_selector_config",
                type = FieldDescriptor.Type.Message(MealLoggingSelectorConfigProto),
                value = ConfigProto::mealLoggingSelectorConfig,
                oneofMember = true,
                jsonName = "mealLoggingSelectorConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 120,
                name = "meal_logging_feature_availability_config",
                type = FieldDescriptor.Type.Message(MealLoggingFeatureAvailabilityConfigProto),
                value = ConfigProto::mealLoggingFeatureAvailabilityConfig,
                oneofMember = true,
                jsonName = "mealLoggingFeatureAvailabilityConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 121,
                name = "meal_insight_config",
                type = FieldDescriptor.Type.Message(MealInsightConfigProto),
                value = ConfigProto::mealInsightConfig,
                oneofMember = true,
                jsonName = "mealInsightConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 122,
                name = "send_out_of_range_glucose_iterable_config",
                type = FieldDescriptor.Type.Message(SendOutOfRangeGlucoseIterableConfigProto),
                value = ConfigProto::sendOutOfRangeGlucoseIterableConfig,
                oneofMember = true,
                jsonName = "sendOutOfRangeGlucoseIterableConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 123,
                name = "media_config",
                type = FieldDescriptor.Type.Message(MediaConfigProto),
                value = ConfigProto::mediaConfig,
                oneofMember = true,
                jsonName = "mediaConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 124,
                name = "dashboard_aiac_config",
                type = FieldDescriptor.Type.Message(DashboardAiacConfigProto),
                value = ConfigProto::dashboardAiacConfig,
                oneofMember = true,
                jsonName = "dashboardAiacConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 125,
                name = "steps_rewards_processing_config",
                type = FieldDescriptor.Type.Message(StepsRewardsProcessingConfigProto),
                value = ConfigProto::stepsRewardsProcessingConfig,
                oneofMember = true,
                jsonName = "stepsRewardsProcessingConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 126,
                name = "steps_config",
                type = FieldDescriptor.Type.Message(StepsConfigProto),
                value = ConfigProto::stepsConfig,
                oneofMember = true,
                jsonName = "stepsConfig"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 127,
                name = "mobile_account_flow_config",
                type = FieldDescriptor.Type.Message(MobileAccountFlowConfigProto),
                value = ConfigProto::mobileAccountFlowConfig,
                oneofMember = true,
                jsonName = "mobileAccountFlowConfig"
            )
            // Field numbers from 16 to 2047 take a two-byte tag on the wire. For this field the
            // tag is 128 × 8 + 2 (length-delimited) = 1026, encoded as the varint bytes 0x82 0x08.
            // Field 102 gives 818, encoded as 0xB2 0x06.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 128,
                name = "offers_config",
                type = FieldDescriptor.Type.Message(OffersConfigProto),
                value = ConfigProto::offersConfig,
                oneofMember = true,
                jsonName = "offersConfig"
            )
        }
    }
}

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

// Config holds one wrapper subclass per configuration message that can fill the config oneof;
// each passes its payload up to the Config base.
@Export
data class ConfigProto(@JvmField val config: Config<*>?) : Message {
    /**
     * Being sealed, this hierarchy lets a when over config be exhaustive, so adding or removing a
     * case makes every such when fail to compile until it is updated. The single config field
     * holds at most one case, and null means no case is set, so readers must handle null apart
     * from every subclass.
     */
    sealed class Config<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * A subclass carries no state beyond the payload it hands to Config, so its class alone
         * identifies which one-of field is set.
         */
        class MealLoggingSelectorConfig(mealLoggingSelectorConfig: MealLoggingSelectorConfigProto) : Config<MealLoggingSelectorConfigProto>(mealLoggingSelectorConfig)

        /**
         * Payload types with no import, such as MealbotConfigProto, resolve from this same
         * package.
         */
        class MealbotConfig(mealbotConfig: MealbotConfigProto) : Config<MealbotConfigProto>(mealbotConfig)

        /**
         * The case name speaks of measurement-recorded events, but the payload is the general
         * InputEventToEffectsConfigProto from the tools package, so identify this config by the
         * subclass, not by its payload type's name.
         */
        class MeasurementRecordedEventsToToolEffectsConfig(measurementRecordedEventsToToolEffectsConfig: InputEventToEffectsConfigProto) : Config<InputEventToEffectsConfigProto>(measurementRecordedEventsToToolEffectsConfig)

        class MedEnrollmentEntryPointsConfig(medEnrollmentEntryPointsConfig: MedEnrollmentEntryPointsConfigProto) : Config<MedEnrollmentEntryPointsConfigProto>(medEnrollmentEntryPointsConfig)

        class MedGoalOrchestrationConfig(medGoalOrchestrationConfig: MedGoalOrchestrationConfigProto) : Config<MedGoalOrchestrationConfigProto>(medGoalOrchestrationConfig)

        class MedUserToExternalCoachAssignmentConfig(medUserToExternalCoachAssignmentConfig: MedUserToExternalCoachAssignmentConfigProto) : Config<MedUserToExternalCoachAssignmentConfigProto>(medUserToExternalCoachAssignmentConfig)

        class MediaConfig(mediaConfig: MediaConfigProto) : Config<MediaConfigProto>(mediaConfig)

        class MixpanelRouting(mixpanelRouting: MixpanelRoutingConfigurationProto) : Config<MixpanelRoutingConfigurationProto>(mixpanelRouting)

        class MlPromptVersionConfig(mlPromptVersionConfig: MlPromptVersionConfigProto) : Config<MlPromptVersionConfigProto>(mlPromptVersionConfig)

        class MobileAccountFlowConfig(mobileAccountFlowConfig: MobileAccountFlowConfigProto) : Config<MobileAccountFlowConfigProto>(mobileAccountFlowConfig)

        class MobileLandingConfig(mobileLandingConfig: MobileLandingConfigProto) : Config<MobileLandingConfigProto>(mobileLandingConfig)

        class MobilePushNotificationPermissionPromptConfig(mobilePushNotificationPermissionPromptConfig: MobilePushNotificationPermissionPromptConfigProto) : Config<MobilePushNotificationPermissionPromptConfigProto>(mobilePushNotificationPermissionPromptConfig)

        class ModuleSelectionConfig(moduleSelectionConfig: ModuleSelectionConfigProto) : Config<ModuleSelectionConfigProto>(moduleSelectionConfig)

        class Navigation(navigation: NavigationConfigProto) : Config<NavigationConfigProto>(navigation)

        class NoomVibeCtaConfig(noomVibeCtaConfig: NoomVibeCtaConfigProto) : Config<NoomVibeCtaConfigProto>(noomVibeCtaConfig)

        class NoombotConfig(noombotConfig: NoombotConfigProto) : Config<NoombotConfigProto>(noombotConfig)

        class NpsConfig(npsConfig: NpsConfigProto) : Config<NpsConfigProto>(npsConfig)

        class Nx1ToolbeltConfig(nx1ToolbeltConfig: NX1ToolbeltConfigProto) : Config<NX1ToolbeltConfigProto>(nx1ToolbeltConfig)

        /**
         * The payload is the curriculum TrackerConfigurationProto from the imports, not the nxgp
         * type of the same simple name used by NxgpTrackerConfigurationConfig.
         */
        class Nx1TrackerConfigurationConfig(nx1TrackerConfigurationConfig: TrackerConfigurationProto) : Config<TrackerConfigurationProto>(nx1TrackerConfigurationConfig)

        class NxMigrationBaseConfig(nxMigrationBaseConfig: NxMigrationProto) : Config<NxMigrationProto>(nxMigrationBaseConfig)

        class NxgpConfig(nxgpConfig: NxgpConfigProto) : Config<NxgpConfigProto>(nxgpConfig)

        /**
         * Two different TrackerConfigurationProto types fill separate cases. This one takes the
         * nxgp type, written fully qualified because the short name already resolves to the
         * curriculum type imported above; dropping the qualifier would bind this case to the
         * curriculum type.
         */
        class NxgpTrackerConfigurationConfig(nxgpTrackerConfigurationConfig: com.solveren.contracts.android.noom_configuration.nxgp.TrackerConfigurationProto) : Config<com.solveren.contracts.android.noom_configuration.nxgp.TrackerConfigurationProto>(nxgpTrackerConfigurationConfig)

        class OffersConfig(offersConfig: OffersConfigProto) : Config<OffersConfigProto>(offersConfig)

        class OptumOptOutCustomerNamesConfig(optumOptOutCustomerNamesConfig: OptumOptOutCustomerNamesConfigProto) : Config<OptumOptOutCustomerNamesConfigProto>(optumOptOutCustomerNamesConfig)

        class PartnerIterableProfileManagementConfig(partnerIterableProfileManagementConfig: PartnerIterableProfileManagementConfigProto) : Config<PartnerIterableProfileManagementConfigProto>(partnerIterableProfileManagementConfig)

        class PartnerMedEligibleSegmentsConfig(partnerMedEligibleSegmentsConfig: PartnerMedEligibleSegmentsConfigProto) : Config<PartnerMedEligibleSegmentsConfigProto>(partnerMedEligibleSegmentsConfig)

        class PartnerRecentRetriageCutoffConfig(partnerRecentRetriageCutoffConfig: PartnerRecentRetriageCutoffConfigProto) : Config<PartnerRecentRetriageCutoffConfigProto>(partnerRecentRetriageCutoffConfig)

        class PartnerSoaEligibilityIngestionConfig(partnerSoaEligibilityIngestionConfig: PartnerSoaEligibilityIngestionConfigProto) : Config<PartnerSoaEligibilityIngestionConfigProto>(partnerSoaEligibilityIngestionConfig)

        class PatientEnrollmentConfig(patientEnrollmentConfig: PatientEnrollmentConfigProto) : Config<PatientEnrollmentConfigProto>(patientEnrollmentConfig)

        class PersonifyHealthEnabledPartnersConfig(personifyHealthEnabledPartnersConfig: PersonifyHealthEnabledPartnersConfigProto) : Config<PersonifyHealthEnabledPartnersConfigProto>(personifyHealthEnabledPartnersConfig)

        class PharmacyAssignmentConfig(pharmacyAssignmentConfig: PharmacyAssignmentConfigProto) : Config<PharmacyAssignmentConfigProto>(pharmacyAssignmentConfig)

        class PlanSwitchOrdersApiMigrationContextConfig(planSwitchOrdersApiMigrationContextConfig: PlanSwitchOrdersApiMigrationContextConfigProto) : Config<PlanSwitchOrdersApiMigrationContextConfigProto>(planSwitchOrdersApiMigrationContextConfig)

        class PrDeploymentsRoutingConfiguration(prDeploymentsRoutingConfiguration: PrDeploymentsRoutingConfigurationProto) : Config<PrDeploymentsRoutingConfigurationProto>(prDeploymentsRoutingConfiguration)

        class PromotionCardsConfig(promotionCardsConfig: PromotionCardsConfigProto) : Config<PromotionCardsConfigProto>(promotionCardsConfig)

        class ProxyTokenEndpointConfig(proxyTokenEndpointConfig: ProxyTokenEndpointConfigProto) : Config<ProxyTokenEndpointConfigProto>(proxyTokenEndpointConfig)

        class PubsubEdaEventPublishingConfig(pubsubEdaEventPublishingConfig: PubsubEdaEventPublishingConfigProto) : Config<PubsubEdaEventPublishingConfigProto>(pubsubEdaEventPublishingConfig)

        class RecipeFilterConfig(recipeFilterConfig: RecipeFilterConfigProto) : Config<RecipeFilterConfigProto>(recipeFilterConfig)

        class RedeemableProductCatalogConfig(redeemableProductCatalogConfig: RedeemableProductCatalogConfigProto) : Config<RedeemableProductCatalogConfigProto>(redeemableProductCatalogConfig)

        class ReferralConfig(referralConfig: ReferralConfigProto) : Config<ReferralConfigProto>(referralConfig)

        class RemoteInterstitialConfigs(remoteInterstitialConfigs: RemoteInterstitialConfigsProto) : Config<RemoteInterstitialConfigsProto>(remoteInterstitialConfigs)

        class RewardsConfig(rewardsConfig: RewardsConfigProto) : Config<RewardsConfigProto>(rewardsConfig)

        class SampleConfig(sampleConfig: SampleConfigProto) : Config<SampleConfigProto>(sampleConfig)

        class ScheduledEventsConfig(scheduledEventsConfig: ScheduledEventsConfigProto) : Config<ScheduledEventsConfigProto>(scheduledEventsConfig)

        class SegmentsConfig(segmentsConfig: SegmentsConfigProto) : Config<SegmentsConfigProto>(segmentsConfig)

        class SendOutOfRangeGlucoseIterableConfig(sendOutOfRangeGlucoseIterableConfig: SendOutOfRangeGlucoseIterableConfigProto) : Config<SendOutOfRangeGlucoseIterableConfigProto>(sendOutOfRangeGlucoseIterableConfig)

        class StepGoalMigrationConfig(stepGoalMigrationConfig: StepGoalMigrationConfigProto) : Config<StepGoalMigrationConfigProto>(stepGoalMigrationConfig)

        class StepsConfig(stepsConfig: StepsConfigProto) : Config<StepsConfigProto>(stepsConfig)

        class StepsGoalCalculationConfig(stepsGoalCalculationConfig: StepsGoalCalculationConfigProto) : Config<StepsGoalCalculationConfigProto>(stepsGoalCalculationConfig)

    }
}

/**
 * Fields not declared here are kept in unknownFields, keyed by protobuf field number, so parsing
 * and re-serializing does not drop them. The default empty map means no unrecognized fields were
 * read.
 */
@Export
data class ConfigProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {


    // Oneof "config": each subclass carries one specific configuration message as its value.
    sealed class Config<V : Any>(value: V) : Message.OneOf<V>(value) {

        /**
         * Config is sealed, so exhaustive `when` expressions over it must change whenever a
         * subclass is added or removed. The `V : Any` bound keeps every wrapped value non-null, so
         * a case always holds a message. Each case wraps exactly one message type, and setting a
         * new case replaces the previous one rather than merging with it.
         */
        class UserModelCachingConfig(userModelCachingConfig: UserModelCachingConfigProto) : Config<UserModelCachingConfigProto>(userModelCachingConfig)

        class TasksGenerationConfig(tasksGenerationConfig: TasksGenerationConfigProto) : Config<TasksGenerationConfigProto>(tasksGenerationConfig)

        class SupportChatConfig(supportChatConfig: SupportChatConfigProto) : Config<SupportChatConfigProto>(supportChatConfig)

        class ToolsConfig(toolsConfig: ToolsConfigurationMapProto) : Config<ToolsConfigurationMapProto>(toolsConfig)

        class TrafficInspectorConfig(trafficInspectorConfig: TrafficInspectorConfigProto) : Config<TrafficInspectorConfigProto>(trafficInspectorConfig)

        class StepsRewardsProcessingConfig(stepsRewardsProcessingConfig: StepsRewardsProcessingConfigProto) : Config<StepsRewardsProcessingConfigProto>(stepsRewardsProcessingConfig)

        class StepsInitalBonusConfig(stepsInitalBonusConfig: StepsInitalBonusConfigProto) : Config<StepsInitalBonusConfigProto>(stepsInitalBonusConfig)

        class SuccessKitSectionsConfig(successKitSectionsConfig: SuccessKitSectionsConfigProto) : Config<SuccessKitSectionsConfigProto>(successKitSectionsConfig)

        class SurveyEntryPointsConfig(surveyEntryPointsConfig: SurveyEntryPointsConfigProto) : Config<SurveyEntryPointsConfigProto>(surveyEntryPointsConfig)

        class UpsellEntryPointsConfig(upsellEntryPointsConfig: UpsellEntryPointsConfigProto) : Config<UpsellEntryPointsConfigProto>(upsellEntryPointsConfig)

        class VerifiedFoodConfig(verifiedFoodConfig: VerifiedFoodConfigProto) : Config<VerifiedFoodConfigProto>(verifiedFoodConfig)

        class UpsellAdEntryPointsConfig(upsellAdEntryPointsConfig: UpsellAdEntryPointsConfigProto) : Config<UpsellAdEntryPointsConfigProto>(upsellAdEntryPointsConfig)

        class TaperingModuleConfig(taperingModuleConfig: TaperingModuleConfigProto) : Config<TaperingModuleConfigProto>(taperingModuleConfig)

        class WinYourWeekReportConfig(winYourWeekReportConfig: WinYourWeekReportConfigProto) : Config<WinYourWeekReportConfigProto>(winYourWeekReportConfig)

        class WorkoutLibraryConfig(workoutLibraryConfig: WorkoutLibraryConfigProto) : Config<WorkoutLibraryConfigProto>(workoutLibraryConfig)

        class UserPolicyConsentPromptConfig(userPolicyConsentPromptConfig: UserPolicyConsentPromptConfigProto) : Config<UserPolicyConsentPromptConfigProto>(userPolicyConsentPromptConfig)
    }
}
