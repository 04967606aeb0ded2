/*
 * Supplies GroupsFeedTable by handing the Context from its Provider to
 * LegacyModule.provideGroupsFeedTable and rejecting null. get() does this per call. The static
 * provideInstance resolves the Context and passes it to proxyProvideGroupsFeedTable, which repeats
 * the module call and the check without a factory object.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.groups.model.GroupsFeedTable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideGroupsFeedTableFactory
    implements Factory<GroupsFeedTable> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideGroupsFeedTableFactory(
      LegacyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupsFeedTable get() {
    return Preconditions.checkNotNull(
        module.provideGroupsFeedTable(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegacyModule_ProvideGroupsFeedTableFactory create(
      LegacyModule module, Provider<Context> contextProvider) {
    return new LegacyModule_ProvideGroupsFeedTableFactory(module, contextProvider);
  }

  public static GroupsFeedTable provideInstance(
      LegacyModule module, Provider<Context> contextProvider) {
    return proxyProvideGroupsFeedTable(module, contextProvider.get());
  }

  public static GroupsFeedTable proxyProvideGroupsFeedTable(
      LegacyModule module, Context context) {
    // The Context is used exactly as passed and only the returned table is checked. If it is null,
    // a NullPointerException carrying the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideGroupsFeedTable(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
