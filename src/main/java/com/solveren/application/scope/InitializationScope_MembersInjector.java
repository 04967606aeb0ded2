/*
 * Sets the three fields every InitializationScope holds: a coroutine scope, a Context and a
 * PerformanceTrace.Factory. injectMembers() resolves its three providers and writes them in turn.
 * The static inject methods let other injectors and components set the same fields on subclasses
 * without creating this class. The fields are assigned directly, so they must be visible from this
 * package.
 */
package com.solveren.application.scope;

import android.content.Context;

import com.solveren.perf.PerformanceTrace;
import com.solveren.util.coroutines.MainSupervisor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InitializationScope_MembersInjector<T> implements MembersInjector<InitializationScope<T>> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PerformanceTrace.Factory> traceFactoryProvider;

  public InitializationScope_MembersInjector(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Context> contextProvider, Provider<PerformanceTrace.Factory> traceFactoryProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.contextProvider = contextProvider;
    this.traceFactoryProvider = traceFactoryProvider;
  }

  public static <T> MembersInjector<InitializationScope<T>> create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider,
      Provider<PerformanceTrace.Factory> traceFactoryProvider) {
    return new InitializationScope_MembersInjector<T>(coroutineScopeProvider, contextProvider, traceFactoryProvider);
  }

  @Override
  public void injectMembers(InitializationScope<T> instance) {
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectContext(instance, contextProvider.get());
    injectTraceFactory(instance, traceFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solveren.application.scope.InitializationScope.context")
  public static <T> void injectContext(InitializationScope<T> instance, Context context) {
    instance.context = context;
  }

  // The MainSupervisor qualifier marks which CoroutineScope binding Dagger must supply for this
  // field. An unqualified scope binding does not satisfy it.
  @MainSupervisor
  @InjectedFieldSignature("com.solveren.application.scope.InitializationScope.coroutineScope")
  public static <T> void injectCoroutineScope(InitializationScope<T> instance,
      CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  @InjectedFieldSignature("com.solveren.application.scope.InitializationScope.traceFactory")
  public static <T> void injectTraceFactory(InitializationScope<T> instance,
      PerformanceTrace.Factory traceFactory) {
    instance.traceFactory = traceFactory;
  }
}
