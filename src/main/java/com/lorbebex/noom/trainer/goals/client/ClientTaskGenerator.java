/*
 * Generates and stores a day's coach tasks and assignments on the device, and loads or creates a
 * single web-content task on demand. Both public entry points first wait for the preloaded
 * task-content database, then call the private updateTasks. That method fills an empty day from
 * scratch, or only adds new content tasks to a day that already has some. Generated tasks are
 * decorated and stored in the tasks table, assignments go to the data store, and
 * TasksGeneratedBroadcastReceiver is notified whenever anything was added.
 */
package com.lorbebex.noom.trainer.goals.client;

import com.solveren.util.ContextExtensionsKt;

import android.content.Context;

import com.solveren.android.datastore.DataStore;
import com.solveren.android.tasks.generator.AssignmentGenerator;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.curriculum.Curriculum;
import com.solveren.shared.datastore.Assignment;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.wlc.databases.DatabaseLoadingAdapter;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.database.TaskContentDatabaseDefinition;
import com.lorbebex.noom.trainer.database.TaskContentTable;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.database.replication.NoomTrainerSyncService;
import com.lorbebex.noom.trainer.goals.BaseTask;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.content.CurriculumFilteringTaskContentAdapter;
import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.lorbebex.noom.trainer.goals.content.TaskContentAdapter;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.NoomUserAttribute;
import com.lorbebex.noom.trainer.goals.generation.TaskContentFilter;
import com.lorbebex.noom.trainer.goals.generation.data.NoomUserLoader;
import com.lorbebex.noom.trainer.goals.generation.generator.CoachIntroductionTaskGenerator;
import com.lorbebex.noom.trainer.goals.generation.generator.ContentTaskGenerator;
import com.solveren.android.tasks.generator.DoScheduledWorkoutTaskGenerator;
import com.lorbebex.noom.trainer.goals.generation.generator.LogMealTaskGenerator;
import com.lorbebex.noomserver.shared.LoggingPriority;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ClientTaskGenerator {

  /**
   * Receives the web task found or created by loadOrCreateWebTask. It is not called when contentId
   * is null or when no content is left after language filtering.
   */
  public interface OnTaskLoadedListener {
    void onTaskLoaded(TaskDecorator task);
  }

  /**
   * The work runs in the database callback, so callers should not assume tasks exist when this
   * method returns.
   */
  public static void updateTasks(final @Nonnull Context appContext, final @Nonnull Calendar date) {
    TaskContentDatabaseDefinition.getInstance()
        .getManager(appContext)
        .requestDatabase(new DatabaseLoadingAdapter<TaskContentDatabaseDefinition>() {
          @Override
          public void onDatabaseAvailable(final PreloadedDatabase<TaskContentDatabaseDefinition> database) {
            updateTasks(appContext, database, date);
          }
        });
  }

  /**
   * A null contentId does nothing, and the listener is never called in that case.
   */
  public static void loadOrCreateWebTask(final @Nonnull Context context,
                                         final @Nullable String contentId,
                                         final @Nonnull OnTaskLoadedListener listener) {

    if (contentId != null) {
      TaskContentDatabaseDefinition.getInstance()
              .getManager(context)
              .requestDatabase(new DatabaseLoadingAdapter<TaskContentDatabaseDefinition>() {
                @Override
                public void onDatabaseAvailable(PreloadedDatabase<TaskContentDatabaseDefinition> database) {
                  // Make sure today's tasks are generated before looking up the web task.
                  updateTasks(context, database, Calendar.getInstance());

                  TaskContentTable taskContentTable = new TaskContentTable(database);
                  List<TaskContent> taskContents = taskContentTable.getContentByIdWithTranslations(contentId);

                  // Drops content rows that do not match the current language from the list in
                  // place. If none remain, the listener is not called.
                  TaskContentFilter.removeContentBasedOnUserLanguage(taskContents, LocaleUtils.getCurrentLanguage());
                  if (!taskContents.isEmpty()) {
                    final TaskContent taskContent = taskContents.get(0);

                    final TasksTable tasksTable = TasksTable.getInstance(context);
                    // Reuses today's stored web task for this content id, so repeated calls do not
                    // store duplicates. Only a newly created task is stored and triggers a
                    // broadcast.
                    WebTaskDecorator todayWebTask = tasksTable.getTodayWebTaskByContentId(taskContent.contentId);
                    if (todayWebTask == null) {
                      todayWebTask = (WebTaskDecorator) WebTaskDecorator.decorateTask(taskContent.asWebTask(), context);
                      tasksTable.store(todayWebTask);

                      TasksGeneratedBroadcastReceiver.notify(context);
                    }

                    // The listener gets the existing task or the newly stored one.
                    listener.onTaskLoaded(todayWebTask);
                  }
                }
              });
    }
  }

  /**
   * Chooses full generation or an incremental update. A day with no stored tasks, or with a zero
   * assignment and non-extra task count, is generated from scratch. Otherwise only new web and
   * coach custom content tasks are added.
   */
  private static void updateTasks(final @Nonnull Context appContext,
                                  final @Nonnull PreloadedDatabase<TaskContentDatabaseDefinition> contentDb,
                                  final @Nonnull Calendar date) {
    boolean tasksWereUpdated;

    TasksTable tasksTable = TasksTable.getInstance(appContext);
    DailyTasks todayTasks = tasksTable.getTasksForDay(date);

    if (todayTasks == null || todayTasks.getAssignmentAndNonExtraTaskCount() == 0) {
      tasksWereUpdated = addTasksForDate(appContext, contentDb, date);
    } else {
      tasksWereUpdated = updateWithNewTasks(appContext, todayTasks, contentDb);
    }

    // The upload and the broadcast happen only when something was stored. On day 1 of training the
    // workout schedule is also uploaded.
    if (tasksWereUpdated) {
      NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(appContext);
      if (noomTrainerSettings.getDayOfTraining() == 1) {
        // On day 1, send the updated workout schedule to the server.
        NoomTrainerSyncService.uploadWorkoutScheduleToServer(appContext);
      }

      TasksGeneratedBroadcastReceiver.notify(appContext);
    }
  }

  /**
   * Takes the full path when the date is today or the user is on a structured program; any other
   * date gets only a multi-meal logging task and basic assignments. Returns true if at least one
   * task or assignment was stored.
   */
  private static boolean addTasksForDate(final @Nonnull Context appContext,
                                         final @Nonnull PreloadedDatabase<TaskContentDatabaseDefinition> contentDb,
                                         final @Nonnull Calendar date) {
    List<Task> newTasks;
    List<Assignment> assignments;
    // Stays -1 on the basic path, so the tracked event reports dayOfTraining=-1 there.
    int dayOfTraining = -1;

    UserAppStatusSettings userAppStatusSettings = new UserAppStatusSettings(appContext);
    Curriculum curriculum = userAppStatusSettings.getCurriculum();
    // A user with no curriculum is treated as structured.
    boolean isStructuredProgramUser = (curriculum == null || curriculum.isStructured());

    if (DateUtils.isToday(date, ContextExtensionsKt.serviceLocator(appContext).clock()) || isStructuredProgramUser) {
      // Converts the settings day to zero-based. For example, settings day 1 becomes 0, which
      // generateTasksForDay uses to add setup tasks for non-structured users.
      dayOfTraining = new NoomTrainerSettings(appContext).getDayOfTraining() - 1;
      TaskContentTable taskContentTable = new TaskContentTable(contentDb);
      TaskContentAdapter contentAdapter = new CurriculumFilteringTaskContentAdapter(taskContentTable, curriculum);
      newTasks = generateTasksForDay(appContext, contentAdapter, dayOfTraining, DateUtils.getBeginningOfDay(date), isStructuredProgramUser);
      // Assignments are generated for the beginning of the day, while the coach-introduction step
      // below receives the unmodified date.
      assignments = new AssignmentGenerator().generateForDay(appContext, DateUtils.getBeginningOfDay(date));

      // May append to newTasks, which is why it runs before the store loop below.
      CoachIntroductionTaskGenerator.maybeGenerateCoachIntroductionTask(appContext, newTasks, date);
    } else {
      newTasks = generateBasicTasksForDay(appContext, date);
      assignments = new AssignmentGenerator().generateBasicAssignmentsForDay(appContext, date);
    }

    TasksTable tasksTable = TasksTable.getInstance(appContext);
    for (Task t : newTasks) {
      tasksTable.store(TaskDecorator.decorateTask(t, appContext));
    }

    for (Assignment assignment : assignments) {
      DataStore.getInstance(appContext).assignments().store(assignment);
    }

    // For example, 4 tasks and 2 assignments give numTasks=6. That total goes into the event info
    // and decides the return value.
    int numTasks = newTasks.size() + assignments.size();

    CoachBaseApi.eventTracker("TASKS_GENERATED_CLIENT")
            .withInfo("dayOfTraining=" + dayOfTraining + "&numTasks=" + numTasks)
            .withPriority(LoggingPriority.TWENTY_PERCENT)
            .send();

    return numTasks > 0;
  }

  /**
   * Used for non-today dates of non-structured users. The user's day of training is set to -1 and
   * only the multi-meal task generator runs.
   */
  private static @Nonnull List<Task> generateBasicTasksForDay(final @Nonnull Context appContext,
                                                              final @Nonnull Calendar currentClientDate) {
    NoomUser user = NoomUserLoader.loadUser(currentClientDate, new ClientDataLoaderFactory(appContext));
    user.setAttribute(NoomUserAttribute.DAY_OF_TRAINING, -1);
    List<Task> newTasks = new ArrayList<Task>();

    LogMealTaskGenerator.addMultiMealTask(user, newTasks);


    setTasksDate(newTasks, currentClientDate);
    return newTasks;
  }

  /**
   * Each generator appends to newTasks in call order and reads the user with the given
   * day-of-training attribute set.
   */
  private static @Nonnull List<Task> generateTasksForDay(final @Nonnull Context appContext,
                                                         final @Nonnull TaskContentAdapter contentAdapter,
                                                         final int dayOfTraining,
                                                         final @Nonnull Calendar clientDate,
                                                         final boolean isStructuredProgramUser) {
    NoomUser user = NoomUserLoader.loadUser(clientDate, new ClientDataLoaderFactory(appContext));
    user.setAttribute(NoomUserAttribute.DAY_OF_TRAINING, dayOfTraining);
    List<Task> newTasks = new ArrayList<Task>();

    DoScheduledWorkoutTaskGenerator.maybeAddTasks(user, newTasks);

    LogMealTaskGenerator.addMultiMealTask(user, newTasks);

    ContentTaskGenerator.maybeAddTasks(user, newTasks, contentAdapter);

    ContentTaskGenerator.maybeAddCoachCustomContentTasks(user, newTasks, appContext);

    // Only on day 0 for non-structured users are the setup weight loss plan and setup profile
    // tasks added, each scored 1.0.
    if (!isStructuredProgramUser && dayOfTraining == 0) {
      Task task = new BaseTask(Task.TaskType.SETUP_WEIGHT_LOSS_PLAN, 15);
      task.setScore(1.0f);
      newTasks.add(task);

      task = new BaseTask(Task.TaskType.SETUP_PROFILE, 15);
      task.setScore(1.0f);
      newTasks.add(task);
    }

    // Every task is stamped with the beginning of clientDate, the same day the caller used for
    // assignments.
    setTasksDate(newTasks, clientDate);
    return newTasks;
  }

  /**
   * Overwrites each task's time with the start of the given day as computed by DateUtils.
   */
  private static void setTasksDate(@Nonnull List<Task> tasks, @Nonnull Calendar date) {
    for (Task task : tasks) {
      task.setTime(DateUtils.getBeginningOfDay(date));
    }
  }

  /**
   * Passes the existing day to both content generators and stores whatever they append. Returns
   * true when at least one task was added.
   */
  private static boolean updateWithNewTasks(final @Nonnull Context appContext,
                                            final @Nonnull DailyTasks todayTasks,
                                            final @Nonnull PreloadedDatabase<TaskContentDatabaseDefinition> contentDb) {
    List<Task> newTasks = new LinkedList<Task>();

    ContentTaskGenerator.maybeAddWebContentTasks(appContext, todayTasks, newTasks, contentDb);

    ContentTaskGenerator.maybeAddNewCoachCustomContentTasks(appContext, todayTasks, newTasks);

    TasksTable tasksTable = TasksTable.getInstance(appContext);
    for (Task task : newTasks) {
      // New tasks take the existing day's date, so they join the same day as todayTasks.
      task.setTime(todayTasks.getDay());
      tasksTable.store(TaskDecorator.decorateTask(task, appContext));
    }

    return newTasks.size() > 0;
  }
}
