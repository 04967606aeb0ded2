/*
 * Assembles a MoveNotificationCardProvider from six dependencies: the move and program
 * repositories, a clock, move preferences, an Android Context and a coroutine scope. The factory
 * holds one provider per dependency and resolves all six in get(), passing them to newInstance in
 * the constructor's parameter order. create and the constructor are equivalent ways to build the
 * factory. newInstance lets callers build the card provider from values they already hold.
 */
package com.solveren.move.inappcard;

import android.content.Context;

import com.solveren.move.repo.MovePreferencesRepo;
import com.solveren.move.repo.MoveRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class MoveNotificationCardProvider_Factory implements Factory<MoveNotificationCardProvider> {
  private final Provider<MoveRepo> moveRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MovePreferencesRepo> movePreferencesRepoProvider;

  // The Context is passed through unchanged; which Context the card provider receives is decided
  // by this provider's binding.
  private final Provider<Context> contextProvider;

  // Supplies the CoroutineScope handed to the card provider. How long that scope lives is set by
  // whatever binds it, not by this factory.
  private final Provider<CoroutineScope> scopeProvider;

  public MoveNotificationCardProvider_Factory(Provider<MoveRepo> moveRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider,
      Provider<MovePreferencesRepo> movePreferencesRepoProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.moveRepoProvider = moveRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
    this.movePreferencesRepoProvider = movePreferencesRepoProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  // All six providers are queried on every call. An exception from any of them propagates before
  // the card provider is constructed, and providers later in the argument list are then not
  // queried.
  @Override
  public MoveNotificationCardProvider get() {
    return newInstance(moveRepoProvider.get(), programRepoProvider.get(), clockProvider.get(), movePreferencesRepoProvider.get(), contextProvider.get(), scopeProvider.get());
  }

  public static MoveNotificationCardProvider_Factory create(Provider<MoveRepo> moveRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider,
      Provider<MovePreferencesRepo> movePreferencesRepoProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new MoveNotificationCardProvider_Factory(moveRepoProvider, programRepoProvider, clockProvider, movePreferencesRepoProvider, contextProvider, scopeProvider);
  }

  public static MoveNotificationCardProvider newInstance(MoveRepo moveRepo,
      ProgramRepo programRepo, Clock clock, MovePreferencesRepo movePreferencesRepo,
      Context context, CoroutineScope scope) {
    return new MoveNotificationCardProvider(moveRepo, programRepo, clock, movePreferencesRepo, context, scope);
  }
}
