/*
 * Stores one OnboardingState as JSON under a single SharedPreferences key and offers it as a
 * one-shot read, a live stream and a set of flag setters. Every read goes through the private
 * getOnboardingState, which falls back to a default state, and every write goes through storeSync.
 * The setters share modifyState, which reads the state, changes one flag, writes only on a real
 * change and then logs an analytics event. Writes reach the stream through the preference change
 * listener, not by direct emission.
 */
package com.solveren.account

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.core.content.edit
import com.solveren.legacylogger.LogLevel
import com.solveren.moshi.fromJsonOrNull
import com.solveren.moshi.toJsonOrNull
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingStateRepository @Inject constructor(
    @AccountPreferences
    private val accountPreferences: SharedPreferences,
    private val analytics: FirebaseAnalytics,
    moshi: Moshi,
) {

    @OptIn(ExperimentalStdlibApi::class)
    private val adapter = moshi.adapter<OnboardingState>()

    /**
     * replay(1).refCount() shares this stream among all subscribers. One listener stays registered
     * while anyone is subscribed, and late subscribers get the latest state at once. When the last
     * subscriber disposes, setCancellable unregisters the listener.
     */
    val onboardingStates: Observable<OnboardingState> = Observable
        .create<OnboardingState> { emitter ->

            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == ONBOARDING_STATE_KEY) {
                    emitter.onNext(getOnboardingState(accountPreferences))
                }
            }

            // Emits the stored state before any change arrives, so each new upstream subscription
            // starts with a value.
            emitter.onNext(getOnboardingState(accountPreferences))

            accountPreferences.registerOnSharedPreferenceChangeListener(listener)
            emitter.setCancellable {
                accountPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
        .replay(1)
        .refCount()

    /**
     * The preferences are read only on subscription, on whichever scheduler the caller subscribes.
     */
    fun getOnboardingState(): Single<OnboardingState> = Single.fromCallable {
        getOnboardingState(accountPreferences)
    }

    fun store(onboardingState: OnboardingState): Completable = Completable.fromCallable {
        storeSync(onboardingState)
    }

    /**
     * edit from core-ktx applies by default, so the in-memory value changes at once while the disk
     * write happens in the background.
     */
    private fun storeSync(onboardingState: OnboardingState) = accountPreferences.edit {
        putString(ONBOARDING_STATE_KEY, adapter.toJsonOrNull(onboardingState))
    }

    fun setUserAppStatusFetchRequired(isRequired: Boolean): Completable =
        modifyState("userAppStatusFetch", isRequired) { state, value ->
            state.copy(isUserAppStatusFetchRequired = value)
        }

    fun setProfileSyncRequired(isRequired: Boolean): Completable =
        modifyState("profileSync", isRequired) { state, value ->
            state.copy(isProfileSyncRequired = value)
        }

    fun setLegacyOpenPingRequired(isRequired: Boolean): Completable =
        modifyState("legacyOpenPing", isRequired) { state, value ->
            state.copy(isLegacyOpenPingRequired = value)
        }

    fun setEnrollmentRequired(isRequired: Boolean): Completable =
        modifyState("enrollment", isRequired) { state, value ->
            state.copy(isEnrollmentRequired = value)
        }

    fun setProgramIntroRequired(isRequired: Boolean): Completable =
        modifyState("programIntro", isRequired) { state, value ->
            state.copy(isProgramIntroRequired = value)
        }

    fun setRestoreRequired(isRequired: Boolean): Completable =
        modifyState("restore", isRequired) { state, value ->
            state.copy(isRestoreRequired = value)
        }

    private inline fun modifyState(
        propertyTag: String,
        isRequired: Boolean,
        crossinline block: (onboardingState: OnboardingState, value: Boolean) -> OnboardingState,
    ): Completable {

        val modifyState = Completable.fromCallable {

            val oldState = getOnboardingState(accountPreferences)
            val newState = block(oldState, isRequired)

            // Comparing old and new state skips redundant writes. For example,
            // setRestoreRequired(false) while isRestoreRequired is already false leaves the
            // preferences untouched.
            if (oldState != newState) {
                storeSync(newState)
            }
        }

        return modifyState
            .log(propertyTag, isRequired)
    }

    /**
     * The analytics log runs after the write completes, on every call, including calls that change
     * nothing. For example, tag profileSync with true logs property profileSyncRequired and value
     * true.
     */
    private fun Completable.log(
        property: String,
        value: Boolean,
    ): Completable = this.andThen(analytics
        .log(
            Event.ONBOARDING.key,
            LogLevel.Warn,
        ) {
            mapOf(
                "step" to "modifyState",
                "property" to "${property}Required",
                "value" to value.toString(),
            )
        }
    )

    private fun getOnboardingState(accountPreferences: SharedPreferences): OnboardingState {
        val stateString = accountPreferences.getString(ONBOARDING_STATE_KEY, null)

        // A missing key or a parse that yields null both fall back to a default OnboardingState().
        return stateString
            ?.let { adapter.fromJsonOrNull(it) }
            ?: OnboardingState()
    }

    companion object {
        @VisibleForTesting
        internal const val ONBOARDING_STATE_KEY =
            "ONBOARDING_STATE"
    }

}
