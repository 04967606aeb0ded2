/*
 * Supplies FirebaseAnalyticsInitializer objects, assembling seven dependencies: the app's
 * FirebaseAnalytics wrapper, the user state service, the widget service, the curriculum repo, the
 * user app status repository, the doze state flow and a coroutine scope. The constructor saves
 * each provider and queries none, so building the factory resolves nothing. get() calls the
 * providers in parameter order and passes the values to newInstance, the only place the
 * initializer constructor is called, producing a new initializer per call. create is a static
 * alias for the constructor.
 */
package com.solveren.service.analytics;

import com.solveren.account.UserStateService;
import com.solveren.android.doze.DozeStateFlow;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.service.WidgetService;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAnalyticsInitializer_Factory implements Factory<FirebaseAnalyticsInitializer> {
  /**
   * Typed as this package's FirebaseAnalytics wrapper, since no import brings in the Firebase SDK
   * class of the same simple name.
   */
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<UserStateService> userStateServiceProvider;

  private final Provider<WidgetService> widgetServiceProvider;

  private final Provider<CurriculumRepo> curriculumRepoProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<DozeStateFlow> dozeStateProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * create forwards its arguments in this same order, so the positions of the seven providers must
   * stay aligned between the two.
   */
  public FirebaseAnalyticsInitializer_Factory(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<WidgetService> widgetServiceProvider,
      Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<DozeStateFlow> dozeStateProvider, Provider<CoroutineScope> scopeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userStateServiceProvider = userStateServiceProvider;
    this.widgetServiceProvider = widgetServiceProvider;
    this.curriculumRepoProvider = curriculumRepoProvider;
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.dozeStateProvider = dozeStateProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FirebaseAnalyticsInitializer get() {
    // Calling get() twice queries every provider twice; any sharing of the resulting dependencies
    // comes from the providers themselves, not from this factory.
    return newInstance(analyticsProvider.get(), userStateServiceProvider.get(), widgetServiceProvider.get(), curriculumRepoProvider.get(), userAppStatusRepoProvider.get(), dozeStateProvider.get(), scopeProvider.get());
  }

  public static FirebaseAnalyticsInitializer_Factory create(
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<WidgetService> widgetServiceProvider,
      Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<DozeStateFlow> dozeStateProvider, Provider<CoroutineScope> scopeProvider) {
    return new FirebaseAnalyticsInitializer_Factory(analyticsProvider, userStateServiceProvider, widgetServiceProvider, curriculumRepoProvider, userAppStatusRepoProvider, dozeStateProvider, scopeProvider);
  }

  public static FirebaseAnalyticsInitializer newInstance(FirebaseAnalytics analytics,
      UserStateService userStateService, WidgetService widgetService,
      CurriculumRepo curriculumRepo, UserAppStatusRepository userAppStatusRepo,
      DozeStateFlow dozeState, CoroutineScope scope) {
    return new FirebaseAnalyticsInitializer(analytics, userStateService, widgetService, curriculumRepo, userAppStatusRepo, dozeState, scope);
  }
}
