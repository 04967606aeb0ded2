/*
 * Fills the @Inject fields of ProgramGroupsSignUpFlowActivity from fourteen providers. Eight of
 * them feed fields declared on the base activity classes, and those are set through
 * BaseAppCompatActivity_MembersInjector and BaseFragmentActivity_MembersInjector. The other six
 * feed the activity's own fields, set by the static inject methods in this class. injectMembers
 * sets the base-class fields first and then the subclass fields, taking one value from each
 * provider on every call. The constructor and create only store the providers, so no dependency is
 * resolved until injection actually runs.
 */
package com.solveren.groups;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.navigation.Router;
import com.solveren.messaging.profiles.ProfileDataAccess;
import com.solveren.userappstatus.LegacyUserAppStatusService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgramGroupsSignUpFlowActivity_MembersInjector implements MembersInjector<ProgramGroupsSignUpFlowActivity> {
  /**
   * This provider and the seven after it, up to fullscreenModalActivityCheckerProvider, serve
   * base-class fields only; the activity's own fields start at userProfileTableProvider.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  /**
   * This launcher goes to the base-class setter. The activity also declares its own noomLauncher
   * field, which is filled separately from activityNoomLauncherProvider.
   */
  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * This provider and the five after it fill the fields declared directly on
   * ProgramGroupsSignUpFlowActivity.
   */
  private final Provider<UserProfileTable> userProfileTableProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<ProfileDataAccess> profileDataAccessProvider;

  private final Provider<LegacyUserAppStatusService> legacyUserAppStatusServiceProvider;

  /**
   * Feeds the activity's own noomLauncher field. That field hides the base-class one of the same
   * name inside the activity, so onSaveProfileSuccess reads the value from this provider.
   */
  private final Provider<INoomLauncher> activityNoomLauncherProvider;

  private final Provider<Router> routerProvider;

  /**
   * Only stores the providers; the parameter order must match the order create and the component
   * use when passing them.
   */
  public ProgramGroupsSignUpFlowActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<UserProfileTable> userProfileTableProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<ProfileDataAccess> profileDataAccessProvider,
      Provider<LegacyUserAppStatusService> legacyUserAppStatusServiceProvider,
      Provider<INoomLauncher> activityNoomLauncherProvider, Provider<Router> routerProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.userProfileTableProvider = userProfileTableProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.profileDataAccessProvider = profileDataAccessProvider;
    this.legacyUserAppStatusServiceProvider = legacyUserAppStatusServiceProvider;
    this.activityNoomLauncherProvider = activityNoomLauncherProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; the component calls this to
   * obtain the injector.
   */
  public static MembersInjector<ProgramGroupsSignUpFlowActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<UserProfileTable> userProfileTableProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<ProfileDataAccess> profileDataAccessProvider,
      Provider<LegacyUserAppStatusService> legacyUserAppStatusServiceProvider,
      Provider<INoomLauncher> activityNoomLauncherProvider, Provider<Router> routerProvider) {
    return new ProgramGroupsSignUpFlowActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, userProfileTableProvider, accessCodeRepoProvider, profileDataAccessProvider, legacyUserAppStatusServiceProvider, activityNoomLauncherProvider, routerProvider);
  }

  /**
   * Base-class fields are set before subclass fields, and every provider's get() is called exactly
   * once per injection. Whether two activities receive the same objects therefore depends on each
   * provider's scope.
   */
  @Override
  public void injectMembers(ProgramGroupsSignUpFlowActivity instance) {
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // The four fields from BaseFragmentActivity are set after the four from BaseAppCompatActivity,
    // following the order of the class hierarchy.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // From here on, each value is written into a field declared on the activity itself through the
    // static setters below.
    injectUserProfileTable(instance, userProfileTableProvider.get());
    injectAccessCodeRepo(instance, accessCodeRepoProvider.get());
    injectProfileDataAccess(instance, profileDataAccessProvider.get());
    injectLegacyUserAppStatusService(instance, legacyUserAppStatusServiceProvider.get());
    // Sets the activity's own launcher field, which is separate from the base-class launcher set a
    // few lines above through BaseAppCompatActivity_MembersInjector.
    injectNoomLauncher(instance, activityNoomLauncherProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The annotation names the field being written. The setter assigns it directly, which works
   * because the activity's injected fields are not private and this class is in the same package.
   */
  @InjectedFieldSignature("com.solveren.groups.ProgramGroupsSignUpFlowActivity.accessCodeRepo")
  public static void injectAccessCodeRepo(ProgramGroupsSignUpFlowActivity instance,
      AccessCodeRepo accessCodeRepo) {
    instance.accessCodeRepo = accessCodeRepo;
  }

  @InjectedFieldSignature("com.solveren.groups.ProgramGroupsSignUpFlowActivity.legacyUserAppStatusService")
  public static void injectLegacyUserAppStatusService(ProgramGroupsSignUpFlowActivity instance,
      LegacyUserAppStatusService legacyUserAppStatusService) {
    instance.legacyUserAppStatusService = legacyUserAppStatusService;
  }

  /**
   * Writes only the subclass's noomLauncher field; the base-class field of the same name is set
   * through BaseAppCompatActivity_MembersInjector.injectNoomLauncher.
   */
  @InjectedFieldSignature("com.solveren.groups.ProgramGroupsSignUpFlowActivity.noomLauncher")
  public static void injectNoomLauncher(ProgramGroupsSignUpFlowActivity instance,
      INoomLauncher noomLauncher) {
    instance.noomLauncher = noomLauncher;
  }

  @InjectedFieldSignature("com.solveren.groups.ProgramGroupsSignUpFlowActivity.profileDataAccess")
  public static void injectProfileDataAccess(ProgramGroupsSignUpFlowActivity instance,
      ProfileDataAccess profileDataAccess) {
    instance.profileDataAccess = profileDataAccess;
  }

  /**
   * The activity's onCreate reads router right after injection to get the page list, so this value
   * must be set before initializePages runs.
   */
  @InjectedFieldSignature("com.solveren.groups.ProgramGroupsSignUpFlowActivity.router")
  public static void injectRouter(ProgramGroupsSignUpFlowActivity instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.solveren.groups.ProgramGroupsSignUpFlowActivity.userProfileTable")
  public static void injectUserProfileTable(ProgramGroupsSignUpFlowActivity instance,
      UserProfileTable userProfileTable) {
    instance.userProfileTable = userProfileTable;
  }
}
