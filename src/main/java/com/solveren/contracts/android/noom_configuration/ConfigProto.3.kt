package com.solveren.contracts.android.noom_configuration;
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
