/*
 * Uploads exercises on a low-priority background thread started by one of three start methods,
 * each of which records a send mode and its inputs in fields that run then reads. History
 * exercises go through the chunk uploader one at a time and are stamped with a send time on
 * success, which lets a full-history pass tell sent from unsent; a discarded exercise is sent once
 * with a discard flag. When done, run may post a result toast to the main thread, then stops the
 * owning service.
 */
package com.lorbebex.CardioTrainer.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.solveren.android.exerciselogging.exercise.SignedExerciseId;
import com.lorbebex.CardioTrainer.settings.PreferenceUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class ExerciseSender implements Runnable{
	/**
	 * Total failures allowed in one full-history pass, counted across all exercises, before it
	 * gives up.
	 */
	private static final int MAX_NUM_FAILED_UPLOADS = 5;
	private Exercise discardedExercise;
	private int exerciseNum = -1;
	private boolean manualRequest = false;
	private ExerciseHistoryManager fileManager;
	private ExerciseSenderService exerciseSendService = null;
	private SendMode sendMode = SendMode.SEND_ALL_EXERCISES; 
			
	public enum SendMode{
		SEND_SINGLE_EXERCISE,
		SEND_ALL_EXERCISES,
		SEND_DISCARDED_EXERCISE
	}

	private enum SendReturnCodes {SEND_SUCCESS,NO_NEED_TO_SEND ,SEND_FAILURE}
	
    /**
     * Built on the upload thread but posted through a main-looper Handler, because a Toast must be
     * shown from the UI thread.
     */
    public class ToastRunnable implements Runnable {
    	
    	private String message = null;
    	
        public ToastRunnable(String string) {
			message = string;
		}

		@Override
        public void run() {
        	Toast.makeText(exerciseSendService, message, Toast.LENGTH_LONG).show();
        }
    }
	
	private ExerciseChunkUploader exerciseChunkUploader;
	
	public ExerciseSender(ExerciseSenderService exerciseSendService) {
		this.exerciseSendService = exerciseSendService;
		exerciseChunkUploader = new ExerciseChunkUploader(exerciseSendService.getApplicationContext());
	}

	public void startSendingTotalHistory(boolean manualRequest){
		this.manualRequest = manualRequest;
		sendMode = SendMode.SEND_ALL_EXERCISES;
		startSenderThread();
	}
	public void startSendingSingleExerciseFromHistory(int exerciseNumber, boolean manualRequest){
		this.exerciseNum = exerciseNumber;
		this.manualRequest = manualRequest;
		sendMode = SendMode.SEND_SINGLE_EXERCISE;
		startSenderThread();
	}

	public void startSendingDiscardedExercise(Exercise discardedExercise){
		this.discardedExercise = discardedExercise;		
		sendMode = SendMode.SEND_DISCARDED_EXERCISE;
		startSenderThread();
	}
	
	/**
	 * A fresh thread runs this object's run method; the fields set just before this call are what
	 * it uses.
	 */
	private void startSenderThread() {
		Thread thr = new Thread(null, this, "ExerciseSender");
		thr.setPriority(Thread.MIN_PRIORITY);
        thr.start();

	}

	public void run() {
		boolean fallback = false;
		fileManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager (exerciseSendService);
		Handler handler = new Handler(Looper.getMainLooper());
        // Zero means no toast; a failed full upload or either outcome of a single upload sets a
        // message, while a discarded-exercise send never does.
        int messageStringID = 0;  
		
		switch(sendMode){
			case SEND_ALL_EXERCISES:{
				boolean sentSuccessfully = sendAllUnsentExercise(exerciseSendService);
				if ( sentSuccessfully ) {
					//No toast if ok.
				} else {
					messageStringID = R.string.msg_tracks_upload_failed;
				}
			}
			break;
			case SEND_SINGLE_EXERCISE:{
				DebugUtils.assertTrue((exerciseNum!=-1) ? true : fallback); 
		        // Passing true resends the exercise even if it was already sent.
		        if (sendExerciseFromHistory (exerciseSendService, exerciseNum, true) != SendReturnCodes.SEND_SUCCESS){
		        	messageStringID = R.string.msg_track_upload_failed;			        	
			        } else {
			        	messageStringID = R.string.msg_track_upload_successful;		
			        }						
			}						
			break;
			case SEND_DISCARDED_EXERCISE:{
				DebugUtils.assertTrue((discardedExercise!=null) ? true : fallback); 
		        if (discardedExercise!=null){
					exerciseChunkUploader.sendExerciseToServer(discardedExercise, getAccessCode(exerciseSendService), true);
			        }						
			}
			break;
	    	default:
	    		break;
		}

		// Toasts are shown only for manual requests; automatic uploads end silently.
		if (manualRequest && messageStringID != 0) {
        	ToastRunnable tr = new ToastRunnable(exerciseSendService.getString(messageStringID));
        	handler.post(tr);

		}

		fileManager = null; // release the resource
		DebugUtils.debugLog("ExerciseSenderService", "stopSelf()");
		// Stopping the service ends its lifetime, so its onDestroy releases the wake lock.
		exerciseSendService.stopSelf();
	}
	
	/**
	 * Try to send all unsent exercises
	 * @param trackSendService
	 * @return true if every unsent exercise was sent
	 */

	private boolean sendAllUnsentExercise(ExerciseSenderService trackSendService) {
		// Example with three tracks where only track 1 is unsent: index 0 is skipped, index 1
		// succeeds and resets the scan to 0, then indexes 0 to 2 are skipped and the loop ends
		// with one of one uploaded, returning true.
		int numberToUpload = determineNumberToUpload(fileManager);
		int uploadedCounter = 0;
		int i = 0;
		int numFailedUploads = 0;
		while (i < fileManager.getNumberOfTracks() && numFailedUploads < MAX_NUM_FAILED_UPLOADS) {
			SendReturnCodes code = sendExerciseFromHistory(trackSendService, i, false);
			if (code == SendReturnCodes.SEND_SUCCESS ){
				uploadedCounter++;
				// The scan restarts after each success; the track just sent now has a send time,
				// so the next pass skips it.
				i = 0;
			}
			else if(code == SendReturnCodes.SEND_FAILURE){
				// A failure leaves the index unchanged, so the same track is retried after a short
				// pause until the failure cap is reached.
				numFailedUploads++;
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			else if(code == SendReturnCodes.NO_NEED_TO_SEND){
				i++;
			}
		}
		return uploadedCounter == numberToUpload;
	}
	

	private SendReturnCodes sendExerciseFromHistory(ExerciseSenderService trackSendService, int exerciseNum, boolean shouldResend) {
		String access_code = getAccessCode(trackSendService);
		Exercise exercise;
		ExerciseInfo exerciseInfo;
				
		try {
			exerciseInfo = fileManager.getExerciseInfo(exerciseNum);
			// A send time of zero or less marks a track as unsent.
			if ( shouldResend || exerciseInfo.timeSent <=0 ) {
				exercise = fileManager.getExerciseByKey(exerciseInfo.key);
			} else {
				return SendReturnCodes.NO_NEED_TO_SEND; 
			}
		} catch (ExerciseNotFoundException e) {
			e.printStackTrace();
			DebugUtils.assertError(); //should really never get here.
			// A history entry that cannot be loaded is treated as needing no send, so a full pass
			// moves past it.
			return SendReturnCodes.NO_NEED_TO_SEND;
		} 
		
		System.gc();
			
		SendReturnCodes result = SendReturnCodes.SEND_FAILURE;
		SignedExerciseId sentExerciseKey = exerciseChunkUploader.sendExerciseToServer(exercise, access_code, false);

		if (sentExerciseKey != null) {
			try {
				// Stamping the send time is what keeps the track out of later full-history passes.
				fileManager.setTimeSentByKey(exerciseInfo.key, System.currentTimeMillis(), sentExerciseKey);
			} catch (ExerciseNotFoundException e) {
				// Ignored: at worst the exercise is sent again.
			}
			DebugUtils.debugLog("ExerciseSender", "Sent Exercise No= " + String.valueOf(exerciseNum) + " key= " + String.valueOf(exerciseInfo.key));
			result = SendReturnCodes.SEND_SUCCESS;
		}

		return result;
	}
	private String getAccessCode(Context context){
		String accessCode = PreferenceUtils.getAccessCodeWithDefaultValue(context, "n0c0de00");
		return accessCode;
	} 
	
	private int determineNumberToUpload(ExerciseHistoryManager fileManager) {
		int numberToUpload = 0;
		int size = fileManager.getNumberOfTracks();			
		for (int i = 0; i < size; ++i) {
			if ( 0 >= fileManager.getTimeSent(i)) {
				numberToUpload ++;
			};
		}
		return numberToUpload;
	}

}
