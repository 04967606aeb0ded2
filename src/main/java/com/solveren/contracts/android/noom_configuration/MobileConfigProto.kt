/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that bundles 48 optional
 * mobile configuration sections into one value. Each section is itself a message. The constructor
 * properties hold the data. The companion's MessageDescriptor lists, for each property, its proto
 * field name, wire number, JSON name and getter, and the runtime reads that list to encode, size
 * and map the message to JSON generically. Decoding enters through the companion's decodeWith and
 * merging goes through plus, and each hands off to an Impl helper. Every instance reports the same
 * companion descriptor, so that one field list sets the wire and JSON layout for all of them.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.body_scan.BodyScanGuidanceConfigProto
import com.solveren.contracts.android.noom_configuration.body_scan.BodyScanSettingsConfigProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.ConfigurableUIProto
import com.solveren.contracts.android.noom_configuration.dynamic_survey.DynamicSurveyMobileConfigProto
import com.solveren.contracts.android.noom_configuration.food.VerifiedFoodConfigProto
import com.solveren.contracts.android.noom_configuration.health_integrations.HealthPermissionDataTypesConfigProto
import com.solveren.contracts.android.noom_configuration.med.MedEnrollmentEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.mobile_analytics.ExternalIpSourceConfigProto
import com.solveren.contracts.android.noom_configuration.mobile_analytics.InternalAnalyticsMobileConfigProto
import com.solveren.contracts.android.noom_configuration.navigation.NavigationConfigProto
import com.solveren.contracts.android.noom_configuration.onboarding.AppFreeOnboardingConfigProto
import com.solveren.contracts.android.noom_configuration.push_notifications.MobilePushNotificationPermissionPromptConfigProto
import com.solveren.contracts.android.noom_configuration.registration.MobileAccountFlowConfigProto
import com.solveren.contracts.android.noom_configuration.registration.MobileLandingConfigProto
import com.solveren.contracts.android.noom_configuration.survey.SurveyEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.upsell.UpsellAdEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.upsell.UpsellEntryPointsConfigProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class MobileConfigProto(
    val sampleConfig: SampleConfigProto? = null,
    @Deprecated("Field marked deprecated in noom_contracts/noom_configuration/mobile_config.proto")
    val remoteInterstitialConfigs: RemoteInterstitialConfigsProto? = null,
    val moduleSelectionConfig: ModuleSelectionConfigProto? = null,
    val calorieBudgetCalculationConfig: CalorieBudgetCalculationConfigProto? = null,
    val stepsGoalCalculationConfig: StepsGoalCalculationConfigProto? = null,
    val dynamicSurveyMobileConfig: DynamicSurveyMobileConfigProto? = null,
    @Deprecated("Field marked deprecated in noom_contracts/noom_configuration/mobile_config.proto")
    val promotionCardsConfig: PromotionCardsConfigProto? = null,
    val kickstartConfig: KickstartConfigProto? = null,
    val configurableUi: ConfigurableUIProto? = null,
    val fitonConfig: FitonConfigProto? = null,
    val upsellEntryPointsConfig: UpsellEntryPointsConfigProto? = null,
    val iosFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null,
    val androidFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null,
    val iosTestFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null,
    val surveyEntryPointsConfig: SurveyEntryPointsConfigProto? = null,
    val navigation: NavigationConfigProto? = null,
    val workoutLibraryConfig: WorkoutLibraryConfigProto? = null,
    val medEnrollmentEntryPointsConfig: MedEnrollmentEntryPointsConfigProto? = null,
    val inlineOnboardingConfig: InlineOnboardingConfigProto? = null,
    val recipeFilterConfig: RecipeFilterConfigProto? = null,
    val appBrandingConfig: AppBrandingConfigProto? = null,
    val graphTasksConfig: GraphTasksConfigProto? = null,
    val noomVibeCtaConfig: NoomVibeCtaConfigProto? = null,
    val iosAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null,
    val androidAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null,
    val iosTestAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null,
    val commitmentsConfig: CommitmentsConfigProto? = null,
    val bodyScanGuidanceConfig: BodyScanGuidanceConfigProto? = null,
    val glucoseTrackerConfig: GlucoseTrackerConfigProto? = null,
    val externalIpSourceConfig: ExternalIpSourceConfigProto? = null,
    val bodyScanFreeShareConfig: SocialShareContentConfigProto? = null,
    val chatConfig: ChatConfigProto? = null,
    val supportChatConfig: SupportChatConfigProto? = null,
    val engagementQuizConfig: EngagementQuizConfigProto? = null,
    val upsellAdEntryPointsConfig: UpsellAdEntryPointsConfigProto? = null,
    val taperingModuleConfig: TaperingModuleConfigProto? = null,
    val foodColorSystemConfig: FoodColorSystemConfigProto? = null,
    val verifiedFoodConfig: VerifiedFoodConfigProto? = null,
    val bodyScanSettingsConfig: BodyScanSettingsConfigProto? = null,
    val foodQuizConfig: FoodQuizConfigProto? = null,
    val internalAnalyticsMobileConfig: InternalAnalyticsMobileConfigProto? = null,
    val mobilePushNotificationPermissionPromptConfig: MobilePushNotificationPermissionPromptConfigProto? = null,
    val stepGoalMigrationConfig: StepGoalMigrationConfigProto? = null,
    val healthPermissionDataTypesConfig: HealthPermissionDataTypesConfigProto? = null,
    val appFreeOnboardingConfig: AppFreeOnboardingConfigProto? = null,
    val mobileLandingConfig: MobileLandingConfigProto? = null,
    val stepsConfig: StepsConfigProto? = null,
    val mobileAccountFlowConfig: MobileAccountFlowConfigProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    // Kotlin's + operator on any two messages lands here, so a + b is written as a plus call and
    // returns a MobileConfigProto rather than the base Message type. The field-by-field combining
    // happens in protoMergeImpl, which this method calls directly. The parameter is nullable, so a
    // chain such as base + maybeOverride can be written without first checking whether the
    // override is null. The call never changes the receiver, because every property is a val. The
    // result is always a separate value, and the caller has to keep or assign it for the merge to
    // have any effect.
    override operator fun plus(other: Message?): MobileConfigProto = protoMergeImpl(other)
    // Returns the companion's descriptor on every call instead of storing it per instance. All
    // instances therefore share one field list, and no instance pays to build or hold its own
    // copy. Generic runtime code, which only holds a Message, reaches the field names, numbers and
    // getters of this type through this property.
    override val descriptor: MessageDescriptor<MobileConfigProto>
        get() = Companion.descriptor
    // Caches the encoded byte size on first access. The default size computation inherited from
    // Message walks every field through the descriptor, and all inputs are vals, so the answer
    // cannot change for a given instance. A copy(...) builds a new instance with its own
    // uncomputed lazy value, so it never shows a stale size. Kotlin's default lazy is
    // synchronized, so concurrent first reads compute the size once. The property is declared in
    // the class body, not in the constructor, so it is left out of equals, hashCode and copy.
    override val protoSize by lazy { super.protoSize }

    // The companion is the type-level entry point the runtime uses when it knows the class but has
    // no instance, for example when decoding bytes or nested fields. It implements
    // Message.Companion, and other descriptors pass it as
    // FieldDescriptor.Type.Message(MobileConfigProto) when this message is nested inside them.
    companion object : Message.Companion<MobileConfigProto> {
        /**
         * Holds an instance with all 48 sections null and no unknown fields, which is the value an
         * empty encoding stands for. It is built lazily on first use and then shared. Because the
         * class is immutable, handing the same object to every caller cannot leak a change from
         * one caller to another.
         */
        val defaultInstance by lazy { MobileConfigProto() }
        /**
         * Decoding entry point: the runtime hands in a MessageDecoder positioned on this message's
         * bytes, and decodeWithImpl builds the result from it. Field numbers drive the wire
         * format, so bytes written with the numbers in the descriptor below must keep those
         * numbers for this to map them back to the same properties.
         */
        override fun decodeWith(u: MessageDecoder): MobileConfigProto = decodeWithImpl(u)
        /**
         * Built eagerly when the companion initialises. Each FieldDescriptor passes
         * this::descriptor, a property reference, rather than the value, because descriptor is
         * still being assigned while the list is built. The reference defers the read until after
         * initialisation finishes. Numbers run 1 to 48 in constructor order, and protobuf
         * identifies fields on the wire by number, so renumbering one would send stored data into
         * the wrong property. jsonName is the lowerCamelCase form of name, for example
         * mobile_push_notification_permission_prompt_config becomes
         * mobilePushNotificationPermissionPromptConfig. Each Type.Message argument is the nested
         * class's companion, which gives the runtime that type's own descriptor and decoder.
         */
        override val descriptor: MessageDescriptor<MobileConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.MobileConfigProto",
                messageClass = MobileConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sample_config",
                        number = 1,
                        type = FieldDescriptor.Type.Message(SampleConfigProto),
                        jsonName = "sampleConfig",
                        value = MobileConfigProto::sampleConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "remote_interstitial_configs",
                        number = 2,
                        type = FieldDescriptor.Type.Message(RemoteInterstitialConfigsProto),
                        jsonName = "remoteInterstitialConfigs",
                        value = MobileConfigProto::remoteInterstitialConfigs,
                        options = FieldOptions(
                            deprecated = true
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_selection_config",
                        number = 3,
                        type = FieldDescriptor.Type.Message(ModuleSelectionConfigProto),
                        jsonName = "moduleSelectionConfig",
                        value = MobileConfigProto::moduleSelectionConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "calorie_budget_calculation_config",
                        number = 4,
                        type = FieldDescriptor.Type.Message(CalorieBudgetCalculationConfigProto),
                        jsonName = "calorieBudgetCalculationConfig",
                        value = MobileConfigProto::calorieBudgetCalculationConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "steps_goal_calculation_config",
                        number = 5,
                        type = FieldDescriptor.Type.Message(StepsGoalCalculationConfigProto),
                        jsonName = "stepsGoalCalculationConfig",
                        value = MobileConfigProto::stepsGoalCalculationConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dynamic_survey_mobile_config",
                        number = 6,
                        type = FieldDescriptor.Type.Message(DynamicSurveyMobileConfigProto),
                        jsonName = "dynamicSurveyMobileConfig",
                        value = MobileConfigProto::dynamicSurveyMobileConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "promotion_cards_config",
                        number = 7,
                        type = FieldDescriptor.Type.Message(PromotionCardsConfigProto),
                        jsonName = "promotionCardsConfig",
                        value = MobileConfigProto::promotionCardsConfig,
                        options = FieldOptions(
                            deprecated = true
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "kickstart_config",
                        number = 8,
                        type = FieldDescriptor.Type.Message(KickstartConfigProto),
                        jsonName = "kickstartConfig",
                        value = MobileConfigProto::kickstartConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "configurable_ui",
                        number = 9,
                        type = FieldDescriptor.Type.Message(ConfigurableUIProto),
                        jsonName = "configurableUi",
                        value = MobileConfigProto::configurableUi
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "fiton_config",
                        number = 10,
                        type = FieldDescriptor.Type.Message(FitonConfigProto),
                        jsonName = "fitonConfig",
                        value = MobileConfigProto::fitonConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upsell_entry_points_config",
                        number = 11,
                        type = FieldDescriptor.Type.Message(UpsellEntryPointsConfigProto),
                        jsonName = "upsellEntryPointsConfig",
                        value = MobileConfigProto::upsellEntryPointsConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ios_firebase_remote_config",
                        number = 12,
                        type = FieldDescriptor.Type.Message(FirebaseRemoteConfigProto),
                        jsonName = "iosFirebaseRemoteConfig",
                        value = MobileConfigProto::iosFirebaseRemoteConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "android_firebase_remote_config",
                        number = 13,
                        type = FieldDescriptor.Type.Message(FirebaseRemoteConfigProto),
                        jsonName = "androidFirebaseRemoteConfig",
                        value = MobileConfigProto::androidFirebaseRemoteConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ios_test_firebase_remote_config",
                        number = 14,
                        type = FieldDescriptor.Type.Message(FirebaseRemoteConfigProto),
                        jsonName = "iosTestFirebaseRemoteConfig",
                        value = MobileConfigProto::iosTestFirebaseRemoteConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "survey_entry_points_config",
                        number = 15,
                        type = FieldDescriptor.Type.Message(SurveyEntryPointsConfigProto),
                        jsonName = "surveyEntryPointsConfig",
                        value = MobileConfigProto::surveyEntryPointsConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "navigation",
                        number = 16,
                        type = FieldDescriptor.Type.Message(NavigationConfigProto),
                        jsonName = "navigation",
                        value = MobileConfigProto::navigation
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "workout_library_config",
                        number = 17,
                        type = FieldDescriptor.Type.Message(WorkoutLibraryConfigProto),
                        jsonName = "workoutLibraryConfig",
                        value = MobileConfigProto::workoutLibraryConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "med_enrollment_entry_points_config",
                        number = 18,
                        type = FieldDescriptor.Type.Message(MedEnrollmentEntryPointsConfigProto),
                        jsonName = "medEnrollmentEntryPointsConfig",
                        value = MobileConfigProto::medEnrollmentEntryPointsConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "inline_onboarding_config",
                        number = 19,
                        type = FieldDescriptor.Type.Message(InlineOnboardingConfigProto),
                        jsonName = "inlineOnboardingConfig",
                        value = MobileConfigProto::inlineOnboardingConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recipe_filter_config",
                        number = 20,
                        type = FieldDescriptor.Type.Message(RecipeFilterConfigProto),
                        jsonName = "recipeFilterConfig",
                        value = MobileConfigProto::recipeFilterConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "app_branding_config",
                        number = 21,
                        type = FieldDescriptor.Type.Message(AppBrandingConfigProto),
                        jsonName = "appBrandingConfig",
                        value = MobileConfigProto::appBrandingConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "graph_tasks_config",
                        number = 22,
                        type = FieldDescriptor.Type.Message(GraphTasksConfigProto),
                        jsonName = "graphTasksConfig",
                        value = MobileConfigProto::graphTasksConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_vibe_cta_config",
                        number = 23,
                        type = FieldDescriptor.Type.Message(NoomVibeCtaConfigProto),
                        jsonName = "noomVibeCtaConfig",
                        value = MobileConfigProto::noomVibeCtaConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ios_anonymous_firebase_remote_config",
                        number = 24,
                        type = FieldDescriptor.Type.Message(FirebaseRemoteConfigProto),
                        jsonName = "iosAnonymousFirebaseRemoteConfig",
                        value = MobileConfigProto::iosAnonymousFirebaseRemoteConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "android_anonymous_firebase_remote_config",
                        number = 25,
                        type = FieldDescriptor.Type.Message(FirebaseRemoteConfigProto),
                        jsonName = "androidAnonymousFirebaseRemoteConfig",
                        value = MobileConfigProto::androidAnonymousFirebaseRemoteConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ios_test_anonymous_firebase_remote_config",
                        number = 26,
                        type = FieldDescriptor.Type.Message(FirebaseRemoteConfigProto),
                        jsonName = "iosTestAnonymousFirebaseRemoteConfig",
                        value = MobileConfigProto::iosTestAnonymousFirebaseRemoteConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "commitments_config",
                        number = 27,
                        type = FieldDescriptor.Type.Message(CommitmentsConfigProto),
                        jsonName = "commitmentsConfig",
                        value = MobileConfigProto::commitmentsConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body_scan_guidance_config",
                        number = 28,
                        type = FieldDescriptor.Type.Message(BodyScanGuidanceConfigProto),
                        jsonName = "bodyScanGuidanceConfig",
                        value = MobileConfigProto::bodyScanGuidanceConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "glucose_tracker_config",
                        number = 29,
                        type = FieldDescriptor.Type.Message(GlucoseTrackerConfigProto),
                        jsonName = "glucoseTrackerConfig",
                        value = MobileConfigProto::glucoseTrackerConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_ip_source_config",
                        number = 30,
                        type = FieldDescriptor.Type.Message(ExternalIpSourceConfigProto),
                        jsonName = "externalIpSourceConfig",
                        value = MobileConfigProto::externalIpSourceConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body_scan_free_share_config",
                        number = 31,
                        type = FieldDescriptor.Type.Message(SocialShareContentConfigProto),
                        jsonName = "bodyScanFreeShareConfig",
                        value = MobileConfigProto::bodyScanFreeShareConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "chat_config",
                        number = 32,
                        type = FieldDescriptor.Type.Message(ChatConfigProto),
                        jsonName = "chatConfig",
                        value = MobileConfigProto::chatConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "support_chat_config",
                        number = 33,
                        type = FieldDescriptor.Type.Message(SupportChatConfigProto),
                        jsonName = "supportChatConfig",
                        value = MobileConfigProto::supportChatConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "engagement_quiz_config",
                        number = 34,
                        type = FieldDescriptor.Type.Message(EngagementQuizConfigProto),
                        jsonName = "engagementQuizConfig",
                        value = MobileConfigProto::engagementQuizConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upsell_ad_entry_points_config",
                        number = 35,
                        type = FieldDescriptor.Type.Message(UpsellAdEntryPointsConfigProto),
                        jsonName = "upsellAdEntryPointsConfig",
                        value = MobileConfigProto::upsellAdEntryPointsConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tapering_module_config",
                        number = 36,
                        type = FieldDescriptor.Type.Message(TaperingModuleConfigProto),
                        jsonName = "taperingModuleConfig",
                        value = MobileConfigProto::taperingModuleConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_color_system_config",
                        number = 37,
                        type = FieldDescriptor.Type.Message(FoodColorSystemConfigProto),
                        jsonName = "foodColorSystemConfig",
                        value = MobileConfigProto::foodColorSystemConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "verified_food_config",
                        number = 38,
                        type = FieldDescriptor.Type.Message(VerifiedFoodConfigProto),
                        jsonName = "verifiedFoodConfig",
                        value = MobileConfigProto::verifiedFoodConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body_scan_settings_config",
                        number = 39,
                        type = FieldDescriptor.Type.Message(BodyScanSettingsConfigProto),
                        jsonName = "bodyScanSettingsConfig",
                        value = MobileConfigProto::bodyScanSettingsConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_quiz_config",
                        number = 40,
                        type = FieldDescriptor.Type.Message(FoodQuizConfigProto),
                        jsonName = "foodQuizConfig",
                        value = MobileConfigProto::foodQuizConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "internal_analytics_mobile_config",
                        number = 41,
                        type = FieldDescriptor.Type.Message(InternalAnalyticsMobileConfigProto),
                        jsonName = "internalAnalyticsMobileConfig",
                        value = MobileConfigProto::internalAnalyticsMobileConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mobile_push_notification_permission_prompt_config",
                        number = 42,
                        type = FieldDescriptor.Type.Message(MobilePushNotificationPermissionPromptConfigProto),
                        jsonName = "mobilePushNotificationPermissionPromptConfig",
                        value = MobileConfigProto::mobilePushNotificationPermissionPromptConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "step_goal_migration_config",
                        number = 43,
                        type = FieldDescriptor.Type.Message(StepGoalMigrationConfigProto),
                        jsonName = "stepGoalMigrationConfig",
                        value = MobileConfigProto::stepGoalMigrationConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_permission_data_types_config",
                        number = 44,
                        type = FieldDescriptor.Type.Message(HealthPermissionDataTypesConfigProto),
                        jsonName = "healthPermissionDataTypesConfig",
                        value = MobileConfigProto::healthPermissionDataTypesConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "app_free_onboarding_config",
                        number = 45,
                        type = FieldDescriptor.Type.Message(AppFreeOnboardingConfigProto),
                        jsonName = "appFreeOnboardingConfig",
                        value = MobileConfigProto::appFreeOnboardingConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mobile_landing_config",
                        number = 46,
                        type = FieldDescriptor.Type.Message(MobileLandingConfigProto),
                        jsonName = "mobileLandingConfig",
                        value = MobileConfigProto::mobileLandingConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "steps_config",
                        number = 47,
                        type = FieldDescriptor.Type.Message(StepsConfigProto),
                        jsonName = "stepsConfig",
                        value = MobileConfigProto::stepsConfig
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mobile_account_flow_config",
                        number = 48,
                        type = FieldDescriptor.Type.Message(MobileAccountFlowConfigProto),
                        jsonName = "mobileAccountFlowConfig",
                        value = MobileConfigProto::mobileAccountFlowConfig
                    )
                )
            )
    }
}
