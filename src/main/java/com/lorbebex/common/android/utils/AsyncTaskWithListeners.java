/*
 * Runs at most one instance per task class and key at a time, and lets later callers attach
 * listeners to the instance already running. executeNewTaskOrAttachListener checks a static
 * registry while holding its lock. On a miss it registers the task and starts it on the thread
 * pool; on a hit it adds the listener to the running instance. Listeners hear onTaskStarted from
 * onPreExecute, then onTaskCompleted or onTaskFailed from onPostExecute, where a null failure
 * means success and getTaskResult supplies the result. A task leaves the registry when it
 * completes or is cancelled.
 */
package com.lorbebex.common.android.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.solveren.common.utils.StringUtils;

/**
 * An AsyncTask that notifies its listeners when the task is started,
 * completed or failed.
 */
public abstract class AsyncTaskWithListeners<TaskResult, TaskFailure>  extends NoomAsyncTask<Void, Void, TaskFailure> {

	/**
	 * Shared by all subclasses and guarded by its own monitor; keys combine the concrete class
	 * name with getTaskKey(), so equal keys in different task classes don't collide.
	 */
	private static final Map<String, AsyncTaskWithListeners<?, ?>> RUNNING_TASKS = new HashMap<String, AsyncTaskWithListeners<?, ?>>();
	private List<AsyncTaskListener<TaskResult, TaskFailure>> listeners = new ArrayList<AsyncTaskListener<TaskResult, TaskFailure>>();

	public AsyncTaskWithListeners(Context context) {
		super(context);
	}

	@Override
	protected void onPreExecute() {
		synchronized (this) {
			for (AsyncTaskListener<TaskResult, TaskFailure> listener : this.listeners) {
				listener.onTaskStarted();
			}
		}
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(TaskFailure failure) {
		// The entry is removed before listeners are notified, so a listener that starts the same
		// task again gets a new instance rather than attaching to this finished one.
		markTaskAsStopped(this);
		for (AsyncTaskListener<TaskResult, TaskFailure> listener : this.listeners) {
			if (failure == null) {
				TaskResult result = getTaskResult();
				listener.onTaskCompleted(result);
			} else {
				listener.onTaskFailed(failure);
			}
		}
		super.onPostExecute(failure);
	}

	@Override
	protected void onCancelled() {
		// A cancelled task never reaches onPostExecute, so it leaves the registry here.
		markTaskAsStopped(this);
		super.onCancelled();
	}

	protected abstract String getTaskKey();

	protected abstract TaskResult getTaskResult();

	private static <T extends AsyncTaskWithListeners<?, ?>> String getRunningTasksTrackingKey(Class<T> asyncTaskClass, String taskKey) {
		return StringUtils.join("|", asyncTaskClass.getName(), taskKey);
	}

	protected static <T extends AsyncTaskWithListeners<?, ?>> boolean markTaskAsStopped(T asyncTask) {
		String trackingKey = getRunningTasksTrackingKey(((Class<T>)asyncTask.getClass()), asyncTask.getTaskKey());
		synchronized (RUNNING_TASKS) {
			return RUNNING_TASKS.remove(trackingKey) != null;
		}
	}
	
	protected static <T extends AsyncTaskWithListeners<?, ?>> void markTaskAsStarted(T asyncTask) {
		String trackingKey = getRunningTasksTrackingKey(((Class<T>)asyncTask.getClass()), asyncTask.getTaskKey());
		synchronized (RUNNING_TASKS) {
			RUNNING_TASKS.put(trackingKey, asyncTask);
		}
	}

	/**
	 * onPreExecute runs synchronously inside executeInParallel before the registry lock is
	 * released, so a task found here has already notified its listeners that it started; the late
	 * listener is therefore told directly.
	 */
	protected static <TaskResult, TaskFailure> boolean attachToRunningIfRunning(AsyncTaskWithListeners<TaskResult, TaskFailure> asyncTask, AsyncTaskListener<TaskResult, TaskFailure> listener) {
		AsyncTaskWithListeners<TaskResult, TaskFailure> runningAsyncTask = getRunningTask(((Class<AsyncTaskWithListeners<TaskResult, TaskFailure>>)asyncTask.getClass()), asyncTask.getTaskKey());
		boolean isAlreadyRunning = (runningAsyncTask != null);

		if (isAlreadyRunning) {
			// The task is already running, attach new result callback (if one was provided)
			if (listener != null) {
				runningAsyncTask.listeners.add(listener);
				listener.onTaskStarted();
			}
		}
		return isAlreadyRunning;
	}

	protected static <T extends AsyncTaskWithListeners<?, ?>> T getRunningTask(Class<T> asyncTaskClass, String taskKey) {
		String trackingKey = getRunningTasksTrackingKey(asyncTaskClass, taskKey);
		synchronized (RUNNING_TASKS) {
			return (T) RUNNING_TASKS.get(trackingKey);
		}
	}

	protected static <TaskResult, TaskFailure> void executeNewTaskOrAttachListener(AsyncTaskWithListeners<TaskResult, TaskFailure> asyncTask, AsyncTaskListener<TaskResult, TaskFailure> listener) {
		synchronized (RUNNING_TASKS) {
			boolean isAlreadyRunning = attachToRunningIfRunning(asyncTask, listener);
			if (!isAlreadyRunning) {
				if (listener != null) {
					asyncTask.listeners.add(listener);
				}
				markTaskAsStarted(asyncTask);
				asyncTask.executeInParallel();
			}
		}
	}
}
