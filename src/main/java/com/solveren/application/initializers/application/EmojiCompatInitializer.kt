/*
 * Starts EmojiCompat with a downloadable emoji font from the Google Play services font provider,
 * and reports to startup analytics whether the font loaded. The font request gives the provider
 * authority, the provider package, the font query and a certificate array resource used to verify
 * the provider. EmojiCompat.init does not wait for the font to load. This initializer therefore
 * signals its own completion right away, and the success or failure arrives later through the
 * registered callback.
 */
package com.solveren.application.initializers.application

import android.app.Application
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.lorbebex.noom.ApplicationStartupAnalytics
import com.lorbebex.noom.R

class EmojiCompatInitializer(
    private val application: Application,
    private val applicationStartupAnalytics: ApplicationStartupAnalytics,
) : Initializer {
    override fun onStart(initializerListener: InitializerListener) {
        val request = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs,
        )

        // With setReplaceAll(true), EmojiCompat draws every emoji it supports with the loaded
        // font, not only the ones the system font lacks.
        EmojiCompat.init(
            FontRequestEmojiCompatConfig(application, request).setReplaceAll(true)
                .registerInitCallback(object : EmojiCompat.InitCallback() {
                    override fun onFailed(throwable: Throwable?) {
                        applicationStartupAnalytics.logEmojiInitializationEvent(
                            ApplicationStartupAnalytics.EmojiInitializationState.Failure(
                                throwable!!,
                            ),
                        )
                    }

                    override fun onInitialized() {
                        applicationStartupAnalytics.logEmojiInitializationEvent(
                            ApplicationStartupAnalytics.EmojiInitializationState.Success,
                        )
                    }
                }),
        )

        initializerListener.onInitialized()
    }

    override fun onStop() {
        // EmojiCompat holds nothing to release: the font, once loaded, serves the process.
    }
}
