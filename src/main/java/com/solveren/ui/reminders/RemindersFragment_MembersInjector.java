/*
 * Dagger members injector that fills three fields of a RemindersFragment: a view model factory
 * builder, a notification permission service and an analytics client. injectMembers pulls one
 * value from each provider and hands it to a static per-field setter. Those setters can also be
 * called alone to set a single field.
 */
package com.solveren.ui.reminders;

import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.permissions.NotificationPermissionService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindersFragment_MembersInjector implements MembersInjector<RemindersFragment> {
  // Each provider is queried again on every injection; whether two fragments share an instance
  // depends on how the provider is scoped.
  private final Provider<RemindersViewModel.FactoryBuilder> viewModelFactoryProvider;

  private final Provider<NotificationPermissionService> notificationPermissionServiceProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  public RemindersFragment_MembersInjector(
      Provider<RemindersViewModel.FactoryBuilder> viewModelFactoryProvider,
      Provider<NotificationPermissionService> notificationPermissionServiceProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.notificationPermissionServiceProvider = notificationPermissionServiceProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  // Static entry point; it keeps the constructor's parameter order, which the caller must match.
  public static MembersInjector<RemindersFragment> create(
      Provider<RemindersViewModel.FactoryBuilder> viewModelFactoryProvider,
      Provider<NotificationPermissionService> notificationPermissionServiceProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    return new RemindersFragment_MembersInjector(viewModelFactoryProvider, notificationPermissionServiceProvider, mixpanelClientProvider);
  }

  @Override
  public void injectMembers(RemindersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNotificationPermissionService(instance, notificationPermissionServiceProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
  }

  // Assigns the field directly, so RemindersFragment must keep this field non-private and in the
  // same package.
  @InjectedFieldSignature("com.solveren.ui.reminders.RemindersFragment.viewModelFactory")
  public static void injectViewModelFactory(RemindersFragment instance,
      RemindersViewModel.FactoryBuilder viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solveren.ui.reminders.RemindersFragment.notificationPermissionService")
  public static void injectNotificationPermissionService(RemindersFragment instance,
      NotificationPermissionService notificationPermissionService) {
    instance.notificationPermissionService = notificationPermissionService;
  }

  @InjectedFieldSignature("com.solveren.ui.reminders.RemindersFragment.mixpanelClient")
  public static void injectMixpanelClient(RemindersFragment instance,
      MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }
}
