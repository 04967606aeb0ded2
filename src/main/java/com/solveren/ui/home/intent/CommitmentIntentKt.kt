/*
 * Picks the commitment Intent. With no commitment yet, it returns a modal card hosting
 * CommitmentInputFragment with forDate in its arguments; otherwise it returns the commitments
 * list.
 */
package com.solveren.ui.home.intent

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.solveren.commitments.ui.input.CommitmentInputFragment
import com.solveren.commitments.ui.list.MyCommitmentsActivity
import com.solveren.curriculum.TrackerData
import com.solveren.ui.common.SimpleModalCardActivity

internal fun TrackerData.Commitment.intent(context: Context): Intent = when (commitment) {
    // The !! throws if the modal card helper returns null.
    null -> SimpleModalCardActivity.getIntentToStartActivity(
            context,
            CommitmentInputFragment::class.java,
            bundleOf(
                "forDate" to forDate
            ),
            false
        )!!
    else -> MyCommitmentsActivity.intent(context)
}
