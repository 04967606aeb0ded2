/*
 * Supplies WeighInReminderInterstitialRepo to Dagger. The injector holds one factory made by
 * create(). Each get() pulls a WeighInReminderService from the stored provider and passes it to
 * newInstance, which calls the constructor. The service is resolved at get() time, not when the
 * factory is built.
 */
package com.solveren.home.weighinreminder;

import com.solveren.weighinreminders.WeighInReminderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeighInReminderInterstitialRepo_Factory implements Factory<WeighInReminderInterstitialRepo> {
  private final Provider<WeighInReminderService> weighInReminderServiceProvider;

  public WeighInReminderInterstitialRepo_Factory(Provider<WeighInReminderService> weighInReminderServiceProvider) {
    this.weighInReminderServiceProvider = weighInReminderServiceProvider;
  }

  @Override
  public WeighInReminderInterstitialRepo get() {
    // The provider is read on every call, so each get() builds a new repo. Whether the service is
    // shared depends only on how its provider is bound.
    return newInstance(weighInReminderServiceProvider.get());
  }

  public static WeighInReminderInterstitialRepo_Factory create(Provider<WeighInReminderService> weighInReminderServiceProvider) {
    return new WeighInReminderInterstitialRepo_Factory(weighInReminderServiceProvider);
  }

  public static WeighInReminderInterstitialRepo newInstance(WeighInReminderService weighInReminderService) {
    return new WeighInReminderInterstitialRepo(weighInReminderService);
  }
}
