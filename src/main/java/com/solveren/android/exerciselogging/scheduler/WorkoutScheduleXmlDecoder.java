/*
 * Parses the schedule XML written by WorkoutScheduleXmlEncoder back into ScheduledWorkout objects,
 * using the encoder's tag and attribute constants so both sides share one format. Each
 * ScheduledWorkout element under the root is read attribute by attribute and passed to
 * WorkoutSchedule.addWorkoutForDay, which files it by weekday and start time. The clock is handed
 * to the calendar parser that builds each start time.
 */
package com.solveren.android.exerciselogging.scheduler;

import com.solveren.system.Clock;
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

    private final Clock clock;

    public WorkoutScheduleXmlDecoder(Clock clock) {
        this.clock = clock;
    }

    /**
     * Public and static, so it can be called without a decoder instance; the attribute text is
     * looked up in ExerciseTypeDatabase.
     */
    public static ExerciseType parseExerciseTypeAttribute(String attribute, Element node) {
        String stringValue = node.getAttribute(attribute);
        return ExerciseTypeDatabase.getExerciseTypeFromString(stringValue);
    }

    public boolean decodeWorkoutScheduleXml(InputStream inputStream, WorkoutSchedule workoutSchedule) {
        if (inputStream == null) {
            return false;
        }

        Document xmlDoc = DomXmlUtils.parseDocumentFromStream(inputStream);
        // A parse failure or a null target schedule yields false, which loadSchedule passes back
        // to the cache.
        if (xmlDoc == null || workoutSchedule == null) {
            DebugUtils.assertError();
            return false;
        }

        final Element rootNode = xmlDoc.getDocumentElement();
        // A wrong root tag only raises a debug assertion, and decoding carries on.
        DebugUtils.assertTrue(rootNode.getTagName().equals(WorkoutScheduleXmlEncoder.WORKOUT_SCHEDULE_TAG));

        // getElementsByTagName matches descendants at any depth, not only direct children.
        NodeList filterList = rootNode.getElementsByTagName(WorkoutScheduleXmlEncoder.SCHEDULED_WORKOUT_TAG);
        for (Node node : new IterableNodeList(filterList)) {
            Element filterNode = (Element)node;
            long durationInMillis = DomXmlUtils.parseLongAttribute(WorkoutScheduleXmlEncoder.DURATION_IN_MILLIS_ATTRIBUTE, filterNode);
            double distanceInMeters = DomXmlUtils.parseDoubleAttribute(WorkoutScheduleXmlEncoder.DISTANCE_IN_METERS_ATTRIBUTE, filterNode);
            int reminderInMinutes = DomXmlUtils.parseIntAttribute(WorkoutScheduleXmlEncoder.REMINDER_IN_MINUTES_ATTRIBUTE, filterNode);
            // The encoder writes this attribute as epoch milliseconds.
            Calendar startTime = DomXmlUtils.parseCalendarTimeAttribute(WorkoutScheduleXmlEncoder.START_TIME_ATTRIBUTE, filterNode, clock);
            ExerciseType exerciseType = parseExerciseTypeAttribute(WorkoutScheduleXmlEncoder.EXERCISE_TYPE_ATTRIBUTE, filterNode);
            ScheduledWorkout scheduledWorkout = new ScheduledWorkout(
                    exerciseType, startTime, reminderInMinutes, distanceInMeters, durationInMillis);
            workoutSchedule.addWorkoutForDay(scheduledWorkout);
        }

        // Returns true even when no workouts are found, so a schedule file with no entries still
        // counts as loaded.
        return true;
    }
}
