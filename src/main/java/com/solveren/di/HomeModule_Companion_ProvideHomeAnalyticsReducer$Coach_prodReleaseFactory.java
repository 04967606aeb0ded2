/*
 * Binds the Home.AnalyticsReducer interface to a concrete HomeAnalyticsReducer. get() obtains the
 * implementation from implProvider, passes it through
 * HomeModule.Companion.provideHomeAnalyticsReducer$Coach_prodRelease, and returns the result as
 * the interface type.
 */
package com.solveren.di;

import com.solveren.home.Home;
import com.solveren.ui.home.HomeAnalyticsReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_Companion_ProvideHomeAnalyticsReducer$Coach_prodReleaseFactory implements Factory<Home.AnalyticsReducer> {
  /**
   * This provider is queried once per get(), never at construction. The concrete reducer is
   * therefore only fetched when someone asks for the interface.
   */
  private final Provider<HomeAnalyticsReducer> implProvider;

  public HomeModule_Companion_ProvideHomeAnalyticsReducer$Coach_prodReleaseFactory(
      Provider<HomeAnalyticsReducer> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public Home.AnalyticsReducer get() {
    return provideHomeAnalyticsReducer$Coach_prodRelease(implProvider.get());
  }

  public static HomeModule_Companion_ProvideHomeAnalyticsReducer$Coach_prodReleaseFactory create(
      Provider<HomeAnalyticsReducer> implProvider) {
    return new HomeModule_Companion_ProvideHomeAnalyticsReducer$Coach_prodReleaseFactory(implProvider);
  }

  /**
   * The name must match the module method exactly, because renaming either side breaks this call.
   * The null check turns a null module result into a NullPointerException.
   */
  public static Home.AnalyticsReducer provideHomeAnalyticsReducer$Coach_prodRelease(
      HomeAnalyticsReducer impl) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideHomeAnalyticsReducer$Coach_prodRelease(impl));
  }
}
