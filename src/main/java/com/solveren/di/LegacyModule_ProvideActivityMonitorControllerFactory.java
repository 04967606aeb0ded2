/*
 * Supplies an ActivityMonitorController by handing the Context from its Provider to
 * LegacyModule.provideActivityMonitorController and rejecting a null result. The instance get()
 * and the static pair provideInstance and proxyProvideActivityMonitorController take the same
 * path. create only stores the module and the Provider, so nothing is resolved until get() runs.
 */
package com.solveren.di;

import android.content.Context;

import com.lorbebex.activitymonitor.ActivityMonitorController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideActivityMonitorControllerFactory
    implements Factory<ActivityMonitorController> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideActivityMonitorControllerFactory(
      LegacyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityMonitorController get() {
    // Nothing is cached, so each call reaches the module again, and whether the same controller
    // comes back is up to provideActivityMonitorController. A null return becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideActivityMonitorController(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegacyModule_ProvideActivityMonitorControllerFactory create(
      LegacyModule module, Provider<Context> contextProvider) {
    return new LegacyModule_ProvideActivityMonitorControllerFactory(module, contextProvider);
  }

  public static ActivityMonitorController provideInstance(
      LegacyModule module, Provider<Context> contextProvider) {
    return proxyProvideActivityMonitorController(module, contextProvider.get());
  }

  public static ActivityMonitorController proxyProvideActivityMonitorController(
      LegacyModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideActivityMonitorController(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
