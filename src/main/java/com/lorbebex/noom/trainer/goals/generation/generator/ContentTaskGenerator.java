/*
 * Turns task content into web tasks and coach custom tasks for a day, appending them to the
 * caller's list. Content is first filtered against a user object, then
 * selectPrioritizedTaskContent picks a random subset per priority with no id repeated, and the
 * result becomes tasks in the order message, high, normal, then targeted always-show content. The
 * web path runs only for today or a structured curriculum, and only when the day has no web task
 * yet. The coach paths run only when a coach exists, and the new-content path skips content ids
 * the day already holds.
 */
package com.lorbebex.noom.trainer.goals.generation.generator;

import com.solveren.util.ContextExtensionsKt;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.model.profile.NoomProfile;
import com.solveren.model.profile.NoomProfileConversionsKt;
import com.solveren.program.model.CurriculumCode;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.noom.trainer.database.TaskContentDatabaseDefinition;
import com.lorbebex.noom.trainer.database.TaskContentTable;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.client.ClientDataLoaderFactory;
import com.lorbebex.noom.trainer.goals.content.CurriculumFilteringTaskContentAdapter;
import com.lorbebex.noom.trainer.goals.content.ListTaskContentAdapter;
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent;
import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.lorbebex.noom.trainer.goals.content.TaskContentAdapter;
import com.lorbebex.noom.trainer.goals.decorator.CoachCustomTaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.lorbebex.noom.trainer.goals.generation.TaskContentFilter;
import com.lorbebex.noom.trainer.goals.generation.data.NoomUserLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ContentTaskGenerator {
    /**
     * Per-priority caps passed to getRandomContentFromList; a pick returns fewer items when too
     * little unignored content exists.
     */
    private static final int MESSAGE_PRIORITY_TASKS = 1;
    private static final int HIGH_PRIORITY_TASKS = 1;
    private static final int NORMAL_PRIORITY_TASKS = 2;

    /**
     * Chance that a message with the matching prefix is forced into the message selection instead
     * of being excluded. Math.random is drawn again on each selection run, so 0.2 means about one
     * run in five.
     */
    private static final double FOOD_HAPPINESS_SURVEY_PERCENT = 0.2;
    private static final double GROUPS_HAPPINESS_SURVEY_PERCENT = 0.1;

    /**
     * Changes only the tasks list passed in. Targeted always-show content is never among the
     * random picks, because selection puts its ids in the ignore set.
     */
    public static void maybeAddTasks(NoomUser noomUser,
                                     List<Task> tasks,
                                     TaskContentAdapter taskContentAdapter) {
        PrioritizedTaskContent filteredPrioritizedTaskContent = TaskContentFilter.filterTaskContent(taskContentAdapter.getPublishedContent(), noomUser);
        PrioritizedTaskContent selectedPrioritizedContent = selectPrioritizedTaskContent(filteredPrioritizedTaskContent);
        addTaskContentAsTasks(tasks,
                selectedPrioritizedContent.getSelectedContentByPriority(PrioritizedTaskContent.Priority.MESSAGE),
                selectedPrioritizedContent.getSelectedContentByPriority(PrioritizedTaskContent.Priority.HIGH),
                selectedPrioritizedContent.getSelectedContentByPriority(PrioritizedTaskContent.Priority.NORMAL));

        // Targeted content is read from the filtered result, not the selected one, because
        // selection strips it from the message list; it is added last, as web tasks.
        addTaskContentAsTasks(tasks, filteredPrioritizedTaskContent.getAlwaysShowIfTargetedContent());
    }

    /**
     * Builds tasks from the coach's custom content schedule instead of the published database; a
     * null schedule adds nothing.
     */
    public static void maybeAddCoachCustomContentTasks(NoomUser noomUser, List<Task> tasks, Context context) {
        if (CoachingDataAccess.Companion.hasCoach(context)) {
            CoachingDataAccess coachingDataAccess = new CoachingDataAccess(context);
            List<TaskContent> customContentSchedule = coachingDataAccess.getCustomContentSchedule();
            if (customContentSchedule != null) {
                TaskContentAdapter customContentAdapter = new ListTaskContentAdapter(customContentSchedule);
                UserAppStatusSettings userAppStatusSettings = new UserAppStatusSettings(context);
                // hasCoach above means the coach profile is there; it is kept in its stored form.
                addCoachCustomContentTasks(NoomProfileConversionsKt.toStoredProfile(userAppStatusSettings.getCoachProfile()),
                        noomUser, tasks, customContentAdapter);
            }
        }
    }

    public static void maybeAddWebContentTasks(Context context, DailyTasks dailyTasks, List<Task> tasks,
                                               PreloadedDatabase<TaskContentDatabaseDefinition> preloadedDatabase) {
        // Truncating to the start of the day makes the today check and the user load depend only
        // on the date.
        Calendar daySelected = DateUtils.getBeginningOfDay(dailyTasks.getDay());
        CurriculumCode curriculum = new UserAppStatusSettings(context).getCurriculum();
        // Days other than today get content only under a structured curriculum.
        if (DateUtils.isToday(daySelected, ContextExtensionsKt.serviceLocator(context).clock()) || curriculum.isStructured()) {
            // add web task if necessary
            List<TaskDecorator> tasksWeb = dailyTasks.getTasksByType(Task.TaskType.WEB);
            // Any web task already on the day skips generation entirely, so a day that already has
            // one gets no second batch.
            if (tasksWeb.size() == 0) {
                // The user is loaded for the selected day, not the current one, so filtering sees
                // that day's attributes.
                NoomUser noomUser = NoomUserLoader.loadUser(DateUtils.getLocalDateFromCalendar(daySelected), new ClientDataLoaderFactory(context));
                TaskContentTable taskContentTable = new TaskContentTable(preloadedDatabase);

                // Wrapping the table limits published content to the user's curriculum before
                // filtering.
                CurriculumFilteringTaskContentAdapter taskContentAdapter = new CurriculumFilteringTaskContentAdapter(taskContentTable,
                        curriculum);

                maybeAddTasks(noomUser, tasks, taskContentAdapter);
            }
        }
    }

    public static void maybeAddNewCoachCustomContentTasks(Context context, DailyTasks dailyTasks, List<Task> tasks) {
        if (CoachingDataAccess.Companion.hasCoach(context)) {
            Calendar daySelected = DateUtils.getBeginningOfDay(dailyTasks.getDay());
            NoomUser noomUser = NoomUserLoader.loadUser(DateUtils.getLocalDateFromCalendar(daySelected), new ClientDataLoaderFactory(context));

            // Set before generation so the filter judges custom content against this day's
            // training day.
            int dayOfTraining = dailyTasks.getDayOfTraining();
            noomUser.setAttribute(NoomUserAttribute.DAY_OF_TRAINING, dayOfTraining);

            List<Task> customContentTasksForDay = new ArrayList<>();
            // Generated into a scratch list first, so each candidate can be checked by content id
            // against the day's existing coach custom tasks.
            ContentTaskGenerator.maybeAddCoachCustomContentTasks(noomUser, customContentTasksForDay, context);

            //  Add new custom content tasks if a task with that content id is not present
            List<TaskDecorator> existingCoachCustomTasks = dailyTasks.getTasksByType(Task.TaskType.COACH_CUSTOM);
            Set<String> existingCoachCustomTasksContent = new HashSet<>(existingCoachCustomTasks.size());
            // Each COACH_CUSTOM decorator is read as a CoachCustomTaskDecorator to reach the
            // content id of its task.
            for (TaskDecorator task : existingCoachCustomTasks) {
                String contentId = ((CoachCustomTaskDecorator) task).getTask().getContentId();
                existingCoachCustomTasksContent.add(contentId);
            }

            // Only candidates with a new id are appended: existing ids {a} and candidates a, b add
            // only b. Candidates are not compared with one another here.
            for (Task task : customContentTasksForDay) {
                if (!existingCoachCustomTasksContent.contains(task.getContentId())) {
                    tasks.add(task);
                }
            }

        }
    }

    /**
     * Same pipeline as maybeAddTasks, but everything, including targeted content, becomes coach
     * custom tasks for the given coach profile in a single call.
     */
    private static void addCoachCustomContentTasks(NoomProfile coachProfile, NoomUser noomUser,
                                                   List<Task> tasks,
                                                   TaskContentAdapter taskContentAdapter) {
        PrioritizedTaskContent filteredPrioritizedTaskContent = TaskContentFilter.filterTaskContent(taskContentAdapter.getPublishedContent(), noomUser);
        PrioritizedTaskContent selectedPrioritizedContent = selectPrioritizedTaskContent(filteredPrioritizedTaskContent);
        addTaskContentAsCustomContentTasks(coachProfile, tasks,
                selectedPrioritizedContent.getSelectedContentByPriority(PrioritizedTaskContent.Priority.MESSAGE),
                selectedPrioritizedContent.getSelectedContentByPriority(PrioritizedTaskContent.Priority.HIGH),
                selectedPrioritizedContent.getSelectedContentByPriority(PrioritizedTaskContent.Priority.NORMAL),
                filteredPrioritizedTaskContent.getAlwaysShowIfTargetedContent());
    }

    /**
     * Picks at most 1 message, 1 high and 2 normal items at random, then adds the messages that the
     * prefix checks below always show to the message selection. No content id is picked twice
     * across priorities, and ids in alwaysShow are never picked.
     */
    private static PrioritizedTaskContent selectPrioritizedTaskContent(PrioritizedTaskContent filteredPrioritizedTaskContent) {
        PrioritizedTaskContent selectedPrioritizedContent = new PrioritizedTaskContent();
        // Holds every content id that later random picks must skip; it grows after each priority,
        // so an id chosen once is not chosen again.
        Set<String> filteredItems = new HashSet<>();
        Set<TaskContent> alwaysShow  = new HashSet<>();

        // Seeded with the targeted content so that its ids reach filteredItems and it stays out of
        // the random picks.
        alwaysShow.addAll(filteredPrioritizedTaskContent.getAlwaysShowIfTargetedContent());


        List<TaskContent> messageList = filteredPrioritizedTaskContent.getContentByPriority(PrioritizedTaskContent.Priority.MESSAGE);
        // Prefixes are tested in order and only the first matching branch applies. A survey
        // message that loses its draw has its id ignored for the random picks of every priority in
        // this run.
        for (Iterator<TaskContent> iter = messageList.iterator(); iter.hasNext(); ) {
            TaskContent content = iter.next();
            //  Hack to show any messages we always want shown
            if (content.contentId.startsWith("resolutionsChallenge")) {
                alwaysShow.add(content);
            } else if (content.contentId.startsWith("foodLoggingHappinessDay7Survey")) {
                if (Math.random() < FOOD_HAPPINESS_SURVEY_PERCENT) {
                    alwaysShow.add(content);
                } else {
                    filteredItems.add(content.contentId);
                }

            } else if (content.contentId.startsWith("groupsMarketFit")) {
                if (Math.random() < GROUPS_HAPPINESS_SURVEY_PERCENT) {
                    alwaysShow.add(content);
                } else {
                    filteredItems.add(content.contentId);
                }
            } else if (content.contentId.startsWith("noomModel1")) {
                alwaysShow.add(content);
            } else if (content.contentId.startsWith("endOfFreeContent")) {
                alwaysShow.add(content);
            } else if (content.contentId.startsWith("nutritionSummerRecipe1")) {
                alwaysShow.add(content);
            } else if (content.contentId.startsWith("nutritionArticle")) {
                alwaysShow.add(content);
            } else if (content.contentId.startsWith("curves")) {
                alwaysShow.add(content);
            } else if (content.contentId.startsWith("wwtw")) {
                alwaysShow.add(content);
            }

        }
        // Ids of forced and targeted content join the ignore set before the random message pick,
        // so a forced message cannot also be picked at random.
        addContentIdsToSet(alwaysShow, filteredItems);
        List<TaskContent> list = getRandomContentFromList(filteredItems, messageList, MESSAGE_PRIORITY_TASKS);
        addContentIdsToSet(list, filteredItems);
        // Removing the targeted content leaves only prefix-forced messages to append to the
        // message selection.
        alwaysShow.removeAll(filteredPrioritizedTaskContent.getAlwaysShowIfTargetedContent());
        list.addAll(alwaysShow);
        selectedPrioritizedContent.setSelectedContent(PrioritizedTaskContent.Priority.MESSAGE, list);



        // High and normal picks each see the ids chosen before them, so ids are distinct across
        // all three priorities.
        list = getRandomContentFromList(filteredItems, filteredPrioritizedTaskContent.getContentByPriority(PrioritizedTaskContent.Priority.HIGH), HIGH_PRIORITY_TASKS);
        addContentIdsToSet(list, filteredItems);
        selectedPrioritizedContent.setSelectedContent(PrioritizedTaskContent.Priority.HIGH, list);

        list = getRandomContentFromList(filteredItems, filteredPrioritizedTaskContent.getContentByPriority(PrioritizedTaskContent.Priority.NORMAL), NORMAL_PRIORITY_TASKS);
        addContentIdsToSet(list, filteredItems);
        selectedPrioritizedContent.setSelectedContent(PrioritizedTaskContent.Priority.NORMAL, list);

        return selectedPrioritizedContent;
    }

    /**
     * Shuffles a copy, so the caller's list keeps its order, then takes items in shuffled order,
     * skipping ignored ids, until numberToAdd are taken or the list runs out. Example: list a, b,
     * c, ignore {b}, numberToAdd 2, shuffled to c, b, a, gives c, a. The ignore set is only read
     * here.
     */
    private static List<TaskContent> getRandomContentFromList(Set<String> ignoreContentIds, List<TaskContent> contentList, int numberToAdd) {
        List<TaskContent> selectedItems = new ArrayList<>();
        if (!contentList.isEmpty()) {
            List<TaskContent> randomList = new ArrayList<>(contentList);
            Collections.shuffle(randomList);

            for (TaskContent content : randomList) {
                if (!ignoreContentIds.contains(content.contentId)) {
                    selectedItems.add(content);
                    if (selectedItems.size() >= numberToAdd) {
                        break;
                    }
                }
            }
        }
        return selectedItems;
    }

    //  Helper method to add all the contents Id's to a Set for easy filtering
    private static void addContentIdsToSet(Collection<TaskContent> contentList, Set<String> set) {
        for (TaskContent item : contentList) {
            set.add(item.contentId);
        }
    }

    /**
     * Collections are converted in the order given, so argument order sets task order in the list.
     */
    private static void addTaskContentAsTasks(List<Task> tasks, Collection<TaskContent>... contentLists) {
        for (Collection<TaskContent> contentList : contentLists) {
            for (TaskContent content : contentList) {
                tasks.add(content.asWebTask());
            }
        }
    }

    private static void addTaskContentAsCustomContentTasks(NoomProfile coachProfile, List<Task> tasks,
                                                           Collection<TaskContent>... contentLists) {
        for (Collection<TaskContent> contentList : contentLists) {
            for (TaskContent content : contentList) {
                tasks.add(content.asCoachCustomTask(coachProfile));
            }
        }
    }
}
