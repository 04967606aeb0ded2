/*
 * Drives NavDrawerViewRenderer inside a BaseFragmentActivity whose content view is the drawer's
 * own inflated menu binding. Each test first calls drawer(), which sets the shared controller and
 * binding, then hands the renderer rows made by item(), whose clicks append their tag to opened
 * instead of opening a screen. Assertions check the list adapter's row count or the exact tags
 * recorded. Because tearDown reads controller, every test must call drawer() before it ends, and
 * the main looper is idled after each step so posted work has run before checking.
 */
package com.solveren.wlc.ui.drawer

import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.LaunchTag
import com.solveren.android.base.interfaces.NavDrawerBridge
import com.solveren.android.databinding.NavdrawerMenuLayoutBinding
import com.solveren.featureblocking.ArticleDistance
import com.solveren.featureblocking.FeatureToBlock
import com.solveren.featureblocking.R as BlockingR
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.res.domain.StringValue
import com.solveren.util.serviceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The side drawer of the older screens, filled by its renderer with the screens it lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
class NavDrawerTest {

    /**
     * Tags appended in click order by the rows and by the soft-block continuation; tests compare
     * it with exact lists, so any extra launch shows up as an extra entry.
     */
    private val opened = mutableListOf<LaunchTag>()
    private lateinit var controller: ActivityController<BaseFragmentActivity>
    private lateinit var binding: NavdrawerMenuLayoutBinding

    @After
    fun tearDown() {
        // Walks the activity back down from the resumed state that drawer() left it in, then idles
        // so work posted during destroy runs inside this test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * The activity is only created here, so the renderer is built before start and resume; the
     * lifecycle is then advanced to visible and idled.
     */
    private fun drawer(initialSelection: LaunchTag): Pair<BaseFragmentActivity, NavDrawerViewRenderer> {
        // The device's id, which the platform sets and Robolectric leaves empty (the app's network set-up sends it).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        controller = Robolectric.buildActivity(BaseFragmentActivity::class.java).create()
        val activity = controller.get()
        // The same binding is set as the content view and returned by viewBindingProvider, so
        // binding.navDrawerList is the list the renderer fills.
        binding = NavdrawerMenuLayoutBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val renderer = NavDrawerViewRenderer(
            activity, activity.serviceLocator(), View.NO_ID, initialSelection,
            viewBindingProvider = { binding },
            bridge = object : NavDrawerBridge {
                // Runs the continuation at once, so a launch reaches the item's onClick in the
                // same looper pass.
                override fun closeDrawer(then: () -> Unit) = then()
            },
        )
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to renderer
    }

    /** A row half the screen high, whose screen opens by recording its tag. */
    private fun item(activity: BaseFragmentActivity, tag: LaunchTag) =
        object : NavDrawerItem(activity, tag, StringValue.of(tag.name)) {
            @Deprecated("Migrate to Compose")
            override fun getView(inflater: LayoutInflater, parent: ViewGroup?): View =
                TextView(context).apply {
                    text = tag.name
                    // With eight such rows, the list spans 3200 px, so the last tag lies well
                    // below the first visible rows.
                    layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400)
                }

            // Records the tag instead of starting anything, which is what the tests assert on.
            override fun onClick(activity: BaseFragmentActivity, internalAnalyticsClient: InternalAnalyticsClient, contentResId: Int) {
                opened += tag
            }
        }

    @Test
    fun firstItemsWithoutTheFirstScreensEntryAreListed() {
        val (activity, renderer) = drawer(LaunchTag.COACH)

        renderer.setupNavDrawerItems(listOf(item(activity, LaunchTag.WEIGHT_GRAPH), item(activity, LaunchTag.MOOD_GRAPH)))
        shadowOf(Looper.getMainLooper()).idle()

        // COACH, the initial selection, is not among these items, and only setting up the list
        // must click nothing.
        assertEquals(2, binding.navDrawerList.adapter.count)
        assertEquals(emptyList<LaunchTag>(), opened)
    }

    @Test
    fun aScreenBelowTheVisibleRowsOpensByItsTag() {
        val (activity, renderer) = drawer(LaunchTag.COACH)
        val tags = LaunchTag.values().take(8)
        renderer.setupNavDrawerItems(tags.map { item(activity, it) })
        shadowOf(Looper.getMainLooper()).idle()

        // The eighth row is off screen, so this checks that launchByTag reaches an item without
        // its row being laid out.
        renderer.launchByTag(tags.last())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(tags.last()), opened)
    }

    @Test
    fun exploringASoftlyBlockedScreenOpensIt() {
        val (activity, _) = drawer(LaunchTag.COACH)
        val locator = activity.serviceLocator()
        val recipes = SoftBlockedFeature(FeatureToBlock.Recipes, ArticleDistance.Upcoming(2), isDialogSeen = false)

        // Upcoming(2) with isDialogSeen = false makes softBlock show its dialog rather than run
        // the continuation directly.
        softBlock(activity, recipes, locator.featureBlocker(), locator.mixpanelClient()) { opened += LaunchTag.RECIPES }
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val back = activity.getString(BlockingR.string.soft_block_dialog_button_back)
        // The dialog's two buttons, each with its text merged in: back, and explore now.
        val buttons = root.semanticsOwner.getAllSemanticsNodes(true).filter { SemanticsActions.OnClick in it.config }
        // single fails unless exactly one clickable node lacks the back label.
        val exploreNow = buttons.single { it.config.getOrNull(SemanticsProperties.Text).orEmpty().none { text -> text.text == back } }
        exploreNow.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(LaunchTag.RECIPES), opened)
    }

    /**
     * Depth-first search of the view tree, returning the first ViewRootForTest found, or null when
     * none exists.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
