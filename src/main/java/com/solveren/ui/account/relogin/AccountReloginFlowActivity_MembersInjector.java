/*
 * Fills the injectable fields of an AccountReloginFlowActivity from five providers held by the
 * injector. Four of the fields belong to the base activity and are set through
 * BaseAppCompatActivity_MembersInjector's static methods. Only the relogin view-model builder is
 * assigned by this class. The constructor and the static create method build the same injector.
 * injectMembers must run before the activity reads any of these fields, because nothing else here
 * assigns them.
 */
package com.solveren.ui.account.relogin;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Holds only final provider references and no per-activity state, so one injector can fill any
 * number of activity instances in turn.
 */
@QualifierMetadata
@DaggerGenerated
public final class AccountReloginFlowActivity_MembersInjector implements MembersInjector<AccountReloginFlowActivity> {
  /**
   * Each provider is read once per injectMembers call and never cached here, so every injected
   * activity receives whatever that provider returns at that moment.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<AccountReloginFlowViewModelBuilder> viewModelFactoryBuilderProvider;

  public AccountReloginFlowActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<AccountReloginFlowViewModelBuilder> viewModelFactoryBuilderProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
  }

  /**
   * Static entry point that is equivalent to the constructor; it returns the interface type so
   * callers depend only on MembersInjector.
   */
  public static MembersInjector<AccountReloginFlowActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<AccountReloginFlowViewModelBuilder> viewModelFactoryBuilderProvider) {
    return new AccountReloginFlowActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, viewModelFactoryBuilderProvider);
  }

  @Override
  public void injectMembers(AccountReloginFlowActivity instance) {
    // Inherited fields are assigned through the base class's static inject methods rather than by
    // this class. If the base activity gains or loses an injected field, this method needs a
    // matching call.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // The relogin-specific field is set last, after all base-class fields, using the same
    // provider-then-assign pattern.
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
  }

  /**
   * The field is written directly, so it must be reachable from this package; a private field
   * would not compile. The annotation names the fully qualified field being targeted. A null
   * argument is stored as is.
   */
  @InjectedFieldSignature("com.solveren.ui.account.relogin.AccountReloginFlowActivity.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(AccountReloginFlowActivity instance,
      AccountReloginFlowViewModelBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }
}
