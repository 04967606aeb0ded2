/*
 * Supplies WorkoutAnalyticsClientImpl objects for dependency injection from an internal analytics
 * client, a LibrarySource, a plain String and a GUID repository. The constructor stores the four
 * providers. get() resolves them left to right and hands the results to newInstance, which builds
 * a new client on each call.
 */
package com.solveren.exercise.video.fiton.data;

import com.solveren.analytics.internal.InternalAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutAnalyticsClientImpl_Factory implements Factory<WorkoutAnalyticsClientImpl> {
  private final Provider<InternalAnalyticsClient> clientProvider;

  private final Provider<LibrarySource> libraryProvider;

  /**
   * Typed only as String, so nothing in its type tells it apart from other strings. The value
   * received is whatever the binding for this dependency supplies, and it is passed to the
   * constructor as openSource unchanged.
   */
  private final Provider<String> openSourceProvider;

  private final Provider<GuidRepository> guidRepositoryProvider;

  public WorkoutAnalyticsClientImpl_Factory(Provider<InternalAnalyticsClient> clientProvider,
      Provider<LibrarySource> libraryProvider, Provider<String> openSourceProvider,
      Provider<GuidRepository> guidRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.libraryProvider = libraryProvider;
    this.openSourceProvider = openSourceProvider;
    this.guidRepositoryProvider = guidRepositoryProvider;
  }

  @Override
  public WorkoutAnalyticsClientImpl get() {
    // If any provider throws, no client is built, and the providers after it in the argument list
    // are not queried.
    return newInstance(clientProvider.get(), libraryProvider.get(), openSourceProvider.get(), guidRepositoryProvider.get());
  }

  public static WorkoutAnalyticsClientImpl_Factory create(
      Provider<InternalAnalyticsClient> clientProvider, Provider<LibrarySource> libraryProvider,
      Provider<String> openSourceProvider, Provider<GuidRepository> guidRepositoryProvider) {
    return new WorkoutAnalyticsClientImpl_Factory(clientProvider, libraryProvider, openSourceProvider, guidRepositoryProvider);
  }

  public static WorkoutAnalyticsClientImpl newInstance(InternalAnalyticsClient client,
      LibrarySource library, String openSource, GuidRepository guidRepository) {
    return new WorkoutAnalyticsClientImpl(client, library, openSource, guidRepository);
  }
}
