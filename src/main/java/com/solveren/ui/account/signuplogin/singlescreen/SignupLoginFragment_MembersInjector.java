/*
 * Injects three dependencies into a SignupLoginFragment by copying values from three providers
 * into its fields. The providers are fixed at construction, either directly or through create.
 * injectMembers pulls one value from each provider and hands it to a matching static setter. The
 * static setters can also be called on their own to set a single field.
 */
package com.solveren.ui.account.signuplogin.singlescreen;

import com.solveren.account.singlescreen.SignupLoginViewModel;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SignupLoginFragment_MembersInjector implements MembersInjector<SignupLoginFragment> {
    /**
     * Each provider is asked for a value once per injectMembers call, so whether instances are
     * shared is decided by the provider, not here.
     */
    private final Provider<MixpanelClient> mixpanelClientProvider;

    private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

    private final Provider<SignupLoginViewModel.FactoryBuilder> viewModelFactoryBuilderProvider;

    public SignupLoginFragment_MembersInjector(Provider<MixpanelClient> mixpanelClientProvider,
                                               Provider<WebViewActivityLauncher> webViewActivityLauncherProvider, Provider<SignupLoginViewModel.FactoryBuilder> viewModelFactoryBuilderProvider) {
        this.mixpanelClientProvider = mixpanelClientProvider;
        this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
        this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
    }

    /**
     * Only wraps the constructor; no provider is read until injectMembers runs.
     */
    public static MembersInjector<SignupLoginFragment> create(
            Provider<MixpanelClient> mixpanelClientProvider,
            Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
            Provider<SignupLoginViewModel.FactoryBuilder> viewModelFactoryBuilderProvider) {
        return new SignupLoginFragment_MembersInjector(mixpanelClientProvider, webViewActivityLauncherProvider, viewModelFactoryBuilderProvider);
    }

    @Override
    public void injectMembers(SignupLoginFragment instance) {
        // Fields are set in a fixed order: analytics client, web view launcher, then view model
        // factory builder. A provider that throws leaves the later fields unset.
        injectMixpanelClient(instance, mixpanelClientProvider.get());
        injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
        injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
    }

    /**
     * Writes straight to the fragment's field, so that field must be visible from this package;
     * the annotation records which field the method fills.
     */
    @InjectedFieldSignature("com.solveren.ui.account.signuplogin.singlescreen.SignupLoginFragment.mixpanelClient")
    public static void injectMixpanelClient(SignupLoginFragment instance,
                                            MixpanelClient mixpanelClient) {
        instance.mixpanelClient = mixpanelClient;
    }

    @InjectedFieldSignature("com.solveren.ui.account.signuplogin.singlescreen.SignupLoginFragment.webViewActivityLauncher")
    public static void injectWebViewActivityLauncher(SignupLoginFragment instance,
                                                     WebViewActivityLauncher webViewActivityLauncher) {
        instance.webViewActivityLauncher = webViewActivityLauncher;
    }

    @InjectedFieldSignature("com.solveren.ui.account.signuplogin.singlescreen.SignupLoginFragment.viewModelFactoryBuilder")
    public static void injectViewModelFactoryBuilder(SignupLoginFragment instance,
                                                     SignupLoginViewModel.FactoryBuilder viewModelFactoryBuilder) {
        instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
    }
}
