/*
 * Builds WebBuyflowService from nine dependencies: a LegacyExperimentService, a LocaleService, a
 * BuyflowUserDataAggregatorService, a WebBuyflowRepo, a WebBuyflowPurchaseService, a preferences
 * DataStore and three URL patch objects for locale, override and face scan. The aggregator, the
 * purchase service and each patch are themselves types built from other providers, so one get()
 * here can trigger their construction too, along with their own dependencies, when their bindings
 * make new instances. The factory keeps only providers and creates a new WebBuyflowService on
 * every get().
 */
package com.solveren.service.upsell;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.buyflow.WebBuyflowRepo;
import com.solveren.repository.experiment.LegacyExperimentService;
import com.solveren.system.LocaleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebBuyflowService_Factory implements Factory<WebBuyflowService> {
  private final Provider<LegacyExperimentService> legacyExperimentServiceProvider;

  private final Provider<LocaleService> localeServiceProvider;

  /**
   * Although it is named as a retriever, it is typed as BuyflowUserDataAggregatorService and
   * passed as the third constructor argument.
   */
  private final Provider<BuyflowUserDataAggregatorService> userDataRetrieverProvider;

  private final Provider<WebBuyflowRepo> webBuyflowRepoProvider;

  private final Provider<WebBuyflowPurchaseService> webBuyflowPurchaseServiceProvider;

  /**
   * The DataStore takes androidx Preferences as its type argument, so only a binding for
   * DataStore<Preferences> satisfies it, not a DataStore of another type.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  /**
   * The three patch providers are kept separate and passed in locale, override, face scan order,
   * which newInstance mirrors.
   */
  private final Provider<BuyflowLocaleUrlPatch> localePatcherProvider;

  private final Provider<BuyflowOverrideUrlPatch> overridePatcherProvider;

  private final Provider<BuyflowFaceScanPatch> faceScanPatcherProvider;

  public WebBuyflowService_Factory(
      Provider<LegacyExperimentService> legacyExperimentServiceProvider,
      Provider<LocaleService> localeServiceProvider,
      Provider<BuyflowUserDataAggregatorService> userDataRetrieverProvider,
      Provider<WebBuyflowRepo> webBuyflowRepoProvider,
      Provider<WebBuyflowPurchaseService> webBuyflowPurchaseServiceProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<BuyflowLocaleUrlPatch> localePatcherProvider,
      Provider<BuyflowOverrideUrlPatch> overridePatcherProvider,
      Provider<BuyflowFaceScanPatch> faceScanPatcherProvider) {
    this.legacyExperimentServiceProvider = legacyExperimentServiceProvider;
    this.localeServiceProvider = localeServiceProvider;
    this.userDataRetrieverProvider = userDataRetrieverProvider;
    this.webBuyflowRepoProvider = webBuyflowRepoProvider;
    this.webBuyflowPurchaseServiceProvider = webBuyflowPurchaseServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.localePatcherProvider = localePatcherProvider;
    this.overridePatcherProvider = overridePatcherProvider;
    this.faceScanPatcherProvider = faceScanPatcherProvider;
  }

  @Override
  public WebBuyflowService get() {
    // Arguments resolve left to right, so the experiment service is obtained first and the face
    // scan patch last; an exception from any provider leaves the later ones uncalled.
    return newInstance(legacyExperimentServiceProvider.get(), localeServiceProvider.get(), userDataRetrieverProvider.get(), webBuyflowRepoProvider.get(), webBuyflowPurchaseServiceProvider.get(), dataStoreProvider.get(), localePatcherProvider.get(), overridePatcherProvider.get(), faceScanPatcherProvider.get());
  }

  public static WebBuyflowService_Factory create(
      Provider<LegacyExperimentService> legacyExperimentServiceProvider,
      Provider<LocaleService> localeServiceProvider,
      Provider<BuyflowUserDataAggregatorService> userDataRetrieverProvider,
      Provider<WebBuyflowRepo> webBuyflowRepoProvider,
      Provider<WebBuyflowPurchaseService> webBuyflowPurchaseServiceProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<BuyflowLocaleUrlPatch> localePatcherProvider,
      Provider<BuyflowOverrideUrlPatch> overridePatcherProvider,
      Provider<BuyflowFaceScanPatch> faceScanPatcherProvider) {
    return new WebBuyflowService_Factory(legacyExperimentServiceProvider, localeServiceProvider, userDataRetrieverProvider, webBuyflowRepoProvider, webBuyflowPurchaseServiceProvider, dataStoreProvider, localePatcherProvider, overridePatcherProvider, faceScanPatcherProvider);
  }

  /**
   * The parameter order must stay aligned with WebBuyflowService's constructor; all nine types
   * differ, so the compiler rejects a swap.
   */
  public static WebBuyflowService newInstance(LegacyExperimentService legacyExperimentService,
      LocaleService localeService, BuyflowUserDataAggregatorService userDataRetriever,
      WebBuyflowRepo webBuyflowRepo, WebBuyflowPurchaseService webBuyflowPurchaseService,
      DataStore<Preferences> dataStore, BuyflowLocaleUrlPatch localePatcher,
      BuyflowOverrideUrlPatch overridePatcher, BuyflowFaceScanPatch faceScanPatcher) {
    return new WebBuyflowService(legacyExperimentService, localeService, userDataRetriever, webBuyflowRepo, webBuyflowPurchaseService, dataStore, localePatcher, overridePatcher, faceScanPatcher);
  }
}
