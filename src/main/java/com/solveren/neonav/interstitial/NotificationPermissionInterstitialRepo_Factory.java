/*
 * Supplies NotificationPermissionInterstitialRepo objects from a Parameters provider alone. The
 * provider is stored at construction and resolved on every get. Its result goes through
 * newInstance to the repo constructor, so each get yields a new repo.
 */
package com.solveren.neonav.interstitial;

import com.solveren.parameters.Parameters;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationPermissionInterstitialRepo_Factory implements Factory<NotificationPermissionInterstitialRepo> {
  private final Provider<Parameters> parametersProvider;

  public NotificationPermissionInterstitialRepo_Factory(
      Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public NotificationPermissionInterstitialRepo get() {
    return newInstance(parametersProvider.get());
  }

  public static NotificationPermissionInterstitialRepo_Factory create(
      Provider<Parameters> parametersProvider) {
    return new NotificationPermissionInterstitialRepo_Factory(parametersProvider);
  }

  // A direct way to construct the repo for callers that already have a Parameters object and need
  // no provider.
  public static NotificationPermissionInterstitialRepo newInstance(Parameters parameters) {
    return new NotificationPermissionInterstitialRepo(parameters);
  }
}
