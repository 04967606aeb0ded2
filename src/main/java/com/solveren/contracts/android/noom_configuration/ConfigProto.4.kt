package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.content.curriculum.CurriculumToolsUnlockConfigProto
import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto
import com.solveren.contracts.android.feature_flags.FeatureFlagManifestProto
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
import com.solveren.contracts.android.noom_configuration.coaching.DisplayedUserSegmentsConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.InboxEventsExclusionRulesConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.MedUserToExternalCoachAssignmentConfigProto
import com.solveren.contracts.android.noom_configuration.coaching.MlPromptVersionConfigProto
import com.solveren.contracts.android.noom_configuration.config_platform.ConfigDeclarationProto
import com.solveren.contracts.android.noom_configuration.config_platform.SegmentsConfigProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.ConfigurableUIProto
import com.solveren.contracts.android.noom_configuration.curriculum_api_service.CurriculumAPIServiceConfigProto
import com.solveren.contracts.android.noom_configuration.dynamic_survey.DynamicSurveyConfigProto
import com.solveren.contracts.android.noom_configuration.dynamic_survey.DynamicSurveyMobileConfigProto
import com.solveren.contracts.android.noom_configuration.eda.ScheduledEventsConfigProto
import com.solveren.contracts.android.noom_configuration.food.VerifiedFoodConfigProto
import com.solveren.contracts.android.noom_configuration.home.HomeScreenCarouselStateConfigProto
import com.solveren.contracts.android.noom_configuration.med.MedEnrollmentEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.ml_platform.AIMealLoggingConfigProto
import com.solveren.contracts.android.noom_configuration.mobile_analytics.ExternalIpSourceConfigProto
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
import com.solveren.contracts.android.noom_configuration.rewards.RedeemableProductCatalogConfigProto
import com.solveren.contracts.android.noom_configuration.success_kit.SuccessKitSectionsConfigProto
import com.solveren.contracts.android.noom_configuration.survey.SurveyEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto
import com.solveren.contracts.android.noom_configuration.tools.ToolsStateDefaultConfigsProto
import com.solveren.contracts.android.noom_configuration.upsell.UpsellAdEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.upsell.UpsellEntryPointsConfigProto
import com.solveren.contracts.android.tools.InputEventToEffectsConfigProto
import com.solveren.contracts.android.tools.ToolsConfigurationMapProto
import com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto
import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message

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
