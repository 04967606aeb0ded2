/*
 * Builds a localized week label. For a structured curriculum it compares the curriculum start date
 * with the given day: a future start gives a days-until-start label, and a past or current start
 * gives a week count. When there is no curriculum, or it is not structured, it formats the
 * caller's week number instead. The curriculum and its assignment list are read from
 * CurriculumSettings on every call.
 */
package com.solveren.wlc.path;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.shared.curriculum.CurriculumAssignment;
import com.solveren.shared.curriculum.CurriculumUtils;
import com.lorbebex.noom.curriculum.CurriculumSettings;
import com.lorbebex.resources.R;

import java.util.Calendar;

import org.threeten.bp.LocalDate;

public class WeekStatusUtils {

	public static String generateWeekLabel(Context context, int weekNumber, Calendar todayTimestamp) {
		final String weekLabel;
		final CurriculumAssignment.Curriculum curriculum = new CurriculumSettings(context).getCurriculum();
		if (curriculum != null && curriculum.isStructured()) {
			// A structured curriculum with no timestamp yields a null label, so callers must
			// accept null.
			if (todayTimestamp == null) {
				weekLabel = null;
			} else {
				final CurriculumSettings curriculumSettings = new CurriculumSettings(context);
				final LocalDate curriculumStartDate = CurriculumUtils.getCurriculumStartDate(curriculum, curriculumSettings.getCurriculumAssignmentList());
				if (curriculumStartDate != null) {
					final Calendar startDate = DateUtils.getCalendarFromLocalDate(curriculumStartDate);
					final boolean isCurriculumInTheFuture = DateUtils.isTimestampAfterDate(startDate, todayTimestamp);
					if (isCurriculumInTheFuture) {
						// The plural resource receives the day count twice: once to pick the
						// plural form and once as the format argument.
						final int daysUntilStart = DateUtils.getDayDifference(todayTimestamp, startDate);
						weekLabel = context.getResources().getQuantityString(R.plurals.week_status_curriculum_starting_in_label, daysUntilStart, daysUntilStart);
					} else {
						// Adding one makes the label 1-based, so a start date less than a full
						// week before today reads as week 1 rather than week 0.
						final int n = DateUtils.getNumberOfWeeksBetween(startDate, todayTimestamp) + 1;
						weekLabel = context.getResources().getString(R.string.week_status_week_label, n);
					}
				} else {
					// No start date can be derived from the assignments, so no week can be
					// counted.
					weekLabel = context.getResources().getString(R.string.week_status_curriculum_not_started_label);
				}
			}
		} else {
			// This path ignores todayTimestamp entirely.
			weekLabel = context.getResources().getString(R.string.week_status_week_label, weekNumber);
		}
		return weekLabel;
	}



}
