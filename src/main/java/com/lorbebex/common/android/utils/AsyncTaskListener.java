/*
 * Callbacks for a background task's start, its successful result and its failure.
 */
package com.lorbebex.common.android.utils;

public interface AsyncTaskListener<TaskResult, TaskFailure> {

	void onTaskCompleted(TaskResult taskResult);

	void onTaskStarted();

	void onTaskFailed(TaskFailure failure);

	/**
	 * No-op implementation of every callback, so callers override only the ones they need.
	 */
	public static class AsyncTaskAdapter<TaskResult, TaskFailure> implements AsyncTaskListener<TaskResult, TaskFailure> {

		@Override
		public void onTaskCompleted(TaskResult taskResult) {

		}

		@Override
		public void onTaskStarted() {

		}

		@Override
		public void onTaskFailed(TaskFailure failure) {

		}
	}
}
