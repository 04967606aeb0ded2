/*
 * Binds NavDrawerProvider by passing a NavDrawerProviderImpl to the module method
 * navDrawerProvider$Coach_prodRelease and returning its result. The static helper does the module
 * call and the null check, so get() and direct callers share one path.
 */
package com.solveren.di;

import com.solveren.android.base.interfaces.NavDrawerProvider;
import com.solveren.wlc.ui.drawer.NavDrawerProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_NavDrawerProvider$Coach_prodReleaseFactory implements Factory<NavDrawerProvider> {
  private final AppModule module;

  private final Provider<NavDrawerProviderImpl> implProvider;

  public AppModule_NavDrawerProvider$Coach_prodReleaseFactory(AppModule module,
      Provider<NavDrawerProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NavDrawerProvider get() {
    // The implementation is resolved on each call; whether repeated calls share one instance
    // depends on implProvider and the module, not this class.
    return navDrawerProvider$Coach_prodRelease(module, implProvider.get());
  }

  public static AppModule_NavDrawerProvider$Coach_prodReleaseFactory create(AppModule module,
      Provider<NavDrawerProviderImpl> implProvider) {
    return new AppModule_NavDrawerProvider$Coach_prodReleaseFactory(module, implProvider);
  }

  public static NavDrawerProvider navDrawerProvider$Coach_prodRelease(AppModule instance,
      NavDrawerProviderImpl impl) {
    // A null return from the module raises a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.navDrawerProvider$Coach_prodRelease(impl));
  }
}
