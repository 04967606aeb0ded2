/*
 * Provides a NotificationCardProvider by passing a TelehealthNotificationCardProvider from its
 * provider into AppModule.telehealthNotificationCardProvider. The concrete provider is exposed
 * only under the general card-provider type, and this class null-checks the module's result.
 */
package com.solveren.di;

import com.solveren.home.dataproviders.NotificationCardProvider;
import com.solveren.telehealth.TelehealthNotificationCardProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "KotlinInternalInJava"
})
public final class AppModule_TelehealthNotificationCardProviderFactory implements Factory<NotificationCardProvider> {
  private final AppModule module;

  // Supplies the concrete card provider; each get() reads it again.
  private final Provider<TelehealthNotificationCardProvider> implProvider;

  public AppModule_TelehealthNotificationCardProviderFactory(AppModule module,
      Provider<TelehealthNotificationCardProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NotificationCardProvider get() {
    // Resolves the telehealth provider first, then lets the module return it under the broader
    // type.
    return telehealthNotificationCardProvider(module, implProvider.get());
  }

  public static AppModule_TelehealthNotificationCardProviderFactory create(AppModule module,
      Provider<TelehealthNotificationCardProvider> implProvider) {
    return new AppModule_TelehealthNotificationCardProviderFactory(module, implProvider);
  }

  public static NotificationCardProvider telehealthNotificationCardProvider(AppModule instance,
      TelehealthNotificationCardProvider impl) {
    // Throws if the module yields null, so no null card provider is handed out.
    return Preconditions.checkNotNullFromProvides(instance.telehealthNotificationCardProvider(impl));
  }
}
