/*
 * Dagger factory for GooglePlayPurchaseDataUploader. It keeps one provider each for the context,
 * the access code repo and the receipt upload API. get pulls a fresh value from every provider and
 * hands them to newInstance. newInstance calls the constructor directly. The constructor takes the
 * repo before the API, so the arguments are passed in that order. Whether only one uploader exists
 * depends on the component that uses this factory, not on this class.
 */
package com.lorbebex.payment.googleplay;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.wlc.upsell.net.SubscriptionReceiptUploadApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GooglePlayPurchaseDataUploader_Factory implements Factory<GooglePlayPurchaseDataUploader> {
  private final Provider<Context> contextProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<SubscriptionReceiptUploadApi> subscriptionReceiptUploadApiProvider;

  public GooglePlayPurchaseDataUploader_Factory(Provider<Context> contextProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<SubscriptionReceiptUploadApi> subscriptionReceiptUploadApiProvider) {
    this.contextProvider = contextProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.subscriptionReceiptUploadApiProvider = subscriptionReceiptUploadApiProvider;
  }

  @Override
  public GooglePlayPurchaseDataUploader get() {
    // Providers are resolved on every get, in the constructor's parameter order: context, repo,
    // then upload API.
    return newInstance(contextProvider.get(), accessCodeRepoProvider.get(), subscriptionReceiptUploadApiProvider.get());
  }

  public static GooglePlayPurchaseDataUploader_Factory create(Provider<Context> contextProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<SubscriptionReceiptUploadApi> subscriptionReceiptUploadApiProvider) {
    return new GooglePlayPurchaseDataUploader_Factory(contextProvider, accessCodeRepoProvider, subscriptionReceiptUploadApiProvider);
  }

  public static GooglePlayPurchaseDataUploader newInstance(Context context,
      AccessCodeRepo accessCodeRepo, SubscriptionReceiptUploadApi subscriptionReceiptUploadApi) {
    return new GooglePlayPurchaseDataUploader(context, accessCodeRepo, subscriptionReceiptUploadApi);
  }
}
