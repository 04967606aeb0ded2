package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.media.configuration.MediaConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.SendOutOfRangeGlucoseIterableConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.partner.OptumOptOutCustomerNamesConfigProto
import com.solveren.contracts.android.noom_configuration.b2b.smsMessages.B2BSmsActivationMessagesConfigProto
import com.solveren.contracts.android.noom_configuration.billing.BmsMapperConfigProto
import com.solveren.contracts.android.noom_configuration.body_scan.BodyScanGuidanceConfigProto
import com.solveren.contracts.android.noom_configuration.body_scan.BodyScanSettingsConfigProto
import com.solveren.contracts.android.noom_configuration.coach_announcements.CoachAnnouncementsConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.MealInsightConfigProto
import com.solveren.contracts.android.noom_configuration.food.MealLoggingFeatureAvailabilityConfigProto
import com.solveren.contracts.android.noom_configuration.food.MealLoggingSelectorConfigProto
import com.solveren.contracts.android.noom_configuration.health_integrations.HealthPermissionDataTypesConfigProto
import com.solveren.contracts.android.noom_configuration.healthcare.PatientEnrollmentConfigProto
import com.solveren.contracts.android.noom_configuration.healthcare.PharmacyAssignmentConfigProto
import com.solveren.contracts.android.noom_configuration.med.MedGoalOrchestrationConfigProto
import com.solveren.contracts.android.noom_configuration.ml_platform.AIMealLoggingConfigProto
import com.solveren.contracts.android.noom_configuration.mobile_analytics.InternalAnalyticsMobileConfigProto
import com.solveren.contracts.android.noom_configuration.onboarding.AppFreeOnboardingConfigProto
import com.solveren.contracts.android.noom_configuration.privacy.UserPolicyConsentPromptConfigProto
import com.solveren.contracts.android.noom_configuration.push_notifications.MobilePushNotificationPermissionPromptConfigProto
import com.solveren.contracts.android.noom_configuration.registration.MobileAccountFlowConfigProto
import com.solveren.contracts.android.noom_configuration.registration.MobileLandingConfigProto
import com.solveren.contracts.android.noom_configuration.rewards.RewardsConfigProto
import com.solveren.contracts.android.noom_configuration.user_model.UserModelCachingConfigProto
import com.solveren.contracts.android.tools.InputEventToEffectsConfigProto

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor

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
