/*
 * Lets the user write a group feed post with text and an optional picture, sends it to the server,
 * and closes the activity once the send succeeds. A tap on the post button sends the trimmed text
 * directly, unless a picture is attached. In that case the image file goes to
 * PictureButtonController for upload first, and its onPictureUploaded callback sends the text with
 * the returned URL. A picked picture arrives in onActivityResult, where it is downsampled into a
 * temp file and previewed; that file is deleted when the picture is removed or the fragment is
 * destroyed. The posting flag keeps the broadcast receiver registered only while a send is
 * pending.
 */
package com.solveren.wlc.ui.groups.feed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver.GroupDataType;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver.GroupEvent;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ImageUtils;
import com.lorbebex.resources.R;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class GroupWritePostFragment extends BaseFragment implements View.OnClickListener, GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener, PictureButtonController.OnPictureUploadedListener {
	
	private FragmentContext context;
	
	private EditText messageInputView;
	private PictureButtonController pictureButtonController;
	
	private ImageView cameraButton;
    private View pictureLayoutView;
    private ImageView imagePreview;
	
	private GroupsDataUpdateBroadcastReceiver receiver;
	/**
	 * Built once in onViewCreated so that sendPost can show the same instance and an upload error
	 * can cancel it.
	 */
	private Toast toast;
	
	/**
	 * The downsampled temp copy of the picked picture, or null when no picture is attached;
	 * onClick checks whether it is null to choose between uploading the picture first and sending
	 * the text directly.
	 */
	private File imageFile;
	
	/**
	 * Set by sendPost and cleared by a completion event in onGroupEvent or by onDestroy, so
	 * repeated taps while a post is in flight send nothing.
	 */
	private boolean posting;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.groups_feed_new_post_layout, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		context = new FragmentContext(this);
		
		receiver = new GroupsDataUpdateBroadcastReceiver(this);
		toast = Toast.makeText(context, context.getString(R.string.posting_post_feedback), Toast.LENGTH_SHORT);
		
		messageInputView = (EditText) view.findViewById(R.id.message_input);
		// Must come after context and messageInputView are assigned, since showKeyboard uses both.
		showKeyboard(true);
		
		// Gets savedInstanceState, and reports a finished upload back through onPictureUploaded.
		pictureButtonController = new PictureButtonController(this, savedInstanceState);
		pictureButtonController.setOnPictureUploadedListener(this);
		pictureLayoutView = view.findViewById(R.id.groups_picture_layout_view);
		cameraButton = (ImageView) view.findViewById(R.id.groups_feed_post_picture);
		imagePreview = (ImageView) view.findViewById(R.id.groups_picture_preview);
		imageFile = null;
		
		view.findViewById(R.id.groups_feed_post_message).setOnClickListener(this);
		view.findViewById(R.id.groups_feed_post_picture).setOnClickListener(this);
		view.findViewById(R.id.groups_remove_picture).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
        int viewId = v.getId();
        // With a picture attached, the text is not checked here: the upload runs first, and
        // onPictureUploaded sends whatever is in the field by then, even if it is empty. Without a
        // picture, blank input sends nothing; for example "   " trims to length 0.
        if (viewId == R.id.groups_feed_post_message) {
            String message = messageInputView.getText().toString().trim();
            if (imageFile != null) {
                showKeyboard(false);
                pictureButtonController.uploadPicture(imageFile);
            } else if (message.length() > 0) {
                sendPost(message, null);
            }
        } else if (viewId == R.id.groups_feed_post_picture) {
            showKeyboard(false);
            pictureButtonController.onClick();
        } else if (viewId == R.id.groups_remove_picture) {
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
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the positive button removes the picture. Deleting the file and
                        // setting imageFile to null makes the next post tap send text only.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Remove the selected picture
                            pictureLayoutView.setVisibility(View.GONE);
                            cameraButton.setVisibility(View.VISIBLE);
                            FileUtils.safeDeleteFile(imageFile);
                            imageFile = null;
                        }
                    }
                }).show();
    }

    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The controller returns true only for results it handles, so other requests pass through
		// untouched. A non-OK result leaves any picture already attached as it was.
		if (pictureButtonController.onActivityResult(requestCode, resultCode, data)) {
			if (resultCode == Activity.RESULT_OK) {
				pictureLayoutView.setVisibility(View.VISIBLE);
				cameraButton.setVisibility(View.GONE);
				String path = pictureButtonController.getFilePath();
				// Passes 800 as the downsampling limit and saves the result as a temp file that
				// this fragment deletes later.
				imageFile = ImageUtils.downsamplePictureAndSaveInTemp(path, 800, context);

                Bitmap scaledBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                imagePreview.setImageBitmap(scaledBitmap);

				delayedShowKeyboard();
			}
		}
	}

	@Override
	public void onPictureUploaded(String pictureUrl) {
		// Reads the field when the upload finishes, so edits made while the picture was uploading
		// are sent too.
		String message = messageInputView.getText().toString().trim();
		sendPost(message, pictureUrl);
	}

	/**
	 * The posting flag turns repeat calls into no-ops while a send is pending. The receiver is
	 * registered before the request goes out, so the completion event cannot arrive before
	 * anything is listening.
	 */
	private void sendPost(String message, String pictureUrl) {
		if (!posting) {
			posting = true;
			receiver.register(context);
			toast.show();
			
			new GroupsDataController(context).sendNewUserPostToServer(message, pictureUrl);
		}
	}
	
	@Override
	public void onGroupEvent(GroupDataType updateType, GroupEvent event) {
		// Only the two completion events end a send; any other event leaves the flag and the
		// receiver as they are.
		if (event == GroupEvent.UPLOAD_COMPLETE_SUCCESS) {
			receiver.unregister(context);
			getActivity().finish();
			posting = false;
		} else if (event == GroupEvent.UPLOAD_COMPLETE_ERROR) {
			// The progress toast is cancelled so it does not sit over the error dialog, and
			// resetting posting lets the user tap post again to retry.
			toast.cancel();
			SimpleDialog.createSimpleDialog(context)
				.withTitle(R.string.groups_post_upload_error_header)
				.withText(R.string.groups_post_upload_error_content)
				.show();
			
			receiver.unregister(context);
			posting = false;
		}
	}

	private void showKeyboard(boolean show) {
		InputMethodManager input = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (show) {
			input.showSoftInput(messageInputView, InputMethodManager.SHOW_IMPLICIT);
		} else {
			input.hideSoftInputFromWindow(messageInputView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	/**
	 * Each call creates its own Timer, which fires once after 150 ms; the task runs on the timer's
	 * thread, not the main thread.
	 */
	private void delayedShowKeyboard() {
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				showKeyboard(true);
			}
		}, 150);
	}
	
	@Override
	public void onDestroy() {
		// Unregisters only while a send is pending, because that is the only time the receiver is
		// registered.
		if (posting) {
			receiver.unregister(context);
			posting = false;
		}
		super.onDestroy();
		
		// Deletes the temp picture so that leaving the screen without posting leaves no file
		// behind.
		if (imageFile != null) {
			FileUtils.safeDeleteFile(imageFile);
		}
	}
}
