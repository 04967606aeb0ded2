/*
 * Limits free access to web content tasks by changing the task list in place. lockSomeWebTasks
 * does nothing when the last scored task was seven or more days ago. Otherwise it gathers WEB
 * tasks whose suffix-free content ID is neither a nutrition article nor in the exempt set.
 * applyWebTaskLockdown shuffles those candidates and locks the first two. From training day 7
 * onwards, it also removes the remaining candidates from the list.
 */
package com.lorbebex.noom.trainer.goals.generation.generator;

import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.Task.TaskType;
import com.lorbebex.noom.trainer.goals.WebTask;
import com.lorbebex.noom.trainer.goals.content.TaskContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TaskLockingUtils {
	
	private static final Set<String> DO_NOT_LOCK_CONTENT_IDS = new HashSet<String>(Arrays.asList(
				"noomModel1",
				"nutritionSummerRecipe1",
				"foodLoggingHappinessDay7Survey",
				"userReferralSurvey",
				"twoGoodDaysCongratulations",
				"twoGoodDays2",
				"twoGoodDays3",
				"yesterdayBadEncouragement2",
				"yesterdayBadEncouragement3",
				"fiveBadDaysEncouragement",
				"fiveBadDaysEncouragement2",
				"lapseDoesntMeanRelapse",
				"getBackIntoWeightLoss",
				"overcomeSetbacks",
				"whyweighin",
				"whyWeighIn2",
				"whyWeighIn3",
				"maintainWeight",
				"overeatingRecovery",
				"keepingExerciseCommitment",
				"endOfFreeContent"));		 
	
	public static void lockSomeWebTasks(List<Task> tasks, int dayOfTraining, int daysSinceLastScoredTask) {
		// A negative count means no scored task ever exists, so such users are not exempt. For
		// example, -1 or 3 proceed to locking, while 7 or 12 return without any change.
		boolean hasScoredTasksInThePast = (daysSinceLastScoredTask >= 0);
		if (hasScoredTasksInThePast && daysSinceLastScoredTask >= 7) {
			return;
		}
		
		List<WebTask> lockdownCandidates = new ArrayList<WebTask>();
		WebTask candidateTask; 
		
		for (Task task : tasks) {
			if (task.getType() == TaskType.WEB) {
				// This cast relies on every WEB-typed task being a WebTask.
				candidateTask = (WebTask) task;
				
				// The language suffix is stripped first, so translated variants of a content ID
				// match the same exemptions.
				String webContentId = TaskContent.getContentIdWithoutLanguageSuffix(candidateTask.getContentId());
				if (webContentId.startsWith("nutritionArticle")) {
					continue;
				}
				if (DO_NOT_LOCK_CONTENT_IDS.contains(webContentId)) {
					continue;
				}
				
				lockdownCandidates.add(candidateTask);
			}
		}
		
		applyWebTaskLockdown(tasks, lockdownCandidates, dayOfTraining);
	}
	
	private static void applyWebTaskLockdown(List<Task> tasks, List<WebTask> lockdownCandidates, int dayOfTraining) {
		// Shuffling makes the choice of locked tasks random, so repeated calls can lock different
		// tasks. With five candidates on day 8, two are locked and three are removed. On day 3,
		// two are locked and three stay unlocked.
		Collections.shuffle(lockdownCandidates);
		Task lockdownCandidate;
		for (int iLockdownCandidate = 0; iLockdownCandidate < lockdownCandidates.size(); iLockdownCandidate++) {
			lockdownCandidate = lockdownCandidates.get(iLockdownCandidate);
			if (iLockdownCandidate < 2) {
				lockdownCandidate.setLockedTask(true);
			} else if (dayOfTraining >= 7) {
				// List.remove(Object) drops the first element that is equal to the candidate.
				tasks.remove(lockdownCandidate);
			}
		}
	}
}
