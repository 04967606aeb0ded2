/*
 * Injects the single view-model factory builder field of TreatDayWelcomeBackFragment.
 * injectMembers() fetches a builder from the provider and assigns it through injectFactory.
 * injectFactory writes the field directly and can also be called alone with a ready builder.
 */
package com.solveren.treatday.welcomeback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TreatDayWelcomeBackFragment_MembersInjector implements MembersInjector<TreatDayWelcomeBackFragment> {
  private final Provider<TreatDayWelcomeBackViewModel.FactoryBuilder> factoryProvider;

  public TreatDayWelcomeBackFragment_MembersInjector(Provider<TreatDayWelcomeBackViewModel.FactoryBuilder> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TreatDayWelcomeBackFragment> create(
      Provider<TreatDayWelcomeBackViewModel.FactoryBuilder> factoryProvider) {
    return new TreatDayWelcomeBackFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TreatDayWelcomeBackFragment instance) {
    // Every call takes a new value from the provider and replaces whatever the factory field held
    // before.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.solveren.treatday.welcomeback.TreatDayWelcomeBackFragment.factory")
  public static void injectFactory(TreatDayWelcomeBackFragment instance,
      TreatDayWelcomeBackViewModel.FactoryBuilder factory) {
    instance.factory = factory;
  }
}
