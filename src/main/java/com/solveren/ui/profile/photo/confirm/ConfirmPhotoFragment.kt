/*
 * Shows a picked profile photo and lets the user confirm it or pick another. On attach it injects
 * its dependencies, gets a confirm-photo view model and an image-selector view model, and sends
 * Created to the confirm store. Between onStart and onStop it subscribes to the stores. A Finish
 * state emits ProfilePictureConfirmed. A ShowingUI state with a photoUrl loads that local file
 * into the picture view. Each file from the selector is sent to the confirm store as
 * PhotoUrlObtained. The Next menu item sends PhotoUrlSet.
 */
package com.solveren.ui.profile.photo.confirm

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.android.image.ImageStore
import com.solveren.imageselect.state.ImageSelectorAction
import com.solveren.imageselect.state.observableDownsampledImageFile
import com.solveren.imageselect.ui.ImageSelectorDialog
import com.solveren.imageselect.ui.ImageSelectorDialogViewModel
import com.solveren.system.Clock
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.util.injector
import com.solveren.util.onErrorCrashlytics
import com.lorbebex.noom.databinding.FragmentProfileConfirmPhotoBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable

class ConfirmPhotoFragment : EventFragment() {

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var viewModelFactoryBuilder: ConfirmPhotoViewModelFactoryBuilder
    private lateinit var viewModel: ConfirmPhotoViewModel

    @Inject
    lateinit var imageStore: ImageStore

    @Inject
    lateinit var imageSelectorViewModelFactoryBuilder: ImageSelectorDialogViewModel.FactoryBuilder
    private lateinit var imageSelectorViewModel: ImageSelectorDialogViewModel

    private var views: FragmentProfileConfirmPhotoBinding? = null
    private val disposableBag = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection has to run first, because the lines below already use the injected factory
        // builders.
        context.injector().inject(this)

        super.onAttach(context)

        // The provider is scoped to this fragment, so the same view model and store come back
        // after a configuration change. The builder takes no parameters, so it gets null.
        viewModel = ViewModelProvider(
            this,
            viewModelFactoryBuilder.build(null)
        ).get(ConfirmPhotoViewModel::class.java)

        imageSelectorViewModel = ViewModelProvider(
            this,
            imageSelectorViewModelFactoryBuilder.build(null)
        ).get(ImageSelectorDialogViewModel::class.java)

        // Created is sent on every attach, including a re-attach where the view model, and so its
        // state, survived.
        viewModel.store.send(Action.Created)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(com.solveren.android.R.menu.next_button, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected would
        // not be called, and the Next button would never appear.
        setHasOptionsMenu(true)
        views = FragmentProfileConfirmPhotoBinding.inflate(inflater, container, false)
        return views?.root
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding destroyed views. showImage and the
        // listeners use views?. and do nothing while it is null.
        views = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            com.solveren.android.R.id.action_next -> {
                // The explicit return leaves the function with true, the same result the other
                // branches give as the when value.
                viewModel.store.send(Action.PhotoUrlSet)
                return true
            }
            android.R.id.home -> {
                // Home/up is handled as a normal back press by the hosting activity, if there is
                // one.
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()

        // Each Finish state that arrives while started produces one ProfilePictureConfirmed event.
        disposableBag += viewModel
            .store.state.asObservable(Dispatchers.IO)
            .ofType(State.Finish::class.java)
            .subscribe {
                emit(AccountFlowActionEvent.ProfilePictureConfirmed)
            }

        // Only ShowingUI states are passed on, and they move to the main thread before touching
        // views. A null photoUrl leaves the shown image unchanged. Stream errors go to
        // onErrorCrashlytics.
        disposableBag += viewModel.store.state.asObservable(Dispatchers.IO)
            .ofType(State.ShowingUI::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = onErrorCrashlytics,
                onNext = {
                    it.photoUrl?.let {
                        showImage(it)
                    }
                })

        // Forward the picked image's local path to the confirm store
        disposableBag += imageSelectorViewModel.store
            .observableDownsampledImageFile(requireContext(), imageStore)
            .subscribe {
                // An empty Optional means no file was produced, and then nothing is sent.
                it.ifPresent { file ->
                    viewModel.store.send(Action.PhotoUrlObtained(file.absolutePath))
                }
            }
    }

    override fun onStop() {
        super.onStop()

        // clear() disposes the subscriptions but keeps the bag usable, so the next onStart can add
        // new ones. After dispose(), later additions would be disposed at once.
        disposableBag.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retake only opens the selector. The chosen image comes back through the subscription
        // made in onStart.
        views?.btnRetake?.setOnClickListener {
            imageSelectorViewModel.store.send(ImageSelectorAction.Open)
        }

        // collectAsState recomposes the dialog whenever the selector state changes, and dispatch
        // sends the dialog's actions back to the same store.
        views?.imageSelectorDialog?.setContent {
            ImageSelectorDialog(
                imageSelectorViewModel.store.state.collectAsState().value,
                dispatch = imageSelectorViewModel.store::send
            )
        }
    }

    private fun showImage(photoUrl: String): ViewTarget<ImageView, Drawable>? {
        return views?.let {
            Glide.with(it.groupsSignupPicture)
                .load("file://${photoUrl}")
                .override(
                    it.groupsSignupPicture.context.resources
                        .getDimensionPixelSize(com.solveren.common.ui.R.dimen.profile_image_size_large)
                )
                .centerCrop()
                .into(it.groupsSignupPicture)
        }
    }
}
