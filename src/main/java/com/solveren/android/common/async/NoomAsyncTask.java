/*
 * Base for AsyncTask subclasses in which doInBackground is sealed and forwards to
 * performInBackground, with two helpers that wrap a Runnable in a throwaway task. One helper runs
 * on the shared thread pool and the other uses the default execute path. The context given at
 * construction is kept for subclasses to use.
 */
package com.solveren.android.common.async;

import android.content.Context;
import android.os.AsyncTask;

/**
 * AsyncTask base that runs its work through performInBackground and can execute on the shared thread pool.
 */
public abstract class NoomAsyncTask<Params, Progress, Results> extends AsyncTask<Params, Progress, Results>
{
   protected final Context context;

   public NoomAsyncTask(Context context) {
      this.context = context;
   }

   public static boolean touch()
   {
      return true;
   }

   /**
    * Runs the Runnable on THREAD_POOL_EXECUTOR, so several such calls may run at the same time.
    */
   public static void simpleExecuteInParallel(Context context, final Runnable task)
   {
      new NoomAsyncTask<Void, Void, Void>(context)
      {
         @Override
         protected Void performInBackground(Void... params)
         {
            task.run();
            return null;
         }
      }.executeInParallel();
   }

   /**
    * Uses plain execute(), which on current Android queues tasks one after another instead of
    * running them in parallel.
    */
   public static void simpleExecuteSingle(Context context, final Runnable task)
   {
      new NoomAsyncTask<Void, Void, Void>(context)
      {
         @Override
         protected Void performInBackground(Void... params)
         {
            task.run();
            return null;
         }
      }.execute();
   }

   /**
    * Final, so subclasses must put their work in performInBackground and cannot replace this
    * forwarding step.
    */
   @Override
   protected final Results doInBackground(Params... params) {
      return performInBackground(params);
   }

   protected abstract Results performInBackground(Params... params);

   /**
    * Runs on the platform's shared pool instead of the default serial executor that execute()
    * uses.
    */
   public AsyncTask<Params, Progress, Results> executeInParallel(Params... params)
   {
      return executeOnExecutor(THREAD_POOL_EXECUTOR, params);
   }

}
