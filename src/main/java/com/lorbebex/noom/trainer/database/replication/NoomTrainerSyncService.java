/*
 * Queues a workout schedule upload as background work and, when the queued intent carries a true
 * upload flag, runs it through NoomTrainerSyncer on the worker thread.
 */
package com.lorbebex.noom.trainer.database.replication;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.SafeJobIntentService;

public class NoomTrainerSyncService extends SafeJobIntentService
{
	/**
	 * String.hashCode is fixed by the language, so the same id comes out on every run, as
	 * enqueueWork needs for one service class.
	 */
	private static final int JOB_ID = NoomTrainerSyncService.class.getCanonicalName().hashCode();

	final static String EXTRA_DO_EXERCISE_SYNC = "EXTRA_DO_EXERCISE_SYNC";

	public static void uploadWorkoutScheduleToServer(Context context)
	{
		Intent intent = new Intent(context, NoomTrainerSyncService.class);
		intent.putExtra(EXTRA_DO_EXERCISE_SYNC, true);

		JobIntentService.enqueueWork(context, NoomTrainerSyncService.class, JOB_ID, intent);
	}

	@Override
	protected void onHandleWork(@NonNull Intent intent)
	{
		NoomTrainerSyncer syncer = new NoomTrainerSyncer(getApplicationContext());

		if (intent.hasExtra(EXTRA_DO_EXERCISE_SYNC))
		{
			// getExtras is non-null here because hasExtra just found the key; an extra set to
			// false does nothing.
			if (intent.getExtras().getBoolean(EXTRA_DO_EXERCISE_SYNC, false))
			{
				syncer.uploadWorkoutScheduleToServer();
			}
		}
	}
}
