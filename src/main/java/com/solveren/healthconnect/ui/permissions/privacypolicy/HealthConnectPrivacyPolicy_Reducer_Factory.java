/*
 * Produces HealthConnectPrivacyPolicy.Reducer instances from a UserModelService and an Android
 * Context. get resolves both stored providers and passes the results to newInstance, which calls
 * the reducer constructor with the service first and the context second. create wraps the two
 * providers, and newInstance lets a caller that already has both values build a reducer directly.
 */
package com.solveren.healthconnect.ui.permissions.privacypolicy;

import android.content.Context;

import com.solveren.usermodel.UserModelService;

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
    "rawtypes"
})
public final class HealthConnectPrivacyPolicy_Reducer_Factory implements Factory<HealthConnectPrivacyPolicy.Reducer> {
  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<Context> contextProvider;

  public HealthConnectPrivacyPolicy_Reducer_Factory(
      Provider<UserModelService> userModelServiceProvider, Provider<Context> contextProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HealthConnectPrivacyPolicy.Reducer get() {
    // Each call builds a new reducer; the providers alone decide whether the service and context
    // are shared between reducers.
    return newInstance(userModelServiceProvider.get(), contextProvider.get());
  }

  public static HealthConnectPrivacyPolicy_Reducer_Factory create(
      Provider<UserModelService> userModelServiceProvider, Provider<Context> contextProvider) {
    return new HealthConnectPrivacyPolicy_Reducer_Factory(userModelServiceProvider, contextProvider);
  }

  public static HealthConnectPrivacyPolicy.Reducer newInstance(UserModelService userModelService,
      Context context) {
    return new HealthConnectPrivacyPolicy.Reducer(userModelService, context);
  }
}
