/*
 * Supplies the DecagonRepo binding by taking a DecagonRepoImpl from its provider and passing it
 * through the module's decagonRepo method. Nothing is cached here, so each get() asks the impl
 * provider again.
 */
package com.solveren.supportchat.di;

import com.solveren.supportchat.decagon.DecagonRepo;
import com.solveren.supportchat.decagon.DecagonRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SupportChatGlobalModule_DecagonRepoFactory implements Factory<DecagonRepo> {
  private final SupportChatGlobalModule module;

  private final Provider<DecagonRepoImpl> implProvider;

  // Stores both; no provider is called until get().
  public SupportChatGlobalModule_DecagonRepoFactory(SupportChatGlobalModule module, Provider<DecagonRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DecagonRepo get() {
    return decagonRepo(module, implProvider.get());
  }

  public static SupportChatGlobalModule_DecagonRepoFactory create(SupportChatGlobalModule module, Provider<DecagonRepoImpl> implProvider) {
    return new SupportChatGlobalModule_DecagonRepoFactory(module, implProvider);
  }

  // Lets callers that already hold an impl skip the provider.
  public static DecagonRepo decagonRepo(SupportChatGlobalModule instance, DecagonRepoImpl impl) {
    // A null from the module's method throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.decagonRepo(impl));
  }
}
