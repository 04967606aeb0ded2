/*
 * Builds the app's Preferences DataStore instances and decides which of them join the cleanup set.
 * Each store provider pairs a qualifier annotation with a fixed file name and calls the
 * Context.preferencesDataStore helper, which creates the store on an IO-backed coroutine scope.
 * @Singleton keeps one instance per file within the component. The add providers take a store by
 * the same qualifier, wrap it in ClearableDataStore and contribute it to a multibound
 * Set<ClearableUserData>. A store is in that set only if it has such a provider, so a new store
 * needs both a unique file name and a choice about registration.
 */
package com.solveren.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.solveren.activities.di.ActivitiesComponent
import com.solveren.ai.insights.AiInsightSettingsActiveDatesDataStore
import com.solveren.ai.insights.AiInsightSettingsDataStore
import com.solveren.bodyscan.di.BodyScanPreferences
import com.solveren.experiment.storage.ExperimentPreferences
import com.solveren.experiment.storage.LegacyMigration
import com.solveren.featureblocking.FeatureBlockingPreferences
import com.solveren.foodlogging.ai.PhotoLoggingPreferences
import com.solveren.foodlogging.ai.VoiceLoggingPreferences
import com.solveren.foodlogging.mealpicker.FoodDbDownloadPromptPreferences
import com.solveren.foodlogging.review.repo.MealReviewPreferences
import com.solveren.healthconnect.di.HealthConnectPreferences
import com.solveren.home.interstitial.WeeklyInsightsReportInterstitialPreferences
import com.solveren.manualparameteroverride.di.ParametersDebugPreferences
import com.solveren.mediaplayer.MediaPlayerPreferences
import com.solveren.messaging.CachedChatFilterPreferences
import com.solveren.messaging.CachedDraftMessagesPreferences
import com.solveren.messaging.sendbird.ChatMetadataPreferences
import com.solveren.move.MovePreferences
import com.solveren.premium.upgrade.repo.PremiumUpgradePreferences
import com.solveren.pulse.di.PulsePreferences
import com.solveren.repository.analytics.PartnerUserIdPreferences
import com.solveren.service.deeplink.SingularDataPreferences
import com.solveren.soundeffects.di.SoundEffectsPreferences
import com.solveren.successkit.SuccessKitPreferences
import com.solveren.system.ClearableUserData
import com.solveren.toolbelt.CoursepackToolbeltPreferences
import com.solveren.toolbelt.ToolbeltFavoritesPreferences
import com.solveren.toolbelt.ToolbeltInAppCardPreferences
import com.solveren.util.ClearableDataStore
import com.solveren.weeklyinsights.WeeklyInsightsPreferences
import com.solveren.weighinreminders.WeighInReminderPreferences
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowFragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

/**
 * Provides the Preferences data stores of the app, one per qualifier, and registers the ones that must be
 * wiped on user data cleanup as [ClearableUserData].
 */
@Module
internal class DataStoreModule {
    /**
     * Unscoped, so a new ClearableDataStore is created each time the set is built, but every one
     * wraps the same singleton store. Dagger matches this parameter by both the qualifier and the
     * DataStore<Preferences> type.
     */
    @IntoSet
    @Provides
    fun addSuccessKitPreferences(@SuccessKitPreferences dataStore: DataStore<Preferences>): ClearableUserData = ClearableDataStore(dataStore)

    /**
     * The name is the file name on disk under the app's datastore directory. Renaming it points
     * the store at a new, empty file and leaves the old data unread. The return type is inferred
     * as DataStore<Preferences> from the helper, which is the type the qualified injection sites
     * match.
     */
    @SuccessKitPreferences
    @Singleton
    @Provides
    fun successKitPreferences(context: Context) = context.preferencesDataStore(
        name = "successKit"
    )

    @WeeklyInsightsPreferences
    @Provides
    @Singleton
    fun weeklyInsightPreferences(context: Context): DataStore<Preferences> = context.preferencesDataStore(
        name = "WeeklyInsightsPreferences"
    )

    /**
     * The qualifier on the parameter is what ties this cleanup entry to the weekly insights store
     * rather than to any other DataStore<Preferences> in the graph.
     */
    @Provides
    @IntoSet
    fun addWeeklyInsightsPreferences(@WeeklyInsightsPreferences dataStore: DataStore<Preferences>): ClearableUserData = ClearableDataStore(dataStore)

    /**
     * No add provider in this module takes this qualifier, so the debug store is not part of the
     * ClearableUserData set.
     */
    @DebugPreferences
    @Singleton
    @Provides
    fun debugPreferences(context: Context): DataStore<Preferences> = context.preferencesDataStore(
        name = "debug_preferences"
    )

    @WeeklyInsightsReportInterstitialPreferences
    @Singleton
    @Provides
    fun weeklyInsightsInterstitialPreferences(context: Context): DataStore<Preferences> = context.preferencesDataStore(
        name = "weeklyInsightsInterstitialPreferences"
    )

    /**
     * The chat metadata, draft messages and chat filter stores are each registered for cleanup by
     * providers further down. The file names here are independent of those providers.
     */
    @ChatMetadataPreferences
    @Singleton
    @Provides
    fun chatMetadataSharedPreferences(context: Context) = context.preferencesDataStore(
        name = "chat_metadata_shared_preferences"
    )

    @CachedDraftMessagesPreferences
    @Singleton
    @Provides
    fun cachedDraftMessagesPreferences(context: Context) = context.preferencesDataStore(
        name = "cachedDraftMessagesPreferences"
    )

    @CachedChatFilterPreferences
    @Singleton
    @Provides
    fun cachedChatChannelSelectedFilterPreferences(context: Context) = context.preferencesDataStore(
        name = "cachedChatChannelSelectedFilterPreferences"
    )

    /**
     * DataStore runs the migrations passed here before the store's first read or write completes,
     * so LegacyMigration, built from the same context, acts on the data before any caller sees it.
     * The other stores pass no migrations and use the helper's empty default.
     */
    @ExperimentPreferences
    @Singleton
    @Provides
    fun experimentPreferences(context: Context) = context.preferencesDataStore(
        name = "experiments_preferences",
        migrations = listOf(
            LegacyMigration(context = context)
        )
    )

    @PhotoLoggingPreferences
    @Singleton
    @Provides
    fun photoLoggingPreferences(context: Context) = context.preferencesDataStore(
        name = "photoLogging"
    )

    /**
     * The qualifier is nested in DebugFreemiumBuyflowFragment, so it is written with the class
     * prefix both here and at the matching add provider.
     */
    @DebugFreemiumBuyflowFragment.DebugFreemiumBuyflowPreferences
    @Singleton
    @Provides
    fun debugFreemiumBuyflowPreferences(context: Context) = context.preferencesDataStore(
        name = "debug_freemium_buyflow_prefs"
    )

    @Singleton
    @Provides
    @IntoSet
    fun addDebugFreemiumBuyflowPreferences(@DebugFreemiumBuyflowFragment.DebugFreemiumBuyflowPreferences dataStore: DataStore<Preferences>): ClearableUserData = ClearableDataStore(dataStore)

    @FoodDbDownloadPromptPreferences
    @Singleton
    @Provides
    fun foodDbDownloadPromptPreferences(context: Context) = context.preferencesDataStore(
        name = "foodDbDownloadPrompt"
    )

    @WeighInReminderPreferences
    @Singleton
    @Provides
    fun weighInReminderPreferences(context: Context) = context.preferencesDataStore(
        name = "weighInReminder"
    )

    /**
     * WeightPreferences, ConnectedDevicesPreferences, CommitmentPreferences and
     * DiabetesManagementPreferences have no import, so they resolve to declarations in
     * com.solveren.di.
     */
    @WeightPreferences
    @Singleton
    @Provides
    fun weightPreferences(context: Context) = context.preferencesDataStore(
        name = "weight"
    )

    @ConnectedDevicesPreferences
    @Singleton
    @Provides
    fun connectedDevicesPreferences(context: Context) = context.preferencesDataStore(
        name = "connectedDevices"
    )

    /**
     * The function name differs from the qualifier and the file name. Injection sites match only
     * the qualifier and the type, never the function name.
     */
    @Singleton
    @PremiumUpgradePreferences
    @Provides
    fun premiumFeatureAccessPreferences(context: Context) = context.preferencesDataStore(
        name = "premiumUpgradePreferences"
    )

    @Singleton
    @CoursepackToolbeltPreferences
    @Provides
    fun coursepackToolbeltPreferences(context: Context) = context.preferencesDataStore(
        name = "coursepackToolbelt"
    )

    @Singleton
    @ActivitiesComponent.ToolActivityFeedbackPreferences
    @Provides
    fun toolActivityFeedbackPreferences(context: Context) = context.preferencesDataStore(
        name = "toolActivityFeedbackPreferences"
    )

    @Singleton
    @SoundEffectsPreferences
    @Provides
    fun soundEffectsDataStore(context: Context) = context.preferencesDataStore(
        name = "soundEffects"
    )

    @CommitmentPreferences
    @Singleton
    @Provides
    fun commitmentPreferences(context: Context) = context.preferencesDataStore(
        name = "commitments"
    )

    @MediaPlayerPreferences
    @Singleton
    @Provides
    fun mediaPlayerPreferences(context: Context) = context.preferencesDataStore(
        name = "mediaPlayerPreferences"
    )

    @DiabetesManagementPreferences
    @Singleton
    @Provides
    fun diabetesManagementDataStore(context: Context) = context.preferencesDataStore(
        name = "diabetes_management_preferences"
    )

    /**
     * The two AI insight stores use separate files, so clearing or migrating one does not touch
     * the other.
     */
    @AiInsightSettingsActiveDatesDataStore
    @Singleton
    @Provides
    fun aiInsightSettingsActiveDatesDataStore(context: Context) = context.preferencesDataStore(
        name = "aiInsightSettingsActiveDates"
    )

    @AiInsightSettingsDataStore
    @Singleton
    @Provides
    fun aiInsightSettingsDataStore(context: Context) = context.preferencesDataStore(
        name = "aiInsightSettings"
    )

    @SingularDataPreferences
    @Singleton
    @Provides
    fun singularDataPreferences(context: Context) = context.preferencesDataStore(
        name = "singularDataPreferences"
    )

    @Singleton
    @VoiceLoggingPreferences
    @Provides
    fun voiceLoggingPreferences(context: Context) = context.preferencesDataStore(
        name = "voiceLogging"
    )

    /**
     * These three providers register the chat stores declared above. Each is unscoped, so its
     * wrapper is rebuilt whenever the set is requested.
     */
    @Provides
    @IntoSet
    fun addChatMetadataSharedPreferences(@ChatMetadataPreferences dataStore: DataStore<Preferences>): ClearableUserData = ClearableDataStore(dataStore)

    @Provides
    @IntoSet
    fun addCachedDraftMessagesPreferences(@CachedDraftMessagesPreferences dataStore: DataStore<Preferences>): ClearableUserData = ClearableDataStore(dataStore)

    @Provides
    @IntoSet
    fun addCachedChannelSelectedFilterPreferences(@CachedChatFilterPreferences dataStore: DataStore<Preferences>): ClearableUserData = ClearableDataStore(dataStore)

    @Singleton
    @Provides
    @IntoSet
    fun addExperimentPreferences(@ExperimentPreferences prefs: DataStore<Preferences>): ClearableUserData = ClearableDataStore(prefs)

    /**
     * Voice logging is registered for cleanup. Photo logging has no add provider, so it is not in
     * the set.
     */
    @Provides
    @IntoSet
    fun addVoiceLoggingPreferences(@VoiceLoggingPreferences dataStore: DataStore<Preferences>): ClearableUserData = ClearableDataStore(dataStore)

    @FeatureBlockingPreferences
    @Singleton
    @Provides
    fun featureBlockingPreferences(context: Context) = context.preferencesDataStore(
        name = "featureBlocking"
    )

    @BodyScanPreferences
    @Singleton
    @Provides
    fun bodyScanPreferences(context: Context) = context.preferencesDataStore(
        name = "bodyScanPreferences"
    )

    @MovePreferences
    @Singleton
    @Provides
    fun movePreferences(context: Context) = context.preferencesDataStore(
        name = "movePreferences"
    )

    @ToolbeltInAppCardPreferences
    @Singleton
    @Provides
    fun toolbeltInAppCardPreferences(context: Context) = context.preferencesDataStore(
        name = "toolbeltInAppCardPreferences"
    )

    @ToolbeltFavoritesPreferences
    @Singleton
    @Provides
    fun toolbeltFavoritesPreferences(context: Context) = context.preferencesDataStore(
        name = "toolbeltFavorites"
    )

    @ParametersDebugPreferences
    @Singleton
    @Provides
    fun parametersDebugPreferences(context: Context) = context.preferencesDataStore(
        name = "parametersDebugPreferences"
    )

    /**
     * Only the favorites toolbelt store is registered. The coursepack and in-app card toolbelt
     * stores have no add provider.
     */
    @IntoSet
    @Provides
    fun addToolbeltFavoritesPreferences(@ToolbeltFavoritesPreferences dataStore: DataStore<Preferences>): ClearableUserData = ClearableDataStore(dataStore)

    @Singleton
    @MealReviewPreferences
    @Provides
    fun mealReviewPreferences(context: Context) = context.preferencesDataStore(
        name = "mealReview"
    )

    @PulsePreferences
    @Singleton
    @Provides
    fun pulsePreferences(context: Context) = context.preferencesDataStore(
        name = "pulsePreferences"
    )

    @HealthConnectPreferences
    @Singleton
    @Provides
    fun healthConnectPreferences(context: Context) = context.preferencesDataStore(
        name = "healthConnectPreferences"
    )

    @PartnerUserIdPreferences
    @Singleton
    @Provides
    fun partnerUserIdPreferences(context: Context) = context.preferencesDataStore(
        name = "partnerUserIdPreferences"
    )

    /**
     * Dagger needs exactly one binding for this qualifier and type, which the connected devices
     * provider above supplies. A second provider with the same qualifier would fail the build as a
     * duplicate binding.
     */
    @Provides
    @IntoSet
    fun addConnectedDevicesPreferences(@ConnectedDevicesPreferences dataStore: DataStore<Preferences>): ClearableUserData = ClearableDataStore(dataStore)

    @Provides
    @IntoSet
    fun addPremiumFeatureAccessPreferences(@PremiumUpgradePreferences dataStore: DataStore<Preferences>): ClearableUserData = ClearableDataStore(dataStore)
}
