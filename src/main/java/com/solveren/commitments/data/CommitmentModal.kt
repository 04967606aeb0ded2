/*
 * Enumerates two commitment modal kinds: Onboarding and CommitmentSet.
 */
package com.solveren.commitments.data

public enum class CommitmentModal {
    Onboarding,
    CommitmentSet,
}
