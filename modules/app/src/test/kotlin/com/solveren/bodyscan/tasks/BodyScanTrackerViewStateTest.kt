package com.solveren.bodyscan.tasks

import com.solveren.bodyscan.R
import com.solveren.res.domain.StringValue
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.BodyScanTaskStatus
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A paid user's body scan tracker in the older home style: the start copy for the first scan, and
 * the subsequent assignment's own copy once the user has scanned before.
 */
class BodyScanTrackerViewStateTest {

    private fun shownTitle(scanCount: Int) =
        BodyScanTrackerViewState.Paid.from(BodyScanDayTask.Loaded(BodyScanTaskStatus.StartScan, scanCount))
            .updateCopyFromNeoStyle(isNeoHomeStyle = false).titleText

    @Test
    fun onlyAFirstScanShowsTheFirstScansStartCopy() {
        assertEquals(StringValue.of(R.string.bodyscan_tracker_start_title), shownTitle(0))
        assertEquals(StringValue.of(R.string.bodyscan_tracker_start_title_neo), shownTitle(2))
    }
}
