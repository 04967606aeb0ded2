/*
 * Supplies LocaleService objects to Dagger. The factory keeps no state, so create hands every
 * caller the one static INSTANCE, while each get() still builds a new LocaleService.
 */
package com.solveren.service.locale;

import dagger.internal.Factory;

public final class LocaleService_Factory implements Factory<LocaleService> {
  private static final LocaleService_Factory INSTANCE = new LocaleService_Factory();

  @Override
  public LocaleService get() {
    return provideInstance();
  }

  public static LocaleService_Factory create() {
    return INSTANCE;
  }

  public static LocaleService provideInstance() {
    return new LocaleService();
  }

  public static LocaleService newLocaleService() {
    return new LocaleService();
  }
}
