/*
 * Base fragment for the mood graph screen; a subclass supplies injection through
 * injectDependencies. onAttach injects fields, reads the origin and gets the view model.
 * onViewCreated binds the views, sets up the toolbar and chart, and collects the store's state
 * into render while the view is started. render updates the toolbar badge and then shows either a
 * loading view or the chart data. The add menu item opens mood logging with origin Graph.
 */
package com.solveren.moodlogging.ui.graph

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.util.appCompatActivity
import com.solveren.moodlogging.R
import com.solveren.moodlogging.data.Analytics
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.databinding.FragmentMoodGraphBinding
import com.solveren.moodlogging.domain.graph.ContentState
import com.solveren.moodlogging.domain.graph.State
import com.solveren.moodlogging.ui.MoodLoggingGraphOrigin
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory
import com.solveren.ui.NavDrawerAware
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.util.setCompassNavigationIcon
import com.solveren.wlc.ui.common.FragmentContext
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class MoodGraphFragmentTemplate : ViewModelFragment(R.layout.fragment_mood_graph) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var mixpanelClient: MixpanelClient

    @Inject
    lateinit var moodGraphResources: MoodGraphResources

    @Inject
    lateinit var navigation: MoodLoggingIntentFactory

    @Inject
    lateinit var viewModels: MoodGraphViewModel.FactoryBuilder

    /**
     * Non-null only between onViewCreated and onDestroyView, so render calls made outside that
     * window do nothing.
     */
    private var views: FragmentMoodGraphBinding? = null

    /**
     * Lives as long as the fragment, not the view; each new chart view gets this same adapter in
     * onViewCreated.
     */
    private val adapter = MoodDataAdapter()

    private lateinit var fragmentContext: FragmentContext

    private lateinit var origin: MoodLoggingGraphOrigin

    /**
     * Set in onAttach; ViewModelProvider reuses the existing instance for this fragment and calls
     * the factory only when none exists.
     */
    internal lateinit var viewModel: MoodGraphViewModel

    private fun launchMoodLogging() {
        startActivity(moodGraphResources.loggingIntent(requireContext(), MoodLoggingOrigin.Graph))
    }

    internal fun render(state: State) {
        views?.toolbar?.let {
            it.setCompassNavigationIcon(state.notificationBadgeShown, activity)
        }

        renderContent(state.content)
    }

    private fun renderContent(state: ContentState) {
        when (state) {
            ContentState.Loading -> renderLoading()
            is ContentState.Content -> renderLoadedState(state)
        }
    }

    private fun renderLoadedState(state: ContentState.Content) {
        fragmentContext.showContent(true)
        views?.moodChart?.visibility = View.VISIBLE

        adapter.items = state.data

        // Scroll the chart to the most recent entry, or to the start when empty
        views?.moodChart?.let { moodChart ->
            val targetPosition = if (adapter.size > 0) {
                // Uses the x of the last item; with items at x 1F, 2F and 3F the chart moves to
                // 3F.
                adapter[adapter.size - 1].x
            } else {
                0F
            }

            moodChart.moveTo(targetPosition)
        }
    }

    private fun renderLoading() {
        fragmentContext.showContent(false)
        views?.moodChart?.visibility = View.GONE
    }

    abstract fun injectDependencies()

    override fun onAttach(context: Context) {
        // Runs before anything else in onAttach, because viewModels and the other injected fields
        // are read below and later.
        injectDependencies()
        super.onAttach(context)

        // Falls back to Sidebar when there are no arguments or the value under EXTRA_ORIGIN is not
        // a MoodLoggingGraphOrigin.
        origin = arguments?.getSerializable(EXTRA_ORIGIN) as? MoodLoggingGraphOrigin
            ?: MoodLoggingGraphOrigin.Sidebar

        viewModel = ViewModelProvider(
            this,
            viewModels.build(null)
        )[MoodGraphViewModel::class.java]
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_mood_graph, menu)
    }

    override fun onDestroyView() {
        views = null

        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add) {
            // Returns true to mark the item as handled; every other item goes to the superclass.
            launchMoodLogging()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentContext = FragmentContext(this)
        views = FragmentMoodGraphBinding.bind(view)

        // The default action bar is hidden, and then this layout's toolbar becomes the support
        // action bar.
        this.appCompatActivity?.supportActionBar?.hide()

        val toolbar = checkNotNull(view.findViewById<Toolbar>(R.id.toolbar))
        // The host activity must implement NavDrawerAware, or this cast throws when the navigation
        // icon is tapped.
        toolbar.setNavigationOnClickListener {
            (requireActivity() as NavDrawerAware).openNavDrawer()
        }
        toolbar.setTitle(moodGraphResources.toolbarTitle())
        this.appCompatActivity?.setSupportActionBar(toolbar)

        views?.moodChart?.let { moodChart ->
            moodChart.addAdapter(adapter)
            moodChart.setDomainLabelFormatter(DateViewFormatter(moodChart.context))
            moodChart.setLeftLabelFormatter(MoodLevelViewFormatter(moodChart.context))
        }

        // Collection is tied to the view lifecycle: it stops when the view drops below STARTED and
        // restarts on the next start, so render only runs while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state.collect { render(it) }
            }
        }

        // Without this call, onCreateOptionsMenu is never invoked, and the add item never appears.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, so the event fires again when the user returns to this screen,
        // for example from mood logging.
        analytics.trackMoodGraphScreenOpened(origin)
    }

    companion object {

        /**
         * Argument key read in onAttach; its value must be a serializable MoodLoggingGraphOrigin.
         */
        const val EXTRA_ORIGIN = "origin"
    }
}
