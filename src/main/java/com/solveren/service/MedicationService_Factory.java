/*
 * Creates MedicationService objects from an Android Context supplied by a provider, resolving the
 * Context each time get() or provideInstance runs; newMedicationService takes a Context directly.
 */
package com.solveren.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicationService_Factory implements Factory<MedicationService> {
  private final Provider<Context> contextProvider;

  public MedicationService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MedicationService get() {
    return provideInstance(contextProvider);
  }

  public static MedicationService_Factory create(Provider<Context> contextProvider) {
    return new MedicationService_Factory(contextProvider);
  }

  public static MedicationService newMedicationService(Context context) {
    return new MedicationService(context);
  }

  public static MedicationService provideInstance(Provider<Context> contextProvider) {
    // A new service is built on every call; this factory does not cache the Context.
    return new MedicationService(contextProvider.get());
  }
}
