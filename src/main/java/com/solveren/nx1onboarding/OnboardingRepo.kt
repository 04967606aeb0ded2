/*
 * Defines the onboarding state store: a reactive onboarding section, plus flows, suspend setters
 * and synchronous accessors for tooltips, treat day suppression, the noomcoin boost and
 * pre-migration availability. The extension functions derive per-feature views by mapping the
 * single onboarding flow, so each stays in step with it.
 */
package com.solveren.nx1onboarding

import com.solveren.usermodel.data.baseline.features.nx1.FeatureAvailability
import com.solveren.usermodel.data.baseline.features.nx1.NoomcoinOnboarding
import com.solveren.usermodel.data.baseline.features.nx1.Onboarding
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public interface OnboardingRepo {

  public fun onboarding(): Flow<Onboarding?>

  public fun shouldShowLibraryTooltip(): Flow<Boolean>

  /**
   * Completion setters suspend, whereas the tooltip and boost setters below are plain calls.
   */
  public suspend fun setNoomcoinBoostCompleted()

  public suspend fun setCurriculumOnboardingCompleted()

  public suspend fun setToolOnboardingCompleted()

  public suspend fun setNoomcoinOnboardingCompleted()

  public suspend fun setWelcomeInterstitialSeen()

  public suspend fun setInterstitialsSuppressed()

  public fun setShouldShowLibraryTooltip(shouldShow: Boolean)

  public fun shouldShowToolsTooltip(): Flow<Boolean>

  public fun setShouldShowToolsTooltip(shouldShow: Boolean)

  /**
   * Returns a plain Boolean for the given date rather than a flow.
   */
  public fun shouldSuppressTreatDay(forDate: LocalDate): Boolean

  public fun setTreatDaySuppressionDate(date: LocalDate)

  public fun hasReceivedNoomcoinBoost(): Boolean

  public fun setHasReceivedNoomcoinBoost()

  /**
   * May be null, and toAnalyticsString reports that case as "null".
   */
  public fun preMigrationFeatureAvailability(): FeatureAvailability?
}

/**
 * whether curriculum onboarding is enabled for this user
 */
fun OnboardingRepo.isCurriculumOnboardingEnabled(): Flow<Boolean> =
    onboarding().map {
        // A missing onboarding section or a missing curriculum part counts as disabled.
        it?.curriculumOnboarding?.isEnabled ?: false
    }

/**
 * whether the welcome interstitial is enabled for this user
 */
fun OnboardingRepo.isWelcomeInterstitialEnabled(): Flow<Boolean> =
    onboarding().map {
        // Likewise, any null along this path yields false.
        it?.welcomeInterstitialOnboarding?.isEnabled ?: false
    }

/**
 * contains details for noomcoin onboarding for this user
 */
fun OnboardingRepo.noomcoinOnboarding(): Flow<NoomcoinOnboarding?> = onboarding().map { it?.noomcoinOnboarding }

/**
 * Whether we should suppress in-app interstitials or not.
 */
fun OnboardingRepo.shouldSuppressInterstitials(): Flow<Boolean> =
    onboarding().map { it?.shouldSuppressInterstitials ?: false }
