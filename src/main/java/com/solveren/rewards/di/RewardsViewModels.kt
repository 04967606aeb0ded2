package com.solveren.rewards.di

import javax.inject.Qualifier

/**
 * @deprecated Get the app-wide VMs from [HasDefaultViewModelProviderFactory]
 */
@Deprecated("Get the app-wide VMs from HasDefaultViewModelProviderFactory")
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RewardsViewModels
