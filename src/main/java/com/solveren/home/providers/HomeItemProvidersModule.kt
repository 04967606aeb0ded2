/*
 * Dagger module that binds the aggregator as the single unqualified HomeItemProvider and adds each
 * home feed provider to one multibound set. Each IntoSet binding contributes exactly one provider
 * to that set.
 */
package com.solveren.home.providers

import com.solveren.home.HomeItemAggregator
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.HomeItemProvider
import com.solveren.upsell.ads.home.FreemiumUpsellAdHomeItemsProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import javax.inject.Singleton

@Module
internal abstract class HomeItemProvidersModule {

    /**
     * The unqualified HomeItemProvider key resolves to the aggregator, kept as one instance; the
     * set below is a distinct key, so the two bindings don't clash.
     */
    @Binds
    @Singleton
    internal abstract fun homeItemAggregator(
        impl: HomeItemAggregator
    ): HomeItemProvider<out HomeItem>

    /**
     * Declaring the set lets it be injected even if no provider contributes, avoiding a
     * missing-binding error.
     */
    @Multibinds
    internal abstract fun homeItemProviders(): Set<HomeItemProvider<out HomeItem>>

    @Binds
    @IntoSet
    internal abstract fun curriculumOnboardingItemProvider(
        impl: CurriculumOnboardingItemProvider
    ): HomeItemProvider<out HomeItem>

    @Binds
    @IntoSet
    internal abstract fun telehealthOnboardingItemsProvider(
        impl: TelehealthOnboardingItemsProvider
    ): HomeItemProvider<out HomeItem>

    @Binds
    @IntoSet
    internal abstract fun freemiumUpsellAdHomeItemsProvider(
        impl: FreemiumUpsellAdHomeItemsProvider
    ): HomeItemProvider<out HomeItem>

    @Binds
    @IntoSet
    internal abstract fun treatDayItemProvider(
        impl: TreatDayItemProvider
    ): HomeItemProvider<out HomeItem>

    @Binds
    @IntoSet
    internal abstract fun highlightsProvider(
        impl: HighlightsItemProvider
    ): HomeItemProvider<out HomeItem>

    @Binds
    @IntoSet
    internal abstract fun standaloneContentItemsProvider(
        impl: StandaloneContentItemsProvider
    ): HomeItemProvider<out HomeItem>

    @Binds
    @IntoSet
    internal abstract fun fixedContentItemsProvider(
        impl: FixedContentItemsProvider
    ): HomeItemProvider<out HomeItem>
}
