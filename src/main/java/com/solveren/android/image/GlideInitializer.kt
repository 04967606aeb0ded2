/*
 * Registers an injected URL loader factory with the app-wide Glide instance when started, then
 * reports completion to the listener; stopping does nothing.
 */
package com.solveren.android.image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Automatically initializes Glide when needed.
 */
@Singleton
class GlideInitializer @Inject constructor(
    private val loaderFactory: NoomGlideUrlLoader.Factory,
    context: Context,
) : Initializer {
    /**
     * Lazy, so Glide is obtained only on first start, from the application context.
     */
    private val glide by lazy { Glide.get(context.applicationContext) }

    override fun onStart(initializerListener: InitializerListener) {
        // Prepending puts this factory ahead of Glide's built-in GlideUrl loaders, so it is
        // consulted first.
        glide.registry.prepend(
            GlideUrl::class.java,
            InputStream::class.java,
            loaderFactory,
        )
        initializerListener.onInitialized()
    }

    override fun onStop() {
        // Intentionally empty.
    }
}
