/*
 * Callback contract for a background task's start, success and failure, plus a nested adapter
 * whose three methods do nothing so listeners override only the events they need.
 */
package com.solveren.android.common.async;

public interface AsyncTaskListener<TaskResult, TaskFailure>
{
   void onTaskStarted();

   void onTaskCompleted(TaskResult result);

   void onTaskFailed(TaskFailure failure);

   class AsyncTaskAdapter<TaskResult, TaskFailure> implements AsyncTaskListener<TaskResult, TaskFailure>
   {
      public void onTaskStarted()
      {
      }

      public void onTaskCompleted(TaskResult result)
      {
      }

      public void onTaskFailed(TaskFailure failure)
      {
      }
   }
}
