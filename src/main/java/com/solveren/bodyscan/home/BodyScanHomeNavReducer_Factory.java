/*
 * Creates a BodyScanHomeNavReducer around a BodyScanHealthReportContract. get() resolves the
 * contract from its provider and constructs a new reducer each time. The static newInstance does
 * the same construction for a contract the caller already has.
 */
package com.solveren.bodyscan.home;

import com.solveren.bodyscan.data.BodyScanHealthReportContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanHomeNavReducer_Factory implements Factory<BodyScanHomeNavReducer> {
  private final Provider<BodyScanHealthReportContract> healthReportContractProvider;

  public BodyScanHomeNavReducer_Factory(
      Provider<BodyScanHealthReportContract> healthReportContractProvider) {
    this.healthReportContractProvider = healthReportContractProvider;
  }

  @Override
  public BodyScanHomeNavReducer get() {
    // Nothing is cached here, so two get() calls yield two reducers, and they share a contract
    // only if its provider returns the same one.
    return newInstance(healthReportContractProvider.get());
  }

  public static BodyScanHomeNavReducer_Factory create(
      Provider<BodyScanHealthReportContract> healthReportContractProvider) {
    return new BodyScanHomeNavReducer_Factory(healthReportContractProvider);
  }

  public static BodyScanHomeNavReducer newInstance(
      BodyScanHealthReportContract healthReportContract) {
    return new BodyScanHomeNavReducer(healthReportContract);
  }
}
