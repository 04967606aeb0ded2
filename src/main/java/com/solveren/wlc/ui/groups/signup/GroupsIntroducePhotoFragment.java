/*
 * Signup page where the user picks a profile photo, which is downsampled, uploaded and then shown
 * from its returned URL. Taps on the button or the image go to FragmentPictureController.
 * onActivityResult takes the chosen picture, writes a temporary downsampled copy and subscribes to
 * the upload service on the main thread. A returned URL goes through loadImage, which records
 * photoUrl and has Picasso load it into this fragment as a Target, so onBitmapLoaded or
 * onBitmapFailed finishes the process. onPageForward saves photoUrl into the shared
 * GroupProfileData, and onDestroy cancels any upload and deletes the temporary file.
 */
package com.solveren.wlc.ui.groups.signup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.android.groups.FragmentPictureController;
import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.common.android.utils.ImageUtils;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.solveren.android.common.aws.AmazonS3Uploader;
import com.solveren.wlc.ui.R;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class GroupsIntroducePhotoFragment extends BaseFragment implements View.OnClickListener, AmazonS3Uploader.OnAmazonS3FileUploadedListener, MultiPageActivity.Page, Target {

    /**
     * Set in onViewCreated and used by every toast, dialog and settings call on this page.
     */
    private FragmentContext context;
    private FragmentPictureController pictureController;
    /**
     * Loaded in onViewCreated; only profilePictureURL is changed here, and only when the page
     * moves forward.
     */
    private GroupProfileData profileData;
    /**
     * The temporary downsampled copy that gets uploaded; it is null until a picture is chosen.
     */
    private File imageFile;
    private TextView addPictureButton;
    private ImageView imageView;
    /**
     * URL of the photo being shown or loaded. It is set when loading starts and cleared when an
     * upload or a load fails, and onPageForward checks it.
     */
    private String photoUrl;

    /**
     * Stays null until the first upload starts; each new upload replaces the reference with a new
     * dialog.
     */
    private ProgressDialog progressDialog = null;
    /**
     * The current upload subscription, disposed before a new upload and in onDestroy, so its
     * handlers stop receiving results.
     */
    private Disposable uploadDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_signup_introduce_photo_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(getActivity());

        addPictureButton = (TextView) view.findViewById(R.id.add_photo_button);
        addPictureButton.setOnClickListener(this);

        imageView = (ImageView) view.findViewById(R.id.groups_signup_introduce_photo);
        imageView.setOnClickListener(this);

        profileData = new NoomGroupsLocalSettings(context).getGroupProfileData();
        // A URL saved on an earlier visit is loaded again, which shows the photo and sets photoUrl
        // without a new upload.
        if (profileData.profilePictureURL != null) {
            loadImage(profileData.profilePictureURL);
        }

        // Receives savedInstanceState, which onSaveInstanceState below fills through this same
        // controller. It must exist before onClick or onActivityResult run.
        pictureController = new FragmentPictureController(this, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // The add button and the image both open the same picker.
        pictureController.openActionPickerDialog();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        pictureController.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The controller handles the result first; hasPictureBeenTaken then tells whether it
        // produced a file to upload.
        pictureController.onActivityResult(requestCode, resultCode, data);

        if (pictureController.hasPictureBeenTaken()) {
            String filePath = pictureController.getFilePath();
            openProgressDialog(); // closed once the image loads or the upload fails
            // The upload uses this temporary downsampled copy, not the original file. The copy is
            // deleted when replaced or in onDestroy.
            if (uploadDisposable != null) {
                uploadDisposable.dispose();
            }
            if (imageFile != null) {
                FileUtils.safeDeleteFile(imageFile);
            }
            // 800 is passed as the downsampling argument, and the copy is written to temporary
            // storage.
            imageFile = ImageUtils.downsamplePictureAndSaveInTemp(filePath, 800, context);
            // Results are observed on the main thread because both handlers touch views and
            // dialogs.
            uploadDisposable = ContextExtensionsKt.di(context).groupPictureUploadService().uploadProfilePictureAndGetUrl(imageFile)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> OnAmazonS3FileUploaded(Uri.parse(url)),
                            throwable -> OnAmazonS3FileUploadFail(throwable.getMessage()));
        }
    }

    @Override
    public void OnAmazonS3FileUploaded(Uri uri) {
        loadImage(uri.toString());
    }

    private void loadImage(String uri) {
        // A load from a saved URL shows a toast. A load after an upload relies instead on the
        // progress dialog still open from onActivityResult.
        boolean progressWidgetVisible = progressDialog != null && progressDialog.isShowing();
        if (!progressWidgetVisible) {
            ToastUtils.showCenteredToast(context, R.string.loading_image, Toast.LENGTH_SHORT);
        }

        // photoUrl is recorded before the bitmap arrives, so onPageForward accepts it while the
        // image is still loading; onBitmapFailed clears it.
        photoUrl = uri.toString();
        // This fragment is the Picasso Target, so the outcome arrives in onBitmapLoaded or
        // onBitmapFailed.
        PicassoImageLoader.getPicasso(context).load(photoUrl).into(this);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        closeProgressDialog();
        photoUrl = null;
        ToastUtils.showCenteredToast(context, "Failed to load image", Toast.LENGTH_SHORT);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        closeProgressDialog();
        // On success the padding around the image is removed, and the button switches to the
        // change-photo text.
        if (imageView != null) {
            imageView.setPadding(0, 0, 0, 0);
            imageView.setImageBitmap(bitmap);
            addPictureButton.setText(context.getResources().getString(R.string.groups_signup_introduce_change_photo));
        } else {
            Log.i("Noom groups", "imageView null");
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        // do nothing
    }

    @Override
    public void OnAmazonS3FileUploadFail(String message) {
        closeProgressDialog();
        SimpleDialog errorDialog = SimpleDialog.createSimpleDialog(context).withTitle(R.string.groups_post_upload_error_header).withText(R.string.groups_post_upload_error_content);
        errorDialog.show();
        // With photoUrl cleared, onPageForward refuses to move on until a later upload succeeds.
        photoUrl = null;
    }

    @Override
    public boolean onPageForward() {
        boolean result = true;

        // A null or blank URL blocks the page with a toast; otherwise the URL is written into the
        // shared profile and saved.
        if (photoUrl == null || photoUrl.trim().length() < 1) {
            result = false;
            ToastUtils.showCenteredToast(context, R.string.groups_signup_introduce_toast_photo, Toast.LENGTH_SHORT);
        } else {
            profileData.profilePictureURL = photoUrl;
            new NoomGroupsLocalSettings(context).setGroupProfileData(profileData);
            NoomGroupsUtilities.sendEventToServer("signup_flow_photo_next_button");
        }

        return result;
    }

    private void openProgressDialog() {
        // A new dialog is created on each call, and closeProgressDialog cancels only the latest
        // one.
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(getText(R.string.saving_image));
        progressDialog.setCancelable(true); // Technically user can just back out
        progressDialog.show();
    }

    private void closeProgressDialog() {
        // Does nothing when no dialog was opened or it is already gone, as on the initial load
        // from a saved URL.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The upload is disposed first so its handlers cannot run after destruction, then the
        // temporary copy is deleted.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }

        if (imageFile != null) {
            FileUtils.safeDeleteFile(imageFile);
        }
    }

}
