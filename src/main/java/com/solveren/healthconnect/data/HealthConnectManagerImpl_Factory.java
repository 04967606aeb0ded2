/*
 * Creates HealthConnectManagerImpl objects for dependency injection. Each get() reads the context,
 * IO dispatcher, clock and records-permissions provider at once. The Health Connect client is
 * handed over only as a Lazy, so the client is obtained when the manager first needs it. create()
 * wraps the five providers, and newInstance() serves callers that already hold the values,
 * including their own Lazy.
 */
package com.solveren.healthconnect.data;

import com.solveren.system.Clock;
import android.content.Context;
import androidx.health.connect.client.HealthConnectClient;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthConnectManagerImpl_Factory implements Factory<HealthConnectManagerImpl> {
  private final Provider<HealthConnectClient> healthConnectClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<HealthConnectRecordsPermissionsProvider> recordsPermissionsProviderProvider;

  public HealthConnectManagerImpl_Factory(Provider<HealthConnectClient> healthConnectClientProvider, Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Clock> clockProvider, Provider<HealthConnectRecordsPermissionsProvider> recordsPermissionsProviderProvider) {
    this.healthConnectClientProvider = healthConnectClientProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.clockProvider = clockProvider;
    this.recordsPermissionsProviderProvider = recordsPermissionsProviderProvider;
  }

  @Override
  public HealthConnectManagerImpl get() {
    // DoubleCheck.lazy asks the client provider on the first get() of the Lazy and returns that
    // same client on later calls. A new Lazy is made for each manager, so two managers share a
    // client only if the provider itself hands out one.
    return newInstance(DoubleCheck.lazy(healthConnectClientProvider), contextProvider.get(), ioDispatcherProvider.get(), clockProvider.get(), recordsPermissionsProviderProvider.get());
  }

  public static HealthConnectManagerImpl_Factory create(Provider<HealthConnectClient> healthConnectClientProvider, Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Clock> clockProvider, Provider<HealthConnectRecordsPermissionsProvider> recordsPermissionsProviderProvider) {
    return new HealthConnectManagerImpl_Factory(healthConnectClientProvider, contextProvider, ioDispatcherProvider, clockProvider, recordsPermissionsProviderProvider);
  }

  // Takes the client as a Lazy rather than the client itself, so building a manager this way does
  // not require the client to exist yet.
  public static HealthConnectManagerImpl newInstance(Lazy<HealthConnectClient> healthConnectClient, Context context, CoroutineDispatcher ioDispatcher, Clock clock, HealthConnectRecordsPermissionsProvider recordsPermissionsProvider) {
    return new HealthConnectManagerImpl(healthConnectClient, context, ioDispatcher, clock, recordsPermissionsProvider);
  }
}
