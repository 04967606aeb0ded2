/*
 * Assembles ProteinTrendsWidgetProvider from six dependencies: the protein trends repo, an Android
 * Context, a trends intent factory, a clock, the user model service and parameters. The factory
 * keeps six providers, and get reads them in constructor order and hands the results to
 * newInstance, which calls the widget constructor directly. Callers that already hold the objects
 * can use newInstance and skip the providers entirely.
 */
package com.solveren.macros.trends;

import android.content.Context;

import com.solveren.parameters.Parameters;
import com.solveren.progress.api.TrendsIntentFactory;
import com.solveren.system.Clock;
import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProteinTrendsWidgetProvider_Factory implements Factory<ProteinTrendsWidgetProvider> {
  private final Provider<ProteinTrendsDataRepo> proteinTrendsDataRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrendsIntentFactory> trendsIntentFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * The constructor only stores references and reads no provider, so the order in which the
   * dependencies are built does not matter here.
   */
  public ProteinTrendsWidgetProvider_Factory(
      Provider<ProteinTrendsDataRepo> proteinTrendsDataRepoProvider,
      Provider<Context> contextProvider,
      Provider<TrendsIntentFactory> trendsIntentFactoryProvider, Provider<Clock> clockProvider,
      Provider<UserModelService> userModelServiceProvider, Provider<Parameters> parametersProvider) {
    this.proteinTrendsDataRepoProvider = proteinTrendsDataRepoProvider;
    this.contextProvider = contextProvider;
    this.trendsIntentFactoryProvider = trendsIntentFactoryProvider;
    this.clockProvider = clockProvider;
    this.userModelServiceProvider = userModelServiceProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public ProteinTrendsWidgetProvider get() {
    // Each call fetches all six providers and returns a new widget provider object. Nothing here
    // caches the result, so two get calls yield two distinct instances.
    return newInstance(proteinTrendsDataRepoProvider.get(), contextProvider.get(), trendsIntentFactoryProvider.get(), clockProvider.get(), userModelServiceProvider.get(), parametersProvider.get());
  }

  public static ProteinTrendsWidgetProvider_Factory create(
      Provider<ProteinTrendsDataRepo> proteinTrendsDataRepoProvider,
      Provider<Context> contextProvider,
      Provider<TrendsIntentFactory> trendsIntentFactoryProvider, Provider<Clock> clockProvider,
      Provider<UserModelService> userModelServiceProvider, Provider<Parameters> parametersProvider) {
    // The argument order must match the constructor's parameter order. The six Provider parameters
    // have different type arguments, so a swapped pair fails to compile rather than mixing up
    // dependencies.
    return new ProteinTrendsWidgetProvider_Factory(proteinTrendsDataRepoProvider, contextProvider, trendsIntentFactoryProvider, clockProvider, userModelServiceProvider, parametersProvider);
  }

  public static ProteinTrendsWidgetProvider newInstance(
      ProteinTrendsDataRepo proteinTrendsDataRepo, Context context,
      TrendsIntentFactory trendsIntentFactory, Clock clock, UserModelService userModelService,
      Parameters parameters) {
    return new ProteinTrendsWidgetProvider(proteinTrendsDataRepo, context, trendsIntentFactory, clock, userModelService, parameters);
  }
}
