/*
 * Lets the user share the measurement graph to Facebook. showSharingDialog opens a preview built
 * on the workout-sharing layout. Pressing share asks the FragmentContext for a publish_actions
 * session. When onSessionStateChange then reports a session that can post, the graph is exported
 * to a PNG on the SD card, read back into a Bitmap and uploaded as a photo with the typed caption.
 * A wait dialog covers the upload, and usage events are sent when the dialog opens and when a post
 * starts.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.solveren.wlc.ui.common.FacebookSessionController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.file.FileAccess;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.BackgroundToaster;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.R;
import com.lorbebex.noom.export.WeightGraphExporter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

public class MeasurementGraphSharingController implements DialogInterface.OnClickListener {

	private static final String EVENT_NAME = "facebook_share_measurement_graph";		
	/**
	 * When this flag is false, showSharingDialog does nothing.
	 */
	private static final Flag<Boolean> SHARING_ENABLED = Flag.setValue(true);
	private static final Flag<String> SDCARD_EXPORT_LOCATION = Flag.setValue(FileAccess.SD_CARD_PATH + "/noom/tmp/measurement_graph.png");

	private FragmentContext context;
	
	private SimpleDialog dialog;
	private SimpleDialog pleaseWaitDialog;

	public MeasurementGraphSharingController(FragmentContext context) {
		this.context = context;
		this.pleaseWaitDialog = SimpleDialog.getDialogWithTextIds(context, R.string.weight_graph_share_wait_title, R.string.weight_graph_share_wait_text);
		// The wait dialog's positive button is disabled, and the upload callback is what dismisses
		// it.
		pleaseWaitDialog.withPositiveButtonEnabled(false);
	}

	public void showSharingDialog() {
		if (SHARING_ENABLED.value()) {
			WslEventTracker.sendEventToServer(context, EVENT_NAME, "opened", "");

			dialog = SimpleDialog.getDialogWithCustomContent(context, R.string.weight_graph_share_title, R.layout.share_workout_dialog_preview);
			dialog.withOnClickListener(this);
			dialog.getPositiveButton().setText(R.string.sharing_share);
			dialog.setNegativeButton(R.string.sharing_dont_share);

			// hide all not relevant info
			ImageView mapIcon = (ImageView) dialog.findViewById(R.id.share_workout_dialog_map_icon);
			mapIcon.setVisibility(View.GONE);
			ImageView exerciseIcon = (ImageView) dialog.findViewById(R.id.share_workout_dialog_exercise_icon);
			exerciseIcon.setVisibility(View.GONE);	
			TextView exerciseInfo = (TextView) dialog.findViewById(R.id.share_workout_dialog_exercise_info_tv);
			// The exercise info line is reused to show the graph post text, rendered from HTML.
			exerciseInfo.setText(Html.fromHtml(context.getString(R.string.weight_graph_share_post)));
			
			dialog.show();
		}
	}

	/**
	 * The caption is read from the dialog field, so showSharingDialog must have run first or that
	 * field is null.
	 */
	private void postToMeasurementGraphToFacebook(Session session) {
		WslEventTracker.sendEventToServer(context, EVENT_NAME, "shared", "");

		EditText shareMessage = (EditText) dialog.findViewById(R.id.share_workout_dialog_share_message_tv);		
		String msg = shareMessage.getText().toString();
		// The graph is exported and read on the calling thread before the wait dialog appears. Any
		// failure there comes back as a RuntimeException.
		Bitmap graph = getExportedMeasurementGraph();
		pleaseWaitDialog.show();
		// The callback dismisses the wait dialog and, if the upload succeeded, shows the success toast.
		Request request = Request.newUploadPhotoRequest(session, graph, new Request.Callback() {
			@Override
			public void onCompleted(Response response) {
				pleaseWaitDialog.dismiss();
				// On an upload error the wait dialog still closes, but no success toast is shown.
				if (response.getError() != null) {
					return;
				}
				BackgroundToaster backgroundToaster = new BackgroundToaster(context, R.string.sharing_post_succeeded_msg);
				backgroundToaster.showToast();            			
			}			
		});
		// The caption is added to the request parameters after the request is created and before
		// it runs, so it is sent with the photo.
		Bundle params = request.getParameters();
		params.putString("message", msg);
		request.executeAsync();		
	}

	public void onSessionStateChange(Session session, Exception exception) {
		// Uploads only when FacebookSessionController.canPostToFacebook accepts the session and
		// exception. Other state changes are ignored.
		if (FacebookSessionController.canPostToFacebook(session, exception)) {
			postToMeasurementGraphToFacebook(session);
		}		
	}

	private Bitmap getExportedMeasurementGraph() {
		try {     		    	
			// generate temp file name for the bitmap file
			File tmp = new File(SDCARD_EXPORT_LOCATION.value());    		    	   
			// Creates the tmp directory under the SD card path if it is missing, so the exporter
			// can write the file.
			tmp.getParentFile().mkdirs();
			String fileName = tmp.getAbsolutePath();

			// save the image to the temp file
			WeightGraphExporter.exportWeightGraphToImage(context, Bitmap.CompressFormat.PNG, 90, fileName, false);

			// read the image into bitmap
			long fileSize = FileAccess.getFileSize(context, fileName);
			FileInputStream fis = FileAccess.openForReadingFromPackageOrSdCard(context, fileName);
			BufferedInputStream input = new BufferedInputStream(fis);
			// The buffer is sized from the file length, so the PNG is read into memory and decoded
			// from there.
			byte[] data = new byte[(int)fileSize];
			try {
				input.read(data);
			} finally {
				input.close();
			}

			return BitmapFactory.decodeByteArray(data, 0, data.length);
		} catch (Throwable ex) {
			throw new RuntimeException(ex);
		}		
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			// There is no break here, so after requesting the session the positive case falls
			// through and dismisses the dialog, just like the negative button.
			context.requestFacebookSessionWithPermissions(Arrays.asList("publish_actions"), true);
		case DialogInterface.BUTTON_NEGATIVE:
			dialog.dismiss();
			break;

		default:
			break;
		}	
	}

}
