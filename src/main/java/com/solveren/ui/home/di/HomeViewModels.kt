/*
 * Supplies home-screen view models through one ViewModelProvider.Factory that forwards every
 * create call to a wrapped factory. The injected constructor builds the wrapped factory from
 * per-class initializers, and each initializer draws on a builder, another factory or a provider.
 * An initializer runs only when a ViewModelProvider has no cached instance of that class.
 */
package com.solveren.ui.home.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetViewModel
import com.solveren.rewards.currency.CurrencyBalancePill
import com.solveren.rewards.di.RewardsViewModels
import com.solveren.rewards.streaks.StreakStatusView
import com.solveren.ui.home.HomeViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class HomeViewModels(private val factories: ViewModelProvider.Factory) : ViewModelProvider.Factory {

    /**
     * All three overloads forward unchanged, so a request for a class with no registered
     * initializer fails inside the wrapped factory.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return factories.create(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return factories.create(modelClass, extras)
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return factories.create(modelClass, extras)
    }

    @Inject
    constructor(
        homeViewModelBuilder: HomeViewModel.FactoryBuilder,
        @RewardsViewModels rewardsViewModels: ViewModelProvider.Factory,
        foodLoggingBottomSheetViewModels: LogFoodsBottomSheetViewModel.FactoryBuilder,
        streakStatusVM: Provider<StreakStatusView.ViewModel>,
    ) : this(
        InitializerViewModelFactoryBuilder().apply {
            // Builds with a null argument, then asks the resulting factory for HomeViewModel.
            addInitializer(HomeViewModel::class) {
                homeViewModelBuilder
                    .build(null)
                    .create(HomeViewModel::class.java)
            }
            // Uses empty extras, so the extras this initializer receives never reach the rewards
            // factory.
            addInitializer(CurrencyBalancePill.ViewModel::class) {
                rewardsViewModels.create(CurrencyBalancePill.ViewModel::class.java, CreationExtras.Empty)
            }
            addInitializer(LogFoodsBottomSheetViewModel::class) {
                foodLoggingBottomSheetViewModels.build(Unit).create(LogFoodsBottomSheetViewModel::class.java)
            }
            // Each creation calls get() on the provider, and ViewModelProvider then keeps the
            // result in its store.
            addInitializer(StreakStatusView.ViewModel::class) {
                streakStatusVM.get()
            }
        }.build()
    ) {}
}
