/*
 * Abstracts commitment storage: observe all commitments as a Flow, and save one by suspending.
 */
package com.solveren.commitments.data

import kotlinx.coroutines.flow.Flow

public interface CommitmentStore {
    public fun commitments(): Flow<List<UserCommitment>>
    public suspend fun saveCommitment(commitment: UserCommitment)
}
