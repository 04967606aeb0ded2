/*
 * Lets the user pick a profile picture, uploads it, and shows the result in an ImageView.
 * openDialog starts the picker, and the host must pass its activity results to onActivityResult.
 * That method shrinks the chosen file, uploads it on an Rx chain, and keeps a progress dialog
 * open. A successful upload saves the URL into the stored profile and loads it through Picasso
 * with this object as the target. The progress dialog closes only when that load succeeds or
 * fails. photoUrl is the shared state that onPageForward checks: it is set by each load and
 * cleared on any failure. onDestroy must be called to stop a pending upload and delete the
 * temporary file.
 */
package com.solveren.wlc.ui.groups.signup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.solveren.util.ContextExtensionsKt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import com.solveren.android.common.aws.AmazonS3Uploader;
import com.solveren.android.groups.FragmentPictureController;
import com.solveren.android.groups.GroupsAmazonS3Utilities;
import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.common.FragmentContext;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.ui.simpledialog.ProgressDialog;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.common.android.utils.ImageUtils;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

import java.io.File;

/*
* Handling the profile picture.
* An user can upload a new image (a new intent) or load an earlier uploaded image from URL (if exist).
* The handling consists of:
* - open dialog
* - user select 'take photo' or 'galery'
* - saving in Amazon
* - showing in the right place
*/

public class SignupPictureController implements AmazonS3Uploader.OnAmazonS3FileUploadedListener, Target {
    private GroupProfileData profileData;

    private FragmentPictureController pictureController;

    /**
     * The URL the page currently accepts. It is null or empty until a load starts, and it is reset
     * to null after an upload or load failure.
     */
    private String photoUrl;

    private FragmentContext context;
    private ProgressDialog progressDialog;
    /**
     * The downsampled temporary copy of the picture. onDestroy deletes it.
     */
    private File imageFile;
    /**
     * Held so that onDestroy can dispose a pending upload and stop its callbacks from running
     * after teardown.
     */
    private Disposable uploadDisposable;

    private ImageView imageView;

    public interface ImageUploadedListener {
        void onImageUploaded();
    }

    private ImageUploadedListener listener;

    public SignupPictureController(FragmentContext context, FragmentPictureController controller, ImageView imageView, ImageUploadedListener listener) {
        this.context = context;
        profileData = GroupsSignupPageFragment.initProfileData(context);
        this.pictureController = controller;
        this.imageView = imageView;
        // A picture saved in an earlier session lets the page move forward without a new upload.
        this.photoUrl = profileData.profilePictureURL;
        this.listener = listener;
    }

    /**
     * Returns true only when the picker reports a picture. Other activity results are still passed
     * to pictureController but otherwise ignored.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isResultOK = false;

        pictureController.onActivityResult(requestCode, resultCode, data);
        if (pictureController.hasPictureBeenTaken()) {
            isResultOK = true;

            String sourcePath = pictureController.getFilePath();
            openProgressDialog();
            imageFile = ImageUtils.downsamplePictureAndSaveInTemp(sourcePath, 800, context);
            // observeOn moves both callbacks to the main thread, because they touch dialogs,
            // toasts and views.
            uploadDisposable = ContextExtensionsKt.di(context).groupPictureUploadService().uploadProfilePictureAndGetUrl(imageFile)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> OnAmazonS3FileUploaded(Uri.parse(url)),
                            throwable -> OnAmazonS3FileUploadFail(throwable.getMessage()));
        }

        return isResultOK;
    }

    /**
     * The URL is saved to local settings as soon as the upload succeeds, before the image has
     * loaded. The progress dialog stays open until a Picasso callback closes it.
     */
    @Override
    public void OnAmazonS3FileUploaded(Uri photoUrl) {
        profileData.profilePictureURL = photoUrl.toString();
        NoomGroupsLocalSettings localSettings = new NoomGroupsLocalSettings(context);
        localSettings.setGroupProfileData(profileData);
        loadImage(profileData.profilePictureURL);
        if (listener != null) {
            listener.onImageUploaded();
        }
    }

    /**
     * Clearing photoUrl makes onPageForward refuse until another picture loads. The URL already
     * saved in the profile is left as it is.
     */
    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        closeProgressDialog();
        photoUrl = null;
        ToastUtils.showCenteredToast(context, "Failed to load image", Toast.LENGTH_SHORT);
    }

    @Override
    public void onBitmapLoaded(Bitmap loadedBitmap, Picasso.LoadedFrom from) {
        closeProgressDialog();
        setImage(loadedBitmap);
    }

    public void setImage(Bitmap loadedBitmap) {
        if(imageView != null) {
            imageView.setImageBitmap(loadedBitmap);
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    /**
     * Clears photoUrl for the same reason as a failed load, after showing the error dialog.
     */
    @Override
    public void OnAmazonS3FileUploadFail(String errorMessage) {
        closeProgressDialog();
        SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.groups_post_upload_error_header)
                .withText(R.string.groups_post_upload_error_content)
                .show();
        photoUrl = null;
    }

    /**
     * Fails with a toast while no URL is set. Otherwise it saves photoUrl into the profile and
     * allows the page to advance.
     */
    public boolean onPageForward() {
        boolean result = false;

        if (StringUtils.isEmpty(photoUrl)) {
            ToastUtils.showCenteredToast(context, R.string.groups_signup_introduce_toast_photo, Toast.LENGTH_SHORT);
        } else {
            profileData.profilePictureURL = photoUrl;
            NoomGroupsLocalSettings localSettings = new NoomGroupsLocalSettings(context);
            localSettings.setGroupProfileData(profileData);
            result = true;
        }

        return result;
    }

    public void loadImage() {
        loadImage(profileData.profilePictureURL);
    }

    public void openDialog() {
        pictureController.openActionPickerDialog();
    }

    /**
     * Safe to call with no upload started, because both fields are checked for null first.
     */
    public void onDestroy() {
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        if (imageFile != null) {
            FileUtils.safeDeleteFile(imageFile);
        }
    }

    private void openProgressDialog() {
        progressDialog = ProgressDialog.createProgressDialog(context)
                .withText(R.string.saving_image)
                .withCancelable(true)
                .setPositiveButton(R.string.simple_dialog_cancel);
        progressDialog.show();
    }

    private void closeProgressDialog() {
        if(progressDialog != null && progressDialog.isShowing()) progressDialog.cancel();
    }

    /**
     * photoUrl is set before the load begins, so a later onBitmapFailed clears the URL this call
     * set. Because this object is the Target, the result arrives in onBitmapLoaded or
     * onBitmapFailed.
     */
    private void loadImage(String url) {
        photoUrl = url;
        PicassoImageLoader.getPicasso(context)
                .load(photoUrl)
                .resizeDimen(R.dimen.round_button_size, R.dimen.round_button_size)
                .centerCrop()
                .into(this);
    }
}
