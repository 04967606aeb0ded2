/*
 * Signup page where the user picks or takes a profile photo through a Compose image-selection
 * dialog and uploads the chosen file. onAttach injects the fields and gets the dialog's view
 * model. onViewCreated builds a new SignupPictureController, wires the button to open the dialog,
 * and adds the dialog view. The dialog's stream of downsampled files then feeds the controller's
 * upload. When the controller reports a successful upload, the host activity moves to its next
 * page. View-bound subscriptions are cleared in onDestroyView, and the controller's cleanup runs
 * in onDestroy.
 */
package com.solveren.wlc.signup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.android.image.ImageStore;
import com.solveren.imageselect.state.ImageSelectionDialogStoreExtKt;
import com.solveren.imageselect.state.ImageSelectorAction;
import com.solveren.imageselect.ui.ImageSelectionDialogJavaComposeBridgeKt;
import com.solveren.imageselect.ui.ImageSelectorDialogViewModel;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ProfilePhotoTakeFragment extends SignupPageFragment implements SignupPictureController.ImageUploadedListener {

    /**
     * Set in onViewCreated and replaced each time the view is recreated; before the first view
     * exists it is null.
     */
    private SignupPictureController pictureController;

    @Inject
    ImageStore imageStore;
    @Inject
    ImageSelectorDialogViewModel.FactoryBuilder viewModels;
    private FragmentContext context;
    private ImageSelectorDialogViewModel viewModel;
    /**
     * Cleared, not disposed, in onDestroyView, so the same bag can take new subscriptions when the
     * view is created again.
     */
    private final CompositeDisposable viewBoundDisposableBag = new CompositeDisposable();


    /**
     * Needs both the view and viewModel to exist, so it runs at the end of onViewCreated. The
     * fragment's root view must be a ViewGroup, because the dialog is added to it as a child.
     */
    private void initialiseImageSelectDialog() {
        ComposeView imageSelectDialog = new ComposeView(requireContext());
        ImageSelectionDialogJavaComposeBridgeKt.setImageSelectionDialog(imageSelectDialog, viewModel.getStore());
        ((ViewGroup) getView()).addView(imageSelectDialog);

        // Files are handed over on the main thread because uploadImage opens a progress dialog. An
        // empty Optional, where the dialog yields no file, starts no upload.
        viewBoundDisposableBag.add(ImageSelectionDialogStoreExtKt.observableDownsampledImageFile(viewModel.getStore(), requireContext(), imageStore)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(optionalFile -> {
                    optionalFile.ifPresent(pictureController::uploadImage);
                })
        );
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection must come first, because the next line uses the injected builder. Scoping the
        // view model to this fragment keeps the same store across view recreation.
        ContextExtensionsKt.injector(context).inject(this);
        viewModel = new ViewModelProvider(this, viewModels.build()).get(
                ImageSelectorDialogViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.profile_photo_take, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pictureController.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clearing before super stops file results from reaching the controller once its view is
        // gone.
        viewBoundDisposableBag.clear();
        super.onDestroyView();
    }

    @Override
    public void onImageUploaded() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof MultiPageActivity) {
            ((MultiPageActivity)activity).showNextPage();
        }
    }

    @Override
    public boolean onPageBackward() {
        // Going back is always allowed.
        return true;
    }

    @Override
    public boolean onPageForward() {
        // The controller's result is ignored: it saves the photo URL only when one is set. Moving
        // forward itself is decided by the parent, which returns true.
        pictureController.onPageForward();
        return super.onPageForward();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        if (pictureController != null) {
            // Deletes the local image file held by the controller of the previous view.
            pictureController.onDestroy();
        }
        // The ImageView is null, so this page never uses the controller to display the picture.
        pictureController = new SignupPictureController(context, null, this);

        View buttonTakePhoto = view.findViewById(R.id.groups_signup_button);
        buttonTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens by sending an action to its store, whose state the Compose view
                // renders.
                viewModel.getStore().send(ImageSelectorAction.Open.INSTANCE);
            }
        });

        initialiseImageSelectDialog();
    }
}
