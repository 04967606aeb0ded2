/*
 * Gathers the web addresses of today's tasks and hands them to the web preloader.
 * preloadCoachContentForToday fetches the tasks for the clock's current date with a blocking call.
 * For each task it collects the prompt URI, and for web tasks also the task URI, skipping any
 * null. It then posts the preload call to the main thread. The fetch blocks the calling thread;
 * only the preload itself runs on the main looper.
 */
package com.lorbebex.noom.trainer.goals.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.WebContentPreloader;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;

import java.util.ArrayList;

public class TaskContentPreloadingUtils {

    private static void addApplicableGoalContentUrls(ArrayList<String> urlList, final TaskDecorator decoratedTask) {
        addUrlIfNotNull(urlList, decoratedTask.getPromptUri());

        // The cast relies on every task of type WEB being a WebTaskDecorator; any other class with
        // that type would throw ClassCastException.
        if (decoratedTask.getType() == Task.TaskType.WEB) {
            addUrlIfNotNull(urlList, ((WebTaskDecorator)decoratedTask).getTaskUri());
        }
    }

    private static void addUrlIfNotNull(ArrayList<String> urlList, String url) {
        if (url != null) {
            urlList.add(url);
        }
    }

    public static void preloadCoachContentForToday(final Context context) {
        DailyTasks tasksForDay = ContextExtensionsKt.serviceLocator(context).legacyTaskService().getTasksForDayBlocking(ContextExtensionsKt.serviceLocator(context).clock().getDate());
        // With no tasks for the day, nothing is collected and nothing is posted.
        if (tasksForDay == null) {
            return;
        }

        // Declared final so the posted Runnable can capture it; the list is complete before the
        // post, so the main thread only reads it.
        final ArrayList<String> preloadUrls = new ArrayList<>();
        for (TaskDecorator task : tasksForDay.getAllTasks()) {
            addApplicableGoalContentUrls(preloadUrls, task);
        }

        // Preloading is started on the main thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                WebContentPreloader.preloadUrls(context, preloadUrls);
            }
        });
    }
}
