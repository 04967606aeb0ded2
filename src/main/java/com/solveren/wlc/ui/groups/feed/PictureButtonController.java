/*
 * Lets a user pick or take a picture for a group feed post, uploads it, and hands the resulting
 * URL to a listener. The owning fragment forwards its click, save-state and activity-result calls
 * here, and these drive the picture controller. After a successful upload the class listens for
 * group-data broadcasts until an upload-complete event arrives, then refreshes the feed once and
 * stops listening. The progress dialog is shown before each upload and dismissed on either
 * outcome.
 */
package com.solveren.wlc.ui.groups.feed;

import android.annotation.SuppressLint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.solveren.util.ContextExtensionsKt;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.android.common.aws.AmazonS3Uploader;
import com.solveren.android.groups.FragmentPictureController;
import com.solveren.android.groups.GroupsAmazonS3Utilities;
import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.ProgressDialog;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import java.io.File;

public class PictureButtonController implements AmazonS3Uploader.OnAmazonS3FileUploadedListener, GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener
{

    private final FragmentContext context;
    private final FragmentPictureController pictureController;
    private final int groupId;
    /**
     * Not set in the constructor; it must be supplied through setOnPictureUploadedListener before
     * an upload can succeed.
     */
    private OnPictureUploadedListener onPictureUploadedListener;
    /**
     * Registered only after a successful upload and unregistered on the next upload-complete
     * event, so it is not listening between uploads.
     */
    private final GroupsDataUpdateBroadcastReceiver receiver;
    private ProgressDialog dialog;

    public PictureButtonController(Fragment fragment, Bundle savedInstanceState)
    {
        context = new FragmentContext(fragment);
        pictureController = new FragmentPictureController(fragment, savedInstanceState);
        // The group id is read once at construction from the fragment context.
        groupId = NoomGroupsUtilities.getGroupId(context);
        receiver = new GroupsDataUpdateBroadcastReceiver(this);
        dialog = ProgressDialog.createProgressDialog(context).withText(R.string.groups_uploading_image_text);
    }

    public void onClick()
    {
        NoomGroupsUtilities.sendEventToServer("feed_photo_button_clicked");
        pictureController.openActionPickerDialog();
    }

    public void onSaveInstanceState(Bundle outState)
    {
        pictureController.onSaveInstanceState(outState);
    }

    /**
     * Returns true only when the picker flow has produced a picture, so the caller knows whether
     * to go on to uploadPicture.
     */
    public boolean onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data)
    {
        pictureController.onActivityResult(requestCode, resultCode, data);
        return pictureController.hasPictureBeenTaken();
    }

    public void setOnPictureUploadedListener(OnPictureUploadedListener listener)
    {
        this.onPictureUploadedListener = listener;
    }

    @SuppressLint("CheckResult")
    public void uploadPicture(File f)
    {
        // With no picture taken the call does nothing: no dialog is shown and no listener is
        // called.
        if(pictureController.hasPictureBeenTaken())
        {
            dialog.show();

            // The upload runs through the injected service, and results are moved to the main
            // thread because both callbacks touch dialogs and the listener.
            ContextExtensionsKt.di(context).groupPictureUploadService().uploadGroupPostPictureAndGetUrl(f)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> OnAmazonS3FileUploaded(Uri.parse(url)),
                            throwable -> OnAmazonS3FileUploadFail(throwable.getMessage()));
        }
    }

    public String getFilePath()
    {
        return pictureController.getFilePath();
    }

    @Override
    public void OnAmazonS3FileUploaded(Uri url)
    {
        dialog.dismiss();
        // The receiver is registered before the listener gets the URL, so any upload-complete
        // broadcast sent after the listener is notified is received here.
        receiver.register(context);
        onPictureUploadedListener.onPictureUploaded(url.toString());
    }

    @Override
    public void OnAmazonS3FileUploadFail(String errorText)
    {
        // On failure the receiver is never registered and the listener is not called; the user
        // only sees the error dialog.
        dialog.dismiss();
        SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.groups_post_upload_error_header)
                .withText(R.string.groups_post_upload_error_content)
                .show();
    }

    @Override
    public void onGroupEvent(GroupsDataUpdateBroadcastReceiver.GroupDataType groupDataType, GroupsDataUpdateBroadcastReceiver.GroupEvent groupEvent)
    {
        // Success and error are handled alike, since in both cases the feed is reloaded and the
        // one-shot registration is dropped.
        if(groupEvent == GroupsDataUpdateBroadcastReceiver.GroupEvent.UPLOAD_COMPLETE_SUCCESS ||
                groupEvent == GroupsDataUpdateBroadcastReceiver.GroupEvent.UPLOAD_COMPLETE_ERROR)
        {
            new GroupsDataController(context).getLatestFeedFromServer();
            receiver.unregister(context);
        }
    }

    public interface OnPictureUploadedListener
    {
        public void onPictureUploaded(String url);
    }
}
