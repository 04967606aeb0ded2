/*
 * Dagger factory for GooglePlayPurchaseManager. It holds seven providers: the context, the
 * Facebook events service, the system repo, the access code repo, a coroutine scope, the purchase
 * data uploader and the Firebase analytics service. get resolves every provider on each call and
 * passes the values to newInstance, which calls the manager's constructor directly. create is the
 * static entry point that wraps the seven providers in a new factory. The uploader comes from its
 * own provider, so the factory links the manager to GooglePlayPurchaseDataUploader without any
 * further wiring here.
 */
package com.lorbebex.payment.googleplay;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.service.analytics.FacebookEventsService;
import com.solveren.service.analytics.FirebaseAnalytics;
import com.solveren.system.SystemRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GooglePlayPurchaseManager_Factory implements Factory<GooglePlayPurchaseManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FacebookEventsService> facebookEventsProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * The uploader provider is how the manager gets the component that uploads receipts and drives
   * acknowledgement.
   */
  private final Provider<GooglePlayPurchaseDataUploader> uploaderProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public GooglePlayPurchaseManager_Factory(Provider<Context> contextProvider,
      Provider<FacebookEventsService> facebookEventsProvider,
      Provider<SystemRepo> systemRepoProvider, Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<GooglePlayPurchaseDataUploader> uploaderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.facebookEventsProvider = facebookEventsProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.scopeProvider = scopeProvider;
    this.uploaderProvider = uploaderProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public GooglePlayPurchaseManager get() {
    // The argument order must match the manager constructor exactly, since several parameters are
    // unrelated types taken by position.
    return newInstance(contextProvider.get(), facebookEventsProvider.get(), systemRepoProvider.get(), accessCodeRepoProvider.get(), scopeProvider.get(), uploaderProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static GooglePlayPurchaseManager_Factory create(Provider<Context> contextProvider,
      Provider<FacebookEventsService> facebookEventsProvider,
      Provider<SystemRepo> systemRepoProvider, Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<GooglePlayPurchaseDataUploader> uploaderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new GooglePlayPurchaseManager_Factory(contextProvider, facebookEventsProvider, systemRepoProvider, accessCodeRepoProvider, scopeProvider, uploaderProvider, firebaseAnalyticsProvider);
  }

  /**
   * Bypasses all providers, so callers must supply every dependency themselves.
   */
  public static GooglePlayPurchaseManager newInstance(Context context,
      FacebookEventsService facebookEvents, SystemRepo systemRepo, AccessCodeRepo accessCodeRepo,
      CoroutineScope scope, GooglePlayPurchaseDataUploader uploader,
      FirebaseAnalytics firebaseAnalytics) {
    return new GooglePlayPurchaseManager(context, facebookEvents, systemRepo, accessCodeRepo, scope, uploader, firebaseAnalytics);
  }
}
