/*
 * Serves feature parameters from a fixed in-memory map of names to values, implementing the
 * ParametersProvider contract with no loading or network step. The state flow reports both the
 * login and logout scopes as initialised from the moment of construction, initialize only records
 * the importance scope, and forceUpdate does nothing, so values can be read at once. Reads go
 * through containsKey, which matches a key's name against the map, and then get, which returns
 * primitive-typed keys by unchecked cast and decodes every other key type from a JSON string with
 * the supplied Moshi instance. Two ready-made maps in the companion object hold override sets that
 * fit the constructor's map type.
 */
package com.solveren.parameters.providers.inapp

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.FeatureParameterKey
import com.solveren.parameters.ImportanceScope
import com.solveren.parameters.IntParameterKey
import com.solveren.parameters.LongParameterKey
import com.solveren.parameters.ParameterKey
import com.solveren.parameters.ParameterScope
import com.solveren.parameters.ProviderScope
import com.solveren.parameters.StringParameterKey
import com.solveren.parameters.StringParameterWithDefaultKey
import com.solveren.parameters.providers.InitializationState
import com.solveren.parameters.providers.ParametersProvider
import com.solveren.parameters.providers.utils.fromJson
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * parametersMap is keyed by ParameterKey.name and is only read here, never changed; its Any value
 * type rules out null values, so a name that is present always yields a non-null raw value. moshi
 * is used only for keys outside the six primitive key types listed in get.
 */
class InAppOverridesParametersProvider(
    private val parametersMap: Map<String, Any>,
    private val moshi: Moshi,
) : ParametersProvider {
    /**
     * Both scopes start as INITIALISED because all data is already in parametersMap, so collectors
     * of this flow never see a pending state from this provider.
     */
    override val state: MutableStateFlow<Map<ParameterScope, InitializationState>> =
        MutableStateFlow(
            mapOf(
                ProviderScope.LOGIN to InitializationState.INITIALISED,
                ProviderScope.LOGOUT to InitializationState.INITIALISED
            )
        )

    override suspend fun initialize(importance: ImportanceScope, cacheId: String?) {
        // The importance is added to whatever init() returns for this state flow; cacheId is not
        // read at all.
        state.init().add(importance)
    }

    /**
     * Values are fixed when the provider is built, so there is nothing to refresh.
     */
    override suspend fun forceUpdate() {
        // no-op
    }

    override fun containsKey(parameterKey: ParameterKey<*>): Boolean {
        // Matching is by name only, so two keys of different types that share a name both resolve
        // to the same map entry.
        return parametersMap.containsKey(parameterKey.name)
    }

    /**
     * The cast to T is unchecked because of type erasure, so a stored value of the wrong type is
     * not caught here and only fails where the caller uses the result; for example, the Int 3000
     * read through a LongParameterKey comes back as an Integer typed as Long.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(parametersKey: ParameterKey<T>): T? {
        // The presence check comes first so that a missing name returns null without reaching the
        // String cast in the fallback branch.
        if (containsKey(parametersKey)) {
            // Boolean, feature, Int, Long, String and String-with-default keys get the raw value
            // back unchanged. Any other key type must map to a String: a non-String value throws
            // ClassCastException, a blank or whitespace-only string gives null, and any other
            // string is decoded by fromJson against the key. For example, a JSON-typed key named
            // internalEventsLoggingConfigData would take the string {"enabled":true} and return
            // the decoded object.
            return when (parametersKey) {
                is BooleanParameterKey -> parametersMap[parametersKey.name] as T?
                is FeatureParameterKey -> parametersMap[parametersKey.name] as T?
                is IntParameterKey -> parametersMap[parametersKey.name] as T?
                is LongParameterKey -> parametersMap[parametersKey.name] as T?
                is StringParameterKey -> parametersMap[parametersKey.name] as T?
                is StringParameterWithDefaultKey -> parametersMap[parametersKey.name] as T?
                else -> (parametersMap[parametersKey.name] as String).ifBlank { null }?.let { moshi.fromJson(it, parametersKey as ParameterKey<Any>) as T? }
            }
        }
        // Reached only when the name is absent; a present name always returns from the when
        // expression above, possibly with null from the blank or decode path.
        return null
    }

    /**
     * The maps here are plain values with no link to any provider instance; a caller chooses one
     * and passes it to the constructor.
     */
    companion object {
        /**
         * Read-only override set mixing Boolean flags with one JSON string value, so the fallback
         * branch of get applies if that entry is read with a JSON-typed key. The inferred value
         * type is a common supertype of Boolean and String, which still fits Map<String, Any>
         * because Map is covariant in its values.
         */
        val IN_APP_DEBUG_PARAMETER_OVERRIDES = mapOf(
            "StallMonitor" to true,
            "updatedActivityFactor" to true,
            "newWebTaskActivity" to true,
            "maintenanceModeEnabled" to true,
            "internalEventsLoggingConfigData" to "{\"enabled\":true}",
            "serverDrivenCourseProgress" to true,
            "foodLookupEnabled" to true,
            "nx1DynamicNoomcoinEnabled" to true,
            "nx1OnboardingEnabled" to true,
            "networkFoodSwapsEnabled" to true,
            "recipeRedesignEnabled" to true,
            "TASK_GENERATOR_COMPARISON_LOGGING_ENABLED" to true,
            "HEALTH_CONNECT_WEIGHT_SYNC" to true,
            "HEALTH_CONNECT_STEPS_READ" to true
        )
        /**
         * Mutable and held in the companion object, so any change made through this reference is
         * seen by every later reader in the same process, including providers already built from
         * it. Values are Boolean, Int or JSON strings; numbers such as logLevel 3 or
         * CurriculumResetDay 0 are stored as Int, so they suit Int keys under the unchecked cast
         * in get. Strings holding JSON arrays or objects are meant for keys that take the fallback
         * branch, and empty strings there return null through ifBlank. When a name appears twice,
         * mutableMapOf keeps the later pair's value.
         */
        val UI_TEST_PARAMETER_OVERRIDES: MutableMap<String, Any> = mutableMapOf(
            "sqlDelightCalorieBudgetRepository" to true,
            "weeklyInsightsReportEnabled" to false,
            "updateToOrange" to true,
            "androidNoomcoinTreatDay" to true,
            "userModelEnabled" to true,
            "isSamsungHealthEnabled" to true,
            "showEligibleProgramSwitchTargets" to true,
            "macrosTracking" to true,
            "isNewAccountFlowEnabled" to true,
            "integrityCheck" to true,
            "programDateProvider" to true,
            "logLevel" to 3,
            "isWebBuyflowPurchaseEnabled" to true,
            "updatedActivityFactor" to true,
            "isReviewRequestEnabled" to true,
            "isNewHardwarePedometerEnabled" to true,
            "mealBreakdownSharingEnabled" to true,
            "mealPlanEnabled" to true,
            "isCcsatEnabled" to true,
            "logLevelConfig" to "{\"global\":3,\"hardwarePedometer\":3}",
            "CurriculumResetDay" to 0,
            "requestGoogleFitWeightPermission" to true,
            "supportedValidicSources" to "[\"fitbit\",\"garmin\",\"ihealth\",\"misfit\",\"omron\",\"polar\",\"strava\",\"suunto\",\"underarmour\",\"withings\"]",
            "reactNativePrototype" to "[{" +
                    "\"title\":\"Powers\"," +
                    "\"icon\":\"https://experiments-test.example/SX111/icon.png\"," +
                    "\"url\":\"https://experiments-test.example/SX111/android.jsbundle\"," +
                    "\"androidUrl\":\"https://experiments-test.example/SX111/android.jsbundle\"," +
                    "\"tintColor\":\"#ED622B\"," +
                    "\"showInSideMenu\":true," +
                    "\"showInNavBar\":true," +
                    "\"showToFreeUsers\":false," +
                    "\"showOnDays\":{\"from\":1,\"to\":28}," +
                    "\"experimentName\":\"sxen111\"," +
                    "\"experimentVariant\":\"courch77powersv2\"" +
                    "}," +
                    "{" +
                    "\"title\":\"YBP\"," +
                    "\"icon\":\"https://experiments-test.example/PX41/icon.png\"," +
                    "\"url\":\"https://experiments-test.example/PX41/px41.android.jsbundle\"," +
                    "\"androidUrl\":\"https://experiments-test.example/PX41/px41.android.jsbundle\"," +
                    "\"tintColor\":\"#ED622B\"," +
                    "\"showInSideMenu\":true," +
                    "\"showInNavBar\":true," +
                    "\"showToFreeUsers\":false," +
                    "\"showOnDays\":{\"from\":1,\"to\":120}," +
                    "\"experimentName\":\"pxen41\"," +
                    "\"experimentVariant\":\"courch110dpdybpmodule1\"" +
                    "}," +
                    "{" +
                    "\"title\":\"YBP\"," +
                    "\"icon\":\"https://experiments-test.example/PX41/icon.png\"," +
                    "\"url\":\"https://experiments-test.example/PX41/px41.android.jsbundle\"," +
                    "\"androidUrl\":\"https://experiments-test.example/PX41/px41.android.jsbundle\"," +
                    "\"tintColor\":\"#ED622B\"," +
                    "\"showInSideMenu\":true," +
                    "\"showInNavBar\":true," +
                    "\"showToFreeUsers\":false," +
                    "\"showOnDays\":{\"from\":1,\"to\":120}," +
                    "\"experimentName\":\"pxen41\"," +
                    "\"experimentVariant\":\"courch110dpdybpmodule2\"" +
                    "}," +
                    "{" +
                    "\"title\":\"Course progress\"," +
                    "\"icon\":\"https://data-prod.example/courchslice/icon.png\"," +
                    "\"url\":\"https://data-prod.example/courchslice/android.jsbundle\"," +
                    "\"androidUrl\":\"https://data-prod.example/courchslice/android.jsbundle\"," +
                    "\"tintColor\":\"#ED622B\"," +
                    "\"showInSideMenu\":true," +
                    "\"showInNavBar\":true," +
                    "\"showToFreeUsers\":false," +
                    "\"showForFlag\":\"courchsliceRN\"," +
                    "\"showOnDays\":{\"from\":1,\"to\":240}," +
                    "\"experimentName\":\"ignore\"," +
                    "\"experimentVariant\":\"ignore\"" +
                    "}]",
            "isNewFreeAppCtaEnabled" to true,
            "dailyHighlightsEnabled" to true,
            "appVersionsRequiringUpdate" to "",
            "premiumBranding" to true,
            "isBackgroundTaskGenerationEnabled" to true,
            "isEnhancedFoodSearchEnabled" to false,
            "debugMode" to true,
            "isTrialKickoutEnabled" to false,
            "foodDatabaseIsPremiumSupport" to true,
            "isGiphyPickerEnabled" to true,
            "premiumMealPlan" to true,
            "isLockDownEnabled" to true,
            "inAppLinkDomains" to "[\"app.example\",\"web.example\",\"any.link.com\",\"block.com\"]",
            "hardwarePedometerLogLevel" to 3,
            "premiumWorkoutPlan" to true,
            "forceFoodDbEnabled" to true,
            "noomcoinPreviousDays" to true,
            "minimumSupportedAppVersion" to "",
            "foodieGameDoMore" to true,
            "exitAppOnProgramSwitch" to true,
            "canShowUpsellButton790" to true,
            "upsellStoreConfig" to "{" +
                    "\"daysBeforePopup\":2," +
                    "\"daysBeforeShowStore\":2," +
                    "\"storeURLKey\":" +
                    "\"https://buyflow-lambda.test.web.example/in-app-offers?" +
                    "utm_source=inapp&utm_" +
                    "campaign=upsell_shop&" +
                    "utm_content=baseline\"" +
                    "}",
            "MEAL_PICKER_REFACTOR" to true,
            "SMART_FOOD_LOGGING" to true,
            "PHOTO_FOOD_LOGGING" to true,
            "NEO_NAV_PROGRESS_ENABLED" to true,
            "NEW_MEAL_BREAKDOWN_SCREEN" to true,
            "MACRO_MONITORING_ENABLED" to false,
            "DAY_07_IMPROVEMENTS_ENABLED" to false,
            "HAS_SENDBIRD_CHAT" to true,
            "GRAPHQL_TASK_GENERATOR_WEBSOCKET_LOGGIN" to true,
            "GRAPHQL_TASK_GENERATOR_ENABLED" to true,
            "GRAPHQL_USER_TOOLS_ENABLED" to true,
            "InArticleAudioKillSwitch" to false,
            "accountFlowDesign" to -1,
            "commitmentsEnabled" to false,
            "courseModuleSharing" to true,
            "coursepackToolbeltEnabled" to true,
            "isDefaultReadingGoalEnabled" to true,
            "isHomescreenAudioEnabled" to true,
            "isIterableEnabled" to true,
            "isKickstartEnabled" to true,
            "macroTracking" to false,
            "magicLinkLogin" to -1,
            "mealBreakdownSharingEnabled" to true,
            "noomConnectEnabled" to true,
            "noomConnectWebViewEnabled" to true,
            "noomTogetherNative" to false,
            "noomTogetherNavBarUrl" to "https://buyflow-lambda.test.web.example/ps/together",
            "noomTogetherPlanSwitch" to true,
            "noomcoinUserModelPatchDebounceMillis" to 3000,
            "projectMoveEnabled" to true,
            "pulseSurveyEnabled" to true,
            "recipesEnabled" to true,
            "showToolbelt" to false,
            "welnovikConfigData" to "{\"enabled\":false,\"campaignTags\":[]}",
            "toolbeltEnabled" to true,
            "unlockedToolbeltEnabled" to true,
            "userModelRefreshMinTimeElapsed" to 43200,
            "ENABLE_BLOOD_GLUCOSE_FEATURE" to true,
            "HOME_SCREEN_REDESIGN_2025" to false,
            "HEALTH_INTEGRATION_V2" to true,
            "SINGLE_LESSON_CARD_ENABLED" to false,
            "FOOD_LOGGING_V2_FREEMIUM" to false,
            "FOOD_LOGGING_V2_ENABLED" to false,
            "mobileAccountFlowConfig" to "{\"isFreemiumCreateAccountFlowEnabled\":true,\"isUnifiedLoginAccountFlowEnabled\":true}"
        )
    }
}
