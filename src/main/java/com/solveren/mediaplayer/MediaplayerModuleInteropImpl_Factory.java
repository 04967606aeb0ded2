/*
 * Assembles a MediaplayerModuleInteropImpl from four dependencies outside this package: a Clock, a
 * TaskRepo, a TaskCompletionRepo and a HostActivityClassProvider. They come from the curriculum
 * repository, navigation and system packages. get() resolves all four providers on each call, and
 * newInstance forwards them to the constructor unchanged.
 */
package com.solveren.mediaplayer;

import com.solveren.neonav.nav.HostActivityClassProvider;
import com.solveren.repository.curriculum.TaskCompletionRepo;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class MediaplayerModuleInteropImpl_Factory implements Factory<MediaplayerModuleInteropImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  private final Provider<TaskCompletionRepo> taskCompletionRepoProvider;

  // The field holds a Provider of HostActivityClassProvider, not the class provider itself, even
  // though it shares that name; get() must be called to reach the real object.
  private final Provider<HostActivityClassProvider> hostActivityClassProvider;

  public MediaplayerModuleInteropImpl_Factory(Provider<Clock> clockProvider,
      Provider<TaskRepo> taskRepoProvider,
      Provider<TaskCompletionRepo> taskCompletionRepoProvider,
      Provider<HostActivityClassProvider> hostActivityClassProvider) {
    this.clockProvider = clockProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.taskCompletionRepoProvider = taskCompletionRepoProvider;
    this.hostActivityClassProvider = hostActivityClassProvider;
  }

  @Override
  public MediaplayerModuleInteropImpl get() {
    // Resolution order is clock, task repo, task completion repo, then host activity class
    // provider, which matches the constructor.
    return newInstance(clockProvider.get(), taskRepoProvider.get(), taskCompletionRepoProvider.get(), hostActivityClassProvider.get());
  }

  public static MediaplayerModuleInteropImpl_Factory create(Provider<Clock> clockProvider,
      Provider<TaskRepo> taskRepoProvider,
      Provider<TaskCompletionRepo> taskCompletionRepoProvider,
      Provider<HostActivityClassProvider> hostActivityClassProvider) {
    return new MediaplayerModuleInteropImpl_Factory(clockProvider, taskRepoProvider, taskCompletionRepoProvider, hostActivityClassProvider);
  }

  public static MediaplayerModuleInteropImpl newInstance(Clock clock, TaskRepo taskRepo,
      TaskCompletionRepo taskCompletionRepo, HostActivityClassProvider hostActivityClassProvider) {
    return new MediaplayerModuleInteropImpl(clock, taskRepo, taskCompletionRepo, hostActivityClassProvider);
  }
}
