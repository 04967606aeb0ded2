/*
 * Debug screen for trying out the image selector. A button sends Open to the view model's store.
 * The state the store emits drives both the selector dialog and a preview of the chosen image.
 * Dialog actions go back to the same store through send, so one state decides everything shown
 * here. onCreate must build the view model before onCreateView runs, because the Compose content
 * reads the lateinit viewModel.
 */
package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solveren.imageselect.state.ImageSelectorAction
import com.solveren.imageselect.state.imageBitmap
import com.solveren.imageselect.ui.ImageSelectorDialog
import com.solveren.imageselect.ui.ImageSelectorDialogViewModel
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.injector
import javax.inject.Inject

class DebugImageSelectorFragment : Fragment() {

    @Inject
    lateinit var viewModels: ImageSelectorDialogViewModel.FactoryBuilder

    private lateinit var viewModel: ImageSelectorDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the next statement reads the injected viewModels
        // builder; reading it before injection throws.
        requireContext().injector().inject(this)

        // The provider is scoped to this fragment, so the same view model and its store are
        // returned for this fragment instance.
        viewModel = ViewModelProvider(this, viewModels.build())
            .get(ImageSelectorDialogViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val store = viewModel.store
                // collectAsState recomposes this content each time the store emits a new state.
                val state by store.state.collectAsState()
                ThemedSurface {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Button(
                            onClick = { store.send(ImageSelectorAction.Open) },
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(2.gp)
                        ) {
                            Text(text = "Show image selection dialog")
                        }

                        val context = LocalContext.current
                        // Keyed on state.result, so the bitmap is decoded only when the result
                        // changes, not on every recomposition. A null result or a failed result
                        // gives null.
                        val imageBitmap = remember(state.result) {
                            state.result?.getOrNull()?.let { imagePath ->
                                context.imageBitmap(imagePath)
                            }
                        }
                        // Nothing is drawn until a selected path has produced a bitmap.
                        if (imageBitmap != null){
                            Image(imageBitmap, contentDescription = "")
                        }
                    }
                    // Sits after the Column inside the same surface and receives the same state.
                    // Its actions go back through store::send, so they update the state collected
                    // above.
                    ImageSelectorDialog(
                        state = state,
                        dispatch = store::send,
                    )
                }
            }
        }
    }
}
