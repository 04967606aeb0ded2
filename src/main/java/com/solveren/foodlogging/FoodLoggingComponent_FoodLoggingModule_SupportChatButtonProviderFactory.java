/*
 * Assembles a SupportChatButtonProvider from five dependencies: a Context, a SupportChatRepo, a
 * PremiumBrandingRepo, a Router and a MixpanelClient. create stores the module along with one
 * provider per dependency. get resolves all five and passes them to
 * FoodLoggingModule.supportChatButtonProvider through the static method of the same name, which
 * also serves callers that hold ready values. Each get call repeats every resolution and the
 * module call.
 */
package com.solveren.foodlogging;

import android.content.Context;

import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.navigation.Router;
import com.solveren.foodlogging.FoodLoggingComponent.FoodLoggingModule;
import com.solveren.foodlogging.utils.SupportChatButtonProvider;
import com.solveren.premium.branding.PremiumBrandingRepo;
import com.solveren.supportchat.SupportChatRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodLoggingComponent_FoodLoggingModule_SupportChatButtonProviderFactory implements Factory<SupportChatButtonProvider> {
  private final FoodLoggingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SupportChatRepo> supportChatRepoProvider;

  private final Provider<PremiumBrandingRepo> premiumBrandingRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  /**
   * The constructor only stores the six references and checks none of them, so a null provider is
   * noticed only at the first get call.
   */
  public FoodLoggingComponent_FoodLoggingModule_SupportChatButtonProviderFactory(
      FoodLoggingModule module, Provider<Context> contextProvider,
      Provider<SupportChatRepo> supportChatRepoProvider,
      Provider<PremiumBrandingRepo> premiumBrandingRepoProvider, Provider<Router> routerProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.supportChatRepoProvider = supportChatRepoProvider;
    this.premiumBrandingRepoProvider = premiumBrandingRepoProvider;
    this.routerProvider = routerProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  @Override
  public SupportChatButtonProvider get() {
    // Providers are resolved left to right in parameter order, from context to mixpanel client. If
    // one of them throws, the later ones are not resolved and the module method is not called.
    return supportChatButtonProvider(module, contextProvider.get(), supportChatRepoProvider.get(), premiumBrandingRepoProvider.get(), routerProvider.get(), mixpanelClientProvider.get());
  }

  public static FoodLoggingComponent_FoodLoggingModule_SupportChatButtonProviderFactory create(
      FoodLoggingModule module, Provider<Context> contextProvider,
      Provider<SupportChatRepo> supportChatRepoProvider,
      Provider<PremiumBrandingRepo> premiumBrandingRepoProvider, Provider<Router> routerProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    return new FoodLoggingComponent_FoodLoggingModule_SupportChatButtonProviderFactory(module, contextProvider, supportChatRepoProvider, premiumBrandingRepoProvider, routerProvider, mixpanelClientProvider);
  }

  public static SupportChatButtonProvider supportChatButtonProvider(FoodLoggingModule module,
      Context context, SupportChatRepo supportChatRepo, PremiumBrandingRepo premiumBrandingRepo,
      Router router, MixpanelClient mixpanelClient) {
    // The module's return value passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null, so get never hands back null.
    return Preconditions.checkNotNullFromProvides(module.supportChatButtonProvider(context, supportChatRepo, premiumBrandingRepo, router, mixpanelClient));
  }
}
