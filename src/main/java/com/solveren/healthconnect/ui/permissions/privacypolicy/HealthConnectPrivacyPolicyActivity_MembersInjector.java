/*
 * Fills the injected fields of an existing HealthConnectPrivacyPolicyActivity rather than
 * constructing one. injectMembers takes one value from each of its two providers and stores them
 * through the static setters, webService first and then the view model factory. The setters write
 * straight into the activity's fields, so those fields cannot be private. Each setter can also be
 * called alone to assign just one field.
 */
package com.solveren.healthconnect.ui.permissions.privacypolicy;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.android.WebService;
import com.solveren.healthconnect.di.ViewModels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthConnectPrivacyPolicyActivity_MembersInjector implements MembersInjector<HealthConnectPrivacyPolicyActivity> {
  private final Provider<WebService> webServiceProvider;

  // Supplies the view model factory that injectFactory stores, the binding tagged with the
  // ViewModels qualifier on that setter.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HealthConnectPrivacyPolicyActivity_MembersInjector(
      Provider<WebService> webServiceProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HealthConnectPrivacyPolicyActivity> create(
      Provider<WebService> webServiceProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HealthConnectPrivacyPolicyActivity_MembersInjector(webServiceProvider, factoryProvider);
  }

  @Override
  public void injectMembers(HealthConnectPrivacyPolicyActivity instance) {
    // Fields are set in place on the given activity and nothing is returned; injecting the same
    // activity again replaces both fields with whatever the providers return at that time.
    injectWebService(instance, webServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.solveren.healthconnect.ui.permissions.privacypolicy.HealthConnectPrivacyPolicyActivity.webService")
  public static void injectWebService(HealthConnectPrivacyPolicyActivity instance,
      WebService webService) {
    instance.webService = webService;
  }

  // The ViewModels qualifier selects which ViewModelProvider.Factory binding feeds the activity's
  // factory field.
  @InjectedFieldSignature("com.solveren.healthconnect.ui.permissions.privacypolicy.HealthConnectPrivacyPolicyActivity.factory")
  @ViewModels
  public static void injectFactory(HealthConnectPrivacyPolicyActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
