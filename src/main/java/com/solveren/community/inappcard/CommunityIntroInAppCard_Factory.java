/*
 * Dagger factory for CommunityIntroInAppCard. It holds one provider per constructor argument: nav
 * config, in-app messages, interstitial persistence, a coroutine scope, parameters and an Android
 * Context. Nothing is resolved when the factory is built. get resolves all six and passes them
 * positionally to newInstance, which calls the constructor. No instance is cached, so each get
 * yields a new card.
 */
package com.solveren.community.inappcard;

import android.content.Context;
import com.solveren.inappmessages.InAppMessageRepo;
import com.solveren.interstitials.persistence.InterstitialPersistenceRepo;
import com.solveren.neonav.nav.NeoNavConfigRepo;
import com.solveren.parameters.Parameters;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityIntroInAppCard_Factory implements Factory<CommunityIntroInAppCard> {
  // Typed as NeoNavConfigRepo, not the NeoNavConfigRepoImpl that CommunityAccessRepo_Factory asks
  // for, so the two are separate bindings.
  private final Provider<NeoNavConfigRepo> neoNavConfigRepoProvider;

  private final Provider<InAppMessageRepo> inAppMessageRepoProvider;

  private final Provider<InterstitialPersistenceRepo> interstitialPersistenceRepoProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<Parameters> parametersProvider;

  // Which Context this is depends on how it is bound in the graph, not on this class.
  private final Provider<Context> contextProvider;

  // Only stores the providers. Building the factory does not build any dependency.
  public CommunityIntroInAppCard_Factory(Provider<NeoNavConfigRepo> neoNavConfigRepoProvider,
      Provider<InAppMessageRepo> inAppMessageRepoProvider,
      Provider<InterstitialPersistenceRepo> interstitialPersistenceRepoProvider,
      Provider<CoroutineScope> ioScopeProvider,
      Provider<Parameters> parametersProvider,
      Provider<Context> contextProvider) {
    this.neoNavConfigRepoProvider = neoNavConfigRepoProvider;
    this.inAppMessageRepoProvider = inAppMessageRepoProvider;
    this.interstitialPersistenceRepoProvider = interstitialPersistenceRepoProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.parametersProvider = parametersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityIntroInAppCard get() {
    // Every provider is called once per get. The arguments are positional, so this order must
    // match the constructor exactly, since a mismatch between the two same-typed positions would
    // go unnoticed only where types coincide.
    return newInstance(neoNavConfigRepoProvider.get(), inAppMessageRepoProvider.get(), interstitialPersistenceRepoProvider.get(), ioScopeProvider.get(), parametersProvider.get(), contextProvider.get());
  }

  public static CommunityIntroInAppCard_Factory create(Provider<NeoNavConfigRepo> neoNavConfigRepoProvider,
      Provider<InAppMessageRepo> inAppMessageRepoProvider,
      Provider<InterstitialPersistenceRepo> interstitialPersistenceRepoProvider,
      Provider<CoroutineScope> ioScopeProvider,
      Provider<Parameters> parametersProvider,
      Provider<Context> contextProvider) {
    return new CommunityIntroInAppCard_Factory(neoNavConfigRepoProvider, inAppMessageRepoProvider, interstitialPersistenceRepoProvider, ioScopeProvider, parametersProvider, contextProvider);
  }

  // Builds the card directly from ready instances, in the same order as get.
  public static CommunityIntroInAppCard newInstance(NeoNavConfigRepo neoNavConfigRepo, InAppMessageRepo inAppMessageRepo, InterstitialPersistenceRepo interstitialPersistenceRepo, CoroutineScope ioScope, Parameters parameters, Context context) {
    return new CommunityIntroInAppCard(neoNavConfigRepo, inAppMessageRepo, interstitialPersistenceRepo, ioScope, parameters, context);
  }
}
