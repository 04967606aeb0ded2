/*
 * Builds the media player's injector. The Builder collects a Context and a Dependencies object,
 * and build checks that both were supplied before creating a MediaPlayerComponentImpl. That
 * component fills six members of MediaPlayerService and gives MediaPlayerFragment a view model
 * FactoryBuilder. Every collaborator is read from Dependencies at the moment of injection, not
 * when the component is built.
 */
package com.solveren.mediaplayer;

import android.content.Context;

import androidx.media3.common.Player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds a MediaPlayerComponent. Its bindings come from Dependencies and from MediaModule's
 * listeners and media item stores; nothing in it is scoped, so each injection builds its own.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMediaPlayerComponent {
  private DaggerMediaPlayerComponent() {
  }

  public static MediaPlayerComponent.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once with a NullPointerException; build throws
  // IllegalStateException if either setter was never called.
  private static final class Builder implements MediaPlayerComponent.Builder {
    private Context context;

    private MediaPlayerComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(MediaPlayerComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public MediaPlayerComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, MediaPlayerComponent.Dependencies.class);
      return new MediaPlayerComponentImpl(dependencies, context);
    }
  }

  // The component keeps only Dependencies and Context. If a Dependencies method returns null,
  // checkNotNullFromComponent throws NullPointerException during the injection that needs that
  // value, not during build.
  private static final class MediaPlayerComponentImpl implements MediaPlayerComponent {
    private final MediaPlayerComponent.Dependencies dependencies;

    private final Context context;

    MediaPlayerComponentImpl(MediaPlayerComponent.Dependencies dependenciesParam,
        Context contextParam) {
      this.dependencies = dependenciesParam;
      this.context = contextParam;
    }

    /** MediaModule's two listeners, analytics first, as Dagger's set multibinding keeps them. */
    private Set<Player.Listener> setOfListener() {
      Set<Player.Listener> listeners = new LinkedHashSet<>(2);
      listeners.add(new MediaPlayerAnalytics(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient())));
      listeners.add(new ArticleCompletionListener(Preconditions.checkNotNullFromComponent(dependencies.mediaplayerModuleInterop()), Preconditions.checkNotNullFromComponent(dependencies.defaultCoroutineScope())));
      return listeners;
    }

    /**
     * Builds the chain from the bottom up. The transport controls service wraps the player
     * repository and the supervisor scope. The reducer takes that service, the launcher, a new
     * AudioInteractionAnalytics and the main dispatcher. The FactoryBuilder pairs the reducer with
     * the media state repository. Each fragment injection gets its own chain.
     */
    private MediaPlayerViewModel.FactoryBuilder factoryBuilder() {
      MediaTransportControlsService mediaTransportControlsService = MediaTransportControlsService_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.mediaPlayerRepository()), Preconditions.checkNotNullFromComponent(dependencies.defaultSupervisorCoroutineScope()));
      // AudioInteractionAnalytics here and MediaPlayerAnalytics in setOfListener are separate
      // objects, each wrapping whatever internalAnalyticsClient() returns at that call.
      MediaPlayerReducer reducer = MediaPlayerReducer_Factory.newInstance(mediaTransportControlsService, Preconditions.checkNotNullFromComponent(dependencies.mediaPlayerLauncher()), new AudioInteractionAnalytics(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient())), Preconditions.checkNotNullFromComponent(dependencies.mainDispatcher()));
      return MediaPlayerViewModel_FactoryBuilder_Factory.newInstance(reducer, Preconditions.checkNotNullFromComponent(dependencies.mediaStateRepository()));
    }

    @Override
    public void inject(MediaPlayerService mediaPlayerService) {
      injectMediaPlayerService(mediaPlayerService);
    }

    @Override
    public void inject(MediaPlayerFragment mediaPlayerFragment) {
      MediaPlayerFragment_MembersInjector.injectViewModelFactory(mediaPlayerFragment, factoryBuilder());
    }

    /**
     * StoreMediaItemImpl and RestoreMediaItemImpl are each built new, both from
     * mediaPlayerPreferences(). The returned instance is the one passed in, and inject ignores it.
     */
    private MediaPlayerService injectMediaPlayerService(MediaPlayerService instance) {
      MediaPlayerService_MembersInjector.injectMainScope(instance, Preconditions.checkNotNullFromComponent(dependencies.mainScope()));
      MediaPlayerService_MembersInjector.injectStoreMediaItem(instance, StoreMediaItemImpl_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.mediaPlayerPreferences())));
      MediaPlayerService_MembersInjector.injectRestoreMediaItem(instance, RestoreMediaItemImpl_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.mediaPlayerPreferences())));
      MediaPlayerService_MembersInjector.injectListeners(instance, setOfListener());
      MediaPlayerService_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(dependencies.logger()));
      MediaPlayerService_MembersInjector.injectAppDependencies(instance, Preconditions.checkNotNullFromComponent(dependencies.mediaplayerModuleInterop()));
      return instance;
    }
  }
}
