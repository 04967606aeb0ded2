package com.solveren.android.common.async;

import android.content.Context;

import androidx.annotation.Nullable;

import com.solveren.util.StringUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The purpose of this class is to support collapsing identical requests to the same task.
 * A task with the same class and key that is already running gets the new listener attached instead of being run again.
 */
public abstract class AsyncTaskWithListeners<TaskResult, TaskFailure> extends NoomAsyncTask<Void, Void, TaskFailure>
{
   /**
    * Maps the class name plus task key to the task currently running for it. A task is added in
    * markTaskAsStarted and removed in onPostExecute or onCancelled. Access is guarded by this
    * map's own monitor.
    */
   private static final Map<String, AsyncTaskWithListeners<?, ?>> RUNNING_TASKS = new HashMap<>();
   private List<AsyncTaskListener<TaskResult, TaskFailure>> listeners;

   public AsyncTaskWithListeners(Context context)
   {
      super(context);
      listeners = new ArrayList<>();
   }

   /**
    * Looks for an existing task with the same key, and attaches the given listener to it, if it was found.
    */
   protected static <TaskResult, TaskFailure> boolean attachToRunningIfRunning(AsyncTaskWithListeners<TaskResult, TaskFailure> task, AsyncTaskListener<TaskResult, TaskFailure> listener)
   {
      AsyncTaskWithListeners runningTask = getRunningTask(task.getClass(), task.getTaskKey());
      if (runningTask == null)
      {
         return false;
      }

      // A null listener still counts as attached: the caller learns that a matching task is
      // running without adding a callback.
      if (listener != null)
      {
         runningTask.listeners.add(listener);
         // A task found in the map has normally already run onPreExecute, so a late listener gets
         // its start callback here instead.
         listener.onTaskStarted();
      }

      return true;
   }

   /**
    * Looks for an existing task that is running, and if found, attaches the given listener to it.
    * If such task is not found, the given task is executed after attaching the listener to it.
    */
   protected static <TaskResult, TaskFailure> void executeNewTaskOrAttachListener(AsyncTaskWithListeners<TaskResult, TaskFailure> task, AsyncTaskListener<TaskResult, TaskFailure> listener)
   {
      // Lookup, registration and start share one lock, so two identical requests through this
      // method cannot both miss the map and both run.
      synchronized (RUNNING_TASKS)
      {
         if (attachToRunningIfRunning(task, listener))
         {
            return;
         }

         if (listener != null)
         {
            task.listeners.add(listener);
         }

         // Registered before execution, so a request arriving while the task runs attaches to it
         // instead of starting a duplicate.
         markTaskAsStarted(task);
         // executeOnExecutor runs onPreExecute on this thread before returning, which notifies the
         // listener added above.
         task.executeInParallel();
      }
   }

   /**
    * Looks for an existing task with the same class and key.
    * Since this task is used to collapse identical requests, it is handled as a tracking map that maps from a unique key to a task instance.
    * So we don't keep all tasks that ever ran here, only those that are currently running.
    */
   @Nullable
   protected static <T extends AsyncTaskWithListeners<?, ?>> T getRunningTask(Class<T> cls, String taskKey)
   {
      String runningTasksTrackingKey = getRunningTasksTrackingKey(cls, taskKey);
      synchronized (RUNNING_TASKS)
      {
         //noinspection unchecked
         return (T) RUNNING_TASKS.get(runningTasksTrackingKey);
      }
   }

   private static <T extends AsyncTaskWithListeners<?, ?>> String getRunningTasksTrackingKey(Class<T> cls, String taskKey)
   {
      // Including the runtime class name keeps equal keys of different task classes apart.
      return StringUtilsKt.join("|", cls.getName(), taskKey);
   }

   /**
    * Saves a reference to the current task.
    */
   protected static <T extends AsyncTaskWithListeners<?, ?>> void markTaskAsStarted(T task)
   {
      String runningTasksTrackingKey = getRunningTasksTrackingKey(task.getClass(), task.getTaskKey());
      synchronized (RUNNING_TASKS)
      {
         RUNNING_TASKS.put(runningTasksTrackingKey, task);
      }
   }

   /**
    * Removes an existing reference to a task that is running.
    */
   protected static <T extends AsyncTaskWithListeners<?, ?>> boolean markTaskAsStopped(T task)
   {
      String runningTasksTrackingKey = getRunningTasksTrackingKey(task.getClass(), task.getTaskKey());
      synchronized (RUNNING_TASKS)
      {
         // Returns false when nothing was registered under this class and key.
         return RUNNING_TASKS.remove(runningTasksTrackingKey) != null;
      }
   }

   @Override
   protected void onPreExecute()
   {
      synchronized (this)
      {
         for (AsyncTaskListener<TaskResult, TaskFailure> listener : listeners)
         {
            listener.onTaskStarted();
         }
      }

      super.onPreExecute();
   }

   @Override
   protected void onPostExecute(TaskFailure failure)
   {
      // Unregistered before notifying, so a listener that repeats the request from its callback
      // starts a new task rather than attaching to this finished one.
      markTaskAsStopped(this);

      for (AsyncTaskListener<TaskResult, TaskFailure> listener : listeners)
      {
         // A null failure means success. The result is read from the subclass only when it is
         // delivered.
         if (failure == null)
         {
            listener.onTaskCompleted(getTaskResult());
         }
         else
         {
            listener.onTaskFailed(failure);
         }
      }

      super.onPostExecute(failure);
   }

   @Override
   protected void onCancelled()
   {
      // A cancelled task never reaches onPostExecute, so it leaves the registry here.
      markTaskAsStopped(this);
      super.onCancelled();
   }

   protected abstract TaskResult getTaskResult();

   /**
    * Tasks of the same class with equal keys are collapsed into one run.
    */
   protected abstract String getTaskKey();

}
