/*
 * Declares a Dagger module that contributes no bindings or providers.
 */
package com.solveren.upsell.ads.di

import dagger.Module

@Module
interface UpsellAppModule {}
