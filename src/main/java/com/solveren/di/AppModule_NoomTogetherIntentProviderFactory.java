/*
 * Supplies NoomTogetherIntentProvider by asking AppModule to expose a
 * NoomTogetherIntentProviderImpl from the navigation package as that interface. get() fetches the
 * implementation and delegates to the static helper, which calls the module and rejects null.
 */
package com.solveren.di;

import com.solveren.android.navigation.NoomTogetherIntentProviderImpl;
import com.solveren.together.NoomTogetherIntentProvider;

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
public final class AppModule_NoomTogetherIntentProviderFactory implements Factory<NoomTogetherIntentProvider> {
  private final AppModule module;

  // Unresolved until get(); each get() asks it again.
  private final Provider<NoomTogetherIntentProviderImpl> implProvider;

  public AppModule_NoomTogetherIntentProviderFactory(AppModule module,
      Provider<NoomTogetherIntentProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NoomTogetherIntentProvider get() {
    // Repeated calls re-run both the provider and the module method, so this class does not
    // guarantee the same object across calls.
    return noomTogetherIntentProvider(module, implProvider.get());
  }

  public static AppModule_NoomTogetherIntentProviderFactory create(AppModule module,
      Provider<NoomTogetherIntentProviderImpl> implProvider) {
    return new AppModule_NoomTogetherIntentProviderFactory(module, implProvider);
  }

  public static NoomTogetherIntentProvider noomTogetherIntentProvider(AppModule instance,
      NoomTogetherIntentProviderImpl impl) {
    // NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.noomTogetherIntentProvider(impl));
  }
}
