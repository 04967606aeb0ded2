/*
 * Supplies the BranchAnalytics binding by handing a BranchAnalyticsImpl to
 * AnalyticsModule.provideBranchAnalytics$Coach_prodRelease. Each get() asks implProvider for an
 * instance and passes it, with the stored module, to the static helper. The helper forwards to the
 * module and rejects a null result.
 */
package com.solveren.analytics;

import com.solveren.analytics.branch.BranchAnalytics;
import com.solveren.analytics.branch.BranchAnalyticsImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so nothing in this class caches the result. Every get() calls the
 * module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideBranchAnalytics$impl_prodReleaseFactory implements Factory<BranchAnalytics> {
  private final AnalyticsModule module;
  private final Provider<BranchAnalyticsImpl> implProvider;

  public AnalyticsModule_ProvideBranchAnalytics$impl_prodReleaseFactory(AnalyticsModule module, Provider<BranchAnalyticsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BranchAnalytics get() {
    return provideBranchAnalytics$Coach_prodRelease(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideBranchAnalytics$impl_prodReleaseFactory create(AnalyticsModule module, Provider<BranchAnalyticsImpl> implProvider) {
    return new AnalyticsModule_ProvideBranchAnalytics$impl_prodReleaseFactory(module, implProvider);
  }

  // Static so a caller already holding the module and an impl can skip the providers. A null
  // return from the module throws NullPointerException.
  public static BranchAnalytics provideBranchAnalytics$Coach_prodRelease(AnalyticsModule instance, BranchAnalyticsImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideBranchAnalytics$Coach_prodRelease(impl));
  }
}

