/*
 * Hosts the highlight screen in a ComposeView, showing either a meme or a tip, and drives it from
 * a view model store whose state also carries pending navigation and analytics requests. Two
 * collectors started in onViewCreated watch those state fields; for each new non-null value they
 * send an acknowledgement event to the store and then navigate or track. Sharing writes a PNG file
 * and opens it through a ShareContract launcher. The launcher's result is tracked as a meme or tip
 * share completion, chosen by highlightContext, which composition sets. onAttach must inject
 * fields and create viewModel before onCreateView or any collector reads them.
 */
package com.solveren.highlights

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.imagesharing.generateImageFile
import com.solveren.android.share.ShareContract
import com.solveren.android.share.SharingBuilderFactory
import com.solveren.android.share.addLiteralText
import com.solveren.android.share.addUri
import com.solveren.android.share.SharingMediaType
import com.solveren.highlights.analytics.HighlightsAnalytics
import com.solveren.highlights.analytics.Type
import com.solveren.parameters.Parameters
import com.solveren.parameters.StringParameterWithDefaultKey
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HighlightFragment : ViewModelFragment() {
    @Inject
    lateinit var parameters: Parameters

    @Inject
    lateinit var sharingFactory: SharingBuilderFactory

    @Inject
    lateinit var analytics: HighlightsAnalytics

    @Inject
    lateinit var viewModelFactory: HighlightViewModel.FactoryBuilder

    /**
     * Looked up through parameters at share time; when no value is configured, the default link
     * goes into the tip message.
     */
    private val tipSharingUrlKey = StringParameterWithDefaultKey(
        name = "highlightOfTheDayTipShareableLink",
        defaultValue = "https://app.example/s/tod",
    )

    internal val memeSharingUrlKey = StringParameterWithDefaultKey(
        name = "highlightOfTheDayMemeShareableLink",
        defaultValue = "https://app.example/s/mems",
    )

    internal lateinit var viewModel: HighlightViewModel

    /**
     * Written during composition from the current view state and read by the shareLauncher
     * callback; when it is null, a share result is not tracked.
     */
    internal var highlightContext: HightlightContext? = null

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    internal val shareLauncher: ActivityResultLauncher<ShareContract.Request> =
        registerForActivityResult(ShareContract()) { response ->
            highlightContext?.let { context ->
                viewModel.store.send(Event.TrackedAnalytics)
                // Completion is tracked straight from the callback rather than through the store's
                // analyticsEvent stream that handleAnalyticsEvent watches.
                track(
                    when (context) {
                        HightlightContext.Meme -> AnalyticsEvent.MemeSocialShareComplete(response)
                        HightlightContext.Tip -> AnalyticsEvent.TipSocialShareComplete(response)
                    }
                )
            }
        }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before the view model is built, because
        // viewModelFactory is one of the injected fields; the cast fails with an exception if the
        // application component does not implement HighlightsComponent.Dependencies.
        DaggerHighlightsComponent.builder()
            .dependencies(
                (requireActivity().application as ApplicationWithComponent<*>).component as HighlightsComponent.Dependencies
            )
            .build()
            .inject(this)

        super.onAttach(context)

        // The !! throws if the launching intent has no extras, and getInt yields 0 when the key is
        // absent.
        val selectedHighlightId = requireActivity().intent.extras!!.getInt("SelectedHighlightId")
        val factory: ViewModelProvider.Factory = viewModelFactory.build(Params(selectedHighlightId))
        // ViewModelProvider returns the instance already stored for this fragment if one exists,
        // so after a configuration change the factory and its Params are not used again.
        viewModel = ViewModelProvider(this, factory)[HighlightViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    // collectAsStateWithLifecycle collects the store state only while the view
                    // lifecycle is at least STARTED, and each new state recomposes the screen.
                    val viewState = viewModel.store.state
                        .collectAsStateWithLifecycle()
                        .value
                        .toViewState()
                    // A side effect of composition, refreshed on every recomposition so the share
                    // callback sees the kind of content last shown.
                    highlightContext = when (viewState) {
                        is MemeViewState -> HightlightContext.Meme
                        is TipViewState -> HightlightContext.Tip
                        else -> null
                    }
                    // Keyed on the store, so the same send reference is kept across recompositions
                    // and is rebuilt only if the store instance changes.
                    val onEvent = remember(viewModel.store) { viewModel.store::send }
                    HighlightScreen(viewState, onEvent)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors live in the view lifecycle scope; they are cancelled when the view is
        // destroyed and restarted each time it reaches STARTED.
        handleNavigationIntent()
        handleAnalyticsEvent()
    }

    private fun handleAnalyticsEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged stops an unchanged event from being tracked again when
                // other fields of the state change, and filterNotNull skips states that carry no
                // event.
                viewModel.store.state
                    .map { it.analyticsEvent }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collect {
                        viewModel.store.send(Event.TrackedAnalytics)
                        track(it)
                    }
            }
        }
    }

    private fun handleNavigationIntent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state
                    .map { it.navigationIntent }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collect { navigationIntent ->
                        viewModel.store.send(Event.Navigated)
                        // Event.Navigated is sent before acting, so the store learns the intent
                        // was consumed even though navigate may finish the activity.
                        navigate(navigationIntent)
                    }
            }
        }
    }

    internal fun navigate(navigationIntent: NavigationIntent) {
        when (navigationIntent) {
            is NavigationIntent.Back -> {
                // Back ends the hosting activity instead of popping a fragment back stack.
                requireActivity().finish()
            }

            is NavigationIntent.ShareMeme -> {
                shareMeme(navigationIntent.memeUrl)
            }

            is NavigationIntent.ShareTip -> {
                shareTip(navigationIntent.image)
            }
        }
    }

    /**
     * The meme is downloaded by URL, so it is loaded off the main thread, and the share sheet
     * opens only once the file is ready.
     */
    private fun shareMeme(memeUrl: String) {
        with(requireContext()) {
            viewLifecycleOwner.lifecycleScope.launch {
                val image = withContext(Dispatchers.IO) {
                    // submit().get() blocks until Glide has the bitmap, which is why this runs on
                    // Dispatchers.IO; a failed load throws here and the share is not launched.
                    val bitmap = Glide.with(this@with)
                        .asBitmap()
                        .load(memeUrl)
                        .submit()
                        .get()
                    // The timestamp in the name gives each share its own file, for example
                    // share_image_1700000000000.
                    generateImageFile(
                        with = bitmap,
                        named = "share_image_${System.currentTimeMillis()}",
                    )
                }
                // Back on the coroutine's original dispatcher after withContext, so the launcher
                // is called from the main thread.
                val sharingMessage =
                    requireContext().getString(R.string.share_meme_message, parameters[memeSharingUrlKey])
                shareLauncher.launch(
                    sharingFactory.newSharingBuilder()
                        .addUri(
                            uri = image,
                            mediaType = SharingMediaType.PNG,
                        )
                        .addLiteralText(sharingMessage)
                        .createContractRequest()
                )
            }
        }
    }

    /**
     * The tip bitmap is already in memory, so the file is written synchronously on the calling
     * thread without a coroutine.
     */
    private fun shareTip(image: Bitmap) {
        with(requireContext()) {
            val imageUri = generateImageFile(
                with = image,
                named = "share_image_${System.currentTimeMillis()}",
            )
            val sharingMessage = getString(R.string.share_tip_message, parameters[tipSharingUrlKey])
            shareLauncher.launch(
                sharingFactory.newSharingBuilder()
                    .addUri(
                        uri = imageUri,
                        mediaType = SharingMediaType.PNG,
                    )
                    .addLiteralText(sharingMessage)
                    .createContractRequest()
            )
        }
    }

    /**
     * Translates each screen-level event into an analytics call, mapping the meme and tip variants
     * to Type.Meme and Type.Tip and passing through ids or the share response where the event
     * carries them.
     */
    internal fun track(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.MemeOpened -> analytics.onHighlightPopup(Type.Meme)
            is AnalyticsEvent.TipOpened -> analytics.onHighlightPopup(Type.Tip)
            is AnalyticsEvent.LikedMeme -> analytics.likedMeme(id = event.id)
            is AnalyticsEvent.DislikedMeme -> analytics.dislikedMeme(id = event.id)
            is AnalyticsEvent.TappedMemeSocialShare -> analytics.tappedSocialShare(type = Type.Meme)
            is AnalyticsEvent.TappedTipSocialShare -> analytics.tappedSocialShare(type = Type.Tip)
            is AnalyticsEvent.MemeSocialShareComplete ->
                analytics.socialShareComplete(type = Type.Meme, response = event.response)

            is AnalyticsEvent.TipSocialShareComplete ->
                analytics.socialShareComplete(type = Type.Tip, response = event.response)
        }
    }
}
