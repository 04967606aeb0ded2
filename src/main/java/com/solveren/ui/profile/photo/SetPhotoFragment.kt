/*
 * Runs the profile-photo step of the account flow. A button opens an image selector dialog drawn
 * with Compose. When the user picks an image, its downsampled file's absolute path is sent to the
 * photo store. The fragment emits ProfilePictureTaken when that store reaches Finish or when the
 * user taps Next. Both view models are built in onAttach after injection. Subscriptions are made
 * in onStart and cleared in onStop, and the binding is set to null in onDestroyView.
 */
package com.solveren.ui.profile.photo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.android.R
import com.solveren.android.image.ImageStore
import com.solveren.imageselect.state.ImageSelectorAction
import com.solveren.imageselect.state.observableDownsampledImageFile
import com.solveren.imageselect.ui.ImageSelectorDialog
import com.solveren.imageselect.ui.ImageSelectorDialogViewModel
import com.solveren.system.Clock
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.util.injector
import com.lorbebex.noom.databinding.FragmentProfileBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable

class SetPhotoFragment : EventFragment() {
    @Inject
    lateinit var clock: Clock
    /**
     * Holds a value only between onCreateView and onDestroyView, which is why every use goes
     * through a safe call.
     */
    private var views: FragmentProfileBinding? = null
    /**
     * Holds the onStart subscriptions; clear rather than dispose keeps the bag usable for the next
     * onStart.
     */
    private val disposableBag: CompositeDisposable = CompositeDisposable()
    @Inject
    lateinit var setPhotoViewModelFactoryBuilder: SetPhotoViewModelFactoryBuilder
    private lateinit var setPhotoViewModel: SetPhotoViewModel
    @Inject
    lateinit var imageSelectorViewModelFactoryBuilder: ImageSelectorDialogViewModel.FactoryBuilder
    private lateinit var imageSelectorViewModel: ImageSelectorDialogViewModel

    @Inject
    lateinit var imageStore: ImageStore

    override fun onAttach(context: Context) {
        // Injection has to come first, because the factory builders read below are lateinit and
        // would throw if read uninitialized.
        context.injector().inject(this)
        super.onAttach(context)
        // The provider is scoped to this fragment, so the same view model comes back after a
        // configuration change and the factory's create runs only the first time.
        setPhotoViewModel =
            ViewModelProvider(this, setPhotoViewModelFactoryBuilder.build(null))[SetPhotoViewModel::class.java]
        imageSelectorViewModel = ViewModelProvider(
            this,
            imageSelectorViewModelFactoryBuilder.build(null)
        )[ImageSelectorDialogViewModel::class.java]
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.next_button, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onCreateOptionsMenu is never called and the Next action does not appear.
        setHasOptionsMenu(true)
        views = FragmentProfileBinding.inflate(inflater, container, false)

        return views?.root
    }

    override fun onDestroyView() {
        views = null

        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_next -> {
                emit(AccountFlowActionEvent.ProfilePictureTaken)
                true
            }

            // The toolbar's up arrow is treated the same as the back button.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()

        // Leave the step once the photo flow reports it is finished
        disposableBag += setPhotoViewModel.store.state
            .asObservable(Dispatchers.IO)
            .ofType(State.Finish::class.java)
            .subscribe { emit(AccountFlowActionEvent.ProfilePictureTaken) }

        // Emits an optional file for each selector result; only present files are forwarded, so an
        // empty result leaves the photo state as it is.
        disposableBag += imageSelectorViewModel.store
            .observableDownsampledImageFile(requireContext(), imageStore)
            .subscribe { maybeImageFile ->
                maybeImageFile.ifPresent { file: File ->
                    setPhotoViewModel.store.send(Action.PhotoUrlObtained(file.absolutePath))
                }
            }
    }

    override fun onStop() {
        super.onStop()
        // Disposing both subscriptions here stops events from being emitted while the fragment is
        // stopped; onStart subscribes again.
        disposableBag.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only opens the selector; the dialog below shows or hides itself from that store's state.
        views?.ivSignupButton?.setOnClickListener {
            imageSelectorViewModel.store.send(ImageSelectorAction.Open)
        }

        // collectAsState recomposes the dialog on each selector state change, and remember(store)
        // keeps one send reference across recompositions.
        views?.imageSelectorDialog?.setContent {
            val state by imageSelectorViewModel.store.state.collectAsState()
            val store = imageSelectorViewModel.store
            ImageSelectorDialog(
                state = state,
                dispatch = remember(store) { store::send }
            )
        }
    }
}
