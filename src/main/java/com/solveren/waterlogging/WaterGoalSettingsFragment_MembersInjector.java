/*
 * Fills the two injectable fields of a WaterGoalSettingsFragment, a Mixpanel client and a settings
 * view-model factory builder, from providers held since construction. Dagger calls injectMembers
 * on an existing fragment, which fetches one value from each provider and hands it to a static
 * setter. The setters are public and static, so other injection code can assign the fields without
 * an instance of this class.
 */
package com.solveren.waterlogging;

import com.solveren.analytics.mixpanel.MixpanelClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WaterGoalSettingsFragment_MembersInjector implements MembersInjector<WaterGoalSettingsFragment> {
    private final Provider<MixpanelClient> mixpanelClientProvider;
    private final Provider<WaterGoalSettingsViewModel.FactoryBuilder> viewModelFactoryProvider;

    /**
     * Each call asks both providers afresh, so whether two fragments share a client depends on how
     * each provider is bound; if the second provider throws, mixpanelClient has already been set.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(WaterGoalSettingsFragment instance) {
        injectMixpanelClient(instance, this.mixpanelClientProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public WaterGoalSettingsFragment_MembersInjector(Provider<MixpanelClient> mixpanelClientProvider, Provider<WaterGoalSettingsViewModel.FactoryBuilder> viewModelFactoryProvider) {
        this.mixpanelClientProvider = mixpanelClientProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<WaterGoalSettingsFragment> create(Provider<MixpanelClient> mixpanelClientProvider, Provider<WaterGoalSettingsViewModel.FactoryBuilder> viewModelFactoryProvider) {
        return new WaterGoalSettingsFragment_MembersInjector(mixpanelClientProvider, viewModelFactoryProvider);
    }

    /**
     * Writes straight into the fragment's field, which must therefore be visible from this
     * package; a null argument is stored as given.
     */
    @InjectedFieldSignature("com.solveren.waterlogging.WaterGoalSettingsFragment.mixpanelClient")
    public static void injectMixpanelClient(WaterGoalSettingsFragment instance, MixpanelClient mixpanelClient) {
        instance.mixpanelClient = mixpanelClient;
    }

    @InjectedFieldSignature("com.solveren.waterlogging.WaterGoalSettingsFragment.viewModelFactory")
    public static void injectViewModelFactory(WaterGoalSettingsFragment instance, WaterGoalSettingsViewModel.FactoryBuilder viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
