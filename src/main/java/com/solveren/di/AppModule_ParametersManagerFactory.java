/*
 * Builds the ParametersManager by handing twelve dependencies to AppModule.parametersManager. They
 * are a Moshi instance, the account and app-status repositories, paired regular and anonymous
 * sources for configuration, feature flags and config values, the experiment provider, the manual
 * override repository and a CoroutineScope. The constructor and create() only store providers;
 * get() resolves every provider and passes the values through the static parametersManager helper,
 * which calls the module and refuses a null result. Nothing is cached at this level, so each get()
 * builds its arguments anew.
 */
package com.solveren.di;

import com.solveren.account.AccountRepo;
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepoImpl;
import com.solveren.parameters.ParametersManager;
import com.solveren.parameters.providers.experimentation.ExperimentParametersProvider;
import com.solveren.parameters.providers.noom.configuration.NoomConfigFirebaseProvider;
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationProvider;
import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsProvider;
import com.solveren.userappstatus.UserAppStatusRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ParametersManagerFactory implements Factory<ParametersManager> {
  private final AppModule module;

  // Each field holds a provider, not a value; no dependency is resolved until get() runs.
  private final Provider<Moshi> moshiProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  // Regular configuration source; its anonymous counterpart follows and has the identical type.
  private final Provider<NoomConfigurationProvider> noomConfigurationProvider;

  // Same type as noomConfigurationProvider. The two are told apart only by their position in the
  // constructor and in the module call, so swapping them still compiles but feeds the wrong
  // source.
  private final Provider<NoomConfigurationProvider> anonymousNoomConfigurationProvider;

  private final Provider<NoomFeatureFlagsProvider> noomFeatureFlagsProvider;

  // Shares its type with noomFeatureFlagsProvider, so the same ordering rule applies here.
  private final Provider<NoomFeatureFlagsProvider> anonymousNoomFeatureFlagsProvider;

  private final Provider<ExperimentParametersProvider> experimentParametersProvider;

  private final Provider<ManualParameterOverrideRepoImpl> manualParameterOverrideRepoImplProvider;

  private final Provider<NoomConfigFirebaseProvider> noomConfigFirebaseProvider;

  // Third same-typed pair, with noomConfigFirebaseProvider; keep the regular one before the
  // anonymous one in every argument list.
  private final Provider<NoomConfigFirebaseProvider> anonymousNoomConfigFirebaseProvider;

  // Supplies the CoroutineScope passed as the last argument to the module method.
  private final Provider<CoroutineScope> scopeProvider;

  // Parameter order here must match create() and the field assignments, since several parameters
  // share a type and the compiler cannot catch a mix-up.
  public AppModule_ParametersManagerFactory(AppModule module, Provider<Moshi> moshiProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<NoomConfigurationProvider> noomConfigurationProvider,
      Provider<NoomConfigurationProvider> anonymousNoomConfigurationProvider,
      Provider<NoomFeatureFlagsProvider> noomFeatureFlagsProvider,
      Provider<NoomFeatureFlagsProvider> anonymousNoomFeatureFlagsProvider,
      Provider<ExperimentParametersProvider> experimentParametersProvider,
      Provider<ManualParameterOverrideRepoImpl> manualParameterOverrideRepoImplProvider,
      Provider<NoomConfigFirebaseProvider> noomConfigFirebaseProvider,
      Provider<NoomConfigFirebaseProvider> anonymousNoomConfigFirebaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
    this.noomConfigurationProvider = noomConfigurationProvider;
    this.anonymousNoomConfigurationProvider = anonymousNoomConfigurationProvider;
    this.noomFeatureFlagsProvider = noomFeatureFlagsProvider;
    this.anonymousNoomFeatureFlagsProvider = anonymousNoomFeatureFlagsProvider;
    this.experimentParametersProvider = experimentParametersProvider;
    this.manualParameterOverrideRepoImplProvider = manualParameterOverrideRepoImplProvider;
    this.noomConfigFirebaseProvider = noomConfigFirebaseProvider;
    this.anonymousNoomConfigFirebaseProvider = anonymousNoomConfigFirebaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ParametersManager get() {
    // Java evaluates these provider calls left to right, so they resolve in declaration order. If
    // any one throws, the later providers are not touched and the module method is never called.
    return parametersManager(module, moshiProvider.get(), accountRepoProvider.get(), userAppStatusRepositoryProvider.get(), noomConfigurationProvider.get(), anonymousNoomConfigurationProvider.get(), noomFeatureFlagsProvider.get(), anonymousNoomFeatureFlagsProvider.get(), experimentParametersProvider.get(), manualParameterOverrideRepoImplProvider.get(), noomConfigFirebaseProvider.get(), anonymousNoomConfigFirebaseProvider.get(), scopeProvider.get());
  }

  public static AppModule_ParametersManagerFactory create(AppModule module,
      Provider<Moshi> moshiProvider, Provider<AccountRepo> accountRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<NoomConfigurationProvider> noomConfigurationProvider,
      Provider<NoomConfigurationProvider> anonymousNoomConfigurationProvider,
      Provider<NoomFeatureFlagsProvider> noomFeatureFlagsProvider,
      Provider<NoomFeatureFlagsProvider> anonymousNoomFeatureFlagsProvider,
      Provider<ExperimentParametersProvider> experimentParametersProvider,
      Provider<ManualParameterOverrideRepoImpl> manualParameterOverrideRepoImplProvider,
      Provider<NoomConfigFirebaseProvider> noomConfigFirebaseProvider,
      Provider<NoomConfigFirebaseProvider> anonymousNoomConfigFirebaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    // Forwards arguments in the order the constructor expects; create() adds no logic beyond
    // construction.
    return new AppModule_ParametersManagerFactory(module, moshiProvider, accountRepoProvider, userAppStatusRepositoryProvider, noomConfigurationProvider, anonymousNoomConfigurationProvider, noomFeatureFlagsProvider, anonymousNoomFeatureFlagsProvider, experimentParametersProvider, manualParameterOverrideRepoImplProvider, noomConfigFirebaseProvider, anonymousNoomConfigFirebaseProvider, scopeProvider);
  }

  // Takes already-resolved values, so a caller that holds the dependencies directly can use it
  // without a factory instance or providers.
  public static ParametersManager parametersManager(AppModule instance, Moshi moshi,
      AccountRepo accountRepo, UserAppStatusRepository userAppStatusRepository,
      NoomConfigurationProvider noomConfigurationProvider,
      NoomConfigurationProvider anonymousNoomConfigurationProvider,
      NoomFeatureFlagsProvider noomFeatureFlagsProvider,
      NoomFeatureFlagsProvider anonymousNoomFeatureFlagsProvider,
      ExperimentParametersProvider experimentParametersProvider,
      ManualParameterOverrideRepoImpl manualParameterOverrideRepoImpl,
      NoomConfigFirebaseProvider noomConfigFirebaseProvider,
      NoomConfigFirebaseProvider anonymousNoomConfigFirebaseProvider, CoroutineScope scope) {
    // Throws a NullPointerException if the module returns null, so a ParametersManager from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.parametersManager(moshi, accountRepo, userAppStatusRepository, noomConfigurationProvider, anonymousNoomConfigurationProvider, noomFeatureFlagsProvider, anonymousNoomFeatureFlagsProvider, experimentParametersProvider, manualParameterOverrideRepoImpl, noomConfigFirebaseProvider, anonymousNoomConfigFirebaseProvider, scope));
  }
}
