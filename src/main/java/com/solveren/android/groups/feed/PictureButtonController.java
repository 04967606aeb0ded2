/*
 * Wraps FragmentPictureController for the post composer: it opens the picker, forwards activity
 * and permission results, and uploads the chosen image. uploadPicture shows a progress dialog and
 * uploads through groupPictureUploadService. On the main thread it registers its own broadcast
 * receiver and hands the URL to the listener, which sends the post. When that post upload later
 * succeeds or fails, onGroupEvent refreshes the feed and unregisters. setOnPictureUploadedListener
 * must be called before an upload completes, since the listener is called without a null check.
 */
package com.solveren.android.groups.feed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solveren.android.groups.FragmentPictureController;
import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.ProgressDialog;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Once the post upload completes, successfully or not, "onGroupEvent" fetches the latest feed from the server.
 */
public class PictureButtonController implements GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener {


    public interface OnPictureUploadedListener {
        void onPictureUploaded(String url);
    }

    private final FragmentContext context;
    private final GroupsDataUpdateBroadcastReceiver receiver;
    private final FragmentPictureController pictureController;
    private OnPictureUploadedListener onPictureUploadedListener;
    /**
     * Built once in the constructor and reused for every upload.
     */
    private ProgressDialog dialog;

    public PictureButtonController(Fragment fragment, Bundle savedInstanceState) {
        this.context = new FragmentContext(fragment);
        pictureController = new FragmentPictureController(fragment, savedInstanceState);
        receiver = new GroupsDataUpdateBroadcastReceiver(this);
        dialog = ProgressDialog.createProgressDialog(context).withText(R.string.groups_uploading_image_text);
    }


    public String getFilePath() {
        return pictureController.getFilePath();
    }

    /**
     * Returns whether a picture has been taken, not whether this request code belonged to the
     * picker.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        pictureController.onActivityResult(requestCode, resultCode, data);
        return pictureController.hasPictureBeenTaken();
    }

    public void onClick() {
        // Reports the button tap to the server before the picker dialog opens.
        NoomGroupsUtilities.sendEventToServer("feed_photo_button_clicked");
        pictureController.openActionPickerDialog();
    }

    @Override
    public void onGroupEvent(GroupsDataUpdateBroadcastReceiver.GroupDataType type, GroupsDataUpdateBroadcastReceiver.GroupEvent event) {
        // Only upload completion events are handled, and the data type is not checked. Either
        // outcome refreshes the feed.
        if (event == GroupsDataUpdateBroadcastReceiver.GroupEvent.UPLOAD_COMPLETE_SUCCESS
                || event == GroupsDataUpdateBroadcastReceiver.GroupEvent.UPLOAD_COMPLETE_ERROR) {
            GroupsDataController dataController = new GroupsDataController(context);
            dataController.getLatestFeedFromServer();
            receiver.unregister(context);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        pictureController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onSaveInstanceState(Bundle outState) {
        pictureController.onSaveInstanceState(outState);
    }

    public void setOnPictureUploadedListener(OnPictureUploadedListener onPictureUploadedListener) {
        this.onPictureUploadedListener = onPictureUploadedListener;
    }


    @SuppressLint("CheckResult")
    public void uploadPicture(File imageFile) {
        // Without a taken picture this returns at once, with no dialog and no listener call.
        if (!pictureController.hasPictureBeenTaken()) {
            return;
        }

        dialog.show();
        ContextExtensionsKt.di(context).groupPictureUploadService()
                .uploadGroupPostPictureAndGetUrl(imageFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String url) {
                        dialog.dismiss();
                        // Registered before the listener is called, because the listener starts
                        // the post upload whose completion event this receiver waits for.
                        receiver.register(context);
                        onPictureUploadedListener.onPictureUploaded(url);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // On failure the listener is not called, so no post is sent and the
                        // receiver stays unregistered.
                        dialog.dismiss();
                        SimpleDialog.createSimpleDialog(context)
                                .withTitle(R.string.groups_post_upload_error_header)
                                .withText(R.string.groups_post_upload_error_content)
                                .show();
                    }
                });
    }
}
