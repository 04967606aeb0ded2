/*
 * Registers analytics bindings. The legacy Mixpanel configuration and the partner user-id mapping
 * implementation are bound to their interfaces, and one singleton Logger is made by composing
 * FirebaseAnalytics with AndroidLogger.
 */
package com.solveren.di

import com.solveren.analytics.mixpanel.MixpanelConfig
import com.solveren.legacylogger.Logger
import com.solveren.legacylogger.compose
import com.solveren.repository.analytics.PartnerUserIdMappingRepo
import com.solveren.repository.analytics.PartnerUserIdMappingRepoImpl
import com.solveren.service.analytics.AndroidLogger
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.LegacyMixpanelConfig

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
interface AnalyticsModule {
    @Binds
    fun mixpanelConfig(it: LegacyMixpanelConfig): MixpanelConfig

    @Binds
    fun partnerUserIdMappingRepo(impl: PartnerUserIdMappingRepoImpl): PartnerUserIdMappingRepo

    companion object {
        /**
         * Singleton scope means the composition runs once, and every Logger injection gets the
         * same instance.
         */
        @Provides
        @Singleton
        fun provideLogger(firebaseAnalytics: FirebaseAnalytics): Logger = firebaseAnalytics.compose(AndroidLogger)
    }
}
