/*
 * Builds the settings object graph. A builder collects a Context and a Dependencies object, both
 * required, and passes them to the component implementation. That implementation wires providers
 * for creating account preference controllers and fills the fields of three preference activities
 * and two preference fragments. It holds no injected values itself, only the Dependencies
 * reference and provider wrappers around it, so every object is fetched from Dependencies when
 * asked for. Callers go through builder(), set both inputs, call build(), and then use inject or
 * accountPreferenceControllerFactory.
 */
package com.solveren.android.settings;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.system.Clock;
import com.solveren.wlc.signup.AccountDataRestoreActivityLauncher;
import com.solveren.wlc.ui.base.BasePreferenceFragment;
import com.solveren.wlc.ui.base.BasePreferenceFragment_MembersInjector;
import com.lorbebex.noom.preferences.AccountPreferenceActivity;
import com.lorbebex.noom.preferences.AccountPreferenceActivity_MembersInjector;
import com.lorbebex.noom.preferences.AccountPreferenceController;
import com.lorbebex.noom.preferences.AccountPreferenceController_Factory;
import com.lorbebex.noom.preferences.AccountPreferenceController_Factory_Impl;
import com.lorbebex.noom.preferences.ExercisePreferenceActivity;
import com.lorbebex.noom.preferences.ExercisePreferenceActivity_MembersInjector;
import com.lorbebex.noom.preferences.ExercisePreferenceFragment;
import com.lorbebex.noom.preferences.ExercisePreferenceFragment_MembersInjector;
import com.lorbebex.noom.preferences.SimplePreferenceActivity;
import com.lorbebex.noom.preferences.SimplePreferenceActivity_MembersInjector;
import com.lorbebex.noom.preferences.UpidRedemptionIntentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerSettingsComponent {
  /**
   * Instances are never made; builder() is the only entry point.
   */
  private DaggerSettingsComponent() {
  }

  /**
   * Each call returns a fresh, empty builder, so inputs set on one builder never reach another
   * component.
   */
  public static SettingsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and repeated, with the last value winning; the two fields
   * are not checked against each other until build().
   */
  private static final class Builder implements SettingsComponent.Builder {
    private SettingsComponent.Dependencies dependencies;

    private Context context;

    @Override
    public Builder context(Context context) {
      // checkNotNull rejects a null Context at once with a NullPointerException, so build() only
      // has to detect a setter that was never called.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(SettingsComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public SettingsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type; for example,
      // calling dependencies(d) and then build() without context(...) fails here before any
      // provider is created.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, SettingsComponent.Dependencies.class);
      // The builder keeps its fields, so calling build() twice yields two separate components
      // sharing the same Dependencies and Context.
      return new SettingsComponentImpl(dependencies, context);
    }
  }

  /**
   * Implements SettingsComponent by delegating every lookup to Dependencies; the provider fields
   * are assigned once in initialize and are package-private but not final.
   */
  private static final class SettingsComponentImpl implements SettingsComponent {
    private final SettingsComponentImpl settingsComponentImpl = this;

    /**
     * Read directly by the inject helpers on every injection, whereas the account controller path
     * reaches Dependencies only through the provider wrappers below.
     */
    private final Dependencies dependencies;

    /**
     * The seven providers from here to upidRedemptionIntentProvider supply the inputs of the
     * account preference controller factory; none caches, so every get() asks Dependencies again.
     */
    Provider<SettingsTable> settingsTableProvider;

    Provider<UserAppStatusSettings> userAppStatusSettingsProvider;

    Provider<AccountRepo> accountRepoProvider;

    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<AccountDataRestoreActivityLauncher> accountDataRestoreActivityLauncherProvider;

    Provider<Clock> clockProvider;

    Provider<UpidRedemptionIntentProvider> upidRedemptionIntentProvider;

    /**
     * Built from the seven providers above; factoryProvider wraps it so
     * accountPreferenceControllerFactory can hand out an AccountPreferenceController.Factory.
     */
    AccountPreferenceController_Factory accountPreferenceControllerProvider;

    Provider<AccountPreferenceController.Factory> factoryProvider;

    SettingsComponentImpl(Dependencies dependenciesParam, Context contextParam) {
      this.dependencies = dependenciesParam;
      // initialize runs inside the constructor so every provider field is set before any public
      // method can be reached.
      initialize(dependenciesParam, contextParam);
    }

    private void initialize(final Dependencies dependenciesParam, final Context contextParam) {
      // Order matters: the seven wrappers are created first because the factory a few steps down
      // captures their current references, and a provider still null at that point would be
      // captured as null.
      this.settingsTableProvider = new SettingsTableProvider(dependenciesParam);
      this.userAppStatusSettingsProvider = new UserAppStatusSettingsProvider(dependenciesParam);
      this.accountRepoProvider = new AccountRepoProvider(dependenciesParam);
      this.accessCodeRepoProvider = new AccessCodeRepoProvider(dependenciesParam);
      this.accountDataRestoreActivityLauncherProvider = new AccountDataRestoreActivityLauncherProvider(dependenciesParam);
      this.clockProvider = new ClockProvider(dependenciesParam);
      this.upidRedemptionIntentProvider = new UpidRedemptionIntentProviderProvider(dependenciesParam);
      // Arguments are positional and follow the create signature, so a new controller input needs
      // a new wrapper above and a matching slot here.
      this.accountPreferenceControllerProvider = AccountPreferenceController_Factory.create(settingsTableProvider, userAppStatusSettingsProvider, accountRepoProvider, accessCodeRepoProvider, accountDataRestoreActivityLauncherProvider, clockProvider, upidRedemptionIntentProvider);
      // Depends on the previous line having run, since it wraps whatever
      // accountPreferenceControllerProvider holds at this moment.
      this.factoryProvider = AccountPreferenceController_Factory_Impl.createFactoryProvider(accountPreferenceControllerProvider);
    }

    /**
     * Sets fields in base-to-subclass order: four app-compat activity fields, four
     * fragment-activity fields, then the activity's own nav drawer creator. Each value is fetched
     * from Dependencies now, and a null return throws NullPointerException through
     * checkNotNullFromComponent, leaving the fields before it already set.
     */
    private AccountPreferenceActivity injectAccountPreferenceActivity(AccountPreferenceActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AccountPreferenceActivity_MembersInjector.injectStandaloneNavDrawerCreator(instance, Preconditions.checkNotNullFromComponent(dependencies.standaloneNavDrawerCreator()));
      return instance;
    }

    /**
     * Covers only the three fields every base preference fragment receives; fields declared by
     * subclasses are not touched here.
     */
    private BasePreferenceFragment injectBasePreferenceFragment(BasePreferenceFragment instance) {
      BasePreferenceFragment_MembersInjector.injectProgramConfigRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.programConfigRepo()));
      BasePreferenceFragment_MembersInjector.injectHelperFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.customPreferenceHelperFactory()));
      BasePreferenceFragment_MembersInjector.injectMixpanelClient(instance, Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()));
      return instance;
    }

    /**
     * Same eight base fields as the account activity plus two of its own.
     * internalAnalyticsClient() is called twice, once for the base field and once for the
     * activity's analytics client, so each field gets whatever Dependencies returns on that call.
     */
    private ExercisePreferenceActivity injectExercisePreferenceActivity(ExercisePreferenceActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      ExercisePreferenceActivity_MembersInjector.injectStandaloneNavDrawerCreator(instance, Preconditions.checkNotNullFromComponent(dependencies.standaloneNavDrawerCreator()));
      ExercisePreferenceActivity_MembersInjector.injectAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      return instance;
    }

    /**
     * Repeats the three base-fragment fields from injectBasePreferenceFragment, then adds five
     * exercise-specific ones, with internalAnalyticsClient() again supplying the analytics client.
     */
    private ExercisePreferenceFragment injectExercisePreferenceFragment(ExercisePreferenceFragment instance) {
      BasePreferenceFragment_MembersInjector.injectProgramConfigRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.programConfigRepo()));
      BasePreferenceFragment_MembersInjector.injectHelperFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.customPreferenceHelperFactory()));
      BasePreferenceFragment_MembersInjector.injectMixpanelClient(instance, Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()));
      ExercisePreferenceFragment_MembersInjector.injectSettingsRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.settingsRepo()));
      ExercisePreferenceFragment_MembersInjector.injectPedometerSettings(instance, Preconditions.checkNotNullFromComponent(dependencies.pedometerSettings()));
      ExercisePreferenceFragment_MembersInjector.injectWorkoutScheduleIntentProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.workoutScheduleIntentProvider()));
      ExercisePreferenceFragment_MembersInjector.injectPreferenceMappers(instance, Preconditions.checkNotNullFromComponent(dependencies.preferenceScreenMappers()));
      ExercisePreferenceFragment_MembersInjector.injectAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      return instance;
    }

    /**
     * Differs from the account activity only in the last step: standaloneNavDrawerCreator() feeds
     * this activity's nav drawer creator through its own injector method.
     */
    private SimplePreferenceActivity injectSimplePreferenceActivity(SimplePreferenceActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      SimplePreferenceActivity_MembersInjector.injectNavDrawerCreator(instance, Preconditions.checkNotNullFromComponent(dependencies.standaloneNavDrawerCreator()));
      return instance;
    }

    /**
     * Java picks among these overloads by the argument's static type at compile time, so an
     * activity referenced through a supertype lands on whichever overload matches that type.
     */
    @Override
    public void inject(ExercisePreferenceActivity activity) {
      injectExercisePreferenceActivity(activity);
    }

    @Override
    public void inject(AccountPreferenceActivity activity) {
      injectAccountPreferenceActivity(activity);
    }

    /**
     * A fragment whose static type is BasePreferenceFragment gets only the three base fields even
     * if its runtime class is ExercisePreferenceFragment; pass the exact type to reach the
     * exercise overload and fill the rest.
     */
    @Override
    public void inject(BasePreferenceFragment fragment) {
      injectBasePreferenceFragment(fragment);
    }

    @Override
    public void inject(ExercisePreferenceFragment fragment) {
      injectExercisePreferenceFragment(fragment);
    }

    @Override
    public void inject(SimplePreferenceActivity activity) {
      injectSimplePreferenceActivity(activity);
    }

    /**
     * Calls get() on the wrapped provider on each request; whether the same factory object comes
     * back across calls depends on createFactoryProvider.
     */
    @Override
    public AccountPreferenceController.Factory accountPreferenceControllerFactory() {
      return factoryProvider.get();
    }

    /**
     * Adapts one Dependencies accessor to Provider so it can be handed to the controller factory;
     * get() calls the accessor every time and throws NullPointerException if it returns null.
     */
    private static final class SettingsTableProvider implements Provider<SettingsTable> {
      private final Dependencies dependencies;

      SettingsTableProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SettingsTable get() {
        // The accessor is not called until get() runs, so a null settings table surfaces when a
        // controller is built, not at build().
        return Preconditions.checkNotNullFromComponent(dependencies.settingsTable());
      }
    }

    private static final class UserAppStatusSettingsProvider implements Provider<UserAppStatusSettings> {
      private final Dependencies dependencies;

      UserAppStatusSettingsProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UserAppStatusSettings get() {
        // Like the settings table wrapper, this defers the lookup; a Dependencies that swaps its
        // object between calls will be seen by later controllers.
        return Preconditions.checkNotNullFromComponent(dependencies.userAppStatusSettings());
      }
    }

    private static final class AccountRepoProvider implements Provider<AccountRepo> {
      private final Dependencies dependencies;

      AccountRepoProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AccountRepo get() {
        // checkNotNullFromComponent returns the value unchanged when it is non-null and adds no
        // caching.
        return Preconditions.checkNotNullFromComponent(dependencies.accountRepo());
      }
    }

    private static final class AccessCodeRepoProvider implements Provider<AccessCodeRepo> {
      private final Dependencies dependencies;

      AccessCodeRepoProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AccessCodeRepo get() {
        // Each access code repo lookup happens per get() call, once for every controller the
        // factory creates.
        return Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo());
      }
    }

    private static final class AccountDataRestoreActivityLauncherProvider implements Provider<AccountDataRestoreActivityLauncher> {
      private final Dependencies dependencies;

      AccountDataRestoreActivityLauncherProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AccountDataRestoreActivityLauncher get() {
        // The launcher is looked up lazily, like the other wrappers, so no launcher is touched if
        // no account controller is ever created.
        return Preconditions.checkNotNullFromComponent(dependencies.accountDataRestoreActivityLauncher());
      }
    }

    private static final class ClockProvider implements Provider<Clock> {
      private final Dependencies dependencies;

      ClockProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Clock get() {
        // Handing the controller a Provider of Clock rather than a Clock means it can ask for the
        // clock more than once, each time through Dependencies.
        return Preconditions.checkNotNullFromComponent(dependencies.clock());
      }
    }

    private static final class UpidRedemptionIntentProviderProvider implements Provider<UpidRedemptionIntentProvider> {
      private final Dependencies dependencies;

      UpidRedemptionIntentProviderProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UpidRedemptionIntentProvider get() {
        // Last of the seven wrappers; a null from this accessor throws only when the controller
        // factory calls get(), not while the component is built.
        return Preconditions.checkNotNullFromComponent(dependencies.upidRedemptionIntentProvider());
      }
    }
  }
}
