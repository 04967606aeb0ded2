/*
 * Fills the injectable fields of an existing FoodLookupActivity. The first four values, for
 * notifications, internal analytics, the launcher and view-model creation, are written through
 * BaseAppCompatActivity_MembersInjector's static setters for the base-class fields. The reducer
 * and the MixpanelClient are then assigned straight to fields on the activity itself. Each
 * injectMembers call asks all six providers again, so injecting the same activity twice pulls a
 * second set of values from them.
 */
package com.solveren.food.lookup;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodLookupActivity_MembersInjector implements MembersInjector<FoodLookupActivity> {
  // Each provider is held for the injector's whole lifetime and is called only when injectMembers
  // runs, never at construction.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<FoodLookup.FoodLookupReducer> reducerProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  public FoodLookupActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<FoodLookup.FoodLookupReducer> reducerProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.reducerProvider = reducerProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  // Returns the injector typed as the MembersInjector interface rather than the concrete class;
  // otherwise it is the same as calling the constructor.
  public static MembersInjector<FoodLookupActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<FoodLookup.FoodLookupReducer> reducerProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    return new FoodLookupActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, reducerProvider, mixpanelClientProvider);
  }

  @Override
  public void injectMembers(FoodLookupActivity instance) {
    // The base-class fields are filled first, through the base injector's helpers, before the
    // reducer and analytics client declared by FoodLookupActivity are set below.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    injectReducer(instance, reducerProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
  }

  // Assigns the field directly, with no null check. This only compiles while
  // FoodLookupActivity.reducer stays non-private and visible from this package. The signature
  // string names the field that is written.
  @InjectedFieldSignature("com.solveren.food.lookup.FoodLookupActivity.reducer")
  public static void injectReducer(FoodLookupActivity instance,
      FoodLookup.FoodLookupReducer reducer) {
    instance.reducer = reducer;
  }

  // Like injectReducer, this writes the activity's mixpanelClient field directly. Renaming that
  // field or making it private stops this assignment from compiling.
  @InjectedFieldSignature("com.solveren.food.lookup.FoodLookupActivity.mixpanelClient")
  public static void injectMixpanelClient(FoodLookupActivity instance, MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }
}
