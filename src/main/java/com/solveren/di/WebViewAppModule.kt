/*
 * Sets up the web view menu providers and resource loaders. Menu providers are gathered into a
 * multibound set, and a single provider request resolves to the composite implementation. The
 * loader list is a singleton, and the one WebContentLoaders instance is built from it.
 */
package com.solveren.di

import android.content.Context
import com.solveren.android.content.InstrumentedWebResourceLoader
import com.solveren.android.content.WebContentLoaders
import com.solveren.android.content.WebResourceLoader
import com.solveren.android.data.WebViewActivityMenuItemsProvider
import com.solveren.service.web.CompositeWebViewMenuItemsProviders
import com.solveren.service.web.DebugWebViewMenuProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.Multibinds
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
abstract class WebViewAppModule {
  @Multibinds
  abstract fun menuItemProviders(): Set<WebViewActivityMenuItemsProvider>

  /**
   * Consumers asking for a single menu items provider get the composite implementation.
   */
  @Binds
  internal abstract fun bindMenuItemProviders(
    impl: CompositeWebViewMenuItemsProviders
  ): WebViewActivityMenuItemsProvider

  companion object {
    @Provides
    @JvmStatic
    @ElementsIntoSet
    internal fun bindDebugMenuItemProvider(
      impl: Provider<DebugWebViewMenuProvider>
    ): Set<WebViewActivityMenuItemsProvider> {
      return emptySet()
    }

    /**
     * The builder adds nothing, and filterNotNull turns the nullable list into a
     * List<WebResourceLoader>.
     */
    @Provides
    @JvmStatic
    @Singleton
    fun provideWebResourceLoadersList(
      context: Context,
      instrumentedLoaderProvider: Provider<InstrumentedWebResourceLoader>
    ): List<WebResourceLoader> = buildList<WebResourceLoader?> {
    }.filterNotNull()

    /**
     * Built once per component from the singleton loader list.
     */
    @Provides
    @JvmStatic
    @Singleton
    fun provideWebContentLoaders(
      loaders: List<WebResourceLoader>
    ) = WebContentLoaders(loaders)
  }
}
