package com.solveren.android.tasks.generator;

import android.content.Context;

import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.datasync.model.userprofile.NoomProfile;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.program.model.CurriculumCode;
import com.lorbebex.noom.trainer.goals.CoachCustomTask;
import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.noom.trainer.database.TaskContentDatabaseDefinition;
import com.lorbebex.noom.trainer.database.TaskContentTable;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.content.CurriculumFilteringTaskContentAdapter;
import com.lorbebex.noom.trainer.goals.content.ListTaskContentAdapter;
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.TaskContentFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Adds tasks of type  {@link Task.TaskType#WEB} and tasks of type {@link Task.TaskType#COACH_CUSTOM} based on content availability.
 */
public class ContentTaskGenerator {

    /**
     * Chance, per selection run, that the groups survey message goes into alwaysShowContent.
     */
    private static final double GROUPS_HAPPINESS_SURVEY_PERCENT = 0.1;
    private static final double FOOD_HAPPINESS_SURVEY_PERCENT = 0.2;

    private static final int MESSAGE_PRIORITY_TASKS = 1;
    private static final int HIGH_PRIORITY_TASKS = 1;
    private static final int NORMAL_PRIORITY_TASKS = 2;

    /**
     * Selects contents given the priority as a required input. Dependent upon the priority, various count of
     *  contents will be selected at random.
     *
     * @param availableContent The available content stored in a prioritized list.
     * @return Selected content stored in a prioritized list.
     */
    public static PrioritizedTaskContent selectPrioritizedTaskContent(final PrioritizedTaskContent availableContent) {
        // The current time is the seed, so each call shuffles differently. The survey gates below
        // use Math.random instead of this seed, so a fixed seed does not make them repeatable.
        return selectPrioritizedTaskContent(availableContent, System.currentTimeMillis());
    }

    /**
     * Selects contents given the priority as a required input. Get content tasks based on availability
     *  of contents from the database versus how many tasks are displayed at a given point. Currently we only
     *  show one content for prioritized tasks, except the Normal task, where we show 2.
     *
     * @param availableContent The available content stored in a prioritized list.
     * @param seed             Long seed for the RandomGenerator .
     * @return Selected content stored in a prioritized list.
     */
    public static PrioritizedTaskContent selectPrioritizedTaskContent(final PrioritizedTaskContent availableContent, long seed) {

        // Selection order is message, then high, then normal. Every pick is added to
        // usedContentIds before the next priority, so content chosen at one priority is never
        // chosen again at a later one.
        final PrioritizedTaskContent selectedContent = new PrioritizedTaskContent();

        // Keep track of content to prevent duplicates on initial selection in the next set.
        final Set<String> usedContentIds = new HashSet<>();

        // Collect content that is always shown
        final Set<TaskContent> alwaysShowContent = new HashSet<>();

        // Collect always show custom tasks
        alwaysShowContent.addAll(availableContent.getAlwaysShowIfTargetedContent());

        // Handling message content here
        final List<TaskContent> allMessages = availableContent.getContentByPriority(PrioritizedTaskContent.Priority.MESSAGE);
        // Prefix checks run in this order, and the first match skips the rest. A message matching
        // no prefix stays eligible for the random message pick.
        for (final TaskContent message : allMessages) {

            if (message.contentId.startsWith("resolutionsChallenge")) {
                alwaysShowContent.add(message);
                continue;
            }

            // The message is excluded from the random pick whether or not it passes the 0.2 draw.
            // Passing adds it to alwaysShowContent, whose IDs are marked used below. Failing marks
            // its ID used directly.
            if (message.contentId.startsWith("foodLoggingHappinessDay7Survey")) {
                if (Math.random() < FOOD_HAPPINESS_SURVEY_PERCENT) {
                    alwaysShowContent.add(message);
                    continue;
                }
                // Put this message in the select set so we don't randomly select it below
                usedContentIds.add(message.contentId);
                continue;
            }

            // Same gating as the food survey, with a 0.1 draw.
            if (message.contentId.startsWith("groupsMarketFit")) {
                if (Math.random() < GROUPS_HAPPINESS_SURVEY_PERCENT) {
                    alwaysShowContent.add(message);
                    continue;
                }
                // Put this message in the select set so we don't randomly select it below
                usedContentIds.add(message.contentId);
                continue;
            }

            if (message.contentId.startsWith("noomModel1")) {
                alwaysShowContent.add(message);
                continue;
            }
                if (message.contentId.startsWith("endOfFreeContent")) {
                alwaysShowContent.add(message);
                continue;
            }

            if (message.contentId.startsWith("nutritionSummerRecipe1")) {
                alwaysShowContent.add(message);
                continue;
            }

            if (message.contentId.startsWith("nutritionArticle")) {
                alwaysShowContent.add(message);
                continue;
            }

            if (message.contentId.startsWith("curves")) {
                alwaysShowContent.add(message);
                continue;
            }

            if (message.contentId.startsWith("wwtw")) {
                alwaysShowContent.add(message);
                continue;
            }
        }

        // Add content to used set
        addContentIdsToSet(alwaysShowContent, usedContentIds);

        // One Random is shared by all three priorities, so a given seed fixes all three shuffles.
        final Random random = new Random(seed);

        final List<TaskContent> randomMessages = getRandomContentFromList(
                usedContentIds,
                allMessages,
                MESSAGE_PRIORITY_TASKS,
                random);

        // Add content to used set
        addContentIdsToSet(randomMessages, usedContentIds);

        // The messages that the prefix checks always show join the selected messages; the
        // always-show-if-targeted content is added by the callers.
        alwaysShowContent.removeAll(availableContent.getAlwaysShowIfTargetedContent());
        randomMessages.addAll(alwaysShowContent);

        // Put randomly selected messages into the final set
        selectedContent.setSelectedContent(PrioritizedTaskContent.Priority.MESSAGE, randomMessages);


        // Get high priority content
        final List<TaskContent> highPriorityContent = getRandomContentFromList(
                usedContentIds,
                availableContent.getContentByPriority(PrioritizedTaskContent.Priority.HIGH),
                HIGH_PRIORITY_TASKS,
                random);

        // Add content to used set
        addContentIdsToSet(highPriorityContent, usedContentIds);

        // Add to the final set
        selectedContent.setSelectedContent(PrioritizedTaskContent.Priority.HIGH, highPriorityContent);

        // Get normal priority content
        final List<TaskContent> normalPriorityContent = getRandomContentFromList(
                usedContentIds,
                availableContent.getContentByPriority(PrioritizedTaskContent.Priority.NORMAL),
                NORMAL_PRIORITY_TASKS,
                random);

        // Add content to used set
        addContentIdsToSet(normalPriorityContent, usedContentIds);

        // Add to the final set
        selectedContent.setSelectedContent(PrioritizedTaskContent.Priority.NORMAL, normalPriorityContent);

        return selectedContent;
    }

    private static void addContentIdsToSet(final Collection<TaskContent> content, final Set<String> contentIdSet) {
        for (final TaskContent taskContent : content) {
            contentIdSet.add(taskContent.contentId);
        }
    }

    /**
     * Converts the task content to a custom content task, given the coach's profile as a required parameter.
     *
     * @param coach        The DB notion of the coach's profile who is associated with the content.
     * @param tasks        The list the converted tasks are added to.
     * @param taskContents The list of content to be converted to tasks.
     */

    private static void addTaskContentAsCustomContentTasks(final NoomProfile coach, final List<Task> tasks, final Collection<TaskContent>... taskContents) {
        // The content tasks take the coaching screens' profile model, so the synced profile is
        // copied into it.
        final com.solveren.model.profile.NoomProfile coachProfile = coach == null ? null
                : new com.solveren.model.profile.NoomProfile(coach.getAccessCode(), coach.getName(), coach.getAge(),
                        com.solveren.model.profile.NoomProfile.Gender.parseString(coach.getGender().name()),
                        coach.getDescription(), coach.getProfilePictureUrl());
        // Tasks are added in argument order, collection by collection.
        for (final Collection<TaskContent> taskContentCollection : taskContents) {
            for (final TaskContent taskContent : taskContentCollection) {
                tasks.add(taskContent.asCoachCustomTask(coachProfile));
            }
        }
    }

    private static void addTaskContentAsTasks(final List<Task> tasks, final Collection<TaskContent>... taskContents) {
        for (final Collection<TaskContent> taskContentCollection : taskContents) {
            for (final TaskContent taskContent : taskContentCollection) {
                tasks.add(taskContent.asWebTask());
            }
        }
    }

    /**
     * Returns up to numTasks items whose contentId is not in usedContentIds. The caller's list is
     * copied before shuffling, so its order is left unchanged. The result is empty when the input
     * is empty or fully used.
     */
    private static List<TaskContent> getRandomContentFromList(final Set<String> usedContentIds, final List<TaskContent> possibleContent, final int numTasks, final Random random) {
        final List<TaskContent> selectedContent = new ArrayList<>();
        if (!possibleContent.isEmpty()) {

            // Get a random order of the content to show
            final List<TaskContent> possibleContentCopy = new ArrayList<>(possibleContent);

            Collections.shuffle(possibleContentCopy, random);

            // Add up to _numOfTasks_ tasks that are not already used
            for (final TaskContent taskContent : possibleContentCopy) {
                // skip any content already used in another section
                if (usedContentIds.contains(taskContent.contentId)) {
                    // usedContentIds is not updated inside this loop. Two entries with the same
                    // contentId in possibleContent can both be picked in one call, so the caller
                    // must record picks itself.
                    continue;
                }

                selectedContent.add(taskContent);
                // The size check follows the add, so one item is returned whenever an unused one
                // exists, even for numTasks below 1.
                if (selectedContent.size() >= numTasks) {
                    break;
                }
            }
        }
        return selectedContent;

    }

    public static void maybeAddNewCoachCustomContentTasks(@Nonnull  List<Task> tasks,
                                                          @Nonnull  NoomUser user,
                                                          @Nonnull  Context context) {

        if ((CoachingDataAccess.Companion.hasCoach(context))) {
            final List<TaskContent> allContentSchedule = ContextExtensionsKt.serviceLocator(context)
                    .coachingDataAccess().getCustomContentSchedule();

            // A null schedule adds no tasks.
            if (null != allContentSchedule) {
                final PrioritizedTaskContent filteredContent = TaskContentFilter.filterTaskContent(new ListTaskContentAdapter(allContentSchedule).getPublishedContent(), user);
                final PrioritizedTaskContent contentToAdd = selectPrioritizedTaskContent(filteredContent);

                final List<Task> newCustomContentTasks = new ArrayList<>();

                final NoomProfile coachProfile = ContextExtensionsKt.serviceLocator(context).coachingDataAccess().getCurrentCoachProfile();

                // Order is message, high, normal, then always-show-if-targeted content.
                // Always-show IDs were marked used during selection, so they cannot also appear
                // among the random picks.
                addTaskContentAsCustomContentTasks(coachProfile, newCustomContentTasks,
                        contentToAdd.getSelectedContentByPriority(PrioritizedTaskContent.Priority.MESSAGE),
                        contentToAdd.getSelectedContentByPriority(PrioritizedTaskContent.Priority.HIGH),
                        contentToAdd.getSelectedContentByPriority(PrioritizedTaskContent.Priority.NORMAL),
                        filteredContent.getAlwaysShowIfTargetedContent());

                // Get all the existing custom content tasks so we can make sure we're not duplicating task content
                final List<Task> existingCustomContentTasks = TaskGenerationUtils.filterTasksByType(tasks, Task.TaskType.COACH_CUSTOM);
                // Only existing COACH_CUSTOM tasks are checked. Duplicates among the new tasks
                // themselves are not filtered here.
                final Set<String> existingCustomContentIds = new HashSet<>();

                // Compile the content Ids from the existing CoachCustomTasks.
                for (Task task : existingCustomContentTasks) {
                    // Assumes every COACH_CUSTOM task is a CoachCustomTask; any other class throws
                    // ClassCastException here.
                    existingCustomContentIds.add(((CoachCustomTask) task).getContentId());
                }

                // Add if not already present to the task list.
                for (Task newCustomTask : newCustomContentTasks) {
                    if (!existingCustomContentIds.contains(newCustomTask.getContentId())) {
                        tasks.add(newCustomTask);
                    }
                }
            }
        }
    }

    public static void maybeAddWebContentTasks(@Nonnull List<Task> tasks,
                                               @Nonnull NoomUser user,
                                               @Nonnull Context context,
                                               @Nonnull PreloadedDatabase<TaskContentDatabaseDefinition> webContentDatabase) {

        // Any existing WEB task skips the whole run, so web content is added at most once per
        // list.
        if (TaskGenerationUtils.doesContainTaskOfType(tasks, Task.TaskType.WEB)) {
            return;
        }

        // Get unused content, given that it's targeted, and curriculum
        final UserAppStatusSettings settings = new UserAppStatusSettings(context);
        CurriculumCode selectedCurriculum = settings.getCurriculum();

        // AOM curriculum will return the same content from the database as the diet/HW curriculum.
        if (CurriculumCode.AOM == selectedCurriculum) {
            // AOM uses the HW curriculum for filtering.
            selectedCurriculum = CurriculumCode.HW;
        }

        final PrioritizedTaskContent filteredContent = TaskContentFilter.filterTaskContent(new CurriculumFilteringTaskContentAdapter(
                new TaskContentTable(webContentDatabase), selectedCurriculum).getPublishedContent(), user);

        // Select some prioritized content from the pool.
        final PrioritizedTaskContent contentToAdd = selectPrioritizedTaskContent(filteredContent);

        addTaskContentAsTasks(tasks,
                contentToAdd.getSelectedContentByPriority(PrioritizedTaskContent.Priority.MESSAGE),
                contentToAdd.getSelectedContentByPriority(PrioritizedTaskContent.Priority.HIGH),
                contentToAdd.getSelectedContentByPriority(PrioritizedTaskContent.Priority.NORMAL));

        // Always-show-if-targeted content is appended after the selected content, so it ends up
        // last in the list.
        addTaskContentAsTasks(tasks, filteredContent.getAlwaysShowIfTargetedContent());
    }
}
