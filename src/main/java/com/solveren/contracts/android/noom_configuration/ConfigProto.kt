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

@Export
data class ConfigProto(
    val config: Config<*>? = null,
    val unknownFields: Map<Int, UnknownField> = emptyMap()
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
        override val defaultInstance by lazy { ConfigProto() }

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
