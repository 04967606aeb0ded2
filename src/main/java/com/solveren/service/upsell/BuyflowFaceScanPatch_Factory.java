/*
 * Builds BuyflowFaceScanPatch objects by taking a FaceScanDeviceSupportRepo from its provider and
 * passing it to the constructor; get() does this on every call, so nothing is cached here.
 */
package com.solveren.service.upsell;

import com.solveren.facescan.FaceScanDeviceSupportRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyflowFaceScanPatch_Factory implements Factory<BuyflowFaceScanPatch> {
  /**
   * Only the provider is kept, so a null provider passed in is noticed only when get()
   * dereferences it.
   */
  private final Provider<FaceScanDeviceSupportRepo> faceScanDeviceSupportRepoProvider;

  public BuyflowFaceScanPatch_Factory(
      Provider<FaceScanDeviceSupportRepo> faceScanDeviceSupportRepoProvider) {
    this.faceScanDeviceSupportRepoProvider = faceScanDeviceSupportRepoProvider;
  }

  @Override
  public BuyflowFaceScanPatch get() {
    return newInstance(faceScanDeviceSupportRepoProvider.get());
  }

  public static BuyflowFaceScanPatch_Factory create(
      Provider<FaceScanDeviceSupportRepo> faceScanDeviceSupportRepoProvider) {
    return new BuyflowFaceScanPatch_Factory(faceScanDeviceSupportRepoProvider);
  }

  /**
   * A direct path for callers that already hold the repo; it skips providers entirely.
   */
  public static BuyflowFaceScanPatch newInstance(
      FaceScanDeviceSupportRepo faceScanDeviceSupportRepo) {
    return new BuyflowFaceScanPatch(faceScanDeviceSupportRepo);
  }
}
