/*
 * Reads a schedule XML stream written with the encoder's tag and attribute names, and adds each
 * scheduled workout it finds to a schedule the caller supplies. decodeWorkoutScheduleXml parses
 * the stream into a DOM and walks every ScheduledWorkout element under the root. It rebuilds each
 * workout from five attributes and passes it to the schedule's addWorkoutForDay. The names come
 * from WorkoutScheduleXmlEncoder's constants, so renaming one there also changes what this decoder
 * looks for.
 */
package com.lorbebex.CardioTrainer.scheduler;

import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.xml.DomXmlUtils;
import com.lorbebex.common.xml.IterableNodeList;

import java.io.InputStream;
import java.util.Calendar;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WorkoutScheduleXmlDecoder {

    /**
     * Returns false at once for a null stream, and false when parsing yields no document or the
     * schedule is null; otherwise returns true, even if no workout elements were found. Decoded
     * workouts are added to whatever the schedule already holds, not swapped in for it.
     */
    public boolean decodeWorkoutScheduleXml(final InputStream instream, final WorkoutSchedule workoutSchedule) {
        if (instream == null)
            return false;

        Document doc = DomXmlUtils.parseDocumentFromStream(instream);
        if(doc != null && workoutSchedule != null) {
            Element scheduleElement = doc.getDocumentElement();
            DebugUtils.assertTrue(scheduleElement.getTagName().equals(WorkoutScheduleXmlEncoder.WORKOUT_SCHEDULE_TAG));
            // getElementsByTagName matches all descendants of the root, not only its direct
            // children, so nested elements with this tag are read as well.
            NodeList workouts = scheduleElement.getElementsByTagName(WorkoutScheduleXmlEncoder.SCHEDULED_WORKOUT_TAG);
            for(Node childNode: new IterableNodeList(workouts)) {
                Element child = (Element)childNode;
                long durationInMillis = DomXmlUtils.parseLongAttribute(WorkoutScheduleXmlEncoder.DURATION_IN_MILLIS_ATTRIBUTE, child);
                double distanceInMeters = DomXmlUtils.parseDoubleAttribute(WorkoutScheduleXmlEncoder.DISTANCE_IN_METERS_ATTRIBUTE, child);
                int reminderInMinutes = DomXmlUtils.parseIntAttribute(WorkoutScheduleXmlEncoder.REMINDER_IN_MINUTES_ATTRIBUTE, child);
                Calendar startTime = DomXmlUtils.parseCalendarTimeAttribute(WorkoutScheduleXmlEncoder.START_TIME_ATTRIBUTE, child);
                // The type is looked up by its string representation, which is what the encoder
                // writes, so the two must stay in step.
                ExerciseType exerciseType = parseExerciseTypeAttribute(WorkoutScheduleXmlEncoder.EXERCISE_TYPE_ATTRIBUTE, child);
                // The constructor takes type, start, reminder, distance, duration in that order,
                // unlike the order the attributes are read above.
                ScheduledWorkout workout = new ScheduledWorkout(exerciseType, startTime, reminderInMinutes, distanceInMeters, durationInMillis);

                workoutSchedule.addWorkoutForDay(workout);
            }
            return true;
        } else {
            DebugUtils.assertError();
            return false;
        }

    }

    /**
     * Reads the named attribute as text and lets ExerciseTypeDatabase map it; what an unknown
     * string maps to is up to the database.
     */
    public static ExerciseType parseExerciseTypeAttribute(final String attributeName, final Element childElement) {
        String exerciseTypeString = childElement.getAttribute(attributeName);
        return ExerciseTypeDatabase.getExerciseTypeFromString(exerciseTypeString);
    }
}
