package com.solveren.commitments.domain.image

import com.solveren.commitments.data.UserCommitment

private const val SHARING_TAG = "CommitmentSharing"

private const val TAG = "CommitmentImageContent"

/**
 * The path depends only on uuid, so the same commitment always maps to the same file under
 * commitments/.
 */
fun UserCommitment.toFileName() = "commitments/$uuid"
