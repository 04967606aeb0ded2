/*
 * Checks PickerLayoutInfo's scroll-direction answers for a LazyRow of twenty 40 dp boxes that has
 * not been scrolled. Idling the main looper composes and lays out the row. The info is then built
 * on the row's LazyListState with an item size of 40, no spacing and no padding. It must report
 * that the row can scroll only towards its end. Afterwards the activity is closed and the looper
 * idled once more.
 */
package com.solveren.ui.picker.internal

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The picker's snapping asks which way its row can still scroll. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickerLayoutInfoTest {

    @Test
    fun aRowAtItsStartCanScrollOnlyTowardsItsEnd() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        lateinit var state: LazyListState
        controller.get().setContent {
            state = rememberLazyListState()
            LazyRow(state = state) { items(20) { Box(Modifier.size(40.dp)) } }
        }
        // Composition and layout run here, so the state has layout info before PickerLayoutInfo
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val layoutInfo = PickerLayoutInfo(state, itemSize = 40, itemSpacing = 0, horizontalContentPadding = 0)

        // Both answers sit in one list, so a failure shows the pair.
        assertEquals(listOf(false, true), listOf(layoutInfo.canScrollTowardsStart(), layoutInfo.canScrollTowardsEnd()))
        controller.pause().stop().destroy()
        // Runs the closed activity's remaining main-looper work before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
