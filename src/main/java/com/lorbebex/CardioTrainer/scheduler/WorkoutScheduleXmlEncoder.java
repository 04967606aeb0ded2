/*
 * Turns a WorkoutSchedule into an XML string: a UTF-8 declaration, then one WorkoutSchedule
 * element holding one ScheduledWorkout child per workout. encodeAsXmlTag builds the tag tree day
 * by day, and getScheduledWorkoutXml renders it after the declaration. The tag and attribute
 * constants are package-visible so WorkoutScheduleXmlDecoder reads back exactly these names.
 */
package com.lorbebex.CardioTrainer.scheduler;

import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.lorbebex.common.android.utils.XmlTagBuilder;

import java.util.ArrayList;
import java.util.Calendar;

public class WorkoutScheduleXmlEncoder {
    /**
     * Shared with the decoder; changing any of these names stops the decoder from finding values
     * in XML written under the old names.
     */
    static final String WORKOUT_SCHEDULE_TAG = "WorkoutSchedule";
    static final String SCHEDULED_WORKOUT_TAG = "ScheduledWorkout";
    static final String EXERCISE_TYPE_ATTRIBUTE = "exerciseType";
    static final String START_TIME_ATTRIBUTE = "startTime";
    static final String REMINDER_IN_MINUTES_ATTRIBUTE = "reminderInMinutes";
    static final String DISTANCE_IN_METERS_ATTRIBUTE = "distanceInMeters";
    static final String DURATION_IN_MILLIS_ATTRIBUTE = "durationInMillis";
    
    private static final String XML_DIRECTIVE = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n";

    public String getScheduledWorkoutXml(final WorkoutSchedule schedule) {
        StringBuilder builder = new StringBuilder(XML_DIRECTIVE);
        XmlTagBuilder workoutScheduleTag = encodeAsXmlTag(schedule);
        workoutScheduleTag.build(builder);
        return builder.toString();
    }
    
    /**
     * Returns the schedule tag without the XML declaration, so it can also be nested as a child of
     * another tag.
     */
    public XmlTagBuilder encodeAsXmlTag(final WorkoutSchedule schedule) {
        XmlTagBuilder workoutScheduleTag = new XmlTagBuilder(WORKOUT_SCHEDULE_TAG);
        // Calendar.SUNDAY is 1 and SATURDAY is 7, so all seven days are visited; output is ordered
        // by day, then by list order within each day, and days whose list is null add nothing.
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            ArrayList<ScheduledWorkout> scheduledWorkouts = schedule.getWorkoutsForDay(day);
            if (scheduledWorkouts != null) {
                for (ScheduledWorkout scheduledWorkout: scheduledWorkouts) {
                    workoutScheduleTag.addTag(getScheduledWorkoutXmlTag(scheduledWorkout));                
                }
            }
       }
        return workoutScheduleTag;
    }

    private XmlTagBuilder getScheduledWorkoutXmlTag(ScheduledWorkout scheduledWorkout) {
        XmlTagBuilder scheduledWorkoutTag = new XmlTagBuilder(SCHEDULED_WORKOUT_TAG);
        scheduledWorkoutTag.addAttribute(EXERCISE_TYPE_ATTRIBUTE, scheduledWorkout.getExerciseType().getStringRepresentation());
        // The start time is stored as epoch milliseconds, the form the decoder's
        // parseCalendarTimeAttribute reads back.
        scheduledWorkoutTag.addAttribute(START_TIME_ATTRIBUTE, scheduledWorkout.getStartTime().getTimeInMillis());
        scheduledWorkoutTag.addAttribute(REMINDER_IN_MINUTES_ATTRIBUTE, scheduledWorkout.getReminderInMinutes());
        scheduledWorkoutTag.addAttribute(DISTANCE_IN_METERS_ATTRIBUTE, scheduledWorkout.getDistanceInMeters());
        scheduledWorkoutTag.addAttribute(DURATION_IN_MILLIS_ATTRIBUTE, scheduledWorkout.getDurationInMillis());
        return scheduledWorkoutTag;
    }
}
