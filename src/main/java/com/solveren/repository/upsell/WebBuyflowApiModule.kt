/*
 * Supplies one shared WebBuyflowApi, created from the Retrofit qualified as Growth, so its
 * relative path resolves against that instance's base URL.
 */
package com.solveren.repository.upsell

import com.solveren.di.qualifiers.Growth
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class WebBuyflowApiModule {

    @Provides
    @Singleton
    fun provideWebBuyflowApi(@Growth retrofit: Retrofit): WebBuyflowApi = retrofit.create(WebBuyflowApi::class.java)
}
