/*
 * Customizes the Sendbird UIKit channel list screen. On attach it injects dependencies, builds the
 * ChatHeader view models and logs a screen view; the UIKit then hands over the header and list
 * components, which get a store and click handlers. The header and the view models can appear in
 * either order, so observable delegates pass the store across from whichever side arrives second.
 * Tapping a channel records analytics and saves that channel's quick topics, which startActivity
 * adds to the intent that opens ChannelActivity. Each resume may show a pending satisfaction
 * survey.
 */
package com.solveren.messaging.sendbird.channellist

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.github.davidmoten.guavamini.Lists
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.chat.ChatChannelTappedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.messaging.DaggerMessagingComponent
import com.solveren.messaging.MessagingComponent
import com.solveren.messaging.sendbird.csat.CSATBottomSheetDialog
import com.solveren.messaging.sendbird.csat.CSATRepo
import com.solveren.messaging.sendbird.customization.ChatHeader
import com.sendbird.uikit.activities.ChannelActivity
import com.sendbird.uikit.fragments.ChannelListFragment
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelListModule
import com.sendbird.uikit.modules.components.ChannelListComponent
import com.sendbird.uikit.modules.components.HeaderComponent
import com.sendbird.uikit.vm.ChannelListViewModel
import kotlin.properties.Delegates
import javax.inject.Inject
import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto

class NoomChannelListFragment : ChannelListFragment() {
    @Inject
    lateinit var analytics: InternalAnalyticsClient

    @Inject
    lateinit var csatRepo: CSATRepo

    @Inject
    lateinit var viewModels: ChatHeader.ViewModel.FactoryBuilder

    /**
     * Setting a non-null view model pushes its store into the header only if the header already
     * exists; the header's own delegate covers the opposite order.
     */
    internal var viewModel: ChatHeader.ViewModel? by Delegates.observable(null) { _, _, vm ->
        if (vm != null) header?.store = vm.store
    }
        private set

    /**
     * Built without Params; onReady sends LoadSupportChat through this store.
     */
    private var headerViewModel: ChatHeader.ViewModel? by Delegates.observable(null) { _, _, vm ->
        if (vm != null) header?.store = vm.store
    }

    internal var header: ChatHeader.ChannelListComponent? by Delegates.observable(null) { _, _, h ->
        // only set the store once both the view model store and the header component exist,
        // since the header in the listview is created asynchronously to the VMs
        val store = viewModel?.store
        if (store != null && h != null) {
            h.store = store
        }
    }
        private set

    /**
     * Set on each tap and read by startActivity; nothing here clears it, so later ChannelActivity
     * launches reuse the last tapped channel's topics.
     */
    private var clickedChannelQuickTopics: List<String>? = null

    override fun onReady(status: ReadyStatus, module: ChannelListModule, viewModel: ChannelListViewModel) {
        super.onReady(status, module, viewModel)

        // Runs after super so the UIKit setup is finished first; if headerViewModel or its store
        // is null, nothing is sent.
        headerViewModel?.store?.send(ChatHeader.Action.LoadSupportChat)
    }

    /**
     * Shows the survey only when the repo has one and no dialog with this tag is attached yet, as
     * after recreation. The repo value is then cleared either way, so each pending survey is
     * offered once. viewModel!! relies on onAttach having run before onResume.
     */
    private fun showCSATDialogIfNeeded() {
        val csatSurveyAvailable = csatRepo.csatSurveyAvailable
        if (csatSurveyAvailable != null) {
            if (childFragmentManager.findFragmentByTag("CSATBottomSheetDialog") == null) {
                CSATBottomSheetDialog
                    .create(viewModel!!.viewModelScope, csatSurveyAvailable)
                    .show(childFragmentManager, "CSATBottomSheetDialog")
            }
        }
        csatRepo.csatSurveyAvailable = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // Injection must come before the viewModels and analytics fields are used below, and the
        // application context must implement ApplicationWithComponent or the cast throws.
        DaggerMessagingComponent.builder()
            .dependencies(
                (context.applicationContext as ApplicationWithComponent<MessagingComponent.Dependencies>).component
            )
            .build()
            .inject(this)

        viewModel = ViewModelProvider(
            this,
            viewModels.build(ChatHeader.ViewModel.Params(ChatHeader.State.HeaderHost.ChannelList))
        ).get(ChatHeader.ViewModel::class.java)

        headerViewModel = ViewModelProvider(this, viewModels.build())
            .get(ChatHeader.ViewModel::class.java)

        analytics.track(AppEventProto.EventType.ScreenViewed(ScreenViewedProto("ChatLobby")))
    }

    override fun onBindChannelListComponent(channelListComponent: ChannelListComponent, viewModel: ChannelListViewModel) {
        // These casts assume the module supplied NoomChannelListComponent, NoomChannelListAdapter
        // and NoomChannelListViewModel; any other type throws ClassCastException.
        channelListComponent as NoomChannelListComponent
        channelListComponent.setOnItemClickListener { view, position, channel ->
            analytics.track(
                AppEventProto.EventType.ChatChannelTapped(
                    ChatChannelTappedProto(
                        channel.url,
                        channel.name,
                        channel.customType.toChatChannelTypeProto(),
                    )
                )
            )

            // Stored before onItemClicked, whose launch of the channel screen reaches
            // startActivity, which reads this value.
            clickedChannelQuickTopics =
                (channelListComponent.adapter as NoomChannelListAdapter).getQuickTopicsByChannelUrl(channel.url)
            onItemClicked(view, position, channel)
        }
        channelListComponent.setOnItemLongClickListener { view, position, channel ->
            onItemLongClicked(view, position, channel)
        }
        // Each channel list emission re-renders with the metadata and premium state the view model
        // holds at that moment. Tying the observer to viewLifecycleOwner stops updates once the
        // view is destroyed.
        viewModel
            .channelList
            .observe(viewLifecycleOwner) { channels ->
                val vm = viewModel as NoomChannelListViewModel
                (channelListComponent as NoomChannelListComponent)
                    .notifyDataSetChanged(
                        channels,
                        vm.channelsMetadata,
                        vm.premiumState
                    )
            }
    }

    override fun onBindHeaderComponent(headerComponent: HeaderComponent, viewModel: ChannelListViewModel) {
        super.onBindHeaderComponent(headerComponent, viewModel)
        // This assignment fires the header delegate, which gives the header viewModel's store if
        // that store exists.
        header = headerComponent as ChatHeader.ChannelListComponent
    }

    override fun onResume() {
        super.onResume()
        showCSATDialogIfNeeded()
    }

    override fun startActivity(intent: Intent) {
        // when we set the quick topics of the clicked channel, we attach it to the intent
        if (clickedChannelQuickTopics != null) {
            // Only intents that target ChannelActivity get the extra; every other intent passes
            // through unchanged.
            if (intent.component?.className == ChannelActivity::class.java.name) {
                // copy into an ArrayList for the intent extra
                intent.putStringArrayListExtra(
                    "EXTRA_QUICK_TOPICS",
                    Lists.newArrayList(clickedChannelQuickTopics)
                )
            }
        }

        super.startActivity(intent)
    }
}

/**
 * Matches the custom type against enum names exactly, so case matters; a null type or a name with
 * no match yields UNKNOWN.
 */
fun String?.toChatChannelTypeProto(): ChatChannelTypeProto.Value =
    ChatChannelTypeProto.Value.values.firstOrNull { it.name == this }
        ?: ChatChannelTypeProto.Value.UNKNOWN
