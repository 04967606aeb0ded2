/*
 * Supplies the object built by LegacyModule.provideGroupsDataRefresher, giving it the Context from
 * the stored Provider and rejecting null. get() runs this on each call. create only wraps the
 * constructor, and provideInstance resolves the Context before delegating to
 * proxyProvideGroupsDataRefresher, which keeps the same module call and check.
 */
package com.solveren.di;

import android.content.Context;

import com.lorbebex.noom.communication.NoomGroupsDataRefresher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideGroupsDataRefresherFactory
    implements Factory<NoomGroupsDataRefresher> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideGroupsDataRefresherFactory(
      LegacyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoomGroupsDataRefresher get() {
    // Every call goes back to the module with a freshly obtained Context, so whether callers share
    // one refresher is decided by the module. A null result throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideGroupsDataRefresher(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegacyModule_ProvideGroupsDataRefresherFactory create(
      LegacyModule module, Provider<Context> contextProvider) {
    return new LegacyModule_ProvideGroupsDataRefresherFactory(module, contextProvider);
  }

  public static NoomGroupsDataRefresher provideInstance(
      LegacyModule module, Provider<Context> contextProvider) {
    return proxyProvideGroupsDataRefresher(module, contextProvider.get());
  }

  public static NoomGroupsDataRefresher proxyProvideGroupsDataRefresher(
      LegacyModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideGroupsDataRefresher(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
