/*
 * Builds BreadcrumbsInitializer objects from a supplied Application, looking it up only when get()
 * is called; each get() call constructs a new instance.
 */
package com.solveren.service.analytics;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BreadcrumbsInitializer_Factory implements Factory<BreadcrumbsInitializer> {
  private final Provider<Application> applicationProvider;

  /**
   * Keeps the provider without calling it, so the Application is not looked up until the first
   * get().
   */
  public BreadcrumbsInitializer_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BreadcrumbsInitializer get() {
    return newInstance(applicationProvider.get());
  }

  public static BreadcrumbsInitializer_Factory create(Provider<Application> applicationProvider) {
    return new BreadcrumbsInitializer_Factory(applicationProvider);
  }

  /**
   * Direct path for callers that already hold an Application.
   */
  public static BreadcrumbsInitializer newInstance(Application application) {
    return new BreadcrumbsInitializer(application);
  }
}
