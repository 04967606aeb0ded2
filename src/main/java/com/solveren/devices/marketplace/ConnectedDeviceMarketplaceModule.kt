/*
 * Dagger module that provides ExternalDataProviderRedirect as a function mapping each aggregator
 * to the marketplace activity's redirect URI.
 */
package com.solveren.devices.marketplace

import android.content.Context
import com.solveren.devices.ExternalDataProviderRedirect
import dagger.Module
import dagger.Provides

@Module
object ConnectedDeviceMarketplaceModule {

    @Provides
    fun provideMarketplaceRedirector(context: Context) = ExternalDataProviderRedirect {
        ConnectedDeviceMarketplaceActivity.redirectUri(context, it)
    }
}
