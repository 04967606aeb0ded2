/*
 * Supplies InAppMessageModalRenderer objects from two providers, one for the in-app message repo
 * and one for the deeplink service. get resolves both in that order and hands them to newInstance,
 * which calls the renderer's constructor. create only wraps the providers, so nothing is resolved
 * until get runs.
 */
package com.solveren.ui.home.interstitial;

import com.solveren.inappmessages.InAppMessageRepo;
import com.solveren.service.deeplink.DeeplinkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageModalRenderer_Factory implements Factory<InAppMessageModalRenderer> {
  private final Provider<InAppMessageRepo> inAppMessageRepoProvider;

  private final Provider<DeeplinkService> deeplinkServiceProvider;

  public InAppMessageModalRenderer_Factory(Provider<InAppMessageRepo> inAppMessageRepoProvider,
      Provider<DeeplinkService> deeplinkServiceProvider) {
    this.inAppMessageRepoProvider = inAppMessageRepoProvider;
    this.deeplinkServiceProvider = deeplinkServiceProvider;
  }

  /**
   * Each call resolves both providers again and returns a new renderer. If a provider throws, the
   * exception propagates before the renderer is constructed.
   */
  @Override
  public InAppMessageModalRenderer get() {
    return newInstance(inAppMessageRepoProvider.get(), deeplinkServiceProvider.get());
  }

  public static InAppMessageModalRenderer_Factory create(
      Provider<InAppMessageRepo> inAppMessageRepoProvider,
      Provider<DeeplinkService> deeplinkServiceProvider) {
    return new InAppMessageModalRenderer_Factory(inAppMessageRepoProvider, deeplinkServiceProvider);
  }

  /**
   * Lets callers that hold both dependencies build a renderer without going through providers.
   */
  public static InAppMessageModalRenderer newInstance(InAppMessageRepo inAppMessageRepo,
      DeeplinkService deeplinkService) {
    return new InAppMessageModalRenderer(inAppMessageRepo, deeplinkService);
  }
}
