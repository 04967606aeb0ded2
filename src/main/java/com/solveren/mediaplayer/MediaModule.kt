/*
 * Dagger bindings that add two Player listeners into a multibound set and bind the store and
 * restore interfaces to their implementations.
 */
package com.solveren.mediaplayer

import androidx.media3.common.Player
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds

@Module
public interface MediaModule {
    @Binds @IntoSet
    public fun mediaAnalyticsListener(impl: MediaPlayerAnalytics): Player.Listener

    @Binds @IntoSet
    public fun articleCompletionListener(impl: ArticleCompletionListener): Player.Listener

    /**
     * Declares the listener set so it can still be injected when it holds no contributions.
     */
    @Multibinds
    public fun playerListeners(): Set<Player.Listener>

    @Binds
    public fun restoreMediaItem(impl: RestoreMediaItemImpl): RestoreMediaItem

    @Binds
    public fun storeMediaItem(impl: StoreMediaItemImpl): StoreMediaItem
}
