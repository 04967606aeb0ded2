/*
 * Supplies GroupsApi by passing the Context from its Provider to LegacyModule.provideGroupsApi and
 * refusing a null result. get() does this on each call. The static provideInstance resolves the
 * Context and forwards it to proxyProvideGroupsApi, which performs the same call and check.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.groups.GroupsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideGroupsApiFactory implements Factory<GroupsApi> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideGroupsApiFactory(
      LegacyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupsApi get() {
    // Context is fetched anew on every call, and nothing is cached. A null from provideGroupsApi
    // becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGroupsApi(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegacyModule_ProvideGroupsApiFactory create(
      LegacyModule module, Provider<Context> contextProvider) {
    return new LegacyModule_ProvideGroupsApiFactory(module, contextProvider);
  }

  public static GroupsApi provideInstance(
      LegacyModule module, Provider<Context> contextProvider) {
    return proxyProvideGroupsApi(module, contextProvider.get());
  }

  public static GroupsApi proxyProvideGroupsApi(LegacyModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideGroupsApi(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
