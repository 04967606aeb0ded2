/*
 * Parses one meal-transparency post from the JSON the feed download stores, renders its feed row
 * through PostViewFactory with a GroupPostDecorator, and checks the row's weekly count. It then
 * taps the row's content and checks that the tap starts the expanded meal view, passing the weeks
 * along as a JSON extra. The row is built against a plain Activity wrapped in a FragmentContext,
 * so the started intent is read from that activity's shadow.
 */
package com.solveren.android.groups.feed.post

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.BaseApplication
import com.lorbebex.resources.R
import com.solveren.android.groups.decorator.GroupPostDecorator
import com.solveren.common.utils.JsonUtils
import com.solveren.model.group.post.GroupPost
import com.solveren.wlc.groups.model.post.GroupPostData
import com.solveren.wlc.groups.model.post.MealTransparencyPostData
import com.solveren.wlc.ui.common.FragmentContext
import com.solveren.wlc.ui.groups.feed.MealTransparencyExpandedViewActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A post of the group feed as the feed screen's rows show it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PostViewFactoryTest {

    /**
     * Clearing WorkManager's delegate lets the next test's application set WorkManager up afresh
     * instead of finding it already set.
     */
    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aMealTransparencyPostShowsTheWeeksMealsAndOpensTheirDetails() {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // setup() takes the activity through create, start and resume, so rows can be inflated
        // against it and the intents it starts are recorded.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val context = FragmentContext(activity)
        // This week's meals of the group, as the feed download stores the post.
        val post = JsonUtils.fromJson(
            """{"id":5,"groupId":7,"postedBy":"COACH","postData":{"type":"MEAL_TRANSPARENCY","mealData":[{"startDate":"2026-12-14",
            "members":[{"accessCode":"WALKER01","count":9}],"dayOfWeek":[{"day":0,"count":4},{"day":1,"count":5},{"day":2,"count":0},
            {"day":3,"count":0},{"day":4,"count":0},{"day":5,"count":0},{"day":6,"count":0}]}]}}""",
            GroupPost::class.java
        )

        // A null view to reuse makes the factory inflate a new row; the click listener does
        // nothing, so any activity started below comes from the row's own handler.
        val row = PostViewFactory(context).getPostView(null, GroupPostDecorator(context, post), View.OnClickListener { }, true)

        // The expected 9 matches both the member's count and the day counts (4 + 5 + 0 + …), so
        // this check cannot tell which of the two the row shows.
        assertEquals("9", row.findViewById<TextView>(R.id.this_week_count).text.toString())
        row.findViewById<View>(R.id.groups_feed_post_content_container).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(MealTransparencyExpandedViewActivity::class.java.name, details.component!!.className)
        // The details screen reads the weeks from the extra.
        val weeks = (GroupPostData.createFromJSONObject(JSONObject(details.getStringExtra("MEAL_DATA")!!)) as MealTransparencyPostData).weeklyMealDataList
        // The post holds one week in its mealData, so the extra yields exactly one week, totalling
        // 9.
        assertEquals(listOf(9), weeks.map { it.totalMeals })
    }
}
