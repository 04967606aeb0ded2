/*
 * Fills three fields of an AiChatProfileFragment from the providers held by this injector. The
 * constructor and create only store the providers. injectMembers then asks each provider for a
 * value once per call and passes it to a static setter that writes the field directly. Each static
 * setter can also be called alone to set a single field. The setters are plain assignments from
 * another class in the same package, so the three fragment fields cannot be private.
 */
package com.solveren.messaging.aichatprofile;

import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.supportchat.SupportChatLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AiChatProfileFragment_MembersInjector implements MembersInjector<AiChatProfileFragment> {
  // Supplies the view model factory builder. Its get runs on every injectMembers call, so whether
  // fragments share one builder depends on how this provider is bound.
  private final Provider<AiChatProfileViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<SupportChatLauncher> supportChatLauncherProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  public AiChatProfileFragment_MembersInjector(
      Provider<AiChatProfileViewModel.FactoryBuilder> viewModelsProvider,
      Provider<SupportChatLauncher> supportChatLauncherProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider) {
    this.viewModelsProvider = viewModelsProvider;
    this.supportChatLauncherProvider = supportChatLauncherProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
  }

  public static MembersInjector<AiChatProfileFragment> create(
      Provider<AiChatProfileViewModel.FactoryBuilder> viewModelsProvider,
      Provider<SupportChatLauncher> supportChatLauncherProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider) {
    return new AiChatProfileFragment_MembersInjector(viewModelsProvider, supportChatLauncherProvider, baseIntentFactoryProvider);
  }

  @Override
  public void injectMembers(AiChatProfileFragment instance) {
    // Fields are set in this order: view models, support chat launcher, intent factory. If a
    // provider throws, the fields after it stay unset.
    injectViewModels(instance, viewModelsProvider.get());
    injectSupportChatLauncher(instance, supportChatLauncherProvider.get());
    injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solveren.messaging.aichatprofile.AiChatProfileFragment.viewModels")
  public static void injectViewModels(AiChatProfileFragment instance,
      AiChatProfileViewModel.FactoryBuilder viewModels) {
    // There is no null check, so a null argument is stored as it is.
    instance.viewModels = viewModels;
  }

  @InjectedFieldSignature("com.solveren.messaging.aichatprofile.AiChatProfileFragment.supportChatLauncher")
  public static void injectSupportChatLauncher(AiChatProfileFragment instance,
      SupportChatLauncher supportChatLauncher) {
    instance.supportChatLauncher = supportChatLauncher;
  }

  @InjectedFieldSignature("com.solveren.messaging.aichatprofile.AiChatProfileFragment.baseIntentFactory")
  public static void injectBaseIntentFactory(AiChatProfileFragment instance,
      BaseIntentFactory baseIntentFactory) {
    instance.baseIntentFactory = baseIntentFactory;
  }
}
