/*
 * Shows a cancellable wait dialog while a preloaded database loads, replaces it with an error
 * dialog on failure, and finishes the hosting screen when either dialog is dismissed, whether by
 * the user or on error. Success closes the wait dialog without finishing.
 */
package com.lorbebex.common.android.sql;

import android.content.DialogInterface;
import android.widget.TextView;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.sql.PreloadedDatabaseLoadingException.FailureReason;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import java.util.Map;

public class WatingDialogPreloadedDatabaseLoaderListener
        implements PreloadedDatabaseLoader.PreloadedDatabaseLoaderListener,
        DialogInterface.OnDismissListener {
	private SimpleDialog waitDialog;
	private FragmentContext context;
	private int waitDialogTitle;
	private int waitDialogText;
	private int failDialogTitle;
	private int failDialogText;
	/**
	 * Maps a failure reason to the string resource used as the error text.
	 */
	Map<FailureReason, Integer> failureReasonToTextResIdMap;
	
	public WatingDialogPreloadedDatabaseLoaderListener(FragmentContext context, final int waitDialogTitle, final int waitDialogText, 
			final int failDialogTitle, final int failDialogText, final Map<FailureReason, Integer> failureReasonToTextResIdMap) {
		this.context = context;
		this.waitDialogTitle = waitDialogTitle;
		this.waitDialogText = waitDialogText;
		this.failDialogTitle = failDialogTitle;
		this.failDialogText = failDialogText;
		this.failureReasonToTextResIdMap = failureReasonToTextResIdMap;
	}
	
	@Override
	public void onPreloadedDatabaseLoadingStart() {
		waitDialog = SimpleDialog.getDialogWithCustomContent(context, waitDialogTitle, R.layout.preloaded_database_wait_dialog_layout);
		TextView text = (TextView) waitDialog.getContent().findViewById(R.id.wait_dialog_text);
		text.setText(waitDialogText);
		
		waitDialog.setButtonTextWithId(android.R.string.cancel);
		waitDialog.setOnDismissListener(this);
		waitDialog.show();
	}
	
	@Override
	public void onPreloadedDatabaseLoadingDone(final PreloadedDatabaseLoadingException e) {	
		// Acts only while the wait dialog is still showing; if the user already dismissed it,
		// which finished the screen, the result is ignored.
		if (waitDialog != null && waitDialog.isShowing()) {
			// Dismiss waiting dialog
			waitDialog.setOnDismissListener(null);
			waitDialog.dismiss();

			if (e != null) {
				// Get error message associated with failure reason
				int errorMessageId;
				
				FailureReason reason = e.getReason();
				
				// A failure without a reason falls back to the generic failure text.
				if (reason == null) {
					errorMessageId = failDialogText;
				} else {
					errorMessageId = failureReasonToTextResIdMap.get(reason);
				}

				// Notify user of failure
				SimpleDialog errorDialog = SimpleDialog.getDialogWithTextIds(context, failDialogTitle, errorMessageId, R.string.ok);
				// Dismissing the error dialog finishes the screen too.
				errorDialog.setOnDismissListener(this);
				errorDialog.show();
			}
		}
	}
	
	@Override
    public void onDismiss(DialogInterface dialog) {
		// Any dismissal, including the cancel button, finishes the context; the background task is
		// not cancelled here.
		dialog.dismiss();
		
		context.finish();
    }

	@Override
	public void onAttachToPreloadDatabaseLoading() {
		// Joining a running load shows the same wait dialog as a fresh start.
		onPreloadedDatabaseLoadingStart();
	}
}
