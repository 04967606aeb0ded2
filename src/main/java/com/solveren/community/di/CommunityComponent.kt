/*
 * Declares a singleton-scoped Dagger component that gets its outside inputs through the
 * Dependencies interface, which another component or object must implement. Dependencies extends
 * BaseComponent.Dependencies and adds provision methods for the account and profile repos, the
 * Android context, an unauthenticated OkHttp client, the Mixpanel client, the nav config and
 * in-app message repos, and the flow effect runner. The inner Module adds CommunityIntroInAppCard
 * to a multibound set of NotificationCardProvider.
 */
package com.solveren.community.di

import android.content.Context
import com.solveren.account.AccountRepo
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.community.inappcard.CommunityIntroInAppCard
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.inappmessages.InAppMessageRepo
import com.solveren.neonav.nav.NeoNavConfigRepo
import com.solveren.network.di.UnauthenticatedOkHttpClient
import com.solveren.profile.ProfileRepo
import com.solveren.tea.flows.FlowEffectRunner
import dagger.Binds
import dagger.Component
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
@Component(
    dependencies = [CommunityComponent.Dependencies::class],
    modules = [CommunityComponent.Module::class]
)
interface CommunityComponent {

    interface Dependencies : BaseComponent.Dependencies {
        fun accountRepo(): AccountRepo
        fun profileRepo(): ProfileRepo
        fun context(): Context
        /**
         * This qualifier must match the one on the provider's binding, or Dagger cannot resolve
         * this OkHttpClient.
         */
        @UnauthenticatedOkHttpClient
        fun httpClient() : OkHttpClient
        fun mixpanelClient() : MixpanelClient
        fun neoNavConfigRepo() : NeoNavConfigRepo
        fun inAppMessageRepo() : InAppMessageRepo
        fun flowEffectRunner() : FlowEffectRunner
    }

    @dagger.Module
    interface Module {

        @Binds
        @IntoSet
        fun communityIntroInAppCard(impl: CommunityIntroInAppCard): NotificationCardProvider
    }
}
