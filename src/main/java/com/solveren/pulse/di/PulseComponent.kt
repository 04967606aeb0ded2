/*
 * Builds the Dagger graph for the pulse screens: a component that injects the intro and survey
 * activities from one module of bindings and a dependencies interface supplied from outside. The
 * module maps the repo and analytics interfaces to their implementations, adds two card providers
 * to a NotificationCardProvider set and creates PulseApi from the authenticated Retrofit that
 * Dependencies exposes. Anything used here but not bound in the module must come through
 * Dependencies.
 */
package com.solveren.pulse.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.solveren.account.AccessCodeRepo
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.article.SavedArticleRepo
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.pulse.analytics.PulseAnalytics
import com.solveren.pulse.analytics.PulseAnalyticsImpl
import com.solveren.pulse.api.PulseApi
import com.solveren.pulse.inappcard.PulseIntroCardProvider
import com.solveren.pulse.inappcard.PulseRecurringCardProvider
import com.solveren.pulse.intro.PulseIntroActivity
import com.solveren.pulse.repo.PulseRepo
import com.solveren.pulse.repo.PulseRepoImpl
import com.solveren.pulse.survey.PulseSurveyActivity
import dagger.Binds
import dagger.Component
import dagger.Provides
import dagger.multibindings.IntoSet
import retrofit2.Retrofit

@Component(
    modules = [PulseComponent.Module::class],
    dependencies = [PulseComponent.Dependencies::class]
)
interface PulseComponent {
    fun inject(pulseIntroActivity: PulseIntroActivity)
    fun inject(pulseSurveyActivity: PulseSurveyActivity)

    /**
     * Each getter must be implemented by the instance passed when the component is built, and a
     * qualified getter only satisfies requests that carry the same qualifier.
     */
    interface Dependencies : BaseComponent.Dependencies {
        @AuthenticatedMoshiRetrofit
        fun authenticatedMoshiRetrofit(): Retrofit
        fun context(): Context
        fun accessCodeRepo(): AccessCodeRepo
        fun mixpanelClient(): MixpanelClient
        @PulsePreferences
        fun pulsePreferences(): DataStore<Preferences>
        fun savedArticleRepo(): SavedArticleRepo
    }

    @dagger.Module
    interface Module {
        @Binds
        fun repo(impl: PulseRepoImpl): PulseRepo

        /**
         * IntoSet makes each provider its own element of the set, so both cards are present and
         * neither replaces the other.
         */
        @IntoSet
        @Binds
        fun pulseIntroCardProvider(impl: PulseIntroCardProvider): NotificationCardProvider

        @IntoSet
        @Binds
        fun notificationCardProvider(impl: PulseRecurringCardProvider): NotificationCardProvider

        @Binds
        fun analytics(impl: PulseAnalyticsImpl): PulseAnalytics

        companion object {
            /**
             * The method has no scope, so each request for PulseApi calls retrofit.create again.
             */
            @Provides
            fun pulseApi(@AuthenticatedMoshiRetrofit retrofit: Retrofit): PulseApi =
                retrofit.create(PulseApi::class.java)
        }
    }
}
