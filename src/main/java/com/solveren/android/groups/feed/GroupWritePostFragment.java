/*
 * Composes a new group feed post with text and an optional photo. Without a photo, Send calls
 * sendPost directly. With a photo, PictureButtonController first uploads the image and then calls
 * onPictureUploaded with its URL, which calls sendPost. sendPost registers the broadcast receiver
 * and starts the post upload. onGroupEvent then either finishes the screen or shows an error, and
 * in both cases unregisters and clears posting. imageFile holds a downsampled temp copy of the
 * picked photo; it drives the button state and is deleted on removal or destroy.
 */
package com.solveren.android.groups.feed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ImageUtils;
import com.lorbebex.resources.R;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GroupWritePostFragment extends BaseFragment implements View.OnClickListener, PictureButtonController.OnPictureUploadedListener, GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener {

    private GroupsDataUpdateBroadcastReceiver receiver;
    /**
     * Argument key for text to place in the input at start; a missing or empty value leaves the
     * input blank.
     */
    public static final String EXTRA_PREFILL_MESSAGE = "EXTRA_PREFILL_MESSAGE";
    private EditText messageInputView;
    private FragmentContext context;
    /**
     * One toast is kept so the error path can cancel the same instance that sendPost showed.
     */
    private Toast toast;
    private View sendButton;
    private ImageView cameraButton;
    private PictureButtonController pictureButtonController;
    private View pictureLayoutView;
    /**
     * Non-null only while a photo is attached; it disables the camera button and enables Send
     * whatever the text.
     */
    private File imageFile;
    private ImageView imagePreview;
    /**
     * Guards against duplicate posts. It is set in sendPost and cleared when an upload success or
     * error event arrives, or in onDestroy.
     */
    private boolean posting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_feed_new_post_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        receiver = new GroupsDataUpdateBroadcastReceiver(this);
        toast = Toast.makeText(context, context.getString(R.string.posting_post_feedback), Toast.LENGTH_SHORT);
        messageInputView = (EditText) view.findViewById(R.id.message_input);
        messageInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Button state is recomputed after every edit, so Send follows whether any
                // non-blank text exists.
                updateButtons();
            }
        });

        showKeyboard(true);

        pictureButtonController = new PictureButtonController(this, savedInstanceState);
        pictureButtonController.setOnPictureUploadedListener(this);
        pictureLayoutView = view.findViewById(R.id.groups_picture_layout_view);
        cameraButton = (ImageView) view.findViewById(R.id.groups_feed_post_picture);

        imagePreview = view.findViewById(R.id.groups_picture_preview);
        imageFile = null;

        sendButton = view.findViewById(R.id.groups_feed_post_message);
        sendButton.setOnClickListener(this);

        view.findViewById(R.id.groups_feed_post_picture).setOnClickListener(this);
        view.findViewById(R.id.groups_remove_picture).setOnClickListener(this);

        String prefillMessage = context.getStartingArguments().getString(EXTRA_PREFILL_MESSAGE, null);
        if (!StringUtils.isEmpty(prefillMessage)) {
            messageInputView.setText(prefillMessage);
        }

        // Runs after any prefill, so a prefilled message enables Send at once.
        updateButtons();
    }

    private void delayedShowKeyboard() {
        // Shows the keyboard 150 ms later from a Timer task; used after returning from the picture
        // picker.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                showKeyboard(true);
            }
        }, 150);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.groups_feed_post_message) {
            // With a photo attached, nothing is posted yet: the post is sent from
            // onPictureUploaded once the image URL is known.
            if (imageFile != null) {
                showKeyboard(false);
                pictureButtonController.uploadPicture(imageFile);
            } else {
                sendPost(null);
            }

        } else if (id == R.id.groups_feed_post_picture) {
            showKeyboard(false);
            pictureButtonController.onClick();

        } else if (id == R.id.groups_remove_picture) {
            showDeleteImageConfirmationDialog();
        }
    }

    private void showDeleteImageConfirmationDialog() {
        SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.groups_delete_photo_confirm_header)
                .withText(R.string.groups_delete_photo_confirm_body)
                .withPositiveButton(R.string.groups_delete_photo_confirm_button_text)
                .withNegativeButton(R.string.simple_dialog_cancel)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only a confirmed delete hides the preview, deletes the temp file and
                        // re-enables the camera button; Cancel keeps the photo.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            pictureLayoutView.setVisibility(View.GONE);
                            FileUtils.safeDeleteFile(imageFile);
                            imageFile = null;
                            updateButtons();
                        }
                    }
                }).show();
    }

    private void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            imm.showSoftInput(messageInputView, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(messageInputView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void updateButtons() {
        if (imageFile == null) {
            cameraButton.setEnabled(true);
            // The text is trimmed, so whitespace-only input keeps Send disabled; for example, "
            // " trims to length 0.
            sendButton.setEnabled(getMessageText().length() > 0);
        } else {
            cameraButton.setEnabled(false);
            sendButton.setEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Continues only when the picture controller, after handling the result, reports that a
        // picture has been taken.
        if (!pictureButtonController.onActivityResult(requestCode, resultCode, data)) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            pictureLayoutView.setVisibility(View.VISIBLE);
            // The picked image is downsampled into a temp file. That temp file is what gets
            // previewed, uploaded and later deleted.
            imageFile = ImageUtils.downsamplePictureAndSaveInTemp(pictureButtonController.getFilePath(), 800, context);
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            imagePreview.setImageBitmap(bitmap);

            delayedShowKeyboard();
            updateButtons();
        }
    }

    @Override
    public void onPictureUploaded(String url) {
        sendPost(url);
    }

    private void sendPost(@Nullable String imgUrl) {
        // The posting flag drops repeat sends, such as a double tap, until a success or error
        // event clears it.
        if (!posting) {
            posting = true;
            // The receiver is registered before the upload starts, so the completion event cannot
            // arrive unheard.
            receiver.register(context);
            toast.show();

            GroupsDataController dataController = new GroupsDataController(context);
            dataController.sendNewUserPostToServer(getMessageText(), imgUrl);
        }
    }

    @Nonnull
    private String getMessageText() {
        return messageInputView.getText().toString().trim();
    }

    @Override
    public void onGroupEvent(GroupsDataUpdateBroadcastReceiver.GroupDataType type, GroupsDataUpdateBroadcastReceiver.GroupEvent event) {
        // Events that arrive after the fragment's context is gone are ignored. Event types are not
        // filtered, so any upload completion applies.
        if (context == null || context.isDestroyed()) {
            return;
        }
        if (event == GroupsDataUpdateBroadcastReceiver.GroupEvent.UPLOAD_COMPLETE_SUCCESS) {
            receiver.unregister(context);
            // The analytics event carries the trimmed message text as sent.
            MixpanelClient.getInstance().event(MixpanelEvent.GROUPS_POSTED_POST.eventName)
                    .property("messageText", getMessageText()).track();
            if (!context.isDestroyed()) {
                context.finish();
            }
            posting = false;
        } else if (event == GroupsDataUpdateBroadcastReceiver.GroupEvent.UPLOAD_COMPLETE_ERROR) {
            // On error the text and photo are kept, and posting is cleared, so the user can retry
            // with the same content.
            toast.cancel();
            SimpleDialog.createSimpleDialog(context)
                    .withTitle(R.string.groups_post_upload_error_header)
                    .withText(R.string.groups_post_upload_error_content)
                    .show();
            receiver.unregister(context);
            posting = false;
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is registered only while a post is in flight, so it is unregistered here
        // only in that case.
        if (posting) {
            receiver.unregister(context);
            posting = false;
        }
        super.onDestroy();
        // The temp photo copy is deleted when the screen goes away, whether or not it was posted.
        if (imageFile != null) {
            FileUtils.safeDeleteFile(imageFile);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to the picture controller, which runs the picker flow.
        pictureButtonController.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
}
