/*
 * Produces TreatDayTrendsHeaderWidgetProvider instances, which need the treat-day repository and
 * an Android Context. get() reads one value from each provider and passes them through newInstance
 * to the constructor. create() stores the two providers in a new factory.
 */
package com.solveren.treatday.trends;

import android.content.Context;

import com.solveren.treatday.TreatDayRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDayTrendsHeaderWidgetProvider_Factory implements Factory<TreatDayTrendsHeaderWidgetProvider> {
  private final Provider<TreatDayRepo> treatDayRepoProvider;

  /**
   * Which Context this yields depends on the binding behind the provider; this class only forwards
   * it.
   */
  private final Provider<Context> contextProvider;

  public TreatDayTrendsHeaderWidgetProvider_Factory(Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<Context> contextProvider) {
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TreatDayTrendsHeaderWidgetProvider get() {
    // A new widget provider is built on each call, with the repository fetched before the context.
    return newInstance(treatDayRepoProvider.get(), contextProvider.get());
  }

  public static TreatDayTrendsHeaderWidgetProvider_Factory create(
      Provider<TreatDayRepo> treatDayRepoProvider, Provider<Context> contextProvider) {
    return new TreatDayTrendsHeaderWidgetProvider_Factory(treatDayRepoProvider, contextProvider);
  }

  public static TreatDayTrendsHeaderWidgetProvider newInstance(TreatDayRepo treatDayRepo,
      Context context) {
    return new TreatDayTrendsHeaderWidgetProvider(treatDayRepo, context);
  }
}
