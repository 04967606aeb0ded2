/*
 * Builds the AuthServiceInitializer binding from five dependencies: the Android Context,
 * UserStateService, LauncherService, the set of ClearableUserData and a CoroutineScope. get()
 * resolves each provider in that order, then hands all five values to AppModule.authService
 * through the static authService(...) method, which rejects a null result. The constructor and
 * create(...) only store the providers, so no dependency is resolved until get() runs, and each
 * get() calls the module method again.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.account.AuthServiceInitializer;
import com.solveren.account.UserStateService;
import com.solveren.android.base.interfaces.LauncherService;
import com.solveren.system.ClearableUserData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_AuthServiceFactory implements Factory<AuthServiceInitializer> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserStateService> userStateServiceProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  /**
   * Supplies a whole Set rather than single elements. An empty set is passed to the module as is.
   */
  private final Provider<Set<ClearableUserData>> clearableUserDataProvider;

  /**
   * The scope is passed to the module unchanged. This factory neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public AppModule_AuthServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<Set<ClearableUserData>> clearableUserDataProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStateServiceProvider = userStateServiceProvider;
    this.launcherServiceProvider = launcherServiceProvider;
    this.clearableUserDataProvider = clearableUserDataProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AuthServiceInitializer get() {
    // Arguments are evaluated left to right, so the providers are called in declaration order. A
    // provider that throws stops the remaining ones from running.
    return authService(module, contextProvider.get(), userStateServiceProvider.get(), launcherServiceProvider.get(), clearableUserDataProvider.get(), scopeProvider.get());
  }

  public static AppModule_AuthServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<UserStateService> userStateServiceProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<Set<ClearableUserData>> clearableUserDataProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new AppModule_AuthServiceFactory(module, contextProvider, userStateServiceProvider, launcherServiceProvider, clearableUserDataProvider, scopeProvider);
  }

  public static AuthServiceInitializer authService(AppModule instance, Context context,
      UserStateService userStateService, LauncherService launcherService,
      Set<ClearableUserData> clearableUserData, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.authService(context, userStateService, launcherService, clearableUserData, scope));
  }
}
