/*
 * Creates the main BodyScanHomeReducer from a GetPreferredMassUnit, the BodyScanRepo, a paging
 * source, Parameters and a CoroutineScope for paging. Four of these are resolved when get() runs.
 * BodyScanPaging is passed on as its provider, so the reducer decides when, and how often, to
 * obtain a paging object. The reducers factory in this package obtains this reducer through its
 * own provider.
 */
package com.solveren.bodyscan.home;

import com.solveren.bodyscan.data.BodyScanPaging;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.bodyscan.data.GetPreferredMassUnit;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanHomeReducer_Factory implements Factory<BodyScanHomeReducer> {
  private final Provider<GetPreferredMassUnit> getUnitsProvider;

  private final Provider<BodyScanRepo> repoProvider;

  /**
   * Kept as a provider and never called in this class; the reducer receives it directly.
   */
  private final Provider<BodyScanPaging> bodyScanPagingProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * Supplies the scope the reducer receives as its paging scope; like the other values, it is
   * resolved once per get() call.
   */
  private final Provider<CoroutineScope> pagingScopeProvider;

  public BodyScanHomeReducer_Factory(
      Provider<GetPreferredMassUnit> getUnitsProvider, Provider<BodyScanRepo> repoProvider,
      Provider<BodyScanPaging> bodyScanPagingProvider, Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> pagingScopeProvider) {
    this.getUnitsProvider = getUnitsProvider;
    this.repoProvider = repoProvider;
    this.bodyScanPagingProvider = bodyScanPagingProvider;
    this.parametersProvider = parametersProvider;
    this.pagingScopeProvider = pagingScopeProvider;
  }

  @Override
  public BodyScanHomeReducer get() {
    // Arguments are evaluated left to right, so units, repository, parameters and scope are
    // fetched in that order, while the paging provider is forwarded unresolved between them.
    return newInstance(getUnitsProvider.get(), repoProvider.get(), bodyScanPagingProvider, parametersProvider.get(), pagingScopeProvider.get());
  }

  public static BodyScanHomeReducer_Factory create(Provider<GetPreferredMassUnit> getUnitsProvider,
      Provider<BodyScanRepo> repoProvider, Provider<BodyScanPaging> bodyScanPagingProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> pagingScopeProvider) {
    return new BodyScanHomeReducer_Factory(getUnitsProvider, repoProvider, bodyScanPagingProvider, parametersProvider, pagingScopeProvider);
  }

  public static BodyScanHomeReducer newInstance(GetPreferredMassUnit getUnits, BodyScanRepo repo,
      javax.inject.Provider<BodyScanPaging> bodyScanPagingProvider, Parameters parameters,
      CoroutineScope pagingScope) {
    return new BodyScanHomeReducer(getUnits, repo, bodyScanPagingProvider, parameters, pagingScope);
  }
}
