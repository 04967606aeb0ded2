/*
 * Tells Dagger which concrete class to inject for each premium repository interface: upgrade,
 * premium status and premium branding, with each binding mapping one interface to one
 * implementation.
 */
package com.solveren.premium.di

import com.solveren.premium.branding.PremiumBrandingRepo
import com.solveren.premium.branding.PremiumBrandingRepoImpl
import com.solveren.premium.repo.PremiumRepo
import com.solveren.premium.repo.PremiumRepoImpl
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepo
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepoImpl
import dagger.Binds
import dagger.Module

@Module
interface PremiumModule {

    @Binds
    fun premiumUpgradeRepo(impl: PremiumUpgradeRepoImpl): PremiumUpgradeRepo

    @Binds
    fun premiumRepo(impl: PremiumRepoImpl): PremiumRepo

    @Binds
    fun premiumBrandingRepo(impl: PremiumBrandingRepoImpl): PremiumBrandingRepo
}
