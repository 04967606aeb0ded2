/*
 * Narrows a list of task content to what suits one user and sorts what remains into priority
 * buckets. filterTaskContent copies the input list and then runs three removal passes in order:
 * language, exclusion rules, then recent interaction. It ranks the survivors with rule patterns
 * evaluated against the user. The public removal methods change the caller's list in place through
 * its iterator.
 */
package com.lorbebex.noom.trainer.goals.generation;

import com.solveren.logger.NoomLogger;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.program.model.CurriculumCode;
import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.solveren.util.LocaleUtils;
import com.solveren.util.StringUtilsKt;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class TaskContentFilter {
	/**
	 * Users whose language is in this set see only content carrying their own suffix. For any
	 * other language, base content with no translation stays as a fallback.
	 */
	private static final Set<String> EXCLUSIVE_LANGUAGE_CODES = new HashSet<String>(Arrays.asList(Locale.KOREA.getLanguage(), Locale.GERMANY.getLanguage(), LocaleUtils.SPANISH_US.getLanguage()));
	private static final String DEFAULT_CONTENT_LANGUAGE = Locale.ENGLISH.getLanguage();

	private static boolean doesContentMatchCurriculum(TaskContent task, CurriculumCode curriculumCode) {
		// The enum name is lower-cased with the server locale before the lookup, so the task's
		// curriculum set has to hold lower-case names to match.
		return task.curriculumSet.contains(curriculumCode.name().toLowerCase(StringUtilsKt.getServerLocale()));
	}
	
	private static boolean doesRuleMatchUser(String rule, NoomUser user) {
		if (rule == null) {
			return false;
		}

		if (rule.length() == 0) {
			return false;
		}

		// A null or empty rule never matches. An exception reported by the evaluator is logged,
		// but the boolean it returns still decides the match.
		NoomUserRuleEvaluator.BooleanWithException result = NoomUserRuleEvaluator.doesRuleMatchUser(user, rule);

		Exception exception = result.exception;
		if (exception != null) {
			NoomLogger.INSTANCE.log(exception);
		}

		return result.booleanValue;
	}
	
	public static PrioritizedTaskContent filterTaskContent(List<TaskContent> tasks, NoomUser user) {
		// The removal passes below mutate this copy, so the caller's list is left as it was.
		List<TaskContent> filteredTaskList = new ArrayList<TaskContent>(tasks);
		removeContentBasedOnUserLanguage(filteredTaskList, (String)user.getAttributeValue(NoomUserAttribute.LANGUAGE));
		removeContentBasedOnExclusionRules(filteredTaskList, user);
		removeContentBasedOnLastUserInteraction(filteredTaskList, user);
		
		PrioritizedTaskContent prioritizedTasks = new PrioritizedTaskContent();
		for (TaskContent task : filteredTaskList) {
			PrioritizedTaskContent.Priority priority = null;
			// The checks run in this order, so a priority-pattern match wins over random display.
			// A task matching none of the three gets no priority and is dropped.
			if (doesRuleMatchUser(task.priorityInclusionPatterns, user)) {
				priority = PrioritizedTaskContent.Priority.HIGH;
			} else if (task.canShowRandomly) {
				priority = PrioritizedTaskContent.Priority.NORMAL;
			} else if (doesRuleMatchUser(task.inclusionPatterns, user)) {
				priority = PrioritizedTaskContent.Priority.NORMAL;
			}
				
			if (priority != null) {
				//Disregard the assigned priority for message content type, set priority to message
				if (task.contentType == WebTaskContentType.MESSAGE) {
					priority = PrioritizedTaskContent.Priority.MESSAGE;
				}
				
				prioritizedTasks.addContent(priority, task);
			}
		}
		return prioritizedTasks;
	}
	
	public static void removeContentBasedOnCurriculum(List<TaskContent> tasks, CurriculumCode curriculumCode) {
		for (Iterator<TaskContent> iterator = tasks.iterator(); iterator.hasNext();) {
			TaskContent task = iterator.next();

			if (!doesContentMatchCurriculum(task, curriculumCode)) {
				iterator.remove();
			}
		}
	}
	
	private static void removeContentBasedOnExclusionRules(List<TaskContent> tasks, NoomUser user) {
		for (Iterator<TaskContent> iterator = tasks.iterator(); iterator.hasNext();) {
			TaskContent task = iterator.next();

			if (doesRuleMatchUser(task.exclusionPatterns, user)) {
				iterator.remove();
			}
		}
	}
	
	private static void removeContentBasedOnLastUserInteraction(List<TaskContent> tasks, NoomUser user) {
		Map<String, Integer> daysSinceInteractionMap = (Map<String, Integer>) user.getAttributeValue(NoomUserAttribute.CONTENT_IDS_DAYS_SINCE_INTERACTION_MAP);

		for (Iterator<TaskContent> iterator = tasks.iterator(); iterator.hasNext();) {
			TaskContent task = iterator.next();

			// A negative minimum becomes 60 days. A minimum above 60 skips the check, so that task
			// is never removed here.
			int minDaysBeforeRepeat = ((task.minDaysBeforeRepeat >= 0) ? task.minDaysBeforeRepeat : 60);
			if (minDaysBeforeRepeat > 60) {
				continue;
			}
			
			Integer daysSinceLastInteraction = daysSinceInteractionMap.get(task.contentId);		
			if (daysSinceLastInteraction != null) {
				// A task with no recorded interaction, or one with zero days since it, is kept.
				// Otherwise it is removed while fewer days than the minimum have passed: with a
				// minimum of 7, a gap of 3 days removes it and a gap of 7 keeps it.
				if (daysSinceLastInteraction != 0 && minDaysBeforeRepeat > daysSinceLastInteraction) {
					iterator.remove();
				}
			}
		}
	}
	
	public static void removeContentBasedOnUserLanguage(List<TaskContent> tasks, String userLocaleCode) {
		if ((userLocaleCode == null) || (userLocaleCode.trim().length() == 0)) {
			userLocaleCode = DEFAULT_CONTENT_LANGUAGE;
		}
		
		boolean shouldOnlyShowTasksInMatchingLanguage = EXCLUSIVE_LANGUAGE_CODES.contains(userLocaleCode);		
		
		// All ids are collected first so that the loop can ask whether a base id has a translated
		// sibling.
		Set<String> matchingLocaleIds = new HashSet<String>();
		for (TaskContent task : tasks) {
			matchingLocaleIds.add(task.contentId);			
		}
		
		String languageIdSuffix = "." + userLocaleCode.toUpperCase(StringUtilsKt.getServerLocale());
			
		for (Iterator<TaskContent> iterator = tasks.iterator(); iterator.hasNext();) {
			TaskContent task = iterator.next();
			String taskId = task.contentId;
					
			String defaultCode = Locale.ENGLISH.getLanguage().toUpperCase(StringUtilsKt.getServerLocale());
			
			// Ids with no dot, or ending in the upper-cased English code, count as base content.
			// For user code "ko", "tip" is dropped when "tip.KO" exists, and "other" is dropped
			// even without "other.KO" because that code is exclusive. A suffixed id such as
			// "tip.DE" survives only if it ends with the user's suffix.
			if ((taskId.indexOf(".") < 0) || taskId.endsWith(defaultCode)) {
				if (matchingLocaleIds.contains(taskId + languageIdSuffix)) {
					iterator.remove();
				} else if (shouldOnlyShowTasksInMatchingLanguage) {
					iterator.remove();
				}
			} else if (!taskId.endsWith(languageIdSuffix)) {
				iterator.remove();
			}
		}
	}

}
