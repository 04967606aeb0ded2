/*
 * Manages a signup profile photo. It uploads a chosen file, saves the returned URL into the group
 * profile data, and can show the current photo in an ImageView. uploadImage opens a progress
 * dialog and subscribes to the upload service. On success it stores the URL, notifies the listener
 * and closes the dialog. On an emitted error or a thrown RuntimeException it closes the dialog,
 * shows an error and clears photoUrl. onPageForward saves photoUrl only when it is non-empty, and
 * onDestroy stops a pending upload and deletes the last file passed in.
 */
package com.solveren.wlc.signup;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solveren.buyflow.Gender;
import com.solveren.groups.NoomGroupsSettings;
import com.solveren.logger.NoomLogger;
import com.solveren.model.group.GroupProfileData;
import com.solveren.ui.util.ProfilePlaceholderUtilities;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.StringUtilsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import kotlin.Unit;

public class SignupPictureController {

    public static interface ImageUploadedListener {
        public void onImageUploaded();
    }

    private ImageUploadedListener listener;

    /**
     * Starts as the saved profile URL, is replaced by showImage and cleared on upload failure;
     * onPageForward saves it.
     */
    private String photoUrl;
    private FragmentContext context;
    private ImageView imageView;
    /**
     * Last file given to uploadImage; deleted in onDestroy.
     */
    private File imageFile;
    private Disposable uploadDisposable;
    private SimpleDialog progressDialog;
    private GroupProfileData profileData;

    public void showImage() {
        // Uses the URL in profileData, which onImageUploaded updates after each successful upload.
        showImage(profileData.profilePictureUrl);
    }

    private void showImage(String url) {
        photoUrl = url;
        // Reads the saved settings again, apart from the profileData field, only to choose the
        // placeholder gender. It uses female when nothing is saved.
        GroupProfileData profileData = new NoomGroupsSettings(context).getGroupProfileData();
        Gender genderToUse = profileData == null ? Gender.FEMALE : profileData.verifiedGender;
        Glide.with(context).
            load(photoUrl).
            placeholder(ProfilePlaceholderUtilities.profilePhotoPlaceholder(genderToUse)).
            override(context.getResources().getDimensionPixelSize(R.dimen.round_button_size)).
            centerCrop().
            into(imageView);
    }

    public SignupPictureController(FragmentContext ctx, ImageView view, ImageUploadedListener listener) {
        context = ctx;
        // Either the saved data or new defaults; nothing is written back until an upload succeeds
        // or the page moves forward.
        profileData = SignupPageFragment.initProfileData(context);
        imageView = view;
        photoUrl = profileData.profilePictureUrl;
        this.listener = listener;
    }

    private void closeProgressDialog() {
        // Does nothing if no dialog was opened or it is already closed.
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    private void openProgressDialog() {
        // A new dialog is created for each upload and replaces the earlier reference.
        progressDialog = SimpleDialog.Companion.createProgressDialog(context, dialog -> {
            dialog.withText(R.string.profile_saving_image);
            dialog.withCancelable(true);
            dialog.withPositiveButton(com.solveren.common.ui.R.string.simple_dialog_cancel);
            return Unit.INSTANCE;
        });
        progressDialog.show();
    }

    public void onDestroy() {
        if(uploadDisposable != null){
            // Disposing stops a pending upload from calling back into a page that is being
            // destroyed.
            uploadDisposable.dispose();
        }
        if(imageFile != null){
            FileUtils.safeDeleteFile(imageFile);
        }
    }

    public void onImageUploadFail() {
        closeProgressDialog();
        SimpleDialog.Companion.createSimpleDialog(context).
                withTitle(com.solveren.groups.R.string.groups_post_upload_error_header).
                withText(com.solveren.groups.R.string.groups_post_upload_error_content).
                show();
        // With photoUrl null, onPageForward returns false until a new URL is set.
        photoUrl = null;
    }

    public void onImageUploaded(Uri url) {
        profileData.profilePictureUrl = url.toString();
        // Saved at once, so the new URL persists even if the user leaves without moving forward.
        new NoomGroupsSettings(context).setGroupProfileData(profileData);

        if(listener != null) {
            // The listener runs before the progress dialog closes. On the take-photo page, this
            // call advances to the next page.
            listener.onImageUploaded();
        }
        closeProgressDialog();
    }

    public boolean onPageForward() {
        // A null or empty URL means nothing is saved and the method reports false.
        if(StringUtilsKt.isEmpty(photoUrl)) {
            return false;
        }
        profileData.profilePictureUrl = photoUrl;
        new NoomGroupsSettings(context).setGroupProfileData(profileData);
        return true;
    }

    public void uploadImage(File fileToUpload) {

        openProgressDialog();

        try {
            imageFile = fileToUpload;

            // Both callbacks touch dialogs, so results are observed on the main thread. The
            // service's URL string is parsed into a Uri here and turned back into a string in
            // onImageUploaded.
            uploadDisposable = ContextExtensionsKt.serviceLocator(context).groupPictureUploadService().
                        uploadProfilePictureAndGetUrl(imageFile).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) {
                                onImageUploaded(Uri.parse(s));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                onImageUploadFail();
                            }
                        });
        }
        catch (RuntimeException e) {
            NoomLogger.INSTANCE.log(e);
            onImageUploadFail();
        }
    }
}
