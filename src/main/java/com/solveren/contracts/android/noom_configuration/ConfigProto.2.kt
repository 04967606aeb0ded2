package com.solveren.contracts.android.noom_configuration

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
import com.solveren.contracts.android.tools.InputEventToEffectsConfigProto
import com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto
import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto
import pbandk.Export
import pbandk.Message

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
