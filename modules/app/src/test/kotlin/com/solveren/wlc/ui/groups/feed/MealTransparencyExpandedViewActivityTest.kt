package com.solveren.wlc.ui.groups.feed

import android.content.Intent
import android.provider.Settings
import android.widget.ExpandableListView
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.resources.R
import com.solveren.wlc.groups.model.post.MealTransparencyPostData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * A meal transparency post's weeks opened from the group feed, for a post that holds no week yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class MealTransparencyExpandedViewActivityTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private var controller: ActivityController<MealTransparencyExpandedViewActivity>? = null

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aPostWithNoWeeksOpensAnEmptyList() {
        val mealData = MealTransparencyPostData().toJSONObject().toString()
        val intent = Intent(RuntimeEnvironment.getApplication(), MealTransparencyExpandedViewActivity::class.java)
            .putExtra(MealTransparencyExpandedViewFragment.INTENT_EXTRA_MEAL_DATA, mealData)
        controller = Robolectric.buildActivity(MealTransparencyExpandedViewActivity::class.java, intent).setup()

        val list = controller!!.get().findViewById<ExpandableListView>(R.id.groups_meal_transparency_expandable_list)
        assertEquals(0, list.expandableListAdapter.groupCount)
    }
}
