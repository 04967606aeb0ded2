/*
 * Dagger module that binds UpsellAdRepoImpl wherever UpsellAdRepo is injected, sharing one
 * instance per Singleton-scoped component.
 */
package com.solveren.upsell.ads.di

import com.solveren.upsell.ads.UpsellAdRepo
import com.solveren.upsell.ads.UpsellAdRepoImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface UpsellModule {
    @Binds
    @Singleton
    fun upsellAdRepo(impl: UpsellAdRepoImpl): UpsellAdRepo
}
