/*
 * Decodes, defaults and merges ConfigProto, a wrapper whose single config slot holds at most one
 * of many payload variants, each tied to its own field number. Decoding goes through pbandk's
 * readMessage, and every field it reports is matched by number. The value is cast to that number's
 * payload class and wrapped in the matching ConfigProto.Config subclass, so a later field replaces
 * an earlier one. protoMergeImpl combines two already-built wrappers. It joins payloads only when
 * both sides hold the same variant class; otherwise the incoming side wins. orDefault turns a null
 * reference into the default instance, and the only mutable state is a local inside
 * decodeWithImpl.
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
import pbandk.MessageDecoder

/**
 * Builds a ConfigProto from a decoder. The companion is handed to readMessage as the message type
 * to read, and readMessage calls the lambda with each field number and its decoded value. Whatever
 * readMessage returns is stored as the result's unknownFields. Because config is only ever
 * reassigned and never combined, input carrying field 5 and then field 17 yields the field-17
 * variant. Input in which the lambda is never called leaves config null, giving a wrapper with no
 * variant set.
 */
internal fun ConfigProto.Companion.decodeWithImpl(u: MessageDecoder): ConfigProto {
    // Holds the variant chosen so far; the lambda below writes to this captured local. It starts
    // null, so a message with no recognized field produces a wrapper whose config is null.
    var config: ConfigProto.Config<*>? = null
    // The when inside has no else branch, so a number it does not list leaves config as it was.
    // That covers 2, anything above 128, and anything below 1. The value for such a number never
    // reaches config through this lambda.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // Field number 1 is the first branch, and there is no branch for 2. The handled
            // numbers therefore run 1 and then 3 through 128 in order, with one branch per number.
            1 -> config = ConfigProto.Config.SampleConfig(value as SampleConfigProto)
            // Field 3's ConfigDeclarationProto is imported from the config_platform package.
            // Payload classes with no import, such as those at fields 1, 4 and 5, resolve from
            // this file's own package, since Kotlin needs no import for names in the same package.
            3 -> config = ConfigProto.Config.ConfigFiles(value as ConfigDeclarationProto)
            // This branch and its neighbours show the pattern every branch follows: one number,
            // one cast, one variant constructor. A new branch must use a number not already in
            // this when, because Kotlin runs only the first matching branch, so a second branch
            // with the same number would never run.
            4 -> config =
                ConfigProto.Config.MixpanelRouting(value as MixpanelRoutingConfigurationProto)
            // Each cast relies on the decoder having produced this exact payload class for this
            // number. For example, if the value delivered for field 5 were a SampleConfigProto,
            // the cast to EctConfigProto would throw ClassCastException before config changes. The
            // exception then leaves decodeWithImpl without returning any wrapper.
            5 -> config = ConfigProto.Config.EctConfig(value as EctConfigProto)
            // Field 6 takes TrackerConfigurationProto from the imported content.curriculum
            // package, while field 8 needs a class with the same simple name from the nxgp
            // package. Only one of the two can be imported by its simple name, so field 8 spells
            // its class out in full.
            6 -> config =
                ConfigProto.Config.Nx1TrackerConfigurationConfig(value as TrackerConfigurationProto)
            // The payload class is spelled NX1ToolbeltConfigProto while the variant is
            // Nx1ToolbeltConfig. Kotlin identifiers are case-sensitive, so each must be written
            // exactly as declared, and a search for one spelling will not find the other.
            7 -> config = ConfigProto.Config.Nx1ToolbeltConfig(value as NX1ToolbeltConfigProto)
            // The fully qualified name is what keeps field 8 apart from field 6. Shortened to
            // TrackerConfigurationProto, it would resolve to the imported curriculum class, and
            // the cast would target the wrong type.
            8 -> config =
                ConfigProto.Config.NxgpTrackerConfigurationConfig(value as com.solveren.contracts.android.noom_configuration.nxgp.TrackerConfigurationProto)
            // Example: input carrying field 9 and then field 10 first sets config to the field-9
            // variant and then replaces it with the field-10 variant. The returned wrapper
            // therefore reports only field 10.
            9 -> config =
                ConfigProto.Config.ContentReminderConfig(value as ContentReminderConfigProto)
            10 -> config = ConfigProto.Config.SegmentsConfig(value as SegmentsConfigProto)
            11 -> config =
                ConfigProto.Config.CurriculumToolsUnlockConfig(value as CurriculumToolsUnlockConfigProto)
            // The variant is CurriculumApiServiceConfig but the payload class is
            // CurriculumAPIServiceConfigProto. The two names differ only in letter case, so each
            // has to be copied exactly.
            12 -> config =
                ConfigProto.Config.CurriculumApiServiceConfig(value as CurriculumAPIServiceConfigProto)
            // Some variant names are plural, like RemoteInterstitialConfigs here and ConfigFiles
            // at field 3. Each still wraps one payload message, since the cast targets a single
            // message class.
            13 -> config =
                ConfigProto.Config.RemoteInterstitialConfigs(value as RemoteInterstitialConfigsProto)
            14 -> config =
                ConfigProto.Config.DefaultToolsStateConfig(value as ToolsStateDefaultConfigsProto)
            // Not every variant name ends in Config: field 15 yields FeatureFlagManifest, field 3
            // ConfigFiles and field 52 Navigation. The variant for a given number is found by
            // reading this table, not by deriving it from the payload class name.
            15 -> config = ConfigProto.Config.FeatureFlagManifest(value as FeatureFlagManifestProto)
            16 -> config =
                ConfigProto.Config.FixedLibraryArticlesConfig(value as FixedLibraryArticlesConfigProto)
            17 -> config = ConfigProto.Config.NpsConfig(value as NpsConfigProto)
            18 -> config =
                ConfigProto.Config.TrafficInspectorConfig(value as TrafficInspectorConfigProto)
            // Field 19's variant ToolsConfig wraps ToolsConfigurationMapProto from the tools
            // package. Variant and payload names do not always share a stem, so when changing a
            // branch, check the class named in the cast, not just the variant.
            19 -> config = ConfigProto.Config.ToolsConfig(value as ToolsConfigurationMapProto)
            20 -> config = ConfigProto.Config.CoursePacksConfig(value as CoursePacksConfigProto)
            21 -> config =
                ConfigProto.Config.ModuleSelectionConfig(value as ModuleSelectionConfigProto)
            // ModuleSelectionConfigProto, PubsubEdaEventPublishingConfigProto and the payload
            // classes at fields 23 and 24 have no import, so they resolve from this package. If
            // one of them moves to another package, this file needs an import for it, or the cast
            // will not compile.
            22 -> config =
                ConfigProto.Config.PubsubEdaEventPublishingConfig(value as PubsubEdaEventPublishingConfigProto)
            23 -> config =
                ConfigProto.Config.CalorieBudgetCalculationConfig(value as CalorieBudgetCalculationConfigProto)
            24 -> config =
                ConfigProto.Config.StepsGoalCalculationConfig(value as StepsGoalCalculationConfigProto)
            // Field 25 pairs NxMigrationBaseConfig with NxMigrationProto from the
            // usermodel.baselined.features package rather than a configuration package. Its import
            // exists only to make this cast compile.
            25 -> config =
                ConfigProto.Config.NxMigrationBaseConfig(value as NxMigrationProto)
            26 -> config =
                ConfigProto.Config.DatadogRouting(value as DatadogRoutingConfigurationProto)
            27 -> config =
                ConfigProto.Config.PromotionCardsConfig(value as PromotionCardsConfigProto)
            28 -> config =
                ConfigProto.Config.DynamicSurveyConfig(value as DynamicSurveyConfigProto)
            // Field 29 wraps GoalsConfigurationMapProto from tools.goals, the same map-named
            // pattern as field 19. The blank lines around this and later branches are layout only
            // and do not group numbers in any way the when uses.
            29 -> config =
                ConfigProto.Config.GoalsConfig(value as GoalsConfigurationMapProto)

            30 -> config =
                ConfigProto.Config.FrontLoadingConfig(value as FrontLoadingActivitiesConfigProto)
            31 -> config =
                ConfigProto.Config.DayOfProgramActivitiesConfig(value as DayOfProgramActivitiesConfigProto)

            32 -> config =
                ConfigProto.Config.PrDeploymentsRoutingConfiguration(value as PrDeploymentsRoutingConfigurationProto)
            33 -> config =
                ConfigProto.Config.CheckJiraPrLinkConfig(value as CheckJiraPrLinkConfigProto)
            // Field 34's variant is ConfigurableUi and its payload class ConfigurableUIProto,
            // another pair that differs only in letter case.
            34 -> config = ConfigProto.Config.ConfigurableUi(value as ConfigurableUIProto)
            35 -> config = ConfigProto.Config.KickstartConfig(value as KickstartConfigProto)
            36 -> config =
                ConfigProto.Config.DynamicSurveyMobileConfig(value as DynamicSurveyMobileConfigProto)
            37 -> config = ConfigProto.Config.ReferralConfig(value as ReferralConfigProto)
            38 -> config =
                ConfigProto.Config.CampaignActivitiesConfig(value as CampaignActivitiesConfigProto)
            39 -> config = ConfigProto.Config.FitonConfig(value as FitonConfigProto)
            40 -> config =
                ConfigProto.Config.InboxEventsExclusionRulesConfig(value as InboxEventsExclusionRulesConfigProto)
            41 -> config =
                ConfigProto.Config.SuccessKitSectionsConfig(value as SuccessKitSectionsConfigProto)
            42 -> config = ConfigProto.Config.NoombotConfig(value as NoombotConfigProto)
            43 -> config =
                ConfigProto.Config.UpsellEntryPointsConfig(value as UpsellEntryPointsConfigProto)
            // Field 44: the variant is AiMealLoggingConfig and the payload class
            // AIMealLoggingConfigProto, again differing only in capitalisation.
            44 -> config = ConfigProto.Config.AiMealLoggingConfig(value as AIMealLoggingConfigProto)
            // Field 45 is the first of three numbers, with 90 and 103, whose payload class is
            // InputEventToEffectsConfigProto. The payload alone cannot tell them apart; only the
            // field number picks the variant. Moving a branch to another number therefore changes
            // which variant the same data becomes.
            45 -> config =
                ConfigProto.Config.CurriculumTaskActivityCompletedEffectsConfig(value as InputEventToEffectsConfigProto)
            46 -> config =
                ConfigProto.Config.DisplayedUserSegmentsConfig(value as DisplayedUserSegmentsConfigProto)

            // Fields 47, 48, 50, 66, 67 and 68 all carry one and the same payload class and differ
            // only in the variant they are wrapped in. A reader of the result has to switch on the
            // variant, not on the payload type, to know which of the six was sent.
            47 -> config =
                ConfigProto.Config.IosFirebaseRemoteConfig(value as FirebaseRemoteConfigProto)
            // Field 48 uses the same payload class as field 47. If the two numbers were swapped,
            // the casts would still succeed and the two variants would be exchanged without any
            // error.
            48 -> config =
                ConfigProto.Config.AndroidFirebaseRemoteConfig(value as FirebaseRemoteConfigProto)
            49 -> config = ConfigProto.Config.NxgpConfig(value as NxgpConfigProto)
            // Field 50 sits among unrelated numbers but belongs with 47 and 48 by its payload
            // class. The numbers of this shared-payload group are not contiguous, so searching for
            // the payload class is how to find every member.
            50 -> config =
                ConfigProto.Config.IosTestFirebaseRemoteConfig(value as FirebaseRemoteConfigProto)
            51 -> config =
                ConfigProto.Config.SurveyEntryPointsConfig(value as SurveyEntryPointsConfigProto)
            52 -> config = ConfigProto.Config.Navigation(value as NavigationConfigProto)
            53 -> config =
                ConfigProto.Config.WorkoutLibraryConfig(value as WorkoutLibraryConfigProto)
            54 -> config =
                ConfigProto.Config.MedEnrollmentEntryPointsConfig(value as MedEnrollmentEntryPointsConfigProto)

            55 -> config =
                ConfigProto.Config.InlineOnboardingConfig(
                    value as InlineOnboardingConfigProto
                )

            56 -> config =
                ConfigProto.Config.ProxyTokenEndpointConfig(value as ProxyTokenEndpointConfigProto)

            57 -> config =
                ConfigProto.Config.RecipeFilterConfig(value as RecipeFilterConfigProto)

            58 -> config =
                ConfigProto.Config.GqlRedisConfig(value as GqlRedisConfigProto)

            59 -> config =
                ConfigProto.Config.WinYourWeekReportConfig(value as WinYourWeekReportConfigProto)

            60 -> config =
                ConfigProto.Config.EmailServiceConfig(value as EmailServiceConfigProto)

            // Example: input holding field 23 and later field 61 ends with the field-61 variant.
            // The payload from field 23 is discarded, not combined.
            61 -> config =
                ConfigProto.Config.CalorieBudgetMacronutrientTargetsConfig(value as CalorieBudgetMacronutrientTargetsConfigProto)

            62 -> config =
                ConfigProto.Config.AppBrandingConfig(value as AppBrandingConfigProto)

            63 -> config =
                ConfigProto.Config.GraphTasksConfig(value as GraphTasksConfigProto)

            64 -> config =
                ConfigProto.Config.HomeScreenCarouselStateConfig(value as HomeScreenCarouselStateConfigProto)

            65 -> config =
                ConfigProto.Config.NoomVibeCtaConfig(value as NoomVibeCtaConfigProto)

            // Fields 66 through 68 are the remaining members of the shared-payload group that
            // starts at 47. Each gets its own variant, so callers can tell them apart after
            // decoding.
            66 -> config =
                ConfigProto.Config.IosAnonymousFirebaseRemoteConfig(value as FirebaseRemoteConfigProto)

            67 -> config =
                ConfigProto.Config.AndroidAnonymousFirebaseRemoteConfig(value as FirebaseRemoteConfigProto)

            68 -> config =
                ConfigProto.Config.IosTestAnonymousFirebaseRemoteConfig(value as FirebaseRemoteConfigProto)

            69 -> config =
                ConfigProto.Config.AccoladePlanNamesConfig(value as AccoladePlanNamesConfigProto)

            70 -> config =
                ConfigProto.Config.LinkPreviewConfig(value as LinkPreviewConfigProto)

            71 -> config =
                ConfigProto.Config.CommitmentsConfig(value as CommitmentsConfigProto)

            72 -> config =
                ConfigProto.Config.BodyScanGuidanceConfig(value as BodyScanGuidanceConfigProto)

            73 -> config =
                ConfigProto.Config.GlucoseTrackerConfig(value as GlucoseTrackerConfigProto)

            74 -> config =
                ConfigProto.Config.ExternalIpSourceConfig(value as ExternalIpSourceConfigProto)

            75 -> config =
                ConfigProto.Config.PersonifyHealthEnabledPartnersConfig(
                    value as PersonifyHealthEnabledPartnersConfigProto
                )

            // Field 76's variant name, BodyScanFreeShareConfig, does not echo its payload class,
            // SocialShareContentConfigProto. That class has no import, so it comes from this
            // package.
            76 -> config =
                ConfigProto.Config.BodyScanFreeShareConfig(value as SocialShareContentConfigProto)

            77 -> config =
                ConfigProto.Config.ChatConfig(value as ChatConfigProto)

            78 -> config =
                ConfigProto.Config.PartnerMedEligibleSegmentsConfig(
                    value as PartnerMedEligibleSegmentsConfigProto
                )
            79 -> config =
                ConfigProto.Config.SupportChatConfig(value as SupportChatConfigProto)
            80 -> config =
                ConfigProto.Config.EngagementQuizConfig(value as EngagementQuizConfigProto)
            81 -> config =
                ConfigProto.Config.FixedContentConfig(value as FixedContentConfigProto)
            82 -> config =
                ConfigProto.Config.TasksGenerationConfig(value as TasksGenerationConfigProto)
            83 -> config =
                ConfigProto.Config.UpsellAdEntryPointsConfig(value as UpsellAdEntryPointsConfigProto)

            84 -> config =
                ConfigProto.Config.TaperingModuleConfig(value as TaperingModuleConfigProto)

            85 -> config =
                ConfigProto.Config.PartnerRecentRetriageCutoffConfig(value as PartnerRecentRetriageCutoffConfigProto)

            86 -> config =
                ConfigProto.Config.MealbotConfig(value as MealbotConfigProto)

            87 -> config =
                ConfigProto.Config.PartnerIterableProfileManagementConfig(value as PartnerIterableProfileManagementConfigProto)

            88 -> config =
                ConfigProto.Config.BmsMapperConfig(value as BmsMapperConfigProto)

            89 -> config =
                ConfigProto.Config.PartnerSoaEligibilityIngestionConfig(value as PartnerSoaEligibilityIngestionConfigProto)

            // Field 90 is the second number sharing InputEventToEffectsConfigProto. It becomes
            // MeasurementRecordedEventsToToolEffectsConfig even though its data has exactly the
            // shape of field 45's.
            90 -> config =
                ConfigProto.Config.MeasurementRecordedEventsToToolEffectsConfig(
                    value as InputEventToEffectsConfigProto
                )

            91 -> config =
                ConfigProto.Config.FoodColorSystemConfig(value as FoodColorSystemConfigProto)

            92 -> config =
                ConfigProto.Config.CalicoConfig(value as CalicoConfigProto)

            93 -> config =
                ConfigProto.Config.VerifiedFoodConfig(value as VerifiedFoodConfigProto)

            94 -> config =
                ConfigProto.Config.MlPromptVersionConfig(value as MlPromptVersionConfigProto)

            95 -> config =
                ConfigProto.Config.BodyScanSettingsConfig(value as BodyScanSettingsConfigProto)

            96 -> config =
                ConfigProto.Config.MedUserToExternalCoachAssignmentConfig(
                    value as MedUserToExternalCoachAssignmentConfigProto
                )

            // The variant spells B2b while the payload class spells B2B; each must be written as
            // declared.
            97 -> config =
                ConfigProto.Config.B2bSmsActivationMessagesConfig(
                    value as B2BSmsActivationMessagesConfigProto
                )

            98 -> config =
                ConfigProto.Config.RedeemableProductCatalogConfig(
                    value as RedeemableProductCatalogConfigProto
                )

            99 -> config =
                ConfigProto.Config.ScheduledEventsConfig(value as ScheduledEventsConfigProto)

            100 -> config =
                ConfigProto.Config.PlanSwitchOrdersApiMigrationContextConfig(value as PlanSwitchOrdersApiMigrationContextConfigProto)

            101 -> config =
                ConfigProto.Config.FoundationsConfig(value as FoundationsConfigProto)

            102 -> config =
                ConfigProto.Config.OptumOptOutCustomerNamesConfig(value as OptumOptOutCustomerNamesConfigProto)

            // Field 103 is the third and last number sharing InputEventToEffectsConfigProto with
            // 45 and 90.
            103 -> config =
                ConfigProto.Config.CampaignActivityEventCompletedEffectsConfig(value as InputEventToEffectsConfigProto)

            104 -> config =
                ConfigProto.Config.RewardsConfig(value as RewardsConfigProto)

            105 -> config =
                ConfigProto.Config.PatientEnrollmentConfig(value as PatientEnrollmentConfigProto)

            106 -> config =
                ConfigProto.Config.MedGoalOrchestrationConfig(value as MedGoalOrchestrationConfigProto)

            107 -> config =
                ConfigProto.Config.InternalAnalyticsMobileConfig(value as InternalAnalyticsMobileConfigProto)

            108 -> config =
                ConfigProto.Config.FoodQuizConfig(value as FoodQuizConfigProto)

            109 -> config =
                ConfigProto.Config.MobilePushNotificationPermissionPromptConfig(
                    value as MobilePushNotificationPermissionPromptConfigProto
                )

            110 -> config =
                ConfigProto.Config.PharmacyAssignmentConfig(value as PharmacyAssignmentConfigProto)

            111 -> config =
                ConfigProto.Config.CoachAnnouncementsConfig(value as CoachAnnouncementsConfigProto)

            112 -> config =
                ConfigProto.Config.UserPolicyConsentPromptConfig(
                    value as UserPolicyConsentPromptConfigProto
                )

            113 -> config =
                ConfigProto.Config.StepGoalMigrationConfig(value as StepGoalMigrationConfigProto)

            114 -> config =
                ConfigProto.Config.HealthPermissionDataTypesConfig(
                    value as HealthPermissionDataTypesConfigProto
                )

            115 -> config =
                ConfigProto.Config.AppFreeOnboardingConfig(value as AppFreeOnboardingConfigProto)

            116 -> config =
                ConfigProto.Config.MobileLandingConfig(value as MobileLandingConfigProto)

            // These identifiers use the spelling StepsInital. References to this variant or its
            // payload class must use the same spelling, or they will not resolve.
            117 -> config =
                ConfigProto.Config.StepsInitalBonusConfig(value as StepsInitalBonusConfigProto)

            118 -> config =
                ConfigProto.Config.UserModelCachingConfig(value as UserModelCachingConfigProto)

            119 -> config =
                ConfigProto.Config.MealLoggingSelectorConfig(value as MealLoggingSelectorConfigProto)

            120 -> config =
                ConfigProto.Config.MealLoggingFeatureAvailabilityConfig(
                    value as MealLoggingFeatureAvailabilityConfigProto
                )

            121 -> config = ConfigProto.Config.MealInsightConfig(value as MealInsightConfigProto)

            122 -> config =
                ConfigProto.Config.SendOutOfRangeGlucoseIterableConfig(
                    value as SendOutOfRangeGlucoseIterableConfigProto
                )

            // Field 123's payload class comes from the media.configuration package. Besides this
            // one, the payloads imported from outside this package's subpackages are those of
            // fields 6, 11, 15, 19, 25, 29, 45, 90 and 103.
            123 -> config = ConfigProto.Config.MediaConfig(value as MediaConfigProto)

            124 -> config =
                ConfigProto.Config.DashboardAiacConfig(value as DashboardAiacConfigProto)

            125 -> config =
                ConfigProto.Config.StepsRewardsProcessingConfig(
                    value as StepsRewardsProcessingConfigProto
                )

            // Example: field 126 appearing twice, with payloads p and then q, leaves config as
            // StepsConfig(q). Here p is dropped, whereas protoMergeImpl would join two StepsConfig
            // wrappers using the payload's plus.
            126 -> config = ConfigProto.Config.StepsConfig(value as StepsConfigProto)

            127 -> config =
                ConfigProto.Config.MobileAccountFlowConfig(value as MobileAccountFlowConfigProto)

            // Field 128 is the highest number handled. A message whose only fields are 2 or
            // numbers above 128 runs no branch, so the result has config null.
            128 -> config = ConfigProto.Config.OffersConfig(value as OffersConfigProto)
        }
    }
    // This runs after readMessage has returned, so config holds the last recognized variant or
    // null. The constructor arguments are positional: config first, then unknownFields.
    return ConfigProto(config, unknownFields)
}

/**
 * Returns the receiver when it is non-null and ConfigProto.defaultInstance otherwise, so callers
 * can read fields without null checks. Export and JsName are pbandk annotations; the JsName value
 * fixes the name this function has on the JavaScript side, which keeps it distinct from any other
 * orDefault extension there.
 */
@Export
@JsName("orDefaultConfigProto")
public fun ConfigProto?.orDefault(): ConfigProto = this ?: ConfigProto.defaultInstance

/**
 * Merges plus into this and returns a new wrapper. The safe cast turns null, or any message that
 * is not a ConfigProto, into null, and the trailing elvis then returns this itself. Otherwise the
 * result is a copy of plus in which config and unknownFields are rebuilt. The unknownFields maps
 * are added with this's map first, so where both use the same field number, plus's entry is kept.
 */
internal fun ConfigProto.protoMergeImpl(plus: pbandk.Message?): ConfigProto = (plus as? ConfigProto)?.let {
    // Inside let, it is plus, while unqualified config and unknownFields still mean this's
    // properties, because the lambda has no receiver of its own. In the named argument config =
    // when, the left side names the copy's parameter, and every bare config on the right reads
    // this.config.
    it.copy(
        config = when {
            // Each branch fires only when both wrappers hold the same variant class. The two
            // payloads are then joined with the payload's plus operator, pbandk's message merge,
            // with this's payload on the left and plus's on the right. Branches are tested top to
            // bottom, but no two can be true together, because a variant has exactly one class.
            config is ConfigProto.Config.SampleConfig && it.config is ConfigProto.Config.SampleConfig ->
                ConfigProto.Config.SampleConfig((config as ConfigProto.Config.SampleConfig).value + (it.config as ConfigProto.Config.SampleConfig).value)
            // The casts inside repeat the types just tested in the condition. The branch builds a
            // new variant around the joined payload rather than returning either input's variant.
            config is ConfigProto.Config.ConfigFiles && it.config is ConfigProto.Config.ConfigFiles ->
                ConfigProto.Config.ConfigFiles((config as ConfigProto.Config.ConfigFiles).value + (it.config as ConfigProto.Config.ConfigFiles).value)
            config is ConfigProto.Config.MixpanelRouting && it.config is ConfigProto.Config.MixpanelRouting ->
                ConfigProto.Config.MixpanelRouting((config as ConfigProto.Config.MixpanelRouting).value + (it.config as ConfigProto.Config.MixpanelRouting).value)
            config is ConfigProto.Config.EctConfig && it.config is ConfigProto.Config.EctConfig ->
                ConfigProto.Config.EctConfig((config as ConfigProto.Config.EctConfig).value + (it.config as ConfigProto.Config.EctConfig).value)
            // Field 6's and field 8's variants wrap different classes that share a simple name.
            // Because they are different variant classes, they never meet in one branch. These
            // branches name only the variant classes, so the payload-name clash needs no qualified
            // name in this function.
            config is ConfigProto.Config.Nx1TrackerConfigurationConfig && it.config is ConfigProto.Config.Nx1TrackerConfigurationConfig ->
                ConfigProto.Config.Nx1TrackerConfigurationConfig((config as ConfigProto.Config.Nx1TrackerConfigurationConfig).value + (it.config as ConfigProto.Config.Nx1TrackerConfigurationConfig).value)
            config is ConfigProto.Config.Nx1ToolbeltConfig && it.config is ConfigProto.Config.Nx1ToolbeltConfig ->
                ConfigProto.Config.Nx1ToolbeltConfig((config as ConfigProto.Config.Nx1ToolbeltConfig).value + (it.config as ConfigProto.Config.Nx1ToolbeltConfig).value)
            config is ConfigProto.Config.NxgpTrackerConfigurationConfig && it.config is ConfigProto.Config.NxgpTrackerConfigurationConfig ->
                ConfigProto.Config.NxgpTrackerConfigurationConfig((config as ConfigProto.Config.NxgpTrackerConfigurationConfig).value + (it.config as ConfigProto.Config.NxgpTrackerConfigurationConfig).value)
            config is ConfigProto.Config.ContentReminderConfig && it.config is ConfigProto.Config.ContentReminderConfig ->
                ConfigProto.Config.ContentReminderConfig((config as ConfigProto.Config.ContentReminderConfig).value + (it.config as ConfigProto.Config.ContentReminderConfig).value)
            config is ConfigProto.Config.SegmentsConfig && it.config is ConfigProto.Config.SegmentsConfig ->
                ConfigProto.Config.SegmentsConfig((config as ConfigProto.Config.SegmentsConfig).value + (it.config as ConfigProto.Config.SegmentsConfig).value)
            config is ConfigProto.Config.CurriculumToolsUnlockConfig && it.config is ConfigProto.Config.CurriculumToolsUnlockConfig ->
                ConfigProto.Config.CurriculumToolsUnlockConfig((config as ConfigProto.Config.CurriculumToolsUnlockConfig).value + (it.config as ConfigProto.Config.CurriculumToolsUnlockConfig).value)
            // In this branch, as in all same-variant branches, the constructor call makes a new
            // variant object. The config of the result is therefore never the same object as
            // either input's config here.
            config is ConfigProto.Config.CurriculumApiServiceConfig && it.config is ConfigProto.Config.CurriculumApiServiceConfig ->
                ConfigProto.Config.CurriculumApiServiceConfig((config as ConfigProto.Config.CurriculumApiServiceConfig).value + (it.config as ConfigProto.Config.CurriculumApiServiceConfig).value)
            config is ConfigProto.Config.RemoteInterstitialConfigs && it.config is ConfigProto.Config.RemoteInterstitialConfigs ->
                ConfigProto.Config.RemoteInterstitialConfigs((config as ConfigProto.Config.RemoteInterstitialConfigs).value + (it.config as ConfigProto.Config.RemoteInterstitialConfigs).value)
            config is ConfigProto.Config.DefaultToolsStateConfig && it.config is ConfigProto.Config.DefaultToolsStateConfig ->
                ConfigProto.Config.DefaultToolsStateConfig((config as ConfigProto.Config.DefaultToolsStateConfig).value + (it.config as ConfigProto.Config.DefaultToolsStateConfig).value)
            config is ConfigProto.Config.FeatureFlagManifest && it.config is ConfigProto.Config.FeatureFlagManifest ->
                ConfigProto.Config.FeatureFlagManifest((config as ConfigProto.Config.FeatureFlagManifest).value + (it.config as ConfigProto.Config.FeatureFlagManifest).value)
            config is ConfigProto.Config.FixedLibraryArticlesConfig && it.config is ConfigProto.Config.FixedLibraryArticlesConfig ->
                ConfigProto.Config.FixedLibraryArticlesConfig((config as ConfigProto.Config.FixedLibraryArticlesConfig).value + (it.config as ConfigProto.Config.FixedLibraryArticlesConfig).value)
            // Example: this holds NpsConfig(a) and plus holds NpsConfig(b). This branch matches
            // and returns NpsConfig(a + b), with a as the receiver of plus and b as its argument.
            config is ConfigProto.Config.NpsConfig && it.config is ConfigProto.Config.NpsConfig ->
                ConfigProto.Config.NpsConfig((config as ConfigProto.Config.NpsConfig).value + (it.config as ConfigProto.Config.NpsConfig).value)
            config is ConfigProto.Config.TrafficInspectorConfig && it.config is ConfigProto.Config.TrafficInspectorConfig ->
                ConfigProto.Config.TrafficInspectorConfig((config as ConfigProto.Config.TrafficInspectorConfig).value + (it.config as ConfigProto.Config.TrafficInspectorConfig).value)
            config is ConfigProto.Config.ToolsConfig && it.config is ConfigProto.Config.ToolsConfig ->
                ConfigProto.Config.ToolsConfig((config as ConfigProto.Config.ToolsConfig).value + (it.config as ConfigProto.Config.ToolsConfig).value)
            config is ConfigProto.Config.CoursePacksConfig && it.config is ConfigProto.Config.CoursePacksConfig ->
                ConfigProto.Config.CoursePacksConfig((config as ConfigProto.Config.CoursePacksConfig).value + (it.config as ConfigProto.Config.CoursePacksConfig).value)
            config is ConfigProto.Config.ModuleSelectionConfig && it.config is ConfigProto.Config.ModuleSelectionConfig ->
                ConfigProto.Config.ModuleSelectionConfig((config as ConfigProto.Config.ModuleSelectionConfig).value + (it.config as ConfigProto.Config.ModuleSelectionConfig).value)
            config is ConfigProto.Config.PubsubEdaEventPublishingConfig && it.config is ConfigProto.Config.PubsubEdaEventPublishingConfig ->
                ConfigProto.Config.PubsubEdaEventPublishingConfig((config as ConfigProto.Config.PubsubEdaEventPublishingConfig).value + (it.config as ConfigProto.Config.PubsubEdaEventPublishingConfig).value)
            config is ConfigProto.Config.CalorieBudgetCalculationConfig && it.config is ConfigProto.Config.CalorieBudgetCalculationConfig ->
                ConfigProto.Config.CalorieBudgetCalculationConfig((config as ConfigProto.Config.CalorieBudgetCalculationConfig).value + (it.config as ConfigProto.Config.CalorieBudgetCalculationConfig).value)
            config is ConfigProto.Config.StepsGoalCalculationConfig && it.config is ConfigProto.Config.StepsGoalCalculationConfig ->
                ConfigProto.Config.StepsGoalCalculationConfig((config as ConfigProto.Config.StepsGoalCalculationConfig).value + (it.config as ConfigProto.Config.StepsGoalCalculationConfig).value)
            config is ConfigProto.Config.NxMigrationBaseConfig && it.config is ConfigProto.Config.NxMigrationBaseConfig ->
                ConfigProto.Config.NxMigrationBaseConfig((config as ConfigProto.Config.NxMigrationBaseConfig).value + (it.config as ConfigProto.Config.NxMigrationBaseConfig).value)
            // The operand order matters because the payload's plus receives this's value as
            // receiver and plus's value as argument. Calling a.protoMergeImpl(b) and
            // b.protoMergeImpl(a) hands the two payloads over in opposite orders.
            config is ConfigProto.Config.DatadogRouting && it.config is ConfigProto.Config.DatadogRouting ->
                ConfigProto.Config.DatadogRouting((config as ConfigProto.Config.DatadogRouting).value + (it.config as ConfigProto.Config.DatadogRouting).value)
            config is ConfigProto.Config.PromotionCardsConfig && it.config is ConfigProto.Config.PromotionCardsConfig ->
                ConfigProto.Config.PromotionCardsConfig((config as ConfigProto.Config.PromotionCardsConfig).value + (it.config as ConfigProto.Config.PromotionCardsConfig).value)
            config is ConfigProto.Config.DynamicSurveyConfig && it.config is ConfigProto.Config.DynamicSurveyConfig ->
                ConfigProto.Config.DynamicSurveyConfig((config as ConfigProto.Config.DynamicSurveyConfig).value + (it.config as ConfigProto.Config.DynamicSurveyConfig).value)
            // Example: this holds GoalsConfig and plus holds ToolsConfig. They are different
            // variant classes, so no branch matches, and the fallback keeps plus's ToolsConfig
            // while this's payload is dropped.
            config is ConfigProto.Config.GoalsConfig && it.config is ConfigProto.Config.GoalsConfig ->
                ConfigProto.Config.GoalsConfig((config as ConfigProto.Config.GoalsConfig).value + (it.config as ConfigProto.Config.GoalsConfig).value)
            config is ConfigProto.Config.FrontLoadingConfig && it.config is ConfigProto.Config.FrontLoadingConfig ->
                ConfigProto.Config.FrontLoadingConfig((config as ConfigProto.Config.FrontLoadingConfig).value + (it.config as ConfigProto.Config.FrontLoadingConfig).value)
            config is ConfigProto.Config.DayOfProgramActivitiesConfig && it.config is ConfigProto.Config.DayOfProgramActivitiesConfig ->
                ConfigProto.Config.DayOfProgramActivitiesConfig((config as ConfigProto.Config.DayOfProgramActivitiesConfig).value + (it.config as ConfigProto.Config.DayOfProgramActivitiesConfig).value)
            config is ConfigProto.Config.PrDeploymentsRoutingConfiguration && it.config is ConfigProto.Config.PrDeploymentsRoutingConfiguration ->
                ConfigProto.Config.PrDeploymentsRoutingConfiguration((config as ConfigProto.Config.PrDeploymentsRoutingConfiguration).value + (it.config as ConfigProto.Config.PrDeploymentsRoutingConfiguration).value)
            config is ConfigProto.Config.CheckJiraPrLinkConfig && it.config is ConfigProto.Config.CheckJiraPrLinkConfig ->
                ConfigProto.Config.CheckJiraPrLinkConfig((config as ConfigProto.Config.CheckJiraPrLinkConfig).value + (it.config as ConfigProto.Config.CheckJiraPrLinkConfig).value)
            config is ConfigProto.Config.ConfigurableUi && it.config is ConfigProto.Config.ConfigurableUi ->
                ConfigProto.Config.ConfigurableUi((config as ConfigProto.Config.ConfigurableUi).value + (it.config as ConfigProto.Config.ConfigurableUi).value)
            config is ConfigProto.Config.KickstartConfig && it.config is ConfigProto.Config.KickstartConfig ->
                ConfigProto.Config.KickstartConfig((config as ConfigProto.Config.KickstartConfig).value + (it.config as ConfigProto.Config.KickstartConfig).value)
            config is ConfigProto.Config.DynamicSurveyMobileConfig && it.config is ConfigProto.Config.DynamicSurveyMobileConfig ->
                ConfigProto.Config.DynamicSurveyMobileConfig((config as ConfigProto.Config.DynamicSurveyMobileConfig).value + (it.config as ConfigProto.Config.DynamicSurveyMobileConfig).value)
            config is ConfigProto.Config.ReferralConfig && it.config is ConfigProto.Config.ReferralConfig ->
                ConfigProto.Config.ReferralConfig((config as ConfigProto.Config.ReferralConfig).value + (it.config as ConfigProto.Config.ReferralConfig).value)
            config is ConfigProto.Config.CampaignActivitiesConfig && it.config is ConfigProto.Config.CampaignActivitiesConfig ->
                ConfigProto.Config.CampaignActivitiesConfig((config as ConfigProto.Config.CampaignActivitiesConfig).value + (it.config as ConfigProto.Config.CampaignActivitiesConfig).value)
            config is ConfigProto.Config.FitonConfig && it.config is ConfigProto.Config.FitonConfig ->
                ConfigProto.Config.FitonConfig((config as ConfigProto.Config.FitonConfig).value + (it.config as ConfigProto.Config.FitonConfig).value)
            config is ConfigProto.Config.InboxEventsExclusionRulesConfig && it.config is ConfigProto.Config.InboxEventsExclusionRulesConfig ->
                ConfigProto.Config.InboxEventsExclusionRulesConfig((config as ConfigProto.Config.InboxEventsExclusionRulesConfig).value + (it.config as ConfigProto.Config.InboxEventsExclusionRulesConfig).value)
            config is ConfigProto.Config.SuccessKitSectionsConfig && it.config is ConfigProto.Config.SuccessKitSectionsConfig ->
                ConfigProto.Config.SuccessKitSectionsConfig((config as ConfigProto.Config.SuccessKitSectionsConfig).value + (it.config as ConfigProto.Config.SuccessKitSectionsConfig).value)
            config is ConfigProto.Config.NoombotConfig && it.config is ConfigProto.Config.NoombotConfig ->
                ConfigProto.Config.NoombotConfig((config as ConfigProto.Config.NoombotConfig).value + (it.config as ConfigProto.Config.NoombotConfig).value)
            config is ConfigProto.Config.UpsellEntryPointsConfig && it.config is ConfigProto.Config.UpsellEntryPointsConfig ->
                ConfigProto.Config.UpsellEntryPointsConfig((config as ConfigProto.Config.UpsellEntryPointsConfig).value + (it.config as ConfigProto.Config.UpsellEntryPointsConfig).value)
            config is ConfigProto.Config.AiMealLoggingConfig && it.config is ConfigProto.Config.AiMealLoggingConfig ->
                ConfigProto.Config.AiMealLoggingConfig((config as ConfigProto.Config.AiMealLoggingConfig).value + (it.config as ConfigProto.Config.AiMealLoggingConfig).value)
            // Field 45's variant merges only with another field-45 variant. A field-90 or
            // field-103 variant on the other side goes to the fallback, despite the identical
            // payload class.
            config is ConfigProto.Config.CurriculumTaskActivityCompletedEffectsConfig && it.config is ConfigProto.Config.CurriculumTaskActivityCompletedEffectsConfig ->
                ConfigProto.Config.CurriculumTaskActivityCompletedEffectsConfig((config as ConfigProto.Config.CurriculumTaskActivityCompletedEffectsConfig).value + (it.config as ConfigProto.Config.CurriculumTaskActivityCompletedEffectsConfig).value)
            config is ConfigProto.Config.DisplayedUserSegmentsConfig && it.config is ConfigProto.Config.DisplayedUserSegmentsConfig ->
                ConfigProto.Config.DisplayedUserSegmentsConfig((config as ConfigProto.Config.DisplayedUserSegmentsConfig).value + (it.config as ConfigProto.Config.DisplayedUserSegmentsConfig).value)
            // This branch and the next do not join a field-47 variant with a field-48 variant,
            // even though both wrap the same payload class. With one of each, neither condition
            // holds, and the fallback returns plus's variant whole.
            config is ConfigProto.Config.IosFirebaseRemoteConfig && it.config is ConfigProto.Config.IosFirebaseRemoteConfig ->
                ConfigProto.Config.IosFirebaseRemoteConfig((config as ConfigProto.Config.IosFirebaseRemoteConfig).value + (it.config as ConfigProto.Config.IosFirebaseRemoteConfig).value)
            config is ConfigProto.Config.AndroidFirebaseRemoteConfig && it.config is ConfigProto.Config.AndroidFirebaseRemoteConfig ->
                ConfigProto.Config.AndroidFirebaseRemoteConfig((config as ConfigProto.Config.AndroidFirebaseRemoteConfig).value + (it.config as ConfigProto.Config.AndroidFirebaseRemoteConfig).value)
            config is ConfigProto.Config.NxgpConfig && it.config is ConfigProto.Config.NxgpConfig ->
                ConfigProto.Config.NxgpConfig((config as ConfigProto.Config.NxgpConfig).value + (it.config as ConfigProto.Config.NxgpConfig).value)
            // Field 50's variant joins only with another field-50 variant. Sharing a payload class
            // across 47, 48, 50, 66, 67 and 68 never causes merging across variants here.
            config is ConfigProto.Config.IosTestFirebaseRemoteConfig && it.config is ConfigProto.Config.IosTestFirebaseRemoteConfig ->
                ConfigProto.Config.IosTestFirebaseRemoteConfig((config as ConfigProto.Config.IosTestFirebaseRemoteConfig).value + (it.config as ConfigProto.Config.IosTestFirebaseRemoteConfig).value)
            config is ConfigProto.Config.SurveyEntryPointsConfig && it.config is ConfigProto.Config.SurveyEntryPointsConfig ->
                ConfigProto.Config.SurveyEntryPointsConfig((config as ConfigProto.Config.SurveyEntryPointsConfig).value + (it.config as ConfigProto.Config.SurveyEntryPointsConfig).value)
            config is ConfigProto.Config.Navigation && it.config is ConfigProto.Config.Navigation ->
                ConfigProto.Config.Navigation((config as ConfigProto.Config.Navigation).value + (it.config as ConfigProto.Config.Navigation).value)
            config is ConfigProto.Config.WorkoutLibraryConfig && it.config is ConfigProto.Config.WorkoutLibraryConfig ->
                ConfigProto.Config.WorkoutLibraryConfig((config as ConfigProto.Config.WorkoutLibraryConfig).value + (it.config as ConfigProto.Config.WorkoutLibraryConfig).value)
            config is ConfigProto.Config.MedEnrollmentEntryPointsConfig && it.config is ConfigProto.Config.MedEnrollmentEntryPointsConfig ->
                ConfigProto.Config.MedEnrollmentEntryPointsConfig((config as ConfigProto.Config.MedEnrollmentEntryPointsConfig).value + (it.config as ConfigProto.Config.MedEnrollmentEntryPointsConfig).value)
            config is ConfigProto.Config.InlineOnboardingConfig && it.config is ConfigProto.Config.InlineOnboardingConfig ->
                ConfigProto.Config.InlineOnboardingConfig((config as ConfigProto.Config.InlineOnboardingConfig).value + (it.config as ConfigProto.Config.InlineOnboardingConfig).value)
            config is ConfigProto.Config.ProxyTokenEndpointConfig && it.config is ConfigProto.Config.ProxyTokenEndpointConfig ->
                ConfigProto.Config.ProxyTokenEndpointConfig((config as ConfigProto.Config.ProxyTokenEndpointConfig).value + (it.config as ConfigProto.Config.ProxyTokenEndpointConfig).value)
            config is ConfigProto.Config.RecipeFilterConfig && it.config is ConfigProto.Config.RecipeFilterConfig ->
                ConfigProto.Config.RecipeFilterConfig((config as ConfigProto.Config.RecipeFilterConfig).value + (it.config as ConfigProto.Config.RecipeFilterConfig).value)
            config is ConfigProto.Config.GqlRedisConfig && it.config is ConfigProto.Config.GqlRedisConfig ->
                ConfigProto.Config.GqlRedisConfig((config as ConfigProto.Config.GqlRedisConfig).value + (it.config as ConfigProto.Config.GqlRedisConfig).value)
            // Branches appear in the same field-number order as the decoder's table. The order
            // does not change results, because at most one condition can be true. Keeping it makes
            // it easy to check that each decoded variant has a matching branch here.
            config is ConfigProto.Config.WinYourWeekReportConfig && it.config is ConfigProto.Config.WinYourWeekReportConfig ->
                ConfigProto.Config.WinYourWeekReportConfig((config as ConfigProto.Config.WinYourWeekReportConfig).value + (it.config as ConfigProto.Config.WinYourWeekReportConfig).value)
            config is ConfigProto.Config.EmailServiceConfig && it.config is ConfigProto.Config.EmailServiceConfig ->
                ConfigProto.Config.EmailServiceConfig((config as ConfigProto.Config.EmailServiceConfig).value + (it.config as ConfigProto.Config.EmailServiceConfig).value)
            config is ConfigProto.Config.CalorieBudgetMacronutrientTargetsConfig && it.config is ConfigProto.Config.CalorieBudgetMacronutrientTargetsConfig ->
                ConfigProto.Config.CalorieBudgetMacronutrientTargetsConfig((config as ConfigProto.Config.CalorieBudgetMacronutrientTargetsConfig).value + (it.config as ConfigProto.Config.CalorieBudgetMacronutrientTargetsConfig).value)
            config is ConfigProto.Config.AppBrandingConfig && it.config is ConfigProto.Config.AppBrandingConfig ->
                ConfigProto.Config.AppBrandingConfig((config as ConfigProto.Config.AppBrandingConfig).value + (it.config as ConfigProto.Config.AppBrandingConfig).value)
            config is ConfigProto.Config.GraphTasksConfig && it.config is ConfigProto.Config.GraphTasksConfig ->
                ConfigProto.Config.GraphTasksConfig((config as ConfigProto.Config.GraphTasksConfig).value + (it.config as ConfigProto.Config.GraphTasksConfig).value)
            config is ConfigProto.Config.HomeScreenCarouselStateConfig && it.config is ConfigProto.Config.HomeScreenCarouselStateConfig ->
                ConfigProto.Config.HomeScreenCarouselStateConfig((config as ConfigProto.Config.HomeScreenCarouselStateConfig).value + (it.config as ConfigProto.Config.HomeScreenCarouselStateConfig).value)
            config is ConfigProto.Config.NoomVibeCtaConfig && it.config is ConfigProto.Config.NoomVibeCtaConfig ->
                ConfigProto.Config.NoomVibeCtaConfig((config as ConfigProto.Config.NoomVibeCtaConfig).value + (it.config as ConfigProto.Config.NoomVibeCtaConfig).value)
            // The variants from fields 66 to 68 follow the same rule as 47, 48 and 50: each merges
            // only with its own variant class.
            config is ConfigProto.Config.IosAnonymousFirebaseRemoteConfig && it.config is ConfigProto.Config.IosAnonymousFirebaseRemoteConfig ->
                ConfigProto.Config.IosAnonymousFirebaseRemoteConfig((config as ConfigProto.Config.IosAnonymousFirebaseRemoteConfig).value + (it.config as ConfigProto.Config.IosAnonymousFirebaseRemoteConfig).value)
            config is ConfigProto.Config.AndroidAnonymousFirebaseRemoteConfig && it.config is ConfigProto.Config.AndroidAnonymousFirebaseRemoteConfig ->
                ConfigProto.Config.AndroidAnonymousFirebaseRemoteConfig((config as ConfigProto.Config.AndroidAnonymousFirebaseRemoteConfig).value + (it.config as ConfigProto.Config.AndroidAnonymousFirebaseRemoteConfig).value)
            config is ConfigProto.Config.IosTestAnonymousFirebaseRemoteConfig && it.config is ConfigProto.Config.IosTestAnonymousFirebaseRemoteConfig ->
                ConfigProto.Config.IosTestAnonymousFirebaseRemoteConfig((config as ConfigProto.Config.IosTestAnonymousFirebaseRemoteConfig).value + (it.config as ConfigProto.Config.IosTestAnonymousFirebaseRemoteConfig).value)
            config is ConfigProto.Config.AccoladePlanNamesConfig && it.config is ConfigProto.Config.AccoladePlanNamesConfig ->
                ConfigProto.Config.AccoladePlanNamesConfig((config as ConfigProto.Config.AccoladePlanNamesConfig).value + (it.config as ConfigProto.Config.AccoladePlanNamesConfig).value)
            config is ConfigProto.Config.LinkPreviewConfig && it.config is ConfigProto.Config.LinkPreviewConfig ->
                ConfigProto.Config.LinkPreviewConfig((config as ConfigProto.Config.LinkPreviewConfig).value + (it.config as ConfigProto.Config.LinkPreviewConfig).value)
            config is ConfigProto.Config.CommitmentsConfig && it.config is ConfigProto.Config.CommitmentsConfig ->
                ConfigProto.Config.CommitmentsConfig((config as ConfigProto.Config.CommitmentsConfig).value + (it.config as ConfigProto.Config.CommitmentsConfig).value)
            config is ConfigProto.Config.BodyScanGuidanceConfig && it.config is ConfigProto.Config.BodyScanGuidanceConfig ->
                ConfigProto.Config.BodyScanGuidanceConfig((config as ConfigProto.Config.BodyScanGuidanceConfig).value + (it.config as ConfigProto.Config.BodyScanGuidanceConfig).value)
            config is ConfigProto.Config.GlucoseTrackerConfig && it.config is ConfigProto.Config.GlucoseTrackerConfig ->
                ConfigProto.Config.GlucoseTrackerConfig((config as ConfigProto.Config.GlucoseTrackerConfig).value + (it.config as ConfigProto.Config.GlucoseTrackerConfig).value)
            config is ConfigProto.Config.ExternalIpSourceConfig && it.config is ConfigProto.Config.ExternalIpSourceConfig ->
                ConfigProto.Config.ExternalIpSourceConfig((config as ConfigProto.Config.ExternalIpSourceConfig).value + (it.config as ConfigProto.Config.ExternalIpSourceConfig).value)
            config is ConfigProto.Config.PersonifyHealthEnabledPartnersConfig && it.config is ConfigProto.Config.PersonifyHealthEnabledPartnersConfig ->
                ConfigProto.Config.PersonifyHealthEnabledPartnersConfig((config as ConfigProto.Config.PersonifyHealthEnabledPartnersConfig).value + (it.config as ConfigProto.Config.PersonifyHealthEnabledPartnersConfig).value)
            config is ConfigProto.Config.BodyScanFreeShareConfig && it.config is ConfigProto.Config.BodyScanFreeShareConfig ->
                ConfigProto.Config.BodyScanFreeShareConfig((config as ConfigProto.Config.BodyScanFreeShareConfig).value + (it.config as ConfigProto.Config.BodyScanFreeShareConfig).value)
            // ChatConfig and SupportChatConfig, fields 77 and 79, are separate variant classes. A
            // wrapper with one merged with a wrapper holding the other falls to the fallback.
            config is ConfigProto.Config.ChatConfig && it.config is ConfigProto.Config.ChatConfig ->
                ConfigProto.Config.ChatConfig((config as ConfigProto.Config.ChatConfig).value + (it.config as ConfigProto.Config.ChatConfig).value)
            config is ConfigProto.Config.PartnerMedEligibleSegmentsConfig && it.config is ConfigProto.Config.PartnerMedEligibleSegmentsConfig ->
                ConfigProto.Config.PartnerMedEligibleSegmentsConfig((config as ConfigProto.Config.PartnerMedEligibleSegmentsConfig).value + (it.config as ConfigProto.Config.PartnerMedEligibleSegmentsConfig).value)
            config is ConfigProto.Config.SupportChatConfig && it.config is ConfigProto.Config.SupportChatConfig ->
                ConfigProto.Config.SupportChatConfig((config as ConfigProto.Config.SupportChatConfig).value + (it.config as ConfigProto.Config.SupportChatConfig).value)
            config is ConfigProto.Config.EngagementQuizConfig && it.config is ConfigProto.Config.EngagementQuizConfig ->
                ConfigProto.Config.EngagementQuizConfig((config as ConfigProto.Config.EngagementQuizConfig).value + (it.config as ConfigProto.Config.EngagementQuizConfig).value)
            config is ConfigProto.Config.FixedContentConfig && it.config is ConfigProto.Config.FixedContentConfig ->
                ConfigProto.Config.FixedContentConfig((config as ConfigProto.Config.FixedContentConfig).value + (it.config as ConfigProto.Config.FixedContentConfig).value)
            // Example with payloads: this holds TasksGenerationConfig(t1) and plus holds
            // TasksGenerationConfig(t2). The result is TasksGenerationConfig(t1 + t2), and its
            // unknownFields are this's map plus plus's map.
            config is ConfigProto.Config.TasksGenerationConfig && it.config is ConfigProto.Config.TasksGenerationConfig ->
                ConfigProto.Config.TasksGenerationConfig((config as ConfigProto.Config.TasksGenerationConfig).value + (it.config as ConfigProto.Config.TasksGenerationConfig).value)
            config is ConfigProto.Config.UpsellAdEntryPointsConfig && it.config is ConfigProto.Config.UpsellAdEntryPointsConfig ->
                ConfigProto.Config.UpsellAdEntryPointsConfig((config as ConfigProto.Config.UpsellAdEntryPointsConfig).value + (it.config as ConfigProto.Config.UpsellAdEntryPointsConfig).value)
            config is ConfigProto.Config.TaperingModuleConfig && it.config is ConfigProto.Config.TaperingModuleConfig ->
                ConfigProto.Config.TaperingModuleConfig((config as ConfigProto.Config.TaperingModuleConfig).value + (it.config as ConfigProto.Config.TaperingModuleConfig).value)
            config is ConfigProto.Config.PartnerRecentRetriageCutoffConfig && it.config is ConfigProto.Config.PartnerRecentRetriageCutoffConfig ->
                ConfigProto.Config.PartnerRecentRetriageCutoffConfig((config as ConfigProto.Config.PartnerRecentRetriageCutoffConfig).value + (it.config as ConfigProto.Config.PartnerRecentRetriageCutoffConfig).value)
            config is ConfigProto.Config.MealbotConfig && it.config is ConfigProto.Config.MealbotConfig ->
                ConfigProto.Config.MealbotConfig((config as ConfigProto.Config.MealbotConfig).value + (it.config as ConfigProto.Config.MealbotConfig).value)
            config is ConfigProto.Config.PartnerIterableProfileManagementConfig && it.config is ConfigProto.Config.PartnerIterableProfileManagementConfig ->
                ConfigProto.Config.PartnerIterableProfileManagementConfig((config as ConfigProto.Config.PartnerIterableProfileManagementConfig).value + (it.config as ConfigProto.Config.PartnerIterableProfileManagementConfig).value)
            config is ConfigProto.Config.BmsMapperConfig && it.config is ConfigProto.Config.BmsMapperConfig ->
                ConfigProto.Config.BmsMapperConfig((config as ConfigProto.Config.BmsMapperConfig).value + (it.config as ConfigProto.Config.BmsMapperConfig).value)
            config is ConfigProto.Config.PartnerSoaEligibilityIngestionConfig && it.config is ConfigProto.Config.PartnerSoaEligibilityIngestionConfig ->
                ConfigProto.Config.PartnerSoaEligibilityIngestionConfig((config as ConfigProto.Config.PartnerSoaEligibilityIngestionConfig).value + (it.config as ConfigProto.Config.PartnerSoaEligibilityIngestionConfig).value)
            config is ConfigProto.Config.MeasurementRecordedEventsToToolEffectsConfig && it.config is ConfigProto.Config.MeasurementRecordedEventsToToolEffectsConfig ->
                ConfigProto.Config.MeasurementRecordedEventsToToolEffectsConfig((config as ConfigProto.Config.MeasurementRecordedEventsToToolEffectsConfig).value + (it.config as ConfigProto.Config.MeasurementRecordedEventsToToolEffectsConfig).value)
            config is ConfigProto.Config.FoodColorSystemConfig && it.config is ConfigProto.Config.FoodColorSystemConfig ->
                ConfigProto.Config.FoodColorSystemConfig((config as ConfigProto.Config.FoodColorSystemConfig).value + (it.config as ConfigProto.Config.FoodColorSystemConfig).value)
            config is ConfigProto.Config.CalicoConfig && it.config is ConfigProto.Config.CalicoConfig ->
                ConfigProto.Config.CalicoConfig((config as ConfigProto.Config.CalicoConfig).value + (it.config as ConfigProto.Config.CalicoConfig).value)
            config is ConfigProto.Config.VerifiedFoodConfig && it.config is ConfigProto.Config.VerifiedFoodConfig ->
                ConfigProto.Config.VerifiedFoodConfig((config as ConfigProto.Config.VerifiedFoodConfig).value + (it.config as ConfigProto.Config.VerifiedFoodConfig).value)
            config is ConfigProto.Config.MlPromptVersionConfig && it.config is ConfigProto.Config.MlPromptVersionConfig ->
                ConfigProto.Config.MlPromptVersionConfig((config as ConfigProto.Config.MlPromptVersionConfig).value + (it.config as ConfigProto.Config.MlPromptVersionConfig).value)
            // Fields 72, 76 and 95 all have BodyScan in their variant names, but they are three
            // distinct variant classes. For example, this at field 72 merged with plus at field 95
            // keeps only field 95's payload.
            config is ConfigProto.Config.BodyScanSettingsConfig && it.config is ConfigProto.Config.BodyScanSettingsConfig ->
                ConfigProto.Config.BodyScanSettingsConfig((config as ConfigProto.Config.BodyScanSettingsConfig).value + (it.config as ConfigProto.Config.BodyScanSettingsConfig).value)
            config is ConfigProto.Config.MedUserToExternalCoachAssignmentConfig && it.config is ConfigProto.Config.MedUserToExternalCoachAssignmentConfig ->
                ConfigProto.Config.MedUserToExternalCoachAssignmentConfig((config as ConfigProto.Config.MedUserToExternalCoachAssignmentConfig).value + (it.config as ConfigProto.Config.MedUserToExternalCoachAssignmentConfig).value)
            config is ConfigProto.Config.B2bSmsActivationMessagesConfig && it.config is ConfigProto.Config.B2bSmsActivationMessagesConfig ->
                ConfigProto.Config.B2bSmsActivationMessagesConfig((config as ConfigProto.Config.B2bSmsActivationMessagesConfig).value + (it.config as ConfigProto.Config.B2bSmsActivationMessagesConfig).value)
            config is ConfigProto.Config.RedeemableProductCatalogConfig && it.config is ConfigProto.Config.RedeemableProductCatalogConfig ->
                ConfigProto.Config.RedeemableProductCatalogConfig((config as ConfigProto.Config.RedeemableProductCatalogConfig).value + (it.config as ConfigProto.Config.RedeemableProductCatalogConfig).value)
            config is ConfigProto.Config.ScheduledEventsConfig && it.config is ConfigProto.Config.ScheduledEventsConfig ->
                ConfigProto.Config.ScheduledEventsConfig((config as ConfigProto.Config.ScheduledEventsConfig).value + (it.config as ConfigProto.Config.ScheduledEventsConfig).value)
            config is ConfigProto.Config.PlanSwitchOrdersApiMigrationContextConfig && it.config is ConfigProto.Config.PlanSwitchOrdersApiMigrationContextConfig ->
                ConfigProto.Config.PlanSwitchOrdersApiMigrationContextConfig((config as ConfigProto.Config.PlanSwitchOrdersApiMigrationContextConfig).value + (it.config as ConfigProto.Config.PlanSwitchOrdersApiMigrationContextConfig).value)
            config is ConfigProto.Config.FoundationsConfig && it.config is ConfigProto.Config.FoundationsConfig ->
                ConfigProto.Config.FoundationsConfig((config as ConfigProto.Config.FoundationsConfig).value + (it.config as ConfigProto.Config.FoundationsConfig).value)
            config is ConfigProto.Config.OptumOptOutCustomerNamesConfig && it.config is ConfigProto.Config.OptumOptOutCustomerNamesConfig ->
                ConfigProto.Config.OptumOptOutCustomerNamesConfig((config as ConfigProto.Config.OptumOptOutCustomerNamesConfig).value + (it.config as ConfigProto.Config.OptumOptOutCustomerNamesConfig).value)
            // This is the last of the three variants whose payload class is
            // InputEventToEffectsConfigProto. Together with the branches for fields 45 and 90, it
            // shows that merging is keyed by variant class, never by payload class.
            config is ConfigProto.Config.CampaignActivityEventCompletedEffectsConfig && it.config is ConfigProto.Config.CampaignActivityEventCompletedEffectsConfig ->
                ConfigProto.Config.CampaignActivityEventCompletedEffectsConfig((config as ConfigProto.Config.CampaignActivityEventCompletedEffectsConfig).value + (it.config as ConfigProto.Config.CampaignActivityEventCompletedEffectsConfig).value)
            // Example: this holds RewardsConfig and plus holds OffersConfig. The classes differ,
            // so the result carries only the offers variant. A merge never keeps two variants,
            // because config holds one.
            config is ConfigProto.Config.RewardsConfig && it.config is ConfigProto.Config.RewardsConfig ->
                ConfigProto.Config.RewardsConfig((config as ConfigProto.Config.RewardsConfig).value + (it.config as ConfigProto.Config.RewardsConfig).value)
            config is ConfigProto.Config.PatientEnrollmentConfig && it.config is ConfigProto.Config.PatientEnrollmentConfig ->
                ConfigProto.Config.PatientEnrollmentConfig((config as ConfigProto.Config.PatientEnrollmentConfig).value + (it.config as ConfigProto.Config.PatientEnrollmentConfig).value)
            config is ConfigProto.Config.MedGoalOrchestrationConfig && it.config is ConfigProto.Config.MedGoalOrchestrationConfig ->
                ConfigProto.Config.MedGoalOrchestrationConfig((config as ConfigProto.Config.MedGoalOrchestrationConfig).value + (it.config as ConfigProto.Config.MedGoalOrchestrationConfig).value)
            config is ConfigProto.Config.InternalAnalyticsMobileConfig && it.config is ConfigProto.Config.InternalAnalyticsMobileConfig ->
                ConfigProto.Config.InternalAnalyticsMobileConfig((config as ConfigProto.Config.InternalAnalyticsMobileConfig).value + (it.config as ConfigProto.Config.InternalAnalyticsMobileConfig).value)
            config is ConfigProto.Config.FoodQuizConfig && it.config is ConfigProto.Config.FoodQuizConfig ->
                ConfigProto.Config.FoodQuizConfig((config as ConfigProto.Config.FoodQuizConfig).value + (it.config as ConfigProto.Config.FoodQuizConfig).value)
            config is ConfigProto.Config.MobilePushNotificationPermissionPromptConfig && it.config is ConfigProto.Config.MobilePushNotificationPermissionPromptConfig ->
                ConfigProto.Config.MobilePushNotificationPermissionPromptConfig((config as ConfigProto.Config.MobilePushNotificationPermissionPromptConfig).value + (it.config as ConfigProto.Config.MobilePushNotificationPermissionPromptConfig).value)
            config is ConfigProto.Config.PharmacyAssignmentConfig && it.config is ConfigProto.Config.PharmacyAssignmentConfig ->
                ConfigProto.Config.PharmacyAssignmentConfig((config as ConfigProto.Config.PharmacyAssignmentConfig).value + (it.config as ConfigProto.Config.PharmacyAssignmentConfig).value)
            config is ConfigProto.Config.CoachAnnouncementsConfig && it.config is ConfigProto.Config.CoachAnnouncementsConfig ->
                ConfigProto.Config.CoachAnnouncementsConfig((config as ConfigProto.Config.CoachAnnouncementsConfig).value + (it.config as ConfigProto.Config.CoachAnnouncementsConfig).value)
            config is ConfigProto.Config.UserPolicyConsentPromptConfig && it.config is ConfigProto.Config.UserPolicyConsentPromptConfig ->
                ConfigProto.Config.UserPolicyConsentPromptConfig((config as ConfigProto.Config.UserPolicyConsentPromptConfig).value + (it.config as ConfigProto.Config.UserPolicyConsentPromptConfig).value)
            config is ConfigProto.Config.StepGoalMigrationConfig && it.config is ConfigProto.Config.StepGoalMigrationConfig ->
                ConfigProto.Config.StepGoalMigrationConfig((config as ConfigProto.Config.StepGoalMigrationConfig).value + (it.config as ConfigProto.Config.StepGoalMigrationConfig).value)
            config is ConfigProto.Config.HealthPermissionDataTypesConfig && it.config is ConfigProto.Config.HealthPermissionDataTypesConfig ->
                ConfigProto.Config.HealthPermissionDataTypesConfig((config as ConfigProto.Config.HealthPermissionDataTypesConfig).value + (it.config as ConfigProto.Config.HealthPermissionDataTypesConfig).value)
            config is ConfigProto.Config.AppFreeOnboardingConfig && it.config is ConfigProto.Config.AppFreeOnboardingConfig ->
                ConfigProto.Config.AppFreeOnboardingConfig((config as ConfigProto.Config.AppFreeOnboardingConfig).value + (it.config as ConfigProto.Config.AppFreeOnboardingConfig).value)
            // Example: this.config is null and plus holds MobileLandingConfig. The left test
            // fails, and the fallback returns plus's variant. With the roles reversed, the
            // fallback's elvis keeps this's MobileLandingConfig.
            config is ConfigProto.Config.MobileLandingConfig && it.config is ConfigProto.Config.MobileLandingConfig ->
                ConfigProto.Config.MobileLandingConfig((config as ConfigProto.Config.MobileLandingConfig).value + (it.config as ConfigProto.Config.MobileLandingConfig).value)
            config is ConfigProto.Config.StepsInitalBonusConfig && it.config is ConfigProto.Config.StepsInitalBonusConfig ->
                ConfigProto.Config.StepsInitalBonusConfig((config as ConfigProto.Config.StepsInitalBonusConfig).value + (it.config as ConfigProto.Config.StepsInitalBonusConfig).value)
            config is ConfigProto.Config.UserModelCachingConfig && it.config is ConfigProto.Config.UserModelCachingConfig ->
                ConfigProto.Config.UserModelCachingConfig((config as ConfigProto.Config.UserModelCachingConfig).value + (it.config as ConfigProto.Config.UserModelCachingConfig).value)
            config is ConfigProto.Config.MealLoggingSelectorConfig && it.config is ConfigProto.Config.MealLoggingSelectorConfig ->
                ConfigProto.Config.MealLoggingSelectorConfig((config as ConfigProto.Config.MealLoggingSelectorConfig).value + (it.config as ConfigProto.Config.MealLoggingSelectorConfig).value)
            config is ConfigProto.Config.MealLoggingFeatureAvailabilityConfig && it.config is ConfigProto.Config.MealLoggingFeatureAvailabilityConfig ->
                ConfigProto.Config.MealLoggingFeatureAvailabilityConfig((config as ConfigProto.Config.MealLoggingFeatureAvailabilityConfig).value + (it.config as ConfigProto.Config.MealLoggingFeatureAvailabilityConfig).value)
            config is ConfigProto.Config.MealInsightConfig && it.config is ConfigProto.Config.MealInsightConfig ->
                ConfigProto.Config.MealInsightConfig((config as ConfigProto.Config.MealInsightConfig).value + (it.config as ConfigProto.Config.MealInsightConfig).value)
            config is ConfigProto.Config.SendOutOfRangeGlucoseIterableConfig && it.config is ConfigProto.Config.SendOutOfRangeGlucoseIterableConfig ->
                ConfigProto.Config.SendOutOfRangeGlucoseIterableConfig((config as ConfigProto.Config.SendOutOfRangeGlucoseIterableConfig).value + (it.config as ConfigProto.Config.SendOutOfRangeGlucoseIterableConfig).value)
            // When both sides have config null, no branch matches and the fallback yields null, so
            // merging two wrappers without a variant gives one without a variant.
            config is ConfigProto.Config.MediaConfig && it.config is ConfigProto.Config.MediaConfig ->
                ConfigProto.Config.MediaConfig((config as ConfigProto.Config.MediaConfig).value + (it.config as ConfigProto.Config.MediaConfig).value)
            config is ConfigProto.Config.DashboardAiacConfig && it.config is ConfigProto.Config.DashboardAiacConfig ->
                ConfigProto.Config.DashboardAiacConfig((config as ConfigProto.Config.DashboardAiacConfig).value + (it.config as ConfigProto.Config.DashboardAiacConfig).value)
            config is ConfigProto.Config.StepsRewardsProcessingConfig && it.config is ConfigProto.Config.StepsRewardsProcessingConfig ->
                ConfigProto.Config.StepsRewardsProcessingConfig((config as ConfigProto.Config.StepsRewardsProcessingConfig).value + (it.config as ConfigProto.Config.StepsRewardsProcessingConfig).value)
            config is ConfigProto.Config.StepsConfig && it.config is ConfigProto.Config.StepsConfig ->
                ConfigProto.Config.StepsConfig((config as ConfigProto.Config.StepsConfig).value + (it.config as ConfigProto.Config.StepsConfig).value)
            config is ConfigProto.Config.MobileAccountFlowConfig && it.config is ConfigProto.Config.MobileAccountFlowConfig ->
                ConfigProto.Config.MobileAccountFlowConfig((config as ConfigProto.Config.MobileAccountFlowConfig).value + (it.config as ConfigProto.Config.MobileAccountFlowConfig).value)
            // This is the last same-variant branch, for field 128. After it, the else fallback
            // handles every other case: plus's config if non-null, otherwise this's, so a variant
            // set on the incoming side replaces a different or absent one. A variant added to the
            // decoder needs a branch here as well. Without it, two wrappers holding that variant
            // reach the fallback, and plus's payload replaces this's instead of being joined.
            config is ConfigProto.Config.OffersConfig && it.config is ConfigProto.Config.OffersConfig ->
                ConfigProto.Config.OffersConfig((config as ConfigProto.Config.OffersConfig).value + (it.config as ConfigProto.Config.OffersConfig).value)
            else -> it.config ?: config
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
