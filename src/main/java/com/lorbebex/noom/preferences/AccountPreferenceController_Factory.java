/*
 * Builds AccountPreferenceController instances by combining two caller-supplied values, a Context
 * and a PreferenceScreen, with seven dependencies read from providers. get resolves every provider
 * once per call and hands everything to newInstance, which calls the controller's constructor.
 * That constructor immediately reads the screen and subscribes to account data, so each get call
 * has those effects. AccountPreferenceController_Factory_Impl wraps an instance of this class to
 * satisfy the controller's Factory interface.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;

import androidx.preference.PreferenceScreen;

import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.system.Clock;
import com.solveren.wlc.signup.AccountDataRestoreActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountPreferenceController_Factory {
  // Providers for the constructor parameters that are not assisted; they stay unread until get
  // runs.
  private final Provider<SettingsTable> settingsTableProvider;

  private final Provider<UserAppStatusSettings> userAppStatusSettingsProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<AccountDataRestoreActivityLauncher> accountDataRestoreActivityLauncherProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UpidRedemptionIntentProvider> upidRedepmptionIntentProvider;

  public AccountPreferenceController_Factory(Provider<SettingsTable> settingsTableProvider,
      Provider<UserAppStatusSettings> userAppStatusSettingsProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<AccountDataRestoreActivityLauncher> accountDataRestoreActivityLauncherProvider,
      Provider<Clock> clockProvider,
      Provider<UpidRedemptionIntentProvider> upidRedepmptionIntentProvider) {
    this.settingsTableProvider = settingsTableProvider;
    this.userAppStatusSettingsProvider = userAppStatusSettingsProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.accountDataRestoreActivityLauncherProvider = accountDataRestoreActivityLauncherProvider;
    this.clockProvider = clockProvider;
    this.upidRedepmptionIntentProvider = upidRedepmptionIntentProvider;
  }

  // Static counterpart of the constructor that forwards the seven providers unchanged.
  public static AccountPreferenceController_Factory create(
      Provider<SettingsTable> settingsTableProvider,
      Provider<UserAppStatusSettings> userAppStatusSettingsProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<AccountDataRestoreActivityLauncher> accountDataRestoreActivityLauncherProvider,
      Provider<Clock> clockProvider,
      Provider<UpidRedemptionIntentProvider> upidRedepmptionIntentProvider) {
    return new AccountPreferenceController_Factory(settingsTableProvider, userAppStatusSettingsProvider, accountRepoProvider, accessCodeRepoProvider, accountDataRestoreActivityLauncherProvider, clockProvider, upidRedepmptionIntentProvider);
  }

  // Passes arguments in the controller constructor's order, which puts the screen after the clock
  // and the redemption intent provider last; direct callers must keep that order.
  public static AccountPreferenceController newInstance(Context context,
      SettingsTable settingsTable, UserAppStatusSettings userAppStatusSettings,
      AccountRepo accountRepo, AccessCodeRepo accessCodeRepo,
      AccountDataRestoreActivityLauncher accountDataRestoreActivityLauncher, Clock clock,
      PreferenceScreen preferenceScreen,
      UpidRedemptionIntentProvider upidRedemptionIntentProvider) {
    return new AccountPreferenceController(context, settingsTable, userAppStatusSettings, accountRepo, accessCodeRepo, accountDataRestoreActivityLauncher, clock, preferenceScreen, upidRedemptionIntentProvider);
  }

  // Creates a fresh controller on every call. Providers are read anew each time, so whether two
  // controllers share a dependency depends on each provider's own scoping.
  public AccountPreferenceController get(Context context, PreferenceScreen preferenceScreen) {
    return newInstance(context, settingsTableProvider.get(), userAppStatusSettingsProvider.get(), accountRepoProvider.get(), accessCodeRepoProvider.get(), accountDataRestoreActivityLauncherProvider.get(), clockProvider.get(), preferenceScreen, upidRedepmptionIntentProvider.get());
  }
}
