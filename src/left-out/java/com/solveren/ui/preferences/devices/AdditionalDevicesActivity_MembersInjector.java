/*
 * Sets the dependency field of an AdditionalDevicesActivity from a provider. injectMembers obtains
 * one AdditionalDevicesViewModelFactoryBuilder from the stored provider and passes it to the
 * static injectViewModelFactoryBuilder, which writes it straight into the activity's field.
 */
package com.solveren.ui.preferences.devices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalDevicesActivity_MembersInjector implements MembersInjector<AdditionalDevicesActivity> {
  /**
   * Kept unresolved; each injectMembers call asks it again for a builder.
   */
  private final Provider<AdditionalDevicesViewModelFactoryBuilder> viewModelFactoryBuilderProvider;

  public AdditionalDevicesActivity_MembersInjector(
      Provider<AdditionalDevicesViewModelFactoryBuilder> viewModelFactoryBuilderProvider) {
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
  }

  public static MembersInjector<AdditionalDevicesActivity> create(
      Provider<AdditionalDevicesViewModelFactoryBuilder> viewModelFactoryBuilderProvider) {
    return new AdditionalDevicesActivity_MembersInjector(viewModelFactoryBuilderProvider);
  }

  @Override
  public void injectMembers(AdditionalDevicesActivity instance) {
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
  }

  /**
   * No null check: whatever is passed, null included, replaces the field's current value.
   */
  public static void injectViewModelFactoryBuilder(AdditionalDevicesActivity instance,
      AdditionalDevicesViewModelFactoryBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }
}
