package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto
import com.solveren.contracts.android.media.configuration.MediaConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.SendOutOfRangeGlucoseIterableConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.OptumOptOutCustomerNamesConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerIterableProfileManagementConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerMedEligibleSegmentsConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerRecentRetriageCutoffConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.PartnerSoaEligibilityIngestionConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.personify_health.PersonifyHealthEnabledPartnersConfigProto
import com.solveren.contracts.android.noom_configuration.billing.PlanSwitchOrdersApiMigrationContextConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.MedUserToExternalCoachAssignmentConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.MlPromptVersionConfigProto
import com.solveren.contracts.android.noom_configuration.config_platform.SegmentsConfigProto
import com.solveren.contracts.android.noom_configuration.eda.ScheduledEventsConfigProto
import com.solveren.contracts.android.noom_configuration.food.MealLoggingSelectorConfigProto
import com.solveren.contracts.android.noom_configuration.healthcare.PatientEnrollmentConfigProto
import com.solveren.contracts.android.noom_configuration.healthcare.PharmacyAssignmentConfigProto
import com.solveren.contracts.android.noom_configuration.med.MedEnrollmentEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.med.MedGoalOrchestrationConfigProto
import com.solveren.contracts.android.noom_configuration.navigation.NavigationConfigProto
import com.solveren.contracts.android.noom_configuration.noombot.NoombotConfigProto
import com.solveren.contracts.android.noom_configuration.nx1.NX1ToolbeltConfigProto
import com.solveren.contracts.android.noom_configuration.nxgp.NxgpConfigProto
import com.solveren.contracts.android.noom_configuration.push_notifications.MobilePushNotificationPermissionPromptConfigProto
import com.solveren.contracts.android.noom_configuration.registration.MobileAccountFlowConfigProto
import com.solveren.contracts.android.noom_configuration.registration.MobileLandingConfigProto
import com.solveren.contracts.android.noom_configuration.rewards.RedeemableProductCatalogConfigProto
import com.solveren.contracts.android.noom_configuration.rewards.RewardsConfigProto
import com.solveren.contracts.android.tools.InputEventToEffectsConfigProto
import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto
import pbandk.Export
import pbandk.Message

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
