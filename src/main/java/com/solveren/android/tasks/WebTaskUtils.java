/*
 * Maintains web tasks in the local task store: it deletes dated web tasks that lack a content id,
 * and finds or creates today's web task for a content id. Creation runs as a chain of callbacks:
 * an asynchronous task update, then a request for the preloaded task-content database, then the
 * lookup that reuses or stores the task and notifies OnTaskLoadedListener.
 */
package com.solveren.android.tasks;

import android.content.Context;

import com.solveren.android.tasks.generator.TaskGenerator;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.parameters.Parameters;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.system.Clock;
import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.LocaleUtils;
import com.solveren.util.time.LocalDates;
import com.solveren.wlc.databases.DatabaseLoadingAdapter;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.noom.trainer.database.TaskContentDatabaseDefinition;
import com.lorbebex.noom.trainer.database.TaskContentTable;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.WebTask;
import com.lorbebex.noom.trainer.goals.content.TaskContentPreloadingUtils;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;
import com.lorbebex.noom.trainer.goals.generation.TaskContentFilter;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.ranges.RangesKt;

public class WebTaskUtils {

    /**
     * Deletes all WebTasks dated from 1 May 2018 onwards which do not have a content id specified.
     *
     * @param context The application context.
     */
    public static void deleteTasksWithoutContentId(@Nonnull final Context context) {

        TaskRepo taskRepo = ContextExtensionsKt.serviceLocator(context).taskRepo();
        List<Task> tasks = taskRepo.getAllTasksBlocking(Task.TaskType.WEB,
                RangesKt.rangeTo(LocalDate.of(2018, 5, 1), LocalDates.distantFuture));
        for (Task someTask : tasks) {
            // Every task returned for type WEB is assumed to be a WebTask; any other type would
            // throw ClassCastException.
            WebTask obsoleteWebTask = (WebTask) someTask;
            if (obsoleteWebTask.getContentId() == null) {
                taskRepo.deleteBlocking(obsoleteWebTask.getUuid());
            }
        }
    }

    public static void loadOrCreateWebTask(@Nonnull final Context context,
            @Nullable final String contentId,
            @Nonnull final Clock clock,
            @Nullable final Parameters parameters,
            @Nonnull final OnTaskLoadedListener onTaskLoadedListener) {

        // Without a content id the call is logged as an exception and returns; the listener is
        // never called.
        if (contentId == null) {
            CrashLogger.logException(new Exception("Invoked loadOrCreateWebTask without contentId."));
            return;
        }

        // The content lookup is deferred to the completion callback of the asynchronous task
        // update for the clock's current date.
        TaskGenerator.updateTasksAsync(context, clock.getDate(), parameters, () -> {
            TaskContentDatabaseDefinition.getInstance()
                    .getManager(context)
                    .requestDatabase(new DatabaseLoadingAdapter<TaskContentDatabaseDefinition>() {
                        @Override
                        public void onDatabaseAvailable(PreloadedDatabase<TaskContentDatabaseDefinition> preloadedDatabase) {
                            TaskContentTable taskContentTable = new TaskContentTable(preloadedDatabase);
                            List<TaskContent> taskContents = taskContentTable.getContentByIdWithTranslations(contentId);

                            TaskContentFilter.removeContentBasedOnUserLanguage(taskContents, LocaleUtils.getCurrentLanguage());

                            // If no content exists for the id in the user's language, the method
                            // ends silently and the listener is not called.
                            if (taskContents.isEmpty()) {
                                return;
                            }

                            TaskContent firstContent = taskContents.get(0);

                            TaskRepo taskRepo = ContextExtensionsKt.serviceLocator(context).taskRepo();
                            // The lookup uses the content id of the first matching entry, and
                            // reusing a found task avoids storing a second task for the same
                            // content on the same day.
                            WebTaskDecorator existingWebTask = taskRepo.getTodayWebTaskByContentIdBlocking(firstContent.contentId);
                            if (existingWebTask == null) {
                                existingWebTask = (WebTaskDecorator) TaskDecorator.decorateTask(firstContent.asWebTask(), context);
                                taskRepo.storeBlocking(existingWebTask);

                                // Only a newly stored task triggers preloading of today's coach
                                // content; a reused task skips both the store and the preload.
                                TaskContentPreloadingUtils.preloadCoachContentForToday(context);
                            }

                            onTaskLoadedListener.onTaskLoaded(existingWebTask);
                        }

                    });
        });

    }

    /**
     * Receives the task from loadOrCreateWebTask, either today's existing one or the newly stored
     * one; it is not called on a null content id or when no content matches.
     */
    public interface OnTaskLoadedListener {
        void onTaskLoaded(TaskDecorator webTask);
    }
}
