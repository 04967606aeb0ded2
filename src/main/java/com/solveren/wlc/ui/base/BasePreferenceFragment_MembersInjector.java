/*
 * Dagger-generated injector that fills the three @Inject fields of BasePreferenceFragment from
 * providers it keeps. It sits in the same package as the fragment, which lets it assign the
 * protected fields directly.
 */
package com.solveren.wlc.ui.base;

import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.program.ProgramConfigRepo;
import com.lorbebex.noom.preferences.CustomPreferenceHelperFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BasePreferenceFragment_MembersInjector implements MembersInjector<BasePreferenceFragment> {
  /**
   * One provider per injected field; they are read only when injectMembers runs, not at
   * construction.
   */
  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  private final Provider<CustomPreferenceHelperFactory> helperFactoryProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  public BasePreferenceFragment_MembersInjector(
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<CustomPreferenceHelperFactory> helperFactoryProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    this.programConfigRepoProvider = programConfigRepoProvider;
    this.helperFactoryProvider = helperFactoryProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the three providers in the same order.
   */
  public static MembersInjector<BasePreferenceFragment> create(
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<CustomPreferenceHelperFactory> helperFactoryProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    return new BasePreferenceFragment_MembersInjector(programConfigRepoProvider, helperFactoryProvider, mixpanelClientProvider);
  }

  @Override
  public void injectMembers(BasePreferenceFragment instance) {
    // Each call asks every provider for get() once, in the order repo, helper factory, client;
    // whether the instances are shared across calls depends on the provider's scope.
    injectProgramConfigRepo(instance, programConfigRepoProvider.get());
    injectHelperFactory(instance, helperFactoryProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; each static setter can
   * set its one field without building an injector.
   */
  @InjectedFieldSignature("com.solveren.wlc.ui.base.BasePreferenceFragment.programConfigRepo")
  public static void injectProgramConfigRepo(BasePreferenceFragment instance,
      ProgramConfigRepo programConfigRepo) {
    instance.programConfigRepo = programConfigRepo;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.base.BasePreferenceFragment.helperFactory")
  public static void injectHelperFactory(BasePreferenceFragment instance,
      CustomPreferenceHelperFactory helperFactory) {
    instance.helperFactory = helperFactory;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.base.BasePreferenceFragment.mixpanelClient")
  public static void injectMixpanelClient(BasePreferenceFragment instance,
      MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }
}
