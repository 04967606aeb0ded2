/*
 * Runs the history request off the UI thread. It optionally shows a progress dialog first, reads
 * the stored access code and runs the requester in the background. It then routes the result: a
 * non-null response goes to onExerciseHistoryReceived, while a null response or a cancellation
 * goes to onExerciseHistoryRequestFailed.
 */
package com.lorbebex.CardioTrainer.account;

import android.app.ProgressDialog;
import android.content.Context;

import com.solveren.android.common.async.NoomAsyncTask;
import com.lorbebex.CardioTrainer.account.web.UploadedExerciseInfoResponse;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class UploadedExerciseHistoryRequesterTask extends NoomAsyncTask<Void, Void, UploadedExerciseInfoResponse> {

    private ProgressDialog progressDialog;
    private OnExerciseHistoryReceivedListener onHistoryReceivedListener;
    private boolean showProgressDialog;

    public UploadedExerciseHistoryRequesterTask(Context context, OnExerciseHistoryReceivedListener onHistoryReceivedListener,
                                                boolean showProgressDialog) {
        super(context);
        this.onHistoryReceivedListener = onHistoryReceivedListener;
        this.showProgressDialog = showProgressDialog;
        // The callbacks below call the listener without any null check.
        DebugUtils.assertTrue(onHistoryReceivedListener != null);
    }

    @Override
    public void onPreExecute() {
        // progressDialog stays null when no dialog is requested. maybeHideProgressDialog checks
        // for that.
        if (showProgressDialog){
            progressDialog = ProgressDialog.show(context,
                context.getString(R.string.account_restore_exercise_history_dialog_title),
                context.getString(R.string.account_restore_exercise_history_dialog_body)
            );
        }
        super.onPreExecute();
    }

    @Override
    public UploadedExerciseInfoResponse performInBackground(Void... params) {
        AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
        return new UploadedExerciseHistoryRequester().doRequest(accessCodeSettings.getAccessCode());
    }

    @Override
    public void onPostExecute(UploadedExerciseInfoResponse response) {
        // A null response is how a failed request or undecodable reply reaches this point.
        if (response != null){
            onHistoryReceivedListener.onExerciseHistoryReceived(response);
        }else{
            onHistoryReceivedListener.onExerciseHistoryRequestFailed();
        }

        // The dialog is dismissed only after the listener returns, so the restorer saves its work
        // while the dialog is still showing.
        maybeHideProgressDialog();
        super.onPostExecute(response);
    }

    @Override
    public void onCancelled() {
        // On cancellation the dialog is hidden before failure is reported, which is the reverse of
        // the order used in onPostExecute.
        maybeHideProgressDialog();
        onHistoryReceivedListener.onExerciseHistoryRequestFailed();
        super.onCancelled();
    }

    private void maybeHideProgressDialog() {
        if (showProgressDialog && progressDialog != null){
            progressDialog.dismiss();
        }
    }

    public interface OnExerciseHistoryReceivedListener{
        void onExerciseHistoryReceived(UploadedExerciseInfoResponse response);
        void onExerciseHistoryRequestFailed();
    }
}
