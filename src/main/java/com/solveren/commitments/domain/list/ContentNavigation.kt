/*
 * Enumerates navigation outcomes as a sealed set; only ReshareImage carries data, a commitment
 * paired with its share request.
 */
package com.solveren.commitments.domain.list

import com.solveren.android.share.ShareContract
import com.solveren.commitments.data.UserCommitment

sealed interface ContentNavigation {
    data class ReshareImage(
        val commitment: UserCommitment,
        val request: ShareContract.Request,
    ) : ContentNavigation

    data object Back : ContentNavigation

    data object Exit : ContentNavigation
}
