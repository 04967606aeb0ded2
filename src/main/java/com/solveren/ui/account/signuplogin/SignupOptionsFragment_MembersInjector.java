/*
 * Assigns three fields of a SignupOptionsFragment: a GdprViewModelFactoryBuilder, the system
 * repository and a Mixpanel client. Each comes from its own provider. injectMembers calls each
 * provider once and then a static setter per field, in that order. No base-class injector is
 * involved, so only the fragment's own fields are filled.
 */
package com.solveren.ui.account.signuplogin;

import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.system.SystemRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SignupOptionsFragment_MembersInjector implements MembersInjector<SignupOptionsFragment> {
  /**
   * Supplies the type built by GdprViewModelFactoryBuilder_Factory; this injector calls get on it
   * but never constructs the builder itself.
   */
  private final Provider<GdprViewModelFactoryBuilder> gdprViewModelFactoryBuilderProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  public SignupOptionsFragment_MembersInjector(
      Provider<GdprViewModelFactoryBuilder> gdprViewModelFactoryBuilderProvider,
      Provider<SystemRepo> systemRepoProvider, Provider<MixpanelClient> mixpanelClientProvider) {
    this.gdprViewModelFactoryBuilderProvider = gdprViewModelFactoryBuilderProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  /**
   * Static equivalent of the constructor; providers are kept, not read.
   */
  public static MembersInjector<SignupOptionsFragment> create(
      Provider<GdprViewModelFactoryBuilder> gdprViewModelFactoryBuilderProvider,
      Provider<SystemRepo> systemRepoProvider, Provider<MixpanelClient> mixpanelClientProvider) {
    return new SignupOptionsFragment_MembersInjector(gdprViewModelFactoryBuilderProvider, systemRepoProvider, mixpanelClientProvider);
  }

  @Override
  public void injectMembers(SignupOptionsFragment instance) {
    // The GDPR builder is assigned first, so a failure in the later providers still leaves it set.
    injectGdprViewModelFactoryBuilder(instance, gdprViewModelFactoryBuilderProvider.get());
    injectSystemRepo(instance, systemRepoProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
  }

  /**
   * Writes the field directly; the annotation records the exact field so the target stays
   * identifiable.
   */
  @InjectedFieldSignature("com.solveren.ui.account.signuplogin.SignupOptionsFragment.gdprViewModelFactoryBuilder")
  public static void injectGdprViewModelFactoryBuilder(SignupOptionsFragment instance,
      GdprViewModelFactoryBuilder gdprViewModelFactoryBuilder) {
    instance.gdprViewModelFactoryBuilder = gdprViewModelFactoryBuilder;
  }

  /**
   * Stores the repository without checks, the same pattern LoginOptionsFragment uses.
   */
  @InjectedFieldSignature("com.solveren.ui.account.signuplogin.SignupOptionsFragment.systemRepo")
  public static void injectSystemRepo(SignupOptionsFragment instance, SystemRepo systemRepo) {
    instance.systemRepo = systemRepo;
  }

  /**
   * Final field set by injectMembers; null is stored as is.
   */
  @InjectedFieldSignature("com.solveren.ui.account.signuplogin.SignupOptionsFragment.mixpanelClient")
  public static void injectMixpanelClient(SignupOptionsFragment instance,
      MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }
}
