/*
 * Shows a bottom sheet survey that the user cannot cancel, driven by a Store built from a survey
 * and coroutine scope that the caller supplies. The companion's create puts the scope and survey
 * into fields. onCreate injects dependencies, then builds the Store in Content state and starts
 * the analytics event and the dismiss collector. onCreateView renders CSATContentScreen for that
 * store inside a themed Compose surface. When the store's state becomes DialogClose, the sheet is
 * dismissed.
 */
package com.solveren.messaging.sendbird.csat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.chat.ChatCsatShownProto
import com.solveren.messaging.DaggerMessagingComponent
import com.solveren.messaging.MessagingComponent
import com.solveren.messaging.R
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.ui.ViewModelBottomSheetDialog
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.sendbird.android.channel.GroupChannel
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class CSATBottomSheetDialog : ViewModelBottomSheetDialog() {

    /**
     * Set only by create and not saved in arguments, so an instance made any other way keeps this
     * null.
     */
    private var viewModelScope: CoroutineScope? = null
    private var csatSurvey: CSATSurvey? = null

    @Inject
    internal lateinit var csatReducer: CSATReducer

    @Inject
    internal lateinit var analytics: InternalAnalyticsClient

    @Inject
    internal lateinit var effectRunner: FlowEffectRunner

    /**
     * Null until onCreate builds it; the rendering code and the dismiss collector both check for
     * null before use.
     */
    private var store: Store<CSATReducer.State, CSATReducer.Action>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the store is built, because csatReducer and effectRunner are
        // lateinit and are read below. The cast throws if the application does not implement
        // ApplicationWithComponent.
        DaggerMessagingComponent
            .builder()
            .dependencies((requireContext().applicationContext as ApplicationWithComponent<MessagingComponent.Dependencies>).component)
            .build()
            .inject(this)

        setStyle(STYLE_NORMAL, com.solveren.common.ui.R.style.Theme_Compass_BottomSheetDialog_Resized)
        val survey = csatSurvey

        // The store is built only when both survey and scope were supplied. Otherwise the surface
        // renders empty, and no analytics event or dismiss collector is started.
        if (survey != null) {
            viewModelScope?.let { coroutineScope ->
                store = Store.create(
                    initialState = CSATReducer.State.Content(
                        id = survey.id,
                        title = getString(R.string.csat_title),
                        avatarUrl = URI.create(survey.noomProfile?.profilePictureUrl ?: ""),
                        coachName = survey.noomProfile?.name ?: "",
                        header = getString(R.string.csat_header),
                        description = getString(R.string.csat_feedback_positive),
                        privacyMessage = getString(R.string.csat_privacy_message),
                        commentInputPlaceholder = null,
                    ),
                    reducer = csatReducer,
                    effectRunner = effectRunner.withCoroutineScope(coroutineScope)
                )

                // Runs on every onCreate that builds a store, so each such creation sends its own
                // shown event.
                sendCsatDialogShownAnalytics(survey)
                handleNavigationActions()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The store is read when the content composes, so it must already be set by onCreate.
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface(
                    shape = RoundedCornerShape(
                        topEnd = 2.gp,
                        topStart = 2.gp,
                    ),
                ) {
                    store?.let {
                        CSATContentScreen(store = it)
                    }
                }
            }
        }
    }

    // Dismisses the dialog once the store reaches the DialogClose state.
    private fun handleNavigationActions() {
        lifecycleScope.launch {
            // Collection runs only while the dialog is at least STARTED, so dismiss is never
            // called while it is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                store?.state?.filterIsInstance<CSATReducer.State.DialogClose>()?.collect {
                    dismiss()
                }
            }
        }
    }

    private fun sendCsatDialogShownAnalytics(csatSurvey: CSATSurvey) {
        // The lookup answers through a callback. The event is sent only when a channel comes back;
        // on an exception nothing is tracked.
        GroupChannel.getChannel(csatSurvey.channelUrl) { channel, exception ->
            if (channel != null) {
                analytics.track(
                    AppEventProto.EventType.ChatCsatShown(
                        ChatCsatShownProto(
                            chatChannelId = channel.url,
                            chatChannelName = channel.name,
                            chatChannelType = channel.customType?.let {
                                // A channel with no custom type maps to UNKNOWN. A missing profile
                                // sends an empty access code.
                                ChatChannelTypeProto.Value.fromName(
                                    it
                                )
                            } ?: ChatChannelTypeProto.Value.UNKNOWN,
                            ufcAccessCode = csatSurvey.noomProfile?.accessCode ?: "",
                            surveyId = csatSurvey.id
                        )
                    )
                )
            }
        }
    }

    companion object {
        const val TAG = "CSATBottomSheetDialog"

        fun create(
            viewModelScope: CoroutineScope,
            csatSurvey: CSATSurvey
        ): CSATBottomSheetDialog {
            return CSATBottomSheetDialog().apply {
                // Back presses and outside taps do not close the sheet; the DialogClose collector
                // dismisses it.
                isCancelable = false
                this.viewModelScope = viewModelScope
                this.csatSurvey = csatSurvey
            }
        }
    }
}
