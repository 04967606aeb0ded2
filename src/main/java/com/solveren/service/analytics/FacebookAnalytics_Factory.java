/*
 * Creates FacebookAnalytics objects from an Application, a Context and the settings table. On
 * every get() call it resolves each from its provider and passes them, in that order, to the
 * constructor through newInstance.
 */
package com.solveren.service.analytics;

import android.app.Application;
import android.content.Context;

import com.solveren.datasync.settings.SettingsTableImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacebookAnalytics_Factory implements Factory<FacebookAnalytics> {
  private final Provider<Application> applicationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsTableImpl> settingsTableProvider;

  /**
   * Application and Context come from two independent providers; the factory queries each
   * separately and forwards both unchanged.
   */
  public FacebookAnalytics_Factory(Provider<Application> applicationProvider,
      Provider<Context> contextProvider, Provider<SettingsTableImpl> settingsTableProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.settingsTableProvider = settingsTableProvider;
  }

  @Override
  public FacebookAnalytics get() {
    return newInstance(applicationProvider.get(), contextProvider.get(), settingsTableProvider.get());
  }

  public static FacebookAnalytics_Factory create(Provider<Application> applicationProvider,
      Provider<Context> contextProvider, Provider<SettingsTableImpl> settingsTableProvider) {
    return new FacebookAnalytics_Factory(applicationProvider, contextProvider, settingsTableProvider);
  }

  /**
   * Static entry for callers that already hold the three values; it performs no checks before
   * constructing.
   */
  public static FacebookAnalytics newInstance(Application application, Context context,
      SettingsTableImpl settingsTable) {
    return new FacebookAnalytics(application, context, settingsTable);
  }
}
