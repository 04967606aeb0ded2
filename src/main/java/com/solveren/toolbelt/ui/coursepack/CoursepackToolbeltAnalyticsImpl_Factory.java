/*
 * Creates CoursepackToolbeltAnalyticsImpl objects that wrap a MixpanelClient. create stores the
 * client provider in a new factory. get asks that provider for a client each time and passes it to
 * newInstance. newInstance calls the constructor directly, so it also works without any provider.
 */
package com.solveren.toolbelt.ui.coursepack;

import com.solveren.analytics.mixpanel.MixpanelClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoursepackToolbeltAnalyticsImpl_Factory implements Factory<CoursepackToolbeltAnalyticsImpl> {
  private final Provider<MixpanelClient> mixpanelClientProvider;

  public CoursepackToolbeltAnalyticsImpl_Factory(
      Provider<MixpanelClient> mixpanelClientProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  @Override
  public CoursepackToolbeltAnalyticsImpl get() {
    // A new analytics object is built on every call. Sharing one instance is left to the provider
    // and its callers.
    return newInstance(mixpanelClientProvider.get());
  }

  public static CoursepackToolbeltAnalyticsImpl_Factory create(
      Provider<MixpanelClient> mixpanelClientProvider) {
    return new CoursepackToolbeltAnalyticsImpl_Factory(mixpanelClientProvider);
  }

  public static CoursepackToolbeltAnalyticsImpl newInstance(MixpanelClient mixpanelClient) {
    return new CoursepackToolbeltAnalyticsImpl(mixpanelClient);
  }
}
