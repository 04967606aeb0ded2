/*
 * Parcelable result of the consent check: the policies that need consent, plus a prompt that may
 * be null.
 */
package com.solveren.policy.consent.repo

import android.os.Parcelable
import com.solveren.contracts.graphql.android.schema.type.Policy
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserConsent(val requiredPolicies: List<Policy>, val prompt: ConsentInterstitial?) : Parcelable
