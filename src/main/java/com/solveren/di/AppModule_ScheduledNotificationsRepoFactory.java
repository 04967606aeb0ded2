/*
 * Provides ScheduledNotificationsRepo by running a ScheduledNotificationsRepoImpl, obtained from a
 * provider, through AppModule.scheduledNotificationsRepo. The module decides what is actually
 * returned for the repo type, and this class only supplies the argument and rejects a null answer.
 */
package com.solveren.di;

import com.solveren.wlc.ui.debug.ScheduledNotificationsRepo;
import com.solveren.wlc.ui.debug.ScheduledNotificationsRepoImpl;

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
public final class AppModule_ScheduledNotificationsRepoFactory implements Factory<ScheduledNotificationsRepo> {
  private final AppModule module;

  // Queried once per get(), never cached here, so reuse depends on how
  // ScheduledNotificationsRepoImpl is bound.
  private final Provider<ScheduledNotificationsRepoImpl> implProvider;

  public AppModule_ScheduledNotificationsRepoFactory(AppModule module,
      Provider<ScheduledNotificationsRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScheduledNotificationsRepo get() {
    // Resolves the implementation first; its result becomes the only argument to the module
    // method.
    return scheduledNotificationsRepo(module, implProvider.get());
  }

  public static AppModule_ScheduledNotificationsRepoFactory create(AppModule module,
      Provider<ScheduledNotificationsRepoImpl> implProvider) {
    return new AppModule_ScheduledNotificationsRepoFactory(module, implProvider);
  }

  // Shared by get() and any caller holding its own module and implementation, with the same null
  // check in both paths.
  public static ScheduledNotificationsRepo scheduledNotificationsRepo(AppModule instance,
      ScheduledNotificationsRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.scheduledNotificationsRepo(impl));
  }
}
