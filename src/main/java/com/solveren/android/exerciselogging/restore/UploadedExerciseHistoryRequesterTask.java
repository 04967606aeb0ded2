/*
 * Runs the exercise-history download off the UI thread and reports the outcome to an
 * OnExerciseHistoryReceivedListener. onPreExecute may show a progress dialog, and
 * performInBackground reads the stored access code and calls UploadedExerciseHistoryRequester.
 * onPostExecute or onCancelled then route the result to the listener and dismiss the dialog.
 */
package com.solveren.android.exerciselogging.restore;

import android.app.ProgressDialog;
import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.CardioTrainer.account.web.UploadedExerciseInfoResponse;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.noom.R;

/**
 * AsyncTask that handles an asynchronous request
 */
public class UploadedExerciseHistoryRequesterTask
		extends NoomAsyncTask<Void, Void, UploadedExerciseInfoResponse> {
	
	/**
	 * Created only in onPreExecute when showProgressDialog is true; otherwise it stays null.
	 */
	private ProgressDialog progressDialog;

	public interface OnExerciseHistoryReceivedListener {
		public void onExerciseHistoryReceived(UploadedExerciseInfoResponse uploadedExerciseInfoResponse);
		public void onExerciseHistoryRequestFailed();
	}
	
	private OnExerciseHistoryReceivedListener onExerciseHistoryReceivedListener;
	private boolean showProgressDialog;
	
	public UploadedExerciseHistoryRequesterTask(Context context, OnExerciseHistoryReceivedListener resultListener,
			boolean showProgressDialog) {
		super(context);
		
		this.onExerciseHistoryReceivedListener = resultListener;
		this.showProgressDialog = showProgressDialog;
		// The callbacks below call the listener without a null check, so it must be non-null.
		DebugUtils.assertTrue(resultListener != null);
	}

	private void maybeHideProgressDialog() {
		if (showProgressDialog) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}

	@Override
	public void onCancelled() {
		maybeHideProgressDialog();
		// A cancelled task reports failure, just as a null response does.
		onExerciseHistoryReceivedListener.onExerciseHistoryRequestFailed();

		super.onCancelled();
	}

	@Override
	public void onPostExecute(UploadedExerciseInfoResponse uploadedExerciseInfoResponse) {
		// A null response, from a failed request or a body that did not decode, is reported as
		// failure.
		if (uploadedExerciseInfoResponse != null) {
			onExerciseHistoryReceivedListener.onExerciseHistoryReceived(uploadedExerciseInfoResponse);
		} else {
			onExerciseHistoryReceivedListener.onExerciseHistoryRequestFailed();
		}

		// The dialog is dismissed only after the listener has run.
		maybeHideProgressDialog();

		super.onPostExecute(uploadedExerciseInfoResponse);
	}

	@Override
	public void onPreExecute() {
		if (showProgressDialog) {
			progressDialog = ProgressDialog.show(
					context,
					context.getString(R.string.account_restore_exercise_history_dialog_title),
					context.getString(R.string.account_restore_exercise_history_dialog_body));
		}

		super.onPreExecute();
	}

	@Override
	public UploadedExerciseInfoResponse performInBackground(Void... params) {
		String accessCode = null;
		AccessCodeRepo accessCodeRepo = ContextExtensionsKt.serviceLocator(context).accessCodeRepo();
		// accessCode stays null when the repo holds no code.
		if (accessCodeRepo.accessCode() != null) {
			accessCode = accessCodeRepo.accessCode().getValue();
		}
		final UploadedExerciseHistoryRequester requester = new UploadedExerciseHistoryRequester(context);
		return requester.doRequest(accessCode);
	}
}
