/*
 * Publishes commitment templates and share images as Flows, and looks up a single share image by
 * its name.
 */
package com.solveren.commitments.domain

import com.solveren.commitments.data.CommitmentText
import kotlinx.coroutines.flow.Flow

interface ResourceProvider {
    fun getTemplates(): Flow<List<CommitmentText>>
    fun getShareImages(): Flow<List<CommitmentImage>>
    fun findShareImage(name: String): Flow<CommitmentImage>
}
