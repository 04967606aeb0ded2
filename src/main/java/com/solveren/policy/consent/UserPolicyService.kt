package com.solveren.policy.consent

import android.content.SharedPreferences

import androidx.core.content.edit

import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.di.UserPolicyPreferences
import com.solveren.parameters.Parameters
import com.solveren.policy.consent.repo.UserConsent
import com.solveren.policy.consent.repo.UserPolicyRepo
import com.solveren.system.Clock

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

@Singleton
class UserPolicyService @Inject constructor(
    private val repo: UserPolicyRepo,
    @UserPolicyPreferences private val prefs: SharedPreferences,
    private val parameters: Parameters,
    private val clock: Clock,
) {
    /**
     * Skips only within GRACE_PERIOD of a stored acceptance. A missing or non-positive timestamp
     * never skips. For example, accepted at 10:00:00 and checked at 10:02:30 gives 2.5 min < 3
     * min, so it skips. A negative difference also skips.
     */
    private fun shouldSkip(): Boolean {
        val lastAccepted = prefs.getLong(POLICY_ACCEPTED_TIMESTAMP_KEY, 0L)
            .takeIf { it > 0L }
            ?.let { Instant.fromEpochMilliseconds(it) }
            ?: return false

        val sinceAccepted = clock.instant.toKotlinInstant() - lastAccepted
        return sinceAccepted < GRACE_PERIOD
    }

    suspend fun accept(acceptedPolicies: List<Policy>) {
        // Stored before the submit, so the grace period holds even if the submit throws.
        prefs.edit {
            putLong(POLICY_ACCEPTED_TIMESTAMP_KEY, clock.instant.toEpochMilli())
        }
        repo.submitPolicyConsentViaEda(acceptedPolicies)
    }

    /**
     * Null means no prompt: flag off, within grace, failed check, no required policies, or no
     * prompt.
     */
    suspend fun requiredUserConsent(): UserConsent? {
        // Consent is only required while the feature flag is enabled.
        if (!parameters.isPolicyConsentEnabled) return null

        if (shouldSkip()) return null

        return repo
            .userConsentCheck()
            .getOrNull()
            ?.takeIf { it.requiredPolicies.isNotEmpty() }
            ?.takeIf { it.prompt != null }
    }

    private companion object {
        // How long after accepting the policies the consent check is skipped.
        private val GRACE_PERIOD = 3.toDuration(DurationUnit.MINUTES)

        private const val POLICY_ACCEPTED_TIMESTAMP_KEY = "POLICY_ACCEPTED_TIMESTAMP_KEY"
    }
}
