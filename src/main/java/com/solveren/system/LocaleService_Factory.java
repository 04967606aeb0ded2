/*
 * Supplies LocaleService, which needs no dependencies. get() and the static newInstance both call
 * its no-argument constructor, so every call returns a new object.
 */
package com.solveren.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocaleService_Factory implements Factory<LocaleService> {
  public LocaleService_Factory() {
  }

  @Override
  public LocaleService get() {
    return newInstance();
  }

  // The factory holds no state, so every factory returned here behaves the same.
  public static LocaleService_Factory create() {
    return new LocaleService_Factory();
  }

  public static LocaleService newInstance() {
    return new LocaleService();
  }
}
