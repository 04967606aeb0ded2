/*
 * Builds ReviewRequestProcessService objects for Dagger from one review platform provider. get
 * resolves the platform and passes it to newInstance, which invokes the constructor. No instance
 * is cached, so every get call returns a new service.
 */
package com.solveren.service.reputation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReviewRequestProcessService_Factory implements Factory<ReviewRequestProcessService> {
  private final Provider<TrustPilotPlatform> trustPilotPlatformProvider;

  public ReviewRequestProcessService_Factory(
      Provider<TrustPilotPlatform> trustPilotPlatformProvider) {
    this.trustPilotPlatformProvider = trustPilotPlatformProvider;
  }

  @Override
  public ReviewRequestProcessService get() {
    // The platform provider is queried here, not at factory construction, so its binding is
    // resolved lazily on each call.
    return newInstance(trustPilotPlatformProvider.get());
  }

  public static ReviewRequestProcessService_Factory create(
      Provider<TrustPilotPlatform> trustPilotPlatformProvider) {
    return new ReviewRequestProcessService_Factory(trustPilotPlatformProvider);
  }

  public static ReviewRequestProcessService newInstance(
      TrustPilotPlatform trustPilotPlatform) {
    return new ReviewRequestProcessService(trustPilotPlatform);
  }
}
