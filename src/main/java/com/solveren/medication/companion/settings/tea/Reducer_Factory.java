/*
 * Assembles the top-level Reducer from five sub-reducers plus a Parameters value. A single get
 * call pulls each dependency from its provider, and those providers in turn run the factories in
 * this package. For example, SettingsUpdateReducer is built from a TurnOffFlowReducer and an
 * EditingFlowReducer, which themselves take repositories. Calling get therefore builds the whole
 * reducer tree unless some provider is bound to return a shared instance.
 */
package com.solveren.medication.companion.settings.tea;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Reducer_Factory implements Factory<Reducer> {
  /**
   * Each provider below corresponds to one constructor argument of Reducer, in the same order.
   */
  private final Provider<NavigationReducer> navigationReducerProvider;

  private final Provider<DataFetchingReducer> dataFetchingReducerProvider;

  private final Provider<CompanionReducer> companionReducerProvider;

  private final Provider<SettingsUpdateReducer> settingsUpdateReducerProvider;

  private final Provider<CompanionSettingsAnalyticsReducer> analyticsReducerProvider;

  /**
   * CompanionReducer_Factory also takes Parameters, so whether both reducers see the same
   * Parameters object depends on that binding.
   */
  private final Provider<Parameters> parametersProvider;

  public Reducer_Factory(Provider<NavigationReducer> navigationReducerProvider,
      Provider<DataFetchingReducer> dataFetchingReducerProvider,
      Provider<CompanionReducer> companionReducerProvider,
      Provider<SettingsUpdateReducer> settingsUpdateReducerProvider,
      Provider<CompanionSettingsAnalyticsReducer> analyticsReducerProvider,
      Provider<Parameters> parametersProvider) {
    this.navigationReducerProvider = navigationReducerProvider;
    this.dataFetchingReducerProvider = dataFetchingReducerProvider;
    this.companionReducerProvider = companionReducerProvider;
    this.settingsUpdateReducerProvider = settingsUpdateReducerProvider;
    this.analyticsReducerProvider = analyticsReducerProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public Reducer get() {
    // Providers are queried left to right in this order: navigation, data fetching, companion,
    // settings update, analytics, then parameters. Any side effect of building a sub-reducer
    // therefore happens in this order.
    return newInstance(navigationReducerProvider.get(), dataFetchingReducerProvider.get(), companionReducerProvider.get(), settingsUpdateReducerProvider.get(), analyticsReducerProvider.get(), parametersProvider.get());
  }

  public static Reducer_Factory create(Provider<NavigationReducer> navigationReducerProvider,
      Provider<DataFetchingReducer> dataFetchingReducerProvider,
      Provider<CompanionReducer> companionReducerProvider,
      Provider<SettingsUpdateReducer> settingsUpdateReducerProvider,
      Provider<CompanionSettingsAnalyticsReducer> analyticsReducerProvider,
      Provider<Parameters> parametersProvider) {
    return new Reducer_Factory(navigationReducerProvider, dataFetchingReducerProvider, companionReducerProvider, settingsUpdateReducerProvider, analyticsReducerProvider, parametersProvider);
  }

  /**
   * Takes fully built collaborators, so tests or other wiring can construct a Reducer without
   * providers.
   */
  public static Reducer newInstance(NavigationReducer navigationReducer,
      DataFetchingReducer dataFetchingReducer, CompanionReducer companionReducer,
      SettingsUpdateReducer settingsUpdateReducer,
      CompanionSettingsAnalyticsReducer analyticsReducer, Parameters parameters) {
    return new Reducer(navigationReducer, dataFetchingReducer, companionReducer, settingsUpdateReducer, analyticsReducer, parameters);
  }
}
