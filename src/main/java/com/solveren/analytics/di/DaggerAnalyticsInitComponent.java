/*
 * Wires up the install-referrer attribution graph from a single Context. factory().create checks
 * the Context and builds AnalyticsInitComponentImpl, whose constructor runs initialize to set up
 * the providers in dependency order. The preferences DataStore, the InstallReferrerStore and
 * FirebaseAnalytics are memoized per component by DoubleCheck. Each referrerInitializer call
 * builds a new InstallReferrerAttributionUseCase with a newly requested IO supervisor scope.
 */
package com.solveren.analytics.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solveren.analytics.NoomAnalyticsImpl;
import com.solveren.analytics.install.InstallReferrerAttributionUseCase;
import com.solveren.analytics.install.InstallReferrerStore;
import com.solveren.analytics.install.InstallReferrerStore_Factory;
import com.solveren.di.CoroutinesModule;
import com.solveren.di.CoroutinesModule_ProvideIoSupervisorScopeFactory;
import com.solveren.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.solveren.util.coroutines.CoroutineScopes;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAnalyticsInitComponent {
  private DaggerAnalyticsInitComponent() {
  }

  public static AnalyticsInitComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AnalyticsInitComponent.Factory {
    @Override
    public AnalyticsInitComponent create(Context context) {
      // A null Context fails here with NullPointerException before any provider is created.
      Preconditions.checkNotNull(context);
      return new AnalyticsInitComponentImpl(new CoroutinesModule(), context);
    }
  }

  private static final class AnalyticsInitComponentImpl implements AnalyticsInitComponent {
    private final CoroutinesModule coroutinesModule;

    private final AnalyticsInitComponentImpl analyticsInitComponentImpl = this;

    Provider<Context> contextProvider;

    Provider<DataStore<Preferences>> installReferrerPreferences$impl_prodReleaseProvider;

    Provider<InstallReferrerStore> installReferrerStoreProvider;

    Provider<FirebaseAnalytics> firebaseAnalytics$impl_prodReleaseProvider;

    AnalyticsInitComponentImpl(CoroutinesModule coroutinesModuleParam,
        Context contextParam) {
      this.coroutinesModule = coroutinesModuleParam;
      initialize(coroutinesModuleParam, contextParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoroutinesModule coroutinesModuleParam,
        final Context contextParam) {
      // Order matters because each create call captures the provider fields it is given. The
      // DataStore provider must be set before the store provider; swapping them would hand
      // InstallReferrerStore_Factory a null provider.
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck keeps the first DataStore and returns it on every later get, so within one
      // component the store and any other reader share one instance.
      this.installReferrerPreferences$impl_prodReleaseProvider = DoubleCheck.provider(AnalyticsInitModule_Companion_InstallReferrerPreferences$impl_prodReleaseFactory.create(contextProvider));
      this.installReferrerStoreProvider = DoubleCheck.provider(InstallReferrerStore_Factory.create(contextProvider, installReferrerPreferences$impl_prodReleaseProvider));
      this.firebaseAnalytics$impl_prodReleaseProvider = DoubleCheck.provider(AnalyticsInitModule_Companion_FirebaseAnalytics$impl_prodReleaseFactory.create());
    }

    /**
     * Not cached: each call builds a new CoroutineScopes around a new analytics implementation.
     */
    CoroutineScopes coroutineScopes() {
      return new CoroutineScopes(new NoomAnalyticsImpl());
    }

    CoroutineScope ioSupervisorCoroutineScope() {
      // The scope is requested anew on each call from the module's IO dispatcher and a new
      // CoroutineScopes.
      return CoroutinesModule_ProvideIoSupervisorScopeFactory.provideIoSupervisorScope(coroutinesModule, coroutineScopes(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule));
    }

    @Override
    public InstallReferrerAttributionUseCase referrerInitializer() {
      // The store and FirebaseAnalytics come from the memoized providers, so repeated calls share
      // them. The use case and its scope are built anew each time.
      return new InstallReferrerAttributionUseCase(installReferrerStoreProvider.get(), firebaseAnalytics$impl_prodReleaseProvider.get(), ioSupervisorCoroutineScope());
    }
  }
}
