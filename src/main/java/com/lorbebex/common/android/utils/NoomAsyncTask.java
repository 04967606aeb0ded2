package com.lorbebex.common.android.utils;

import android.content.Context;
import android.os.AsyncTask;

/**
 * This class serves as a wrapper for {@link AsyncTask} but sets any 'context' as a field and provides an easy way to execute the subclass in parallel.
 */
public abstract class NoomAsyncTask<Params, Progress, Results> extends AsyncTask<Params, Progress, Results> {

	protected final Context context;

	public NoomAsyncTask(Context context) {
		this.context = context;
	}

	abstract protected Results performInBackground(Params... params);

	public AsyncTask<Params, Progress, Results> executeInParallel(Params... params) {
		// Uses the shared pool so tasks run concurrently instead of queuing behind each other on
		// the serial executor.
		return executeOnExecutor(THREAD_POOL_EXECUTOR, params);
	}

	/**
	 * Final, so subclasses implement performInBackground instead.
	 */
	@Override final protected Results doInBackground(Params... params) {
		return performInBackground(params);
	}
	
	public static boolean touch() {
		return true;
	}
	
	/**
	 * Runs the runnable on the pool with no result or completion callback.
	 */
	public static void simpleExecuteInParallel(Context context, final Runnable task) {
		new NoomAsyncTask<Void, Void, Void>(context) {
			@Override
			protected Void performInBackground(Void... params) {
				task.run();
				return null;
			}
			
		}.executeInParallel();
	}
}
