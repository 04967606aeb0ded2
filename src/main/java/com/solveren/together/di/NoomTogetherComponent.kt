/*
 * Dagger component for the friends screen. It pulls shared repositories, providers and Retrofit
 * from the application's component through Dependencies. It then combines them with the API and
 * view-model modules to inject NoomTogetherFriendsActivity.
 */
package com.solveren.together.di

import android.app.Application
import com.solveren.account.AccessCodeRepo
import com.solveren.android.base.BaseComponent
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.noomcoin.NoomcoinRepo
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider
import com.solveren.profile.ProfileRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.together.NoomTogetherIntentProvider
import com.solveren.together.friends.ui.NoomTogetherFriendsActivity
import dagger.Component
import retrofit2.Retrofit

@Component(
    dependencies = [NoomTogetherComponent.Dependencies::class],
    modules = [NoomTogetherApiModule::class, ViewModelModule::class]
)
abstract class NoomTogetherComponent {

    /**
     * The application component must implement this interface, because the builder extension casts
     * it to this type and throws ClassCastException on a mismatch.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun getApplication(): Application
        fun noomTogetherIntentProvider(): NoomTogetherIntentProvider
        fun noomcoinLevelsProvider(): NoomcoinLevelsProvider
        fun noomcoinRepo(): NoomcoinRepo
        fun profileRepo(): ProfileRepo
        fun accessCodeRepo(): AccessCodeRepo
        fun flowRunner(): FlowEffectRunner

        /**
         * This qualifier must match the one on the module providers' parameters, or Dagger cannot
         * resolve Retrofit.
         */
        @AuthenticatedMoshiRetrofit
        fun authenticatedMoshiRetrofit(): Retrofit
    }

    internal abstract fun inject(activity: NoomTogetherFriendsActivity)
}
