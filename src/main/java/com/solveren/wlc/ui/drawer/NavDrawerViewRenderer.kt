/*
 * Draws the side navigation drawer for a host activity and turns its clicks into navigation. Two
 * collectors, active while the activity is STARTED, read Content states from the activity-scoped
 * view model: one rebuilds the Compose header and the item list, and the other carries out any
 * pending nav event. A block that runs once the activity is CREATED installs the item click
 * listener and a back-stack listener that re-highlights items. The first item list received sets
 * the initial choice by position, and while the highlight differs from it, a back callback returns
 * to it.
 */
package com.solveren.wlc.ui.drawer

import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.registerForActivityResult
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.compose.material.MaterialTheme
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.R
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.LaunchTag
import com.solveren.android.base.interfaces.NavDrawerBridge
import com.solveren.android.base.interfaces.NavDrawerRenderer
import com.solveren.android.databinding.NavdrawerMenuLayoutBinding
import com.solveren.android.launch
import com.solveren.android.util.finding
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.navigation.LegacySideNavTappedProto
import com.solveren.di.ServiceLocator
import com.solveren.editprofile.EditCommunityProfileActivity
import com.solveren.home.viewstate.UserAvatar
import com.solveren.logger.NoomLogger
import com.solveren.maintenancemode.settings.MaintenanceModeSettingsActivity
import com.solveren.program.navbar.NavBarConfig
import com.solveren.res.domain.resolve
import com.solveren.rewards.levels.RewardsLevelsActivity
import com.solveren.ui.compass.NoomTypography
import com.solveren.wlc.ui.HostActivityLauncherContract
import com.solveren.wlc.ui.common.FragmentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import androidx.annotation.DrawableRes
import com.solveren.common.ui.R as CommonUiR

class NavDrawerViewRenderer(
    private val activity: BaseFragmentActivity,
    private val serviceLocator: ServiceLocator,
    @IdRes
    private val contentResId: Int,
    private val initialSelection: LaunchTag,
    private val standaloneMode: Boolean = false,
    private val neoNavEnabled: Boolean = false,
    viewBindingProvider: (() -> ViewBinding)? = null,
    private val bridge: NavDrawerBridge,
) : NavDrawerRenderer {

    private val context by lazy { FragmentContext(activity) }
    /**
     * Obtained lazily from the activity's ViewModelStore, so it is shared with anything else in
     * the activity that asks for NavDrawerViewModel.
     */
    private val viewModel by activity.viewModels<NavDrawerViewModel>()

    init {
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // only content states are rendered
                viewModel.store.state.mapNotNull { it as? NavDrawerState.Content }.collect { content ->
                    setupComposeDrawerHeader(
                        config = content.state.config,
                        avatarData = content.state.avatarData,
                    )
                    // This runs on every Content emission and replaces the items each time, but
                    // only the first list sets up the initial choice.
                    setupNavDrawerItems(content.state.items)
                }
            }
        }

        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Nav events ride inside Content states; a Content whose nav is null is dropped
                // here, so only states carrying an event reach the when.
                viewModel.store.state.mapNotNull { it as? NavDrawerState.Content }
                    .mapNotNull { it.nav }
                    .collect { navigationEvent ->
                        when (navigationEvent) {
                            is DrawerNavigation.StartLaunchTag -> {
                                // Does nothing if no NavDrawerItem in the current list has this
                                // tag.
                                launchByTag(navigationEvent.tag)
                            }
                            is DrawerNavigation.StartIntent -> {
                                activity.startActivity(navigationEvent.intentFactory(context))
                            }
                            is DrawerNavigation.LegacyClick -> {
                                // The analytics client and content id come from the event itself,
                                // not from this renderer's serviceLocator and contentResId.
                                navigationEvent.item.onClick(
                                    activity,
                                    navigationEvent.analytics,
                                    navigationEvent.contentResId
                                )
                            }
                        }
                    }
            }
        }
    }

    /**
     * The binding comes from the provider only if it yields a NavdrawerMenuLayoutBinding; a null
     * provider or any other binding type falls back to binding the activity's nav_drawer_menu
     * view.
     */
    private val controller = NavDrawerViewController(activity, neoNavEnabled) {
        viewBindingProvider?.invoke() as? NavdrawerMenuLayoutBinding ?: run {
            val container: View by activity.finding(R.id.nav_drawer_menu)
            NavdrawerMenuLayoutBinding.bind(container)
        }
    }

    /**
     * Stays -1 until startInitialState runs, and also stays -1 when the initial tag matches no
     * item, because indexOfLast returns -1.
     */
    private var initialChoicePosition = -1

    /**
     * The `= -1` initializer writes the field directly, so the setter, which reads
     * initialChoiceBackHandler declared below, never runs during construction. The back handler
     * turns on only when an initial position exists and the highlight moved away from it. For
     * example, with initial 2, setting 4 enables it, setting 2 disables it, and with initial -1 it
     * always stays off.
     */
    private var lastHighlightedItemPosition: Int = -1
        get() {
            return if (neoNavEnabled) -1 else field
        }
        set(value) {
            // now we can't support highlight item when neo nav enabled
            val newValue = if (neoNavEnabled) -1 else value
            field = newValue
            initialChoiceBackHandler.isEnabled = newValue != initialChoicePosition && initialChoicePosition != -1
        }

    /**
     * Starts disabled. It disables itself after use, which also covers the case where
     * selectInitialChoice returns early without updating the highlight.
     */
    private val initialChoiceBackHandler = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            selectInitialChoice()
            isEnabled = false
        }
    }

    private lateinit var drawerItems: List<BaseNavDrawerItem>
    private var initialChoice: NavDrawerItem? = null

    /**
     * Flips to true on the first item list, so the initial-choice setup in setupNavDrawerItems
     * runs once.
     */
    private val hasFullDrawerItems = MutableStateFlow(false)

    /**
     * Each launcher is registered while the renderer is constructed, because AndroidX requires
     * registration before the activity reaches STARTED. The intent is fixed here, so launch()
     * takes no input, and the results are ignored.
     */
    private val weightModeSettingsLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MaintenanceModeSettingsActivity.intent(activity)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    ) { }

    private val editProfileLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        EditCommunityProfileActivity.intent(activity)
    ) { }

    private val rewardsLevelsLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RewardsLevelsActivity.intent(activity)
    ) {}

    // TODO some items select LaunchTag and launch with launchTagLauncher,
    //  some launch directly by activity.startActivity(intent).
    //  We should use 1 way only
    private val launchTagLauncher = activity.registerForActivityResult(
        HostActivityLauncherContract
    ) { }

    init {
        activity.lifecycleScope.launch {
            // An activity's lifecycle never returns from DESTROYED, so this block runs once per
            // activity instance.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val mixpanelClient = serviceLocator.mixpanelClient()
                setupDrawerItemClickListener(activity, standaloneMode, mixpanelClient)
                activity.supportFragmentManager.addOnBackStackChangedListener {
                    modifyHighlightAfterBackStackChange()
                }
            }
        }

        // Tied to the activity's lifecycle, so the dispatcher drops the callback when the activity
        // is destroyed.
        activity.onBackPressedDispatcher.addCallback(activity, initialChoiceBackHandler)
    }

    fun setupComposeDrawerHeader(
        config: NavBarConfig,
        avatarData: UserAvatar,
    ) {
        val analyticsClient = serviceLocator.internalAnalyticsClient()
        // The avatar click only acts for non-freemium configs: it tracks "profileHeader" and opens
        // profile editing after the drawer has closed.
        setupComposeDrawerHeader(
            avatarData = avatarData,
            logo = config.logo,
            weightModeSettingsConfig = config.currentWeightModeConfig,
            showRewardsEntryPoint = config.rewardsEnabled,
            internalAnalyticsClient = analyticsClient,
            profilePhotoClicked = {
                if (!config.isFreemium) {
                    analyticsClient.track(
                        AppEventProto.EventType.LegacySideNavTapped(LegacySideNavTappedProto("profileHeader"))
                    )
                    bridge.closeDrawer { editProfileLauncher.launch() }
                }
            }
        )
    }

    private fun setupComposeDrawerHeader(
        avatarData: UserAvatar,
        logo: NavBarConfig.ProductLogo,
        weightModeSettingsConfig: NavBarConfig.WeightModeSettingsConfig,
        showRewardsEntryPoint: Boolean,
        internalAnalyticsClient: InternalAnalyticsClient,
        profilePhotoClicked: () -> Unit,
    ) {
        // Only the h2 and button styles are overridden; the rest of the current MaterialTheme
        // typography is kept.
        controller.setComposeDrawerHeaderContent {
            MaterialTheme(
                typography = MaterialTheme.typography.copy(
                    h2 = NoomTypography.title,
                    button = NoomTypography.p3medium,
                ),
            ) {
                DrawerHeader(
                    avatarData = avatarData,
                    logo = logo,
                    weightModeSettingsConfig = weightModeSettingsConfig,
                    showRewards = showRewardsEntryPoint,
                ) { action ->
                    viewModel.store.send(action)
                    // Every header action has already been sent to the store. The branches below
                    // add side effects: Rewards tracks "SeeRewards" and opens levels, and
                    // WeightSettings opens settings with no tracking. Any other action goes only
                    // to the store.
                    when (action) {
                        is NavDrawerAction.RewardsClicked -> {
                            internalAnalyticsClient.track(
                                AppEventProto.EventType.LegacySideNavTapped(LegacySideNavTappedProto("SeeRewards"))
                            )
                            bridge.closeDrawer { rewardsLevelsLauncher.launch() }
                        }
                        is NavDrawerAction.AvatarClicked -> {
                           profilePhotoClicked()
                        }
                        is NavDrawerAction.WeightSettingsClicked -> {
                            bridge.closeDrawer { weightModeSettingsLauncher.launch() }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun modifyHighlightAfterBackStackChange() {
        val backStackCount = activity.supportFragmentManager.backStackEntryCount
        // With any fragment on the back stack the last clicked fragment item stays highlighted.
        // When the stack empties, for example after popping from 1 entry to 0, the highlight
        // returns to the initial choice.
        if (backStackCount > 0) {
            controller.setActiveItem(lastHighlightedItemPosition)
        } else {
            controller.setActiveItem(initialChoicePosition)
        }
    }

    private fun processDrawerItemClickOperation(
        item: NavDrawerItem,
        activity: BaseFragmentActivity
    ) {
        item.onClick(
            activity,
            serviceLocator.internalAnalyticsClient(),
            contentResId
        )
        // Only the default mode refreshes the controller after a click; the neo-nav path below
        // skips it.
        controller.refresh()
    }

    private fun processNeoNavItemClickOperation(
        item: NavDrawerItem,
        activity: BaseFragmentActivity
    ) {
        item.onClick(
            activity,
            serviceLocator.internalAnalyticsClient(),
            contentResId
        )
    }

    private fun processStandaloneModeDrawerItemClickOperation(item: NavDrawerItem) {
        // Throws NullPointerException if the clicked item has no launchTag.
        launchTagLauncher.launch(item.launchTag!!)
    }

    private fun selectInitialChoice(): Boolean {
        // Under neo nav the highlight reads -1, so this compares -1 with the initial position.
        if (lastHighlightedItemPosition == initialChoicePosition) {

            NoomLogger.w("NavDrawer", "selectInitialChoice() unnecessary")
            return false
        }

        // Content is hidden before the initial item's onClick runs. Assigning the highlight
        // through its setter also disables the back handler, because the two positions now match.
        context.showContent(false)
        controller.setActiveItem(initialChoicePosition)

        lastHighlightedItemPosition = initialChoicePosition
        initialChoice?.onClick(
            activity,
            serviceLocator.internalAnalyticsClient(),
            contentResId
        )

        controller.refresh()

        return true
    }

    private fun setInitialChoice(initialChoice: LaunchTag) {
        // Takes the first NavDrawerItem whose tag matches, or null if none does.
        this.initialChoice = drawerItems
            .filterIsInstance<NavDrawerItem>()
            .firstOrNull { it.launchTag == initialChoice }
    }

    private fun setupDrawerItemClickListener(
        activity: BaseFragmentActivity,
        isStandaloneMode: Boolean,
        mixpanelClient: MixpanelClient
    ) {
        controller.doOnClick { item, data ->
            val clickedItemPosition = data.toInt()
            // A second tap on the highlighted item is ignored, except under neo nav, where the
            // highlight is always -1.
            if (clickedItemPosition == lastHighlightedItemPosition && !neoNavEnabled) return@doOnClick

            mixpanelClient.track(
                eventName = "SideNavMenuItemTapped",
                block = { property("tool", item.text.resolve(context)) }
            )

            // Only fragment items move the highlight, and they hide the content at once, before
            // the drawer finishes closing; the click itself runs in the closeDrawer callback.
            if (item is NavDrawerFragmentItem) {
                lastHighlightedItemPosition = clickedItemPosition
                context.showContent(false)
            }
            bridge.closeDrawer {
                // Neo nav takes priority over standalone mode, and standalone mode over the
                // default path.
                when {
                    neoNavEnabled -> processNeoNavItemClickOperation(
                        item,
                        activity,
                    )
                    isStandaloneMode -> processStandaloneModeDrawerItemClickOperation(item)
                    else -> processDrawerItemClickOperation(item, activity)
                }
            }
        }
    }

    private fun startInitialState(shouldClickEntry: Boolean) {
        // With an empty list both positions stay -1 and nothing is highlighted.
        if (drawerItems.isEmpty()) return
        val initialChoiceIndex = drawerItems.indexOfLast { it == initialChoice }
        // initialChoicePosition is assigned before the highlight, so the setter sees equal values
        // and leaves the back handler off. For example, if the initial choice is at index 3, both
        // positions become 3.
        initialChoicePosition = initialChoiceIndex
        lastHighlightedItemPosition = initialChoiceIndex
        if (shouldClickEntry) {
            // getOrNull(-1) returns null, so an unmatched initial choice is cleared here and
            // nothing is initialized.
            initialChoice = drawerItems.getOrNull(initialChoiceIndex) as? NavDrawerItem
            initialChoice?.initialize(activity, contentResId)
        }
        controller.setActiveItem(initialChoiceIndex)
    }
    override fun onContentChanged(action: () -> Unit) = controller.doOnUpdate(action)

    fun setupNavDrawerItems(newNavDrawerItems: List<BaseNavDrawerItem>) {
        drawerItems = newNavDrawerItems
        controller.setItems(newNavDrawerItems)

        // only the first received items set up the initial choice
        if (!hasFullDrawerItems.value) {
            hasFullDrawerItems.value = true

            setInitialChoice(initialSelection)
            startInitialState(shouldClickEntry = !standaloneMode)
        }
    }

    fun launchByTag(tag: LaunchTag) {
        val item = drawerItems.filterIsInstance<NavDrawerItem>().find { it.launchTag == tag }
            ?: return

        // Finds the first NavDrawerItem with the tag and clicks it through the controller; an
        // unknown tag returns early.
        controller.performClick(item)
    }
}

@get:DrawableRes
val NavBarConfig.ProductLogo.updatedSideNavDrawableRes: Int
    get() {
        // The when is exhaustive over the logos it lists; Noom and Weight share the same drawable.
        return when (this) {
            NavBarConfig.ProductLogo.Med -> R.drawable.noom_med_logo
            NavBarConfig.ProductLogo.Premium -> R.drawable.updated_noom_premium_logo
            NavBarConfig.ProductLogo.Mood -> CommonUiR.drawable.noom_mood_logo
            NavBarConfig.ProductLogo.Weight -> R.drawable.noom_weight_logo
            NavBarConfig.ProductLogo.Free -> CommonUiR.drawable.noom_free_logo
            NavBarConfig.ProductLogo.Noom -> R.drawable.noom_weight_logo
        }
    }
