/*
 * Binds MediaPlayerRepository to MediaPlayerRepositoryImpl for Dagger injection.
 */
package com.solveren.mediaplayer

import dagger.Binds
import dagger.Module

@Module
public abstract class MediaPlayerAppModule {
    @Binds
    internal abstract fun mediaPlayerRepository(impl: MediaPlayerRepositoryImpl): MediaPlayerRepository
}
