/*
 * Mirrors the user model baseline's nx1Migration data into in-memory state flows and exposes NX1
 * onboarding status, tooltip flags and treat-day and boost markers. An init coroutine on the IO
 * scope collects baseline features and pushes onboarding and pre-migration availability into two
 * state flows. The onboarding and tooltip flows are gated on parameters per emission. Each
 * onboarding setter first rewrites the cached Onboarding copy, then sends a false patch to the
 * user model service. Tooltip flags live only in memory, while boost and treat-day markers persist
 * in shared preferences.
 */
package com.solveren.nx1onboarding

import android.content.SharedPreferences
import com.solveren.di.NoomcoinBoostPreferences
import com.solveren.nx1.Nx1Parameters
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.baseline.features.nx1.FeatureAvailability
import com.solveren.usermodel.data.baseline.features.nx1.Onboarding
import com.solveren.util.coroutines.Io
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class OnboardingRepoImpl @Inject constructor(
    private val parameters: Parameters,
    private val userModelService: UserModelService,
    @Io private val scope: CoroutineScope,
    @NoomcoinBoostPreferences private val prefs: SharedPreferences,
) : OnboardingRepo {

    /**
     * Held only in memory and start false, so they reset whenever a new instance is created.
     */
    private val shouldShowToolsTooltip = MutableStateFlow(false)
    private val shouldShowLibraryTooltip = MutableStateFlow(false)

    /**
     * Stays null until the first baseline emission, and again whenever features or nx1Migration is
     * null.
     */
    private val onboardingState = MutableStateFlow<Onboarding?>(null)
    private val featureAvailabilityState = MutableStateFlow<FeatureAvailability?>(null)

    init {
        // Collects for the life of the injected scope; a later baseline emission replaces any
        // local edit made by the setters below.
        scope.launch {
            userModelService.baseline(Baselined::features)
                .map { it?.nx1Migration }
                .collect {
                    // Null if either nx1Migration or preMigrationUserState is null.
                    val availability = it?.preMigrationUserState?.availability
                    featureAvailabilityState.emit(availability)
                    onboardingState.emit(it?.onboarding)
                }
        }
    }

    /**
     * Recomputed on every read, but a parameter change alone emits nothing; the flows below only
     * re-check it when their source state emits.
     */
    private val isEnabled
        get() = parameters.isNx1Enabled() &&
            parameters.get(Nx1Parameters.isNx1OnboardingEnabled)

    // region boost

    override fun hasReceivedNoomcoinBoost(): Boolean =
        prefs.getBoolean("noomcoin_boost_received", false)

    /**
     * apply() writes asynchronously, so the value is visible in memory at once but may not yet be
     * on disk.
     */
    override fun setHasReceivedNoomcoinBoost() {
        prefs.edit().putBoolean("noomcoin_boost_received", true).apply()
    }

    // endregion

    // region onboarding

    override fun onboarding(): Flow<Onboarding?> =
        onboardingState.map { if (isEnabled) it else null }

    /**
     * A plain snapshot, not gated by isEnabled; it is null if read before the init collector's
     * first emission.
     */
    override fun preMigrationFeatureAvailability(): FeatureAvailability? =
        featureAvailabilityState.value

    /**
     * Updating the cache first lets observers of onboarding() see the change without waiting for
     * the baseline round trip; if curriculumOnboarding is null it stays null.
     */
    override suspend fun setCurriculumOnboardingCompleted() {
        val onboarding = onboardingState.value
        if (onboarding != null) {
            val curricula = onboarding.curriculumOnboarding
            onboardingState.value =
                onboarding.copy(
                    curriculumOnboarding = curricula?.copy(
                        isEnabled = false,
                    )
                )
        }
        // Sent even when nothing is cached yet, so the stored baseline is updated regardless of
        // local state.
        userModelService.updateBaseline(
            CurriculumOnboardingPatch(false)
        )
    }

    override suspend fun setInterstitialsSuppressed() {
        val onboarding = onboardingState.value
        if (onboarding != null) {
            onboardingState.value =
                onboarding.copy(shouldSuppressInterstitials = false)
        }
        userModelService.updateBaseline(
            SuppressInterstitialsPatch(false)
        )
    }

    override suspend fun setNoomcoinBoostCompleted() {
        val onboarding = onboardingState.value
        if (onboarding != null) {
            val noomcoinOnboarding = onboarding.noomcoinOnboarding
            onboardingState.value =
                onboarding.copy(
                    noomcoinOnboarding = noomcoinOnboarding?.copy(
                        needsNoomcoinBoost = false,
                    )
                )
        }
        userModelService.updateBaseline(
            NoomcoinBoostPatch(false)
        )
    }

    override suspend fun setNoomcoinOnboardingCompleted() {
        val onboarding = onboardingState.value
        if (onboarding != null) {
            val noomcoinOnboarding = onboarding.noomcoinOnboarding
            onboardingState.value =
                onboarding.copy(
                    noomcoinOnboarding = noomcoinOnboarding?.copy(
                        isEnabled = false,
                    )
                )
        }
        userModelService.updateBaseline(
            NoomcoinOnboardingPatch(false)
        )
    }

    override suspend fun setToolOnboardingCompleted() {
        val onboarding = onboardingState.value
        if (onboarding != null) {
            val toolOnboarding = onboarding.toolOnboarding
            onboardingState.value =
                onboarding.copy(
                    toolOnboarding = toolOnboarding?.copy(
                        isEnabled = false
                    )
                )
        }
        userModelService.updateBaseline(
            ToolOnboardingPatch(false)
        )
    }

    override suspend fun setWelcomeInterstitialSeen() {
        val onboarding = onboardingState.value
        if (onboarding != null) {
            val welcomeInterstitialOnboarding = onboarding.welcomeInterstitialOnboarding
            // emit on a StateFlow never suspends and has the same effect as assigning value in the
            // other setters.
            onboardingState.emit(
                onboarding.copy(
                    welcomeInterstitialOnboarding = welcomeInterstitialOnboarding?.copy(
                        isEnabled = false
                    )
                )
            )
        }
        userModelService.updateBaseline(
            WelcomeOnboardingPatch(false)
        )
    }

    // endregion

    // region tooltip
    override fun setShouldShowLibraryTooltip(shouldShow: Boolean) {
        shouldShowLibraryTooltip.value = shouldShow
    }

    override fun setShouldShowToolsTooltip(shouldShow: Boolean) {
        shouldShowToolsTooltip.value = shouldShow
    }

    /**
     * Emits false whenever the feature is disabled, even if the flag was set true.
     */
    override fun shouldShowLibraryTooltip(): Flow<Boolean> = shouldShowLibraryTooltip
        .map { it && isEnabled }

    override fun shouldShowToolsTooltip(): Flow<Boolean> = shouldShowToolsTooltip
        .map { it && isEnabled }
    // endregion

    // region treatday

    override fun shouldSuppressTreatDay(forDate: LocalDate): Boolean {
        // A missing key yields null, which never equals forDate, so the result is false; only the
        // exact stored day returns true.
        return prefs.getString("treat_day_suppression_date", null)
            ?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) } == forDate
    }

    /**
     * Stored in ISO local-date form to match the parser above; a new date overwrites the previous
     * one, so only one day is ever suppressed.
     */
    override fun setTreatDaySuppressionDate(date: LocalDate) {
        prefs.edit().putString("treat_day_suppression_date", date.format(DateTimeFormatter.ISO_LOCAL_DATE)).apply()
    }

    // endregion
}
