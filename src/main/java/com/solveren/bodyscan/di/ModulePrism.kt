/*
 * Builds the Prism capture stack for one activity from the activity bound into the subcomponent
 * and the default shared preferences. A bypass flag selects a mock capture session and puts the
 * Prism session into bypass mode, and a caption flag selects the caption style. The speech
 * synthesizer is taken from a stopped throwaway session, wrapped in a stateful implementation tied
 * to the activity's lifecycle scope, and then handed to the real session. None of the providers
 * are scoped, so each injection builds new objects.
 */
package com.solveren.bodyscan.di

import android.content.SharedPreferences

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope

import com.solveren.bodyscan.prism.CaptionStyle
import com.solveren.bodyscan.prism.MockCaptureSession
import com.solveren.bodyscan.prism.StatefulSpeechSynthesizerImpl
import com.solveren.bodyscan.prism.bypassPreferenceKey
import com.solveren.bodyscan.prism.bypassing
import com.solveren.bodyscan.prism.captionPreferenceKey
import com.solveren.bodyscan.ui.NoomDefaultPrismConfig

import dagger.Provides

import tech.ralmevan.prismsdk.capture.CaptureSession
import tech.ralmevan.prismsdk.capture.CaptureSessionInterface
import tech.ralmevan.prismsdk.ui.audio.SpeechSynthesizerInterface
import tech.ralmevan.prismsdk.ui.session.PrismSession
import tech.ralmevan.prismsdk.ui.session.PrismSessionConfiguration

@dagger.Module
object ModulePrism {
    @Provides
    fun providePrismConfig(): PrismSessionConfiguration {
        return NoomDefaultPrismConfig
    }

    // A mock capture session is used while the bypass preference is set.
    @Provides
    fun provideCaptureSession(activity: ComponentActivity, prefs: SharedPreferences): CaptureSessionInterface {
        // A missing key reads as false, so the real camera capture session is the default.
        if (prefs.getBoolean(bypassPreferenceKey.name, false)) {
            return MockCaptureSession(activity)
        }
        return CaptureSession(activity)
    }

    // Creates a stopped PrismSession only to obtain its speech synthesizer.
    private fun SpeechSynthesizerDelegate(
        activity: ComponentActivity,
        captureSession: CaptureSessionInterface
    ): SpeechSynthesizerInterface {
        // Because the providers are unscoped, the capture session passed in here is a separate
        // instance from the one given to the PrismSession built by providePrismSession.
        return PrismSession(
            context = activity,
            lifecycleOwner = activity,
            captureSession = captureSession
        ).apply { stop() }.speechSynthesizer
    }

    @Provides
    fun providePrismSession(
        activity: ComponentActivity,
        captureSession: CaptureSessionInterface,
        prismConfig: PrismSessionConfiguration,
        speechSynthesizer: SpeechSynthesizerInterface,
        prefs: SharedPreferences
    ): PrismSession {
        return PrismSession(
            context = activity,
            lifecycleOwner = activity,
            captureSession = captureSession,
            configuration = prismConfig,
            speechSynthesizer = speechSynthesizer
        ).also { prismSession ->
            if (prefs.getBoolean(bypassPreferenceKey.name, false)) {
                // Bypass mode is applied after construction and keyed on the same flag that
                // provideCaptureSession reads, so the mock session and bypass mode go together
                // while the preference stays unchanged.
                prismSession.bypassing(activity)
            }
        }
    }

    @Provides
    fun provideCaptionStyle(prefs: SharedPreferences): CaptionStyle {
        // A missing key reads as false, which gives no captions.
        if (prefs.getBoolean(captionPreferenceKey.name, false)) {
            return CaptionStyle.Captions
        }
        return CaptionStyle.None
    }

    @Provides
    fun provideStatefulSpeechSynthesizer(
        activity: ComponentActivity,
        captureSession: CaptureSessionInterface,
    ): SpeechSynthesizerInterface {
        val ssi = SpeechSynthesizerDelegate(activity, captureSession)
        // The wrapper runs on the activity's lifecycleScope, so its coroutines are cancelled when
        // the activity is destroyed.
        return StatefulSpeechSynthesizerImpl(ssi, scope = activity.lifecycleScope)
    }
}
