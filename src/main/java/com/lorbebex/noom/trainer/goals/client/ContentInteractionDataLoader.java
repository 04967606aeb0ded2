/*
 * Measures how recently the user interacted with each piece of content, within a 60-day window
 * ending at the task generation date. getLatestContentInteraction maps content ids to interaction
 * times, taken from tasks the repository reports as interacted with. populateAttributes turns each
 * time into a day count and files each id into exactly one of five age bands.
 */
package com.lorbebex.noom.trainer.goals.client;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.WebTask;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.data.DataLoader;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContentInteractionDataLoader implements DataLoader {
    private Context appContext;

    public ContentInteractionDataLoader(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * A WebTask supplies its content id directly; any other task is used only if its prompt URI
     * yields a content id. When several tasks share an id, the one later in the list overwrites
     * the earlier time.
     */
    private Map<String, Calendar> getLatestContentInteraction(LocalDate relativeDate) {
        TaskRepo taskRepo = ContextExtensionsKt.serviceLocator(appContext).taskRepo();

        Map<String, Calendar> contentLatestInteraction = new HashMap<>();
        // Number of days before relativeDate that the repository searches.
        int maxDaysBefore = 60;
        List<Task> interactedWithTasksList = taskRepo.getTasksInteractedWithInPreviousDaysBlocking(
                relativeDate, maxDaysBefore);
        for (Task interactedWithTask: interactedWithTasksList) {
            if (interactedWithTask instanceof WebTask) {
                contentLatestInteraction.put(interactedWithTask.getContentId(),
                        interactedWithTask.getTime());
            } else if (interactedWithTask.hasPromptUri()) {
                // A null result means the URI carries no content id, and that task is then
                // skipped.
                String expectedContentId = WebTask.extractContentId(interactedWithTask.getPromptUri());
                if (expectedContentId != null) {
                    contentLatestInteraction.put(expectedContentId,
                            interactedWithTask.getTime());
                }
            }
        }

        return contentLatestInteraction;
    }

    @Override
    public void populateAttributes(NoomUser noomUser) {
        Map<String, Calendar> contentIdLatestInteractionMap =
                getLatestContentInteraction(noomUser.getTaskGenerationDate());

        Map<String, Integer> contentIdDaysSinceLatestInteractionMap = new HashMap<>();
        Set<String> contentIdsInteractedWithInLastWeek = new HashSet<>();
        Set<String> contentIdsInteractedWithInLastTwoWeeks = new HashSet<>();
        Set<String> contentIdsInteractedWithInLastThreeWeeks = new HashSet<>();
        Set<String> contentIdsInteractedWithInLastThirtyDays = new HashSet<>();
        Set<String> contentIdsInteractedWithInLastSixtyDays = new HashSet<>();
        // Map keys are unique, so each content id is measured and banded once.
        for (Map.Entry<String, Calendar> contentIDLatestInteractionEntity: contentIdLatestInteractionMap.entrySet()) {
            int daysSinceLatestInteraction =
                    (int)DateUtils.getDaysBetween(
                            DateUtils.getLocalDateFromCalendar(contentIDLatestInteractionEntity.getValue()),
                            noomUser.getTaskGenerationDate());
            if (!contentIdDaysSinceLatestInteractionMap.containsKey(contentIDLatestInteractionEntity.getKey()) ||
                    contentIdDaysSinceLatestInteractionMap.get(contentIDLatestInteractionEntity.getKey()) > daysSinceLatestInteraction) {
                // ensure that the latest date with interaction is present.
                contentIdDaysSinceLatestInteractionMap.put(contentIDLatestInteractionEntity.getKey(), daysSinceLatestInteraction);
            }

            // The bands do not overlap: under 7 days goes to the last week, 7–13 to two weeks,
            // 14–20 to three weeks, 21–29 to thirty days and 30–59 to sixty days. For example, 10
            // days lands only in the two-weeks set, and 60 or more lands in no set.
            if (daysSinceLatestInteraction < 7) {
                contentIdsInteractedWithInLastWeek.add(contentIDLatestInteractionEntity.getKey());
            } else if (daysSinceLatestInteraction < 14) {
                contentIdsInteractedWithInLastTwoWeeks.add(contentIDLatestInteractionEntity.getKey());
            } else if (daysSinceLatestInteraction < 21) {
                contentIdsInteractedWithInLastThreeWeeks.add(contentIDLatestInteractionEntity.getKey());
            } else if (daysSinceLatestInteraction < 30) {
                contentIdsInteractedWithInLastThirtyDays.add(contentIDLatestInteractionEntity.getKey());
            } else if (daysSinceLatestInteraction < 60) {
                contentIdsInteractedWithInLastSixtyDays.add(contentIDLatestInteractionEntity.getKey());
            }
        }

        // The map keeps every id with its day count, including ids outside all five bands.
        noomUser.setAttribute(NoomUserAttribute.CONTENT_IDS_DAYS_SINCE_INTERACTION_MAP,
                contentIdDaysSinceLatestInteractionMap);

        noomUser.setAttribute(NoomUserAttribute.CONTENT_IDS_IN_LAST_WEEK, contentIdsInteractedWithInLastWeek);
        noomUser.setAttribute(NoomUserAttribute.CONTENT_IDS_IN_LAST_TWO_WEEKS, contentIdsInteractedWithInLastTwoWeeks);
        noomUser.setAttribute(NoomUserAttribute.CONTENT_IDS_IN_LAST_THREE_WEEKS, contentIdsInteractedWithInLastThreeWeeks);
        noomUser.setAttribute(NoomUserAttribute.CONTENT_IDS_IN_LAST_THIRTY_DAYS, contentIdsInteractedWithInLastThirtyDays);
        noomUser.setAttribute(NoomUserAttribute.CONTENT_IDS_IN_LAST_SIXTY_DAYS, contentIdsInteractedWithInLastSixtyDays);

    }
}
