/*
 * Supplies the BranchEventLogger binding by handing a BranchEventLoggerImpl to
 * AnalyticsModule.provideBranchLogger$Coach_prodRelease. Each get() asks implProvider for an
 * instance and passes it, with the stored module, to the static helper. The helper forwards to the
 * module and rejects a null result.
 */
package com.solveren.analytics;

import com.solveren.analytics.branch.BranchEventLogger;
import com.solveren.analytics.branch.BranchEventLoggerImpl;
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
public final class AnalyticsModule_ProvideBranchLogger$impl_prodReleaseFactory implements Factory<BranchEventLogger> {
  private final AnalyticsModule module;
  private final Provider<BranchEventLoggerImpl> implProvider;

  public AnalyticsModule_ProvideBranchLogger$impl_prodReleaseFactory(AnalyticsModule module, Provider<BranchEventLoggerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BranchEventLogger get() {
    return provideBranchLogger$Coach_prodRelease(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideBranchLogger$impl_prodReleaseFactory create(AnalyticsModule module, Provider<BranchEventLoggerImpl> implProvider) {
    return new AnalyticsModule_ProvideBranchLogger$impl_prodReleaseFactory(module, implProvider);
  }

  // Static so a caller already holding the module and an impl can skip the providers. A null
  // return from the module throws NullPointerException.
  public static BranchEventLogger provideBranchLogger$Coach_prodRelease(AnalyticsModule instance, BranchEventLoggerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideBranchLogger$Coach_prodRelease(impl));
  }
}

