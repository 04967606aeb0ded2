/*
 * Fills the injectable fields of an ApplicationScope. injectMembers() first sets the three fields
 * ApplicationScope shares with InitializationScope, using that class's static injectors. It then
 * sets the Sendbird initializer, the WorkManager initializer and the account repository directly,
 * and finally stores the application initializer list as a Lazy. Every field except the list is
 * resolved from its provider during injection; the list is not built until the scope first asks
 * for it. The static inject methods write the fields directly, so those fields must be reachable
 * from this package.
 */
package com.solveren.application.scope;

import android.content.Context;

import com.solveren.account.AccountRepo;
import com.solveren.android.base.ApplicationScopeInitializers;
import com.solveren.android.base.Initializer;
import com.solveren.application.initializers.application.WorkManagerInitializer;
import com.solveren.messaging.sendbird.SendbirdInitializer;
import com.solveren.perf.PerformanceTrace;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier recorded here belongs to appInitializers. The List<Initializer> must come from the
 * binding marked ApplicationScopeInitializers, not from any other list of initializers in the
 * graph.
 */
@QualifierMetadata("com.solveren.android.base.ApplicationScopeInitializers")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApplicationScope_MembersInjector implements MembersInjector<ApplicationScope> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PerformanceTrace.Factory> traceFactoryProvider;

  private final Provider<SendbirdInitializer> sendbirdInitializerProvider;

  private final Provider<WorkManagerInitializer> workManagerInitializerProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  // Holds a provider of the whole list, not of single initializers. It is only ever wrapped in a
  // Lazy during injection and is never read directly.
  private final Provider<List<Initializer>> appInitializersProvider;

  public ApplicationScope_MembersInjector(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Context> contextProvider, Provider<PerformanceTrace.Factory> traceFactoryProvider,
      Provider<SendbirdInitializer> sendbirdInitializerProvider,
      Provider<WorkManagerInitializer> workManagerInitializerProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<List<Initializer>> appInitializersProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.contextProvider = contextProvider;
    this.traceFactoryProvider = traceFactoryProvider;
    this.sendbirdInitializerProvider = sendbirdInitializerProvider;
    this.workManagerInitializerProvider = workManagerInitializerProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.appInitializersProvider = appInitializersProvider;
  }

  public static MembersInjector<ApplicationScope> create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider,
      Provider<PerformanceTrace.Factory> traceFactoryProvider,
      Provider<SendbirdInitializer> sendbirdInitializerProvider,
      Provider<WorkManagerInitializer> workManagerInitializerProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<List<Initializer>> appInitializersProvider) {
    return new ApplicationScope_MembersInjector(coroutineScopeProvider, contextProvider, traceFactoryProvider, sendbirdInitializerProvider, workManagerInitializerProvider, accountRepoProvider, appInitializersProvider);
  }

  @Override
  public void injectMembers(ApplicationScope instance) {
    // The three inherited fields are filled through InitializationScope's static injectors, the
    // same ones the login component calls. Both scope kinds therefore set those fields one way,
    // and all seven fields are assigned before injectMembers returns.
    InitializationScope_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    InitializationScope_MembersInjector.injectContext(instance, contextProvider.get());
    InitializationScope_MembersInjector.injectTraceFactory(instance, traceFactoryProvider.get());
    injectSendbirdInitializer(instance, sendbirdInitializerProvider.get());
    injectWorkManagerInitializer(instance, workManagerInitializerProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    // DoubleCheck.lazy defers the provider call until the first get() on the Lazy and returns that
    // same list on later calls. Building every application initializer is thus postponed past
    // injection and done at most once per injected instance.
    injectAppInitializers(instance, DoubleCheck.lazy(appInitializersProvider));
  }

  @InjectedFieldSignature("com.solveren.application.scope.ApplicationScope.accountRepo")
  public static void injectAccountRepo(ApplicationScope instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }

  @ApplicationScopeInitializers
  @InjectedFieldSignature("com.solveren.application.scope.ApplicationScope.appInitializers")
  public static void injectAppInitializers(ApplicationScope instance,
      Lazy<List<Initializer>> appInitializers) {
    instance.appInitializers = appInitializers;
  }

  @InjectedFieldSignature("com.solveren.application.scope.ApplicationScope.sendbirdInitializer")
  public static void injectSendbirdInitializer(ApplicationScope instance,
      SendbirdInitializer sendbirdInitializer) {
    instance.sendbirdInitializer = sendbirdInitializer;
  }

  @InjectedFieldSignature("com.solveren.application.scope.ApplicationScope.workManagerInitializer")
  public static void injectWorkManagerInitializer(ApplicationScope instance,
      WorkManagerInitializer workManagerInitializer) {
    instance.workManagerInitializer = workManagerInitializer;
  }
}
