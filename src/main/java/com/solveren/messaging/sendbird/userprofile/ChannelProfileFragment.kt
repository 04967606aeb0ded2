/*
 * Hosts a Compose channel profile screen whose view model is built from the fragment's argument
 * bundle. createArguments packs the strings into a Bundle, and fragmentArgs reads them back into
 * ChannelProfileViewModel.Params. onAttach injects dependencies, then creates the view model from
 * those params. onCreateView hosts Navigating and ChannelProfileScreen on the same store and sends
 * Initialize. onAttach must assign viewModel before onCreateView reads viewModel.store.
 */
package com.solveren.messaging.sendbird.userprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.android.util.appCompatActivity
import com.solveren.messaging.DaggerMessagingComponent
import com.solveren.messaging.MessagingComponent
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider
import com.solveren.tea.Store
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compass.CompassTheme
import com.solveren.wlc.ui.common.FragmentContext
import java.net.URI
import javax.inject.Inject

class ChannelProfileFragment : ViewModelFragment() {

    /**
     * Set by inject(this) in onAttach, which must happen before viewModels.build(params) is
     * called.
     */
    @Inject
    lateinit var viewModels: ChannelProfileViewModel.FactoryBuilder

    @Inject
    lateinit var premiumUpgradeIntentProvider: PremiumUpgradeIntentProvider

    @Inject
    lateinit var webActivityIntentProvider: WebActivityIntentProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context is cast to ApplicationWithComponent, so an application of any
        // other class throws ClassCastException here, before any arguments are read.
        DaggerMessagingComponent.builder()
            .dependencies(
                (requireContext().applicationContext as ApplicationWithComponent<MessagingComponent.Dependencies>)
                    .component
            )
            .build()
            .inject(this)

        // When fragmentArgs returns null, the host activity is finished and viewModel is never
        // assigned.
        fragmentArgs()?.also { params ->
            viewModel = ViewModelProvider(this, viewModels.build(params))
                .get<ChannelProfileViewModel>()

            (activity as? FragmentContext.OnFragmentNavigationListener)?.showContent(true)

            // The action bar is hidden only when appCompatActivity yields an activity; otherwise
            // this step is skipped.
            appCompatActivity?.also { activity ->
                ActivityDecorator(activity).setActionBarVisibilty(false)
            }

        } ?: run {
            requireActivity().finish()
        }
    }

    // Carries out the pending navigation intent, then tells the store it was handled.
    @Composable
    fun Navigating(store: Store<ChannelProfile.State, ChannelProfile.Action>) {
        val navIntent = store.state.collectAsState().value.navIntent

        // Keying on navIntent restarts the effect only when the intent value changes, so
        // recomposition alone does not start the same activity twice.
        LaunchedEffect(navIntent) {
            navIntent?.also { intent ->
                when (intent) {
                    // Close finishes the host activity, while the other two intents start a new
                    // activity on top of it.
                    ChannelProfile.NavigationIntent.Close -> activity?.finish()
                    is ChannelProfile.NavigationIntent.BookCoachingCall -> startActivity(
                        webActivityIntentProvider.intent(requireContext(), intent.url)
                    )
                    is ChannelProfile.NavigationIntent.PremiumPlusUpsell -> startActivity(
                        premiumUpgradeIntentProvider.premiumUpgrade(
                            requireContext(), intent.entryPoint
                        )
                    )
                }

                // Sent after finish or startActivity returns, so the store is told only after the
                // intent has been acted on.
                store.send(ChannelProfile.Action.Navigated)
            }
        }
    }

    /**
     * runCatching turns every failure into null: a missing bundle from requireArguments, a null
     * title, subtitle or description from requireNotNull, or a malformed avatar string from
     * URI.create. For example, createArguments(title = null, ...) leads to null here, and the
     * activity finishes. Coach is built only when an access code is present, and an absent
     * specialties array becomes an empty list.
     */
    private fun fragmentArgs() = runCatching {
        requireArguments().run {
            ChannelProfileViewModel.Params(
                title = requireNotNull(getString(EXTRA_TITLE)),
                subtitle = requireNotNull(getString(EXTRA_SUBTITLE)),
                avatarUri = getString(EXTRA_AVATAR_URL)?.let(URI::create),
                description = requireNotNull(getString(EXTRA_DESCRIPTION)),
                coach = getString(EXTRA_COACH_ACCESS_CODE)?.let { code ->
                    ChannelProfile.Content.Coach(
                        code,
                        getStringArray(EXTRA_SPECIALTIES)?.toList() ?: emptyList(),
                    )
                }
            )
        }
    }.getOrNull()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider {
                    CompassTheme {
                        Navigating(
                            viewModel.store
                        )
                        ChannelProfileScreen(
                            viewModel.store,
                            Modifier.fillMaxSize(),
                        )

                        // Keyed on Unit, so Initialize is sent once each time this content enters
                        // composition, including when the view is recreated.
                        LaunchedEffect(Unit) {
                            viewModel.store.send(ChannelProfile.Action.Initialize)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Title, subtitle and description may be null here, but fragmentArgs rejects a bundle
         * where any of them is null. Specialties are stored as an Array so that getStringArray can
         * read them back.
         */
        fun createArguments(
            title: String?,
            subtitle: String?,
            avatarUrl: String?,
            description: String?,
            specialties: List<String> = emptyList(),
            coachAccessCode: String? = null,
        ): Bundle {
            return bundleOf(
                ChannelProfileFragment.EXTRA_TITLE to title,
                ChannelProfileFragment.EXTRA_SUBTITLE to subtitle,
                ChannelProfileFragment.EXTRA_AVATAR_URL to avatarUrl,
                ChannelProfileFragment.EXTRA_DESCRIPTION to description,
                ChannelProfileFragment.EXTRA_SPECIALTIES to specialties.toTypedArray(),
                ChannelProfileFragment.EXTRA_COACH_ACCESS_CODE to coachAccessCode,
            )
        }

        /**
         * The same constants write the bundle in createArguments and read it in fragmentArgs, so
         * the keys always match.
         */
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"
        private const val EXTRA_AVATAR_URL = "EXTRA_AVATAR_URL"
        private const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
        private const val EXTRA_SPECIALTIES = "EXTRA_SPECIALTIES"
        private const val EXTRA_COACH_ACCESS_CODE = "EXTRA_COACH_ACCESS_CODE"
    }

    private lateinit var viewModel: ChannelProfileViewModel
}

/**
 * These hold the same strings as the companion keys. Inside the class, unqualified names resolve
 * to the companion constants.
 */
private const val EXTRA_TITLE = "EXTRA_TITLE"

private const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"

private const val EXTRA_AVATAR_URL = "EXTRA_AVATAR_URL"

private const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"

private const val EXTRA_COACH_ACCESS_CODE = "EXTRA_COACH_ACCESS_CODE"

private const val EXTRA_SPECIALTIES = "EXTRA_SPECIALTIES"
