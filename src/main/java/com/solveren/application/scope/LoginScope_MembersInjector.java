/*
 * Fills the fields of a LoginScope from four providers. Three values are set through
 * InitializationScope_MembersInjector's static methods, and the list of initializers is assigned
 * directly. The static injectAppInitializers can also set that list on its own, with no providers
 * involved.
 */
package com.solveren.application.scope;

import android.content.Context;

import com.solveren.android.base.Initializer;
import com.solveren.android.base.LoginScopeInitializers;
import com.solveren.perf.PerformanceTrace;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginScope_MembersInjector implements MembersInjector<LoginScope> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PerformanceTrace.Factory> traceFactoryProvider;

  private final Provider<List<Initializer>> appInitializersProvider;

  public LoginScope_MembersInjector(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Context> contextProvider, Provider<PerformanceTrace.Factory> traceFactoryProvider,
      Provider<List<Initializer>> appInitializersProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.contextProvider = contextProvider;
    this.traceFactoryProvider = traceFactoryProvider;
    this.appInitializersProvider = appInitializersProvider;
  }

  public static MembersInjector<LoginScope> create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider,
      Provider<PerformanceTrace.Factory> traceFactoryProvider,
      Provider<List<Initializer>> appInitializersProvider) {
    return new LoginScope_MembersInjector(coroutineScopeProvider, contextProvider, traceFactoryProvider, appInitializersProvider);
  }

  // Resolves each provider once per call, in the order shown, with the three values handled by
  // InitializationScope_MembersInjector first and appInitializers last. If a provider throws, the
  // fields after it stay unset and the instance is left partly injected.
  @Override
  public void injectMembers(LoginScope instance) {
    InitializationScope_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    InitializationScope_MembersInjector.injectContext(instance, contextProvider.get());
    InitializationScope_MembersInjector.injectTraceFactory(instance, traceFactoryProvider.get());
    injectAppInitializers(instance, appInitializersProvider.get());
  }

  // Writes the field directly, so LoginScope.appInitializers must be visible from this package.
  // The LoginScopeInitializers qualifier records which List of Initializer binding feeds this
  // field. The list is stored as given, with no copy and no null check.
  @InjectedFieldSignature("com.solveren.application.scope.LoginScope.appInitializers")
  @LoginScopeInitializers
  public static void injectAppInitializers(LoginScope instance, List<Initializer> appInitializers) {
    instance.appInitializers = appInitializers;
  }
}
