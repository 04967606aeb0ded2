/*
 * Turns encoded protobuf input into a MobileConfigProto and combines two such messages, using the
 * pbandk runtime. Decoding goes through decodeWithImpl. The decoder walks the encoded fields and
 * hands each decoded sub-message to a callback keyed by field number, which parks it in one of 48
 * nullable locals. The message is built only after the walk ends, together with the fields the
 * callback did not take. orDefault lets readers treat a missing message as the default instance,
 * and protoMergeImpl folds a second decoded message into the receiver one sub-config at a time. No
 * state is shared between calls: every function works only on its arguments and its own locals, so
 * no call order is needed.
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
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Reads one MobileConfigProto from u in two phases. First the readMessage callback only stores
 * values, then the constructor runs once at the end, so no partly filled message is ever built or
 * exposed. A field absent from the input stays null in the result rather than taking a default
 * value. An input that delivers no fields leaves all 48 locals null, so every sub-config of the
 * result is null and only the unknownFields returned by readMessage are carried over.
 */
internal fun MobileConfigProto.Companion.decodeWithImpl(u: MessageDecoder): MobileConfigProto {
    // Null here means the field number has not been seen yet. Nothing later replaces null with a
    // default, so absence carries straight into the constructed message.
    var sampleConfig: SampleConfigProto? = null
    var remoteInterstitialConfigs: RemoteInterstitialConfigsProto? = null
    var moduleSelectionConfig: ModuleSelectionConfigProto? = null
    var calorieBudgetCalculationConfig: CalorieBudgetCalculationConfigProto? = null
    var stepsGoalCalculationConfig: StepsGoalCalculationConfigProto? = null
    var dynamicSurveyMobileConfig: DynamicSurveyMobileConfigProto? = null
    var promotionCardsConfig: PromotionCardsConfigProto? = null
    var kickstartConfig: KickstartConfigProto? = null
    var configurableUi: ConfigurableUIProto? = null
    var fitonConfig: FitonConfigProto? = null
    var upsellEntryPointsConfig: UpsellEntryPointsConfigProto? = null
    // This local and the five others typed FirebaseRemoteConfigProto (numbers 12, 13, 14, 24, 25
    // and 26) share one type. The cast in the when below cannot tell them apart, so only the field
    // number decides which of them receives a value.
    var iosFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null
    var androidFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null
    var iosTestFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null
    var surveyEntryPointsConfig: SurveyEntryPointsConfigProto? = null
    var navigation: NavigationConfigProto? = null
    var workoutLibraryConfig: WorkoutLibraryConfigProto? = null
    var medEnrollmentEntryPointsConfig: MedEnrollmentEntryPointsConfigProto? = null
    var inlineOnboardingConfig: InlineOnboardingConfigProto? = null
    var recipeFilterConfig: RecipeFilterConfigProto? = null
    var appBrandingConfig: AppBrandingConfigProto? = null
    var graphTasksConfig: GraphTasksConfigProto? = null
    var noomVibeCtaConfig: NoomVibeCtaConfigProto? = null
    var iosAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null
    var androidAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null
    var iosTestAnonymousFirebaseRemoteConfig: FirebaseRemoteConfigProto? = null
    var commitmentsConfig: CommitmentsConfigProto? = null
    var bodyScanGuidanceConfig: BodyScanGuidanceConfigProto? = null
    var glucoseTrackerConfig: GlucoseTrackerConfigProto? = null
    var externalIpSourceConfig: ExternalIpSourceConfigProto? = null
    var bodyScanFreeShareConfig: SocialShareContentConfigProto? = null
    var chatConfig: ChatConfigProto? = null
    var supportChatConfig: SupportChatConfigProto? = null
    var engagementQuizConfig: EngagementQuizConfigProto? = null
    var upsellAdEntryPointsConfig: UpsellAdEntryPointsConfigProto? = null
    var taperingModuleConfig: TaperingModuleConfigProto? = null
    var foodColorSystemConfig: FoodColorSystemConfigProto? = null
    var verifiedFoodConfig: VerifiedFoodConfigProto? = null
    var bodyScanSettingsConfig: BodyScanSettingsConfigProto? = null
    var foodQuizConfig: FoodQuizConfigProto? = null
    var internalAnalyticsMobileConfig: InternalAnalyticsMobileConfigProto? = null
    var mobilePushNotificationPermissionPromptConfig: MobilePushNotificationPermissionPromptConfigProto? = null
    var stepGoalMigrationConfig: StepGoalMigrationConfigProto? = null
    var healthPermissionDataTypesConfig: HealthPermissionDataTypesConfigProto? = null
    var appFreeOnboardingConfig: AppFreeOnboardingConfigProto? = null
    var mobileLandingConfig: MobileLandingConfigProto? = null
    var stepsConfig: StepsConfigProto? = null
    var mobileAccountFlowConfig: MobileAccountFlowConfigProto? = null
    // readMessage gets the companion so it can look up how to decode each field number. For every
    // field it decodes, it calls the lambda with the number and the already decoded value, and it
    // returns the fields it kept aside, which become unknownFields. The lambda assigns rather than
    // merges, so if the same number is delivered twice, only the last value is kept.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast relies on the decoder having produced the type declared for number 1. A
            // value of any other type would throw ClassCastException and abort the whole decode,
            // with no partial message returned. The same holds for every branch below.
            1 -> sampleConfig = fieldValue as SampleConfigProto
            2 -> remoteInterstitialConfigs = fieldValue as RemoteInterstitialConfigsProto
            3 -> moduleSelectionConfig = fieldValue as ModuleSelectionConfigProto
            4 -> calorieBudgetCalculationConfig = fieldValue as CalorieBudgetCalculationConfigProto
            5 -> stepsGoalCalculationConfig = fieldValue as StepsGoalCalculationConfigProto
            6 -> dynamicSurveyMobileConfig = fieldValue as DynamicSurveyMobileConfigProto
            7 -> promotionCardsConfig = fieldValue as PromotionCardsConfigProto
            8 -> kickstartConfig = fieldValue as KickstartConfigProto
            9 -> configurableUi = fieldValue as ConfigurableUIProto
            10 -> fitonConfig = fieldValue as FitonConfigProto
            11 -> upsellEntryPointsConfig = fieldValue as UpsellEntryPointsConfigProto
            // Example: a value arriving under number 13 lands in androidFirebaseRemoteConfig, even
            // though numbers 12 and 14 carry the same type. Renumbering a branch here would still
            // compile but silently move data between these locals.
            12 -> iosFirebaseRemoteConfig = fieldValue as FirebaseRemoteConfigProto
            13 -> androidFirebaseRemoteConfig = fieldValue as FirebaseRemoteConfigProto
            14 -> iosTestFirebaseRemoteConfig = fieldValue as FirebaseRemoteConfigProto
            15 -> surveyEntryPointsConfig = fieldValue as SurveyEntryPointsConfigProto
            16 -> navigation = fieldValue as NavigationConfigProto
            17 -> workoutLibraryConfig = fieldValue as WorkoutLibraryConfigProto
            18 -> medEnrollmentEntryPointsConfig = fieldValue as MedEnrollmentEntryPointsConfigProto
            19 -> inlineOnboardingConfig = fieldValue as InlineOnboardingConfigProto
            20 -> recipeFilterConfig = fieldValue as RecipeFilterConfigProto
            21 -> appBrandingConfig = fieldValue as AppBrandingConfigProto
            22 -> graphTasksConfig = fieldValue as GraphTasksConfigProto
            23 -> noomVibeCtaConfig = fieldValue as NoomVibeCtaConfigProto
            // Numbers 24 to 26 repeat the pattern of 12 to 14 with the same type. Keep each number
            // paired with its own local, because nothing but this mapping keeps them apart.
            24 -> iosAnonymousFirebaseRemoteConfig = fieldValue as FirebaseRemoteConfigProto
            25 -> androidAnonymousFirebaseRemoteConfig = fieldValue as FirebaseRemoteConfigProto
            26 -> iosTestAnonymousFirebaseRemoteConfig = fieldValue as FirebaseRemoteConfigProto
            27 -> commitmentsConfig = fieldValue as CommitmentsConfigProto
            28 -> bodyScanGuidanceConfig = fieldValue as BodyScanGuidanceConfigProto
            29 -> glucoseTrackerConfig = fieldValue as GlucoseTrackerConfigProto
            30 -> externalIpSourceConfig = fieldValue as ExternalIpSourceConfigProto
            // The local's name and its type SocialShareContentConfigProto differ; number 31 alone
            // ties them together, so a rename must keep this branch and the constructor argument
            // in step.
            31 -> bodyScanFreeShareConfig = fieldValue as SocialShareContentConfigProto
            32 -> chatConfig = fieldValue as ChatConfigProto
            33 -> supportChatConfig = fieldValue as SupportChatConfigProto
            34 -> engagementQuizConfig = fieldValue as EngagementQuizConfigProto
            35 -> upsellAdEntryPointsConfig = fieldValue as UpsellAdEntryPointsConfigProto
            36 -> taperingModuleConfig = fieldValue as TaperingModuleConfigProto
            37 -> foodColorSystemConfig = fieldValue as FoodColorSystemConfigProto
            38 -> verifiedFoodConfig = fieldValue as VerifiedFoodConfigProto
            39 -> bodyScanSettingsConfig = fieldValue as BodyScanSettingsConfigProto
            40 -> foodQuizConfig = fieldValue as FoodQuizConfigProto
            41 -> internalAnalyticsMobileConfig = fieldValue as InternalAnalyticsMobileConfigProto
            42 -> mobilePushNotificationPermissionPromptConfig = fieldValue as MobilePushNotificationPermissionPromptConfigProto
            43 -> stepGoalMigrationConfig = fieldValue as StepGoalMigrationConfigProto
            44 -> healthPermissionDataTypesConfig = fieldValue as HealthPermissionDataTypesConfigProto
            45 -> appFreeOnboardingConfig = fieldValue as AppFreeOnboardingConfigProto
            46 -> mobileLandingConfig = fieldValue as MobileLandingConfigProto
            47 -> stepsConfig = fieldValue as StepsConfigProto
            // Numbers 1 to 48 are each handled exactly once. The when has no else branch, so any
            // other number that reaches the callback is dropped here without error.
            48 -> mobileAccountFlowConfig = fieldValue as MobileAccountFlowConfigProto
        }
    }
    // Arguments are passed by position, so their order must follow MobileConfigProto's
    // constructor. Swapping two neighbours of the same type, such as the FirebaseRemoteConfigProto
    // ones, would still compile but put data in the wrong property. unknownFields goes last, after
    // all 48 sub-configs.
    return MobileConfigProto(sampleConfig, remoteInterstitialConfigs, moduleSelectionConfig, calorieBudgetCalculationConfig, stepsGoalCalculationConfig, dynamicSurveyMobileConfig, promotionCardsConfig, kickstartConfig, configurableUi, fitonConfig, upsellEntryPointsConfig, iosFirebaseRemoteConfig, androidFirebaseRemoteConfig, iosTestFirebaseRemoteConfig, surveyEntryPointsConfig, navigation, workoutLibraryConfig, medEnrollmentEntryPointsConfig, inlineOnboardingConfig, recipeFilterConfig, appBrandingConfig, graphTasksConfig, noomVibeCtaConfig, iosAnonymousFirebaseRemoteConfig, androidAnonymousFirebaseRemoteConfig, iosTestAnonymousFirebaseRemoteConfig, commitmentsConfig, bodyScanGuidanceConfig, glucoseTrackerConfig, externalIpSourceConfig, bodyScanFreeShareConfig, chatConfig, supportChatConfig, engagementQuizConfig, upsellAdEntryPointsConfig, taperingModuleConfig, foodColorSystemConfig, verifiedFoodConfig, bodyScanSettingsConfig, foodQuizConfig, internalAnalyticsMobileConfig, mobilePushNotificationPermissionPromptConfig, stepGoalMigrationConfig, healthPermissionDataTypesConfig, appFreeOnboardingConfig, mobileLandingConfig, stepsConfig, mobileAccountFlowConfig, unknownFields)
}

/**
 * Never returns null. A null receiver yields MobileConfigProto.defaultInstance, so callers can
 * read sub-configs without a null check on the message itself. The JsName gives the export its
 * own name.
 */
@Export
@JsName(name = "orDefaultMobileConfigProto")
public fun MobileConfigProto?.orDefault(): MobileConfigProto = this ?: MobileConfigProto.defaultInstance

// Each sub-config is merged when both sides have it, otherwise the other side's value is taken.
internal fun MobileConfigProto.protoMergeImpl(plus: Message?): MobileConfigProto {
    // as? yields null both when plus is null and when it is a message of another type. Either case
    // returns the receiver unchanged rather than throwing.
    val other = plus as? MobileConfigProto ?: return this
    // Starts from other and sets each listed sub-config explicitly. Traced for one field: receiver
    // null and other X gives X; receiver A and other B gives A.plus(B); receiver A and other null
    // still calls A.plus(null) and keeps what that returns; both null gives null. The elvis also
    // falls back to other's value if a plus call returns null. unknownFields are joined with +,
    // the receiver's on the left and other's on the right.
    return other.copy(
        sampleConfig = sampleConfig?.plus(other.sampleConfig) ?: other.sampleConfig,
        remoteInterstitialConfigs = remoteInterstitialConfigs?.plus(other.remoteInterstitialConfigs) ?: other.remoteInterstitialConfigs,
        moduleSelectionConfig = moduleSelectionConfig?.plus(other.moduleSelectionConfig) ?: other.moduleSelectionConfig,
        calorieBudgetCalculationConfig = calorieBudgetCalculationConfig?.plus(other.calorieBudgetCalculationConfig) ?: other.calorieBudgetCalculationConfig,
        stepsGoalCalculationConfig = stepsGoalCalculationConfig?.plus(other.stepsGoalCalculationConfig) ?: other.stepsGoalCalculationConfig,
        dynamicSurveyMobileConfig = dynamicSurveyMobileConfig?.plus(other.dynamicSurveyMobileConfig) ?: other.dynamicSurveyMobileConfig,
        promotionCardsConfig = promotionCardsConfig?.plus(other.promotionCardsConfig) ?: other.promotionCardsConfig,
        kickstartConfig = kickstartConfig?.plus(other.kickstartConfig) ?: other.kickstartConfig,
        configurableUi = configurableUi?.plus(other.configurableUi) ?: other.configurableUi,
        fitonConfig = fitonConfig?.plus(other.fitonConfig) ?: other.fitonConfig,
        upsellEntryPointsConfig = upsellEntryPointsConfig?.plus(other.upsellEntryPointsConfig) ?: other.upsellEntryPointsConfig,
        iosFirebaseRemoteConfig = iosFirebaseRemoteConfig?.plus(other.iosFirebaseRemoteConfig) ?: other.iosFirebaseRemoteConfig,
        androidFirebaseRemoteConfig = androidFirebaseRemoteConfig?.plus(other.androidFirebaseRemoteConfig) ?: other.androidFirebaseRemoteConfig,
        iosTestFirebaseRemoteConfig = iosTestFirebaseRemoteConfig?.plus(other.iosTestFirebaseRemoteConfig) ?: other.iosTestFirebaseRemoteConfig,
        surveyEntryPointsConfig = surveyEntryPointsConfig?.plus(other.surveyEntryPointsConfig) ?: other.surveyEntryPointsConfig,
        navigation = navigation?.plus(other.navigation) ?: other.navigation,
        workoutLibraryConfig = workoutLibraryConfig?.plus(other.workoutLibraryConfig) ?: other.workoutLibraryConfig,
        medEnrollmentEntryPointsConfig = medEnrollmentEntryPointsConfig?.plus(other.medEnrollmentEntryPointsConfig) ?: other.medEnrollmentEntryPointsConfig,
        inlineOnboardingConfig = inlineOnboardingConfig?.plus(other.inlineOnboardingConfig) ?: other.inlineOnboardingConfig,
        recipeFilterConfig = recipeFilterConfig?.plus(other.recipeFilterConfig) ?: other.recipeFilterConfig,
        appBrandingConfig = appBrandingConfig?.plus(other.appBrandingConfig) ?: other.appBrandingConfig,
        graphTasksConfig = graphTasksConfig?.plus(other.graphTasksConfig) ?: other.graphTasksConfig,
        noomVibeCtaConfig = noomVibeCtaConfig?.plus(other.noomVibeCtaConfig) ?: other.noomVibeCtaConfig,
        iosAnonymousFirebaseRemoteConfig = iosAnonymousFirebaseRemoteConfig?.plus(other.iosAnonymousFirebaseRemoteConfig) ?: other.iosAnonymousFirebaseRemoteConfig,
        androidAnonymousFirebaseRemoteConfig = androidAnonymousFirebaseRemoteConfig?.plus(other.androidAnonymousFirebaseRemoteConfig) ?: other.androidAnonymousFirebaseRemoteConfig,
        iosTestAnonymousFirebaseRemoteConfig = iosTestAnonymousFirebaseRemoteConfig?.plus(other.iosTestAnonymousFirebaseRemoteConfig) ?: other.iosTestAnonymousFirebaseRemoteConfig,
        commitmentsConfig = commitmentsConfig?.plus(other.commitmentsConfig) ?: other.commitmentsConfig,
        bodyScanGuidanceConfig = bodyScanGuidanceConfig?.plus(other.bodyScanGuidanceConfig) ?: other.bodyScanGuidanceConfig,
        glucoseTrackerConfig = glucoseTrackerConfig?.plus(other.glucoseTrackerConfig) ?: other.glucoseTrackerConfig,
        externalIpSourceConfig = externalIpSourceConfig?.plus(other.externalIpSourceConfig) ?: other.externalIpSourceConfig,
        bodyScanFreeShareConfig = bodyScanFreeShareConfig?.plus(other.bodyScanFreeShareConfig) ?: other.bodyScanFreeShareConfig,
        chatConfig = chatConfig?.plus(other.chatConfig) ?: other.chatConfig,
        supportChatConfig = supportChatConfig?.plus(other.supportChatConfig) ?: other.supportChatConfig,
        engagementQuizConfig = engagementQuizConfig?.plus(other.engagementQuizConfig) ?: other.engagementQuizConfig,
        upsellAdEntryPointsConfig = upsellAdEntryPointsConfig?.plus(other.upsellAdEntryPointsConfig) ?: other.upsellAdEntryPointsConfig,
        taperingModuleConfig = taperingModuleConfig?.plus(other.taperingModuleConfig) ?: other.taperingModuleConfig,
        foodColorSystemConfig = foodColorSystemConfig?.plus(other.foodColorSystemConfig) ?: other.foodColorSystemConfig,
        verifiedFoodConfig = verifiedFoodConfig?.plus(other.verifiedFoodConfig) ?: other.verifiedFoodConfig,
        bodyScanSettingsConfig = bodyScanSettingsConfig?.plus(other.bodyScanSettingsConfig) ?: other.bodyScanSettingsConfig,
        foodQuizConfig = foodQuizConfig?.plus(other.foodQuizConfig) ?: other.foodQuizConfig,
        internalAnalyticsMobileConfig = internalAnalyticsMobileConfig?.plus(other.internalAnalyticsMobileConfig) ?: other.internalAnalyticsMobileConfig,
        mobilePushNotificationPermissionPromptConfig = mobilePushNotificationPermissionPromptConfig?.plus(other.mobilePushNotificationPermissionPromptConfig) ?: other.mobilePushNotificationPermissionPromptConfig,
        stepGoalMigrationConfig = stepGoalMigrationConfig?.plus(other.stepGoalMigrationConfig) ?: other.stepGoalMigrationConfig,
        healthPermissionDataTypesConfig = healthPermissionDataTypesConfig?.plus(other.healthPermissionDataTypesConfig) ?: other.healthPermissionDataTypesConfig,
        appFreeOnboardingConfig = appFreeOnboardingConfig?.plus(other.appFreeOnboardingConfig) ?: other.appFreeOnboardingConfig,
        mobileLandingConfig = mobileLandingConfig?.plus(other.mobileLandingConfig) ?: other.mobileLandingConfig,
        stepsConfig = stepsConfig?.plus(other.stepsConfig) ?: other.stepsConfig,
        mobileAccountFlowConfig = mobileAccountFlowConfig?.plus(other.mobileAccountFlowConfig) ?: other.mobileAccountFlowConfig,
        unknownFields = unknownFields + other.unknownFields
    )
}
