/*
 * Shows the profile photo picked during signup and lets the user retake it through an image
 * selection dialog driven by a view model store; each downsampled file the store emits is uploaded
 * by the picture controller. onAttach injects dependencies and creates the view model, which
 * onViewCreated and the dialog setup then use. The file subscription lives with the view and is
 * cleared in onDestroyView, while the controller is cleaned up in onDestroy or replaced when the
 * view is recreated.
 */
package com.solveren.wlc.signup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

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

import java.io.File;
import java.util.function.Consumer;

import javax.inject.Inject;

public class ProfilePhotoConfirmFragment extends SignupPageFragment {
    @Inject
    ImageStore imageStore;

    @Inject
    ImageSelectorDialogViewModel.FactoryBuilder viewModels;
    private ImageSelectorDialogViewModel viewModel;

    private FragmentContext context;

    private SignupPictureController pictureController;
    private TextView retakeButton;
    private final CompositeDisposable viewBoundDisposableBag = new CompositeDisposable();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.profile_photo_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);
        if (pictureController != null) {
            // Deletes the local image file held by the controller of the previous view.
            pictureController.onDestroy();
        }
        // The lambda reads the field only when it is called, so it reaches the controller created
        // here.
        pictureController = new SignupPictureController(context,
                (ImageView) view.findViewById(R.id.groups_signup_picture),
                () -> pictureController.showImage());
        retakeButton = (TextView) view.findViewById(R.id.groups_signup_retake_button);

        retakeButton.setOnClickListener(retakeButton -> {
            viewModel.getStore().send(ImageSelectorAction.Open.INSTANCE);
        });

        initialiseImageSelectDialog();
    }

    private void initialiseImageSelectDialog() {
        ComposeView imageSelectDialogView = new ComposeView(requireContext());
        // The dialog is drawn in a ComposeView appended to the fragment's root view, so the
        // inflated root must be a ViewGroup.
        ImageSelectionDialogJavaComposeBridgeKt.setImageSelectionDialog(imageSelectDialogView, viewModel.getStore());
        ((ViewGroup)getView()).addView(imageSelectDialogView);
        // Results are delivered on the main thread, and an empty Optional is ignored, so only an
        // actual file reaches uploadImage.
        viewBoundDisposableBag.add(
            ImageSelectionDialogStoreExtKt
                .observableDownsampledImageFile(viewModel.getStore(), requireContext(), imageStore)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    file.ifPresent((Consumer<File>) pictureController::uploadImage);
                })
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // The image is refreshed on every resume, including a return from another screen.
        pictureController.showImage();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ContextExtensionsKt.injector(context).inject(this);
        // The view model is scoped to this fragment, so it survives view recreation; its factory
        // comes from the injected builder, so injection must run first.
        viewModel = new ViewModelProvider(this, viewModels.build()).get(ImageSelectorDialogViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose keeps the bag usable when the view is created again.
        viewBoundDisposableBag.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pictureController.onDestroy();
    }

    @Override
    public boolean onPageForward() {
        // The controller is notified before the superclass decides whether paging forward is
        // allowed.
        pictureController.onPageForward();
        return super.onPageForward();
    }

    @Override
    public boolean onPageBackward() {
        return true;
    }
}
