/*
 * Hosts the commitment input Compose screen in a fragment and leaves it once the input store
 * reports a navigation state. The view model is injected in onAttach, so it is ready before
 * onCreate starts collecting state and before onCreateView builds the screen from the same store.
 * On NavigatingToImageSelection it opens a modal card activity showing the image selection
 * fragment, then finishes the current activity. Top-level helpers store a Parcelable in a Bundle
 * under one shared key and read it back.
 */
package com.solveren.commitments.ui.input

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import arrow.core.identity
import com.solveren.android.base.BaseFragment
import com.solveren.commitments.di.commitmentComponent
import com.solveren.commitments.domain.input.CommitmentInputState
import com.solveren.commitments.domain.input.Navigating
import com.solveren.commitments.domain.input.NavigatingToImageSelection
import com.solveren.commitments.ui.CommitmentsViewModel
import com.solveren.commitments.ui.image.CommitmentImageSelectionFragment
import com.solveren.commitments.ui.image.Params
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf

class CommitmentInputFragment : BaseFragment() {

    @Inject
    internal lateinit var viewModel: CommitmentsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, ahead of onCreate and onCreateView, because both read the
        // lateinit viewModel and would throw if it were still unset.
        commitmentComponent()
            .fragmentComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED. It is cancelled on stop
            // and starts again from the current state on the next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Leave this screen once the store switches to a navigation state
                viewModel.inputStore.state
                    .map { it.screen }
                    .filterIsInstance<Navigating>()
                    .collect { screen ->
                        when (screen) {
                            is NavigatingToImageSelection -> {
                                // The selected content's text is wrapped in Params and put under
                                // KEY_PARAMS by toBundle, so the image selection screen can read
                                // it back with requireParams.
                                val intent: Intent = SimpleModalCardActivity.getIntentToStartActivity(
                                    context,
                                    CommitmentImageSelectionFragment::class.java,
                                    Params(screen.selectedContent.text).toBundle(),
                                    false
                                )
                                startActivity(intent)
                                // Finishing after startActivity removes this input screen, so it
                                // is not left under the modal card.
                                requireActivity().finish()
                            }
                        }
                    }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    // remember keeps one store instance and one pair of mapper lambdas across
                    // recompositions. scope therefore gets the same state-to-screen mapper and
                    // Arrow's identity each time.
                    val store = remember { viewModel.inputStore }
                    CommitmentInputScreen(
                        store.scope(
                            remember { { it: CommitmentInputState -> it.screen } },
                            remember { ::identity }
                        )
                    )
                }
            }
        }
    }

    companion object {
        const val EXTRA_DATE = "forDate"
    }
}

const val KEY_PARAMS = "params"

@Suppress("NOTHING_TO_INLINE")
inline fun <reified P : Parcelable> Bundle.getParams(key: String = KEY_PARAMS): P? {
    return BundleCompat.getParcelable(this, key, P::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun <reified P : Parcelable> Bundle.requireParams(key: String = KEY_PARAMS): P {
    val params = getParams<P>(key)
    // For example, requireParams<Params>() on a bundle without a "params" entry throws
    // IllegalArgumentException naming the key and P's class.
    require(params != null) { "Required params `$key`[${P::class.qualifiedName}] not found" }
    return params
}

/**
 * Params(text).toBundle() builds a one-entry bundle ("params" to the object), which getParams
 * reads with its default key.
 */
fun <P : Parcelable> P.toBundle(key: String = KEY_PARAMS): Bundle = bundleOf(key to this)

/**
 * The receiver is copied first, so it is left unchanged. On duplicate keys, the argument's values
 * win.
 */
private operator fun Bundle.plus(bundle: Bundle): Bundle = deepCopy().apply { putAll(bundle) }
