/*
 * Shows one module's shareable summary image in a Compose screen hosted by a fragment and reports
 * what the user does there to Mixpanel. create() puts the module and origin into the arguments
 * bundle, and onAttach injects the analytics clients and then reads both values back. onCreateView
 * maps the module to a drawable and routes screen events to handleEvent. On share, the same
 * drawable is decoded to a bitmap, written to an image file and sent through a chooser intent.
 */
package com.solveren.moduleinfo

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.ui.platform.ComposeView
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.imagesharing.generateImageFile
import com.solveren.android.imagesharing.getImageShareIntent
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject

class ModuleInfoFragment : ViewModelFragment() {

    @Inject
    lateinit var internalAnalyticsClient: InternalAnalyticsClient

    @Inject
    lateinit var mixpanelClient: MixpanelClient

    /**
     * Both fields are filled only in onAttach, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var origin: Origin
    private lateinit var moduleInfo: ModuleInfo

    private fun createView(@DrawableRes drawableResId: Int): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                ThemedSurface {
                    ModuleInfoScreen(drawableResId, ::handleEvent)
                }
            }
        }
    }

    /**
     * Analytics are tracked even when the fragment is detached, but the share activity starts only
     * while a context is still attached.
     */
    private fun handleEvent(event: Event) {
        when (event) {
            Event.ScrolledToBottom -> trackScrolledToBottom(mixpanelClient, moduleInfo)
            Event.SharePressed -> {
                trackSharePressed(mixpanelClient)
                context?.let { context ->
                    context.startActivity(getShareIntent(context, moduleInfo))
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // The cast checks only that the application implements ApplicationWithComponent, because
        // the generic argument is erased at runtime. Injection runs before super.onAttach, so the
        // clients are set before the base class attaches.
        @Suppress("UNCHECKED_CAST")
        DaggerModuleInfoComponent.builder()
            .dependencies((requireActivity().application as ApplicationWithComponent<ModuleInfoComponent.Dependencies>).component)
            .build()
            .inject(this)

        super.onAttach(context)

        // The fragment must be built through create(). requireArguments throws without a bundle,
        // and a missing key makes the cast of null fail.
        origin = requireArguments().getSerializable(ARG_ORIGIN) as Origin
        moduleInfo = requireArguments().getSerializable(ARG_MODULE_INFO) as ModuleInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createView(drawableResId = moduleInfo.toDrawableResId())

    /**
     * This runs on every start, so coming back to the screen reports another open.
     */
    override fun onStart() {
        super.onStart()
        trackScreenOpened(mixpanelClient, moduleInfo, origin)
    }

    companion object {
        private const val ARG_ORIGIN = "arg_origin"
        private const val ARG_MODULE_INFO = "arg_module_info"

        fun create(moduleInfo: ModuleInfo, origin: Origin): ModuleInfoFragment =
            ModuleInfoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_MODULE_INFO, moduleInfo)
                    putSerializable(ARG_ORIGIN, origin)
                }
            }

    }
}

/**
 * The when has no else branch, so a new ModuleInfo entry won't compile until it gets a drawable.
 * The screen and the shared image both use this mapping, so they always match.
 */
@DrawableRes
private fun ModuleInfo.toDrawableResId(): Int =
    when (this) {
        ModuleInfo.Module101 -> R.drawable.module_sharing_101
        ModuleInfo.Module102 -> R.drawable.module_sharing_102
        ModuleInfo.Module103 -> R.drawable.module_sharing_103
        ModuleInfo.Module201 -> R.drawable.module_sharing_201
        ModuleInfo.Module202 -> R.drawable.module_sharing_202
        ModuleInfo.Module203 -> R.drawable.module_sharing_203
        ModuleInfo.Module204 -> R.drawable.module_sharing_204
        ModuleInfo.Module301 -> R.drawable.module_sharing_301
        ModuleInfo.Module302 -> R.drawable.module_sharing_302
        ModuleInfo.Module303 -> R.drawable.module_sharing_303
        ModuleInfo.Module304 -> R.drawable.module_sharing_304
    }

private fun trackScrolledToBottom(mixpanelClient: MixpanelClient, moduleInfo: ModuleInfo) {
    mixpanelClient.track(ModuleInfoAnalytics.SCROLLED_TO_BOTTOM) {
        property("moduleNumber", moduleInfo.analyticsString())
    }
}

/**
 * Only the fixed surface is sent here, with no module number.
 */
private fun trackSharePressed(mixpanelClient: MixpanelClient) {
    mixpanelClient.track(ModuleInfoAnalytics.SHARE_PRESSED) {
        property("surface", "module_summary")
    }
}

private fun trackScreenOpened(mixpanelClient: MixpanelClient, moduleInfo: ModuleInfo, origin: Origin) {
    mixpanelClient.track(ModuleInfoAnalytics.SCREEN_OPENED) {
        property("moduleNumber", moduleInfo.analyticsString())
        property("origin", origin.analyticsString())
    }
}

private fun getShareIntent(context: Context, moduleInfo: ModuleInfo): Intent {
    // decodeResource returns null when the drawable can't be decoded as a bitmap, and the !! then
    // throws on the share path.
    val bitmap = BitmapFactory.decodeResource(context.resources, moduleInfo.toDrawableResId())!!
    return getImageShareIntent(
        imageUri = context.generateImageFile(with = bitmap, named = "ModuleShare"),
        extraText = context.getString(R.string.module_share_text)
    )
}
