/*
 * Dagger members injector that writes the nine injected fields of a ChatDebugInfoActivity after
 * the activity instance already exists. The constructor, or create, only stores one Provider per
 * field. injectMembers then calls get on each provider in turn and hands the value to the static
 * setter of the injector that owns that field. This class owns only the setter for
 * viewModelFactory and reuses the base-class injectors for the rest. Nothing is cached here: every
 * injectMembers call asks each provider again, so whether two activities share an object depends
 * on how each provider is scoped.
 */
package com.solveren.messaging;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injected fields of a ChatDebugInfoActivity. Eight of them come from its base
 * classes, and one, viewModelFactory, is declared on the activity itself.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatDebugInfoActivity_MembersInjector implements MembersInjector<ChatDebugInfoActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  // Supplies the generic ViewModelProvider.Factory for the base activity, which is separate from
  // the activity-specific builder held in viewModelFactoryProvider.
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  // The only provider whose value lands on a field declared by ChatDebugInfoActivity itself,
  // through injectViewModelFactory.
  private final Provider<ChatDebugInfoViewModel.FactoryBuilder> viewModelFactoryProvider;

  // Only stores the providers and resolves none of them, so building the injector creates no
  // dependency until injectMembers runs.
  public ChatDebugInfoActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ChatDebugInfoViewModel.FactoryBuilder> viewModelFactoryProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Returns the injector behind the MembersInjector interface, taking its arguments in the same
  // order as the constructor.
  public static MembersInjector<ChatDebugInfoActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ChatDebugInfoViewModel.FactoryBuilder> viewModelFactoryProvider) {
    return new ChatDebugInfoActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, viewModelFactoryProvider);
  }

  // The four BaseAppCompatActivity fields are set first, then the four BaseFragmentActivity
  // fields, and the activity's own field last. Each get runs at the moment its field is set, so a
  // provider that throws stops injection and leaves every later field unset.
  @Override
  public void injectMembers(ChatDebugInfoActivity instance) {
    // Superclass fields are not assigned here but through the static setters of the base classes'
    // own injectors, which hold the field access.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // The instance is passed to BaseFragmentActivity_MembersInjector's setters, so
    // ChatDebugInfoActivity must stay assignable to the type those setters accept.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so viewModelFactory must stay non-private and reachable from this package.
  // The annotation string has to name that field exactly.
  @InjectedFieldSignature("com.solveren.messaging.ChatDebugInfoActivity.viewModelFactory")
  public static void injectViewModelFactory(ChatDebugInfoActivity instance,
      ChatDebugInfoViewModel.FactoryBuilder viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
