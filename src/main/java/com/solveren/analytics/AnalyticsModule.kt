/*
 * Dagger module that wires up analytics: a private preferences file, a singleton legacy client,
 * stall monitoring and unused-feature detection gated by flags, Crashlytics, and the Branch
 * bindings. Each flag-gated provider picks either the real implementation or a no-op one, and it
 * decides only when the graph first builds that binding.
 */
package com.solveren.analytics

import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solveren.analytics.branch.BranchAnalytics
import com.solveren.analytics.branch.BranchAnalyticsImpl
import com.solveren.analytics.branch.BranchEventLogger
import com.solveren.analytics.branch.BranchEventLoggerImpl
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.MixpanelConfig
import com.solveren.parameters.Parameters
import com.solveren.system.Clock

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AnalyticsModule {
	/**
	 * The qualifier makes InstallationUuidProvider receive this file rather than any other
	 * SharedPreferences binding.
	 */
	@InternalAnalyticsPreferences
	@Provides
	fun provideAnalyticsPreferences(context: Context): SharedPreferences {
		return context.getSharedPreferences(ANALYTICS_PREFERENCES_KEY, Context.MODE_PRIVATE)
	}

	@Provides
	@Singleton
	fun provideLegacyMixpanelClient(
			context: Context, config: MixpanelConfig, clock: Clock
	): MixpanelClient {
		// isEventEnabled goes in as a function reference, so the client keeps the config's method
		// rather than a value captured here.
		val legacyMixpanelClient = LegacyMixpanelClient.initialize(
				context,
				config.mixpanelToken,
				config::isEventEnabled,
				false,
				clock
		)

		return legacyMixpanelClient
	}

	@Provides
	@Singleton
	fun provideStallMonitor(noomAnalytics: NoomAnalytics, parameters: Parameters): StallMonitor {
		// Because this method is @Singleton, the flag is read only once, when the monitor is first
		// requested, and later parameter changes do not swap the instance; the same holds below.
		if (parameters[StallMonitorParameterKey]) {
			return StallMonitorImpl(false, noomAnalytics)
		}
		return NoOpStallMonitor()
	}

	@Provides
	@Singleton
	fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
		return FirebaseCrashlytics.getInstance()
	}

	@Provides
	@Singleton
	fun provideUnusedFeatureDetector(
		impl: UnusedFeatureDetectorImpl,
		parameters: Parameters
	): UnusedFeatureDetector {
		if (parameters[UnusedFeatureDetectorParameterKey]) {
			return impl
		}
		return NoOpUnusedFeatureDetector
	}

	@Provides
	@Singleton
	internal fun provideBranchAnalytics(impl: BranchAnalyticsImpl): BranchAnalytics {
		return impl
	}

	@Provides
	internal fun provideBranchLogger(impl: BranchEventLoggerImpl): BranchEventLogger {
		return impl
	}
}
