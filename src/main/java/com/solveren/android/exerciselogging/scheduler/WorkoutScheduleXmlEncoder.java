/*
 * Turns a WorkoutSchedule into an XML string: a WorkoutSchedule root with one ScheduledWorkout
 * element per workout, carrying exercise type, start time, reminder, distance and duration as
 * attributes. The tag and attribute names are package-visible so that WorkoutScheduleXmlDecoder
 * reads the same names.
 */
package com.solveren.android.exerciselogging.scheduler;

import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.lorbebex.common.android.utils.XmlTagBuilder;

import java.util.ArrayList;

public class WorkoutScheduleXmlEncoder {

    static final String DISTANCE_IN_METERS_ATTRIBUTE  = "distanceInMeters";
    static final String DURATION_IN_MILLIS_ATTRIBUTE  = "durationInMillis";
    static final String EXERCISE_TYPE_ATTRIBUTE = "exerciseType";
    static final String REMINDER_IN_MINUTES_ATTRIBUTE = "reminderInMinutes";
    static final String SCHEDULED_WORKOUT_TAG = "ScheduledWorkout";
    static final String START_TIME_ATTRIBUTE = "startTime";
    static final String WORKOUT_SCHEDULE_TAG = "WorkoutSchedule";
    private static final String XML_DIRECTIVE =  "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n";

    private XmlTagBuilder getScheduledWorkoutXmlTag(ScheduledWorkout scheduledWorkout) {
        XmlTagBuilder tag = new XmlTagBuilder(SCHEDULED_WORKOUT_TAG);
        tag.addAttribute(EXERCISE_TYPE_ATTRIBUTE, scheduledWorkout.getExerciseType().getStringRepresentation());
        // The start time is written as epoch milliseconds, distance in meters and duration in
        // milliseconds, matching the decoder's parsers.
        tag.addAttribute(START_TIME_ATTRIBUTE, scheduledWorkout.getStartTime().getTimeInMillis());
        tag.addAttribute(REMINDER_IN_MINUTES_ATTRIBUTE, scheduledWorkout.getReminderInMinutes());
        tag.addAttribute(DISTANCE_IN_METERS_ATTRIBUTE, scheduledWorkout.getDistanceInMeters());
        tag.addAttribute(DURATION_IN_MILLIS_ATTRIBUTE, scheduledWorkout.getDurationInMillis());
        return tag;
    }

    public XmlTagBuilder encodeAsXmlTag(WorkoutSchedule workoutSchedule) {
        XmlTagBuilder root = new XmlTagBuilder(WORKOUT_SCHEDULE_TAG);
        // Days 1 to 7 are Calendar day-of-week values that WorkoutSchedule maps to its list slots;
        // a day with no list adds no child tags.
        for (int i = 1; i <= 7; i++) {
            ArrayList<ScheduledWorkout> workoutsForDay = workoutSchedule.getWorkoutsForDay(i);
            if (workoutsForDay == null) {
                continue;
            }

            for (ScheduledWorkout workout : workoutSchedule.getWorkoutsForDay(i)) {
                root.addTag(getScheduledWorkoutXmlTag(workout));
            }
        }

        return root;
    }

    public String getScheduledWorkoutXml(WorkoutSchedule workoutSchedule) {
        // Starts with the XML declaration, and the tag builder then appends the element tree to
        // the same buffer.
        StringBuilder builder = new StringBuilder(XML_DIRECTIVE);
        encodeAsXmlTag(workoutSchedule).build(builder);
        return builder.toString();
    }
}
