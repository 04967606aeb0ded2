/*
 * Provides a UserToolsRepo for a Dagger graph. get() takes a UserToolsRepoImpl from implProvider
 * and returns the null-checked result of AppModule.provideUserToolsRepo.
 */
package com.solveren.di;

import com.solveren.userTools.UserToolsRepo;
import com.solveren.userTools.UserToolsRepoImpl;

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
public final class AppModule_ProvideUserToolsRepoFactory implements Factory<UserToolsRepo> {
  private final AppModule module;

  // Read once per get(), and nothing is kept beyond the provider itself.
  private final Provider<UserToolsRepoImpl> implProvider;

  public AppModule_ProvideUserToolsRepoFactory(AppModule module,
      Provider<UserToolsRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserToolsRepo get() {
    return provideUserToolsRepo(module, implProvider.get());
  }

  // The static counterpart of the constructor, taking the same arguments.
  public static AppModule_ProvideUserToolsRepoFactory create(AppModule module,
      Provider<UserToolsRepoImpl> implProvider) {
    return new AppModule_ProvideUserToolsRepoFactory(module, implProvider);
  }

  // Can be used directly with a ready impl. A null from the module method becomes a
  // NullPointerException.
  public static UserToolsRepo provideUserToolsRepo(AppModule instance, UserToolsRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserToolsRepo(impl));
  }
}
