/*
 * Populates six fields of an already constructed MediaPlayerService. They are its
 * MediaplayerModuleInterop app dependencies, a set of Media3 Player.Listener objects, the
 * StoreMediaItem and RestoreMediaItem helpers, a CoroutineScope marked MainSupervisor, and a
 * Logger. injectMembers pulls each value from its provider and writes it through a matching static
 * setter, one field after another. Until injectMembers has run, the service should not read these
 * fields, because nothing here assigns them earlier.
 */
package com.solveren.mediaplayer;

import androidx.media3.common.Player;

import com.solveren.legacylogger.Logger;
import com.solveren.util.coroutines.MainSupervisor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaPlayerService_MembersInjector implements MembersInjector<MediaPlayerService> {
  private final Provider<MediaplayerModuleInterop> appDependenciesProvider;

  // Injected as one Set object; the service receives the collection itself, not individual
  // listeners.
  private final Provider<Set<Player.Listener>> listenersProvider;

  // StoreMediaItem and RestoreMediaItem come from separate providers; nothing here links them, so
  // both bindings must exist for the service to be injected.
  private final Provider<StoreMediaItem> storeMediaItemProvider;

  private final Provider<RestoreMediaItem> restoreMediaItemProvider;

  // The setter below carries the MainSupervisor qualifier, so this provider must supply that
  // qualified scope rather than an unqualified CoroutineScope binding.
  private final Provider<CoroutineScope> mainScopeProvider;

  private final Provider<Logger> loggerProvider;

  public MediaPlayerService_MembersInjector(
      Provider<MediaplayerModuleInterop> appDependenciesProvider,
      Provider<Set<Player.Listener>> listenersProvider,
      Provider<StoreMediaItem> storeMediaItemProvider,
      Provider<RestoreMediaItem> restoreMediaItemProvider,
      Provider<CoroutineScope> mainScopeProvider, Provider<Logger> loggerProvider) {
    this.appDependenciesProvider = appDependenciesProvider;
    this.listenersProvider = listenersProvider;
    this.storeMediaItemProvider = storeMediaItemProvider;
    this.restoreMediaItemProvider = restoreMediaItemProvider;
    this.mainScopeProvider = mainScopeProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<MediaPlayerService> create(
      Provider<MediaplayerModuleInterop> appDependenciesProvider,
      Provider<Set<Player.Listener>> listenersProvider,
      Provider<StoreMediaItem> storeMediaItemProvider,
      Provider<RestoreMediaItem> restoreMediaItemProvider,
      Provider<CoroutineScope> mainScopeProvider, Provider<Logger> loggerProvider) {
    return new MediaPlayerService_MembersInjector(appDependenciesProvider, listenersProvider, storeMediaItemProvider, restoreMediaItemProvider, mainScopeProvider, loggerProvider);
  }

  @Override
  public void injectMembers(MediaPlayerService instance) {
    // Fields are set in a fixed order; if a provider throws midway, the fields before it are
    // already assigned and the rest keep their previous values.
    injectAppDependencies(instance, appDependenciesProvider.get());
    injectListeners(instance, listenersProvider.get());
    injectStoreMediaItem(instance, storeMediaItemProvider.get());
    injectRestoreMediaItem(instance, restoreMediaItemProvider.get());
    injectMainScope(instance, mainScopeProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.solveren.mediaplayer.MediaPlayerService.appDependencies")
  public static void injectAppDependencies(MediaPlayerService instance,
      MediaplayerModuleInterop appDependencies) {
    instance.appDependencies = appDependencies;
  }

  @InjectedFieldSignature("com.solveren.mediaplayer.MediaPlayerService.listeners")
  public static void injectListeners(MediaPlayerService instance, Set<Player.Listener> listeners) {
    instance.listeners = listeners;
  }

  @InjectedFieldSignature("com.solveren.mediaplayer.MediaPlayerService.storeMediaItem")
  public static void injectStoreMediaItem(MediaPlayerService instance,
      StoreMediaItem storeMediaItem) {
    instance.storeMediaItem = storeMediaItem;
  }

  @InjectedFieldSignature("com.solveren.mediaplayer.MediaPlayerService.restoreMediaItem")
  public static void injectRestoreMediaItem(MediaPlayerService instance,
      RestoreMediaItem restoreMediaItem) {
    instance.restoreMediaItem = restoreMediaItem;
  }

  @InjectedFieldSignature("com.solveren.mediaplayer.MediaPlayerService.mainScope")
  @MainSupervisor
  public static void injectMainScope(MediaPlayerService instance, CoroutineScope mainScope) {
    instance.mainScope = mainScope;
  }

  @InjectedFieldSignature("com.solveren.mediaplayer.MediaPlayerService.logger")
  public static void injectLogger(MediaPlayerService instance, Logger logger) {
    instance.logger = logger;
  }
}
