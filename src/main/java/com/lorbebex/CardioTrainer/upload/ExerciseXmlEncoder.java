/*
 * Splits one exercise into a series of standalone XML documents, so it can be sent in packets of
 * roughly bounded size. Callers alternate hasNext() and next(). Every packet repeats the same
 * Track header. Only the first packet carries the per-exercise extra info. Each packet then takes
 * points from one shared TrackIterator until the track ends or the estimated size reaches the
 * hint. The iterator position and the extraInfoSent flag carry over between calls, so one encoder
 * makes a single ordered pass. User settings XML comes from a SettingsXmlEncoder built once in the
 * constructor.
 */
package com.lorbebex.CardioTrainer.upload;

import android.content.Context;

import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseSettings;
import com.solveren.android.exerciselogging.exercise.ExerciseStatistics;
import com.solveren.android.exerciselogging.exercise.TrackInterval;
import com.solveren.android.exerciselogging.exercise.TrackIterator;
import com.solveren.android.exerciselogging.exercise.TrackPoint;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;
import com.solveren.android.exerciselogging.pro.intervalprogram.Interval;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.settings.VoiceOutputSettings;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.XmlTagBuilder;
import com.lorbebex.common.android.utils.XmlUtils;

import java.util.Date;

/**
 * Encodes an exercise track as a series of XML strings.
 *
 */
public class ExerciseXmlEncoder {

    /**
     * Set only by the public constructor. The protected no-arg constructor leaves this and every
     * other field at its default, so it must be filled in before next() can run.
     */
    protected Exercise exercise = null;
    /**
     * Created once from the exercise's track and never reset, so packets continue where the
     * previous one stopped. Encoding the exercise again needs a new encoder.
     */
    private TrackIterator trackIterator = null;
    /**
     * A value of -1 means no limit, and the rest of the track goes into one packet. Otherwise it
     * is a soft limit: the size check runs before each iterator step, so a packet can pass it by
     * one point plus the closing tags.
     */
    protected int maxPacketSizeHint = -1;

    /**
     * Stays false until the first next() call. This keeps hasNext() true for a track with no
     * points, so there is always at least one packet carrying the extra info.
     */
    private boolean extraInfoSent = false;

    private Context context;

    private SettingsXmlEncoder settingsXmlEncoder;
    protected ExerciseXmlEncoder()
    {
    }

    public ExerciseXmlEncoder(Context context, Exercise exercise,
                              UserSettings trackSettings, VoiceOutputSettings voiceOutputSettings,
                              int maxPacketSizeHint) {

        this.context = context;
        this.exercise = exercise;
        this.maxPacketSizeHint = maxPacketSizeHint;
        this.trackIterator = exercise.getTrack().getIterator();
        settingsXmlEncoder = new SettingsXmlEncoder(trackSettings, voiceOutputSettings);
    }


    /**
     * Before the first packet this is true whatever the track holds. For example, a manual
     * exercise with an empty track yields exactly one packet.
     */
    public boolean hasNext() {
        return !extraInfoSent || trackIterator.hasNext();
    }

    /**
     * Each result is a complete document with its own XML declaration, ending in "</Track>".
     * Calling this after hasNext() has turned false still returns a header followed directly by
     * "</Track>".
     */
    public String next() {
            StringBuilder sb = new StringBuilder();
        addTrackHeader(sb);
        if (!extraInfoSent) {
            addExtraInfo(sb);
            extraInfoSent = true;
            // A manual exercise has no recorded intervals, as the assertion checks. One empty
            // TrackInterval is written instead, spanning the ExerciseInfo start and end times, so
            // the time range still appears in the packet.
            if (exercise.isManualExercise()) {
                DebugUtils.assertTrue(exercise.getTrack().getTrackIntervals().size() == 0);
                ExerciseInfo info = exercise.getExerciseInfo();
                TrackInterval trackInterval = new TrackInterval();
                trackInterval.setStartTime(new Date(info.startTime));
                trackInterval.setEndTime(new Date(info.endTime));
                appendTrackIntervalHeader(sb, trackInterval);
                sb.append("</TrackInterval>\n");
            }
        }
        // Tells whether a TrackInterval element is open in this packet. It is local, so every
        // packet closes its own intervals. When an interval is split across packets, the next
        // packet reopens it with the same header on its first point.
        boolean intervalEndTagNeeded = false;

        // exit the loop when one of two conditions is true:
        //   - trackIterator.hasNext() == false
        //     which means we have encoded the whole track; if this
        //     condition doesn't happen then go the exit condition below.
        //   - maxPacketSizeHint != -1 && sb.length() * 2 >= maxPacketSizeHint
        //     the string length is doubled as an estimate of its size in bytes.
        //     If that is above the maximum specified for the whole packet then
        //     time to finish this packet.
        // The first step is taken whatever the size, so every packet moves the iterator on.
        boolean firstPass = true;
        // Worked example with hint 1000: a length of 480 estimates 960 bytes, so the loop
        // continues. A length of 510 estimates 1020, so the loop stops and the packet is closed.
        while (trackIterator.hasNext()
                && (firstPass || maxPacketSizeHint == -1 || (sb.length() * 2) < maxPacketSizeHint)) {
            firstPass = false;

            trackIterator.next();
            TrackInterval trkInterval = trackIterator.getTrackInterval();
            TrackPoint point = trackIterator.getTrackPoint();
            // Pedometer steps add nothing to the XML. They still advance the iterator and use up
            // the first pass.
            if (trackIterator.getState() == TrackIterator.State.NEW_PEDOMETER_POINT)
                continue;
            // A step with no point is written as the start of trkInterval. Any interval still open
            // is closed first, so TrackInterval elements never nest.
            if (point == null) {
                if (intervalEndTagNeeded) {
                    sb.append("</TrackInterval>\n");
                }
                appendTrackIntervalHeader(sb, trkInterval);
                intervalEndTagNeeded = true;

            } else {
                // A point with no open interval happens at the start of a packet that continues an
                // interval from the previous packet. The interval header is written again before
                // the point.
                if (!intervalEndTagNeeded) {
                    appendTrackIntervalHeader(sb, trkInterval);
                    intervalEndTagNeeded = true;
                }

                // Values are joined by string concatenation, so they use Java's default number
                // formatting.
                CompactLocation loc = point.getLocation();
                sb.append("<TrackPoint>\n");
            sb.append("<Location ");
            sb.append("time=\"" + loc.getTime() + "\" ");
            sb.append("latitude=\"" + loc.getLatitude() + "\" ");
            sb.append("longitude=\"" + loc.getLongitude() + "\" ");
            sb.append("altitude=\"" + loc.getAltitude() + "\" ");
            sb.append("acc=\"" + loc.getAccuracy() + "\" ");
            sb.append("/>\n");
            sb.append("</TrackPoint>\n");

            }

        }


        // Closes the interval left open when the loop stops for size. This keeps each packet
        // well-formed even when it ends mid-interval.
        if (intervalEndTagNeeded) {
            sb.append("</TrackInterval>\n");
        }
        sb.append("</Track>");

        return sb.toString();
    }

    // Initial header for the XML file, gives basic information
    protected void addTrackHeader(StringBuilder sb) {
        sb.append("<?xml version=\"1.0\"?>");
        sb.append("<Track key=\"");
        sb.append(String.valueOf(exercise.getExerciseInfo().key));
        sb.append("\" appPackageName=\"");
        sb.append(context.getPackageName());
        sb.append("\" ctVersion=\"");
        sb.append(LocalConfigurationFlags.VERSION);
        sb.append("\" restoreCount=\"");
        sb.append(String.valueOf(exercise.getRestoreCounter()));
        sb.append("\" startTime=\"");
        sb.append(String.valueOf(exercise.getExerciseInfo().startTime));
        sb.append("\" distance=\"");
        sb.append(String.valueOf(exercise.getDistance()));
        sb.append("\" duration=\"");
        sb.append(String.valueOf(exercise.getTimeSpentExercising()));
        sb.append("\" gmtOffset=\"");
        sb.append(String.valueOf(exercise.getExerciseInfo().gmtOffset));
        sb.append("\">\n");
    }

    /**
     * Writes nothing when the exercise has no trainer type.
     */
    private void maybeAddTrainerInfo(Exercise exercise, StringBuilder sb) {
        ExerciseTrainerType exerciseTrainerType = exercise.getExerciseTrainerType();
        if (exerciseTrainerType != null) {
            XmlTagBuilder trainerTagBuilder = new XmlTagBuilder("ExerciseTrainer");
            trainerTagBuilder.addAttribute("trainerType", exerciseTrainerType.getStringRepresentation());
            trainerTagBuilder.build(sb);
        }
    }

    /**
     * Each Interval becomes a child tag added to the program builder. The whole tree is written
     * into sb by a single build call, and nothing is written when the program is null.
     */
    protected void maybeAddIntervalTrainingInfo(IntervalTrainingProgram intervalTrainingProgram, StringBuilder sb) {
        if (intervalTrainingProgram != null) {
            XmlTagBuilder intervalProgramTagBuilder = new XmlTagBuilder("IntervalTrainingProgram");
            intervalProgramTagBuilder.addAttribute("programType", intervalTrainingProgram.getProgramType().stringRepresentation);
            intervalProgramTagBuilder.addAttribute("totalTimeInMillisecs", intervalTrainingProgram.getTotalTimeInMillis());
            intervalProgramTagBuilder.addAttribute("difficultyLevel", intervalTrainingProgram.getDifficultyLevel());


            for (Interval interval : intervalTrainingProgram.getAllIntervals()) {
                XmlTagBuilder intervalTagBuilder = new XmlTagBuilder("Interval");

                intervalTagBuilder.addAttribute("type", interval.getTypeString());
                intervalTagBuilder.addAttribute("timeInMillisecs", interval.duration);
                intervalTagBuilder.addAttribute("speedInKmH", interval.targetSpeedInKmH);
                intervalProgramTagBuilder.addTag(intervalTagBuilder);
            }

            intervalProgramTagBuilder.build(sb);
        }
    }


    // Tag information that applies to the entire XML file
    protected void addExtraInfo(StringBuilder sb) {

        // Runs only in the first packet, after the header and before any TrackInterval, in this
        // fixed order. PedometerSummary and UserSettings are always written. The other tags depend
        // on a null check or the manual-exercise flag.
        maybeAddLocationHint(sb);
        addTrackStatisticsXml(sb);
        maybeAddTrackSettingsXml(exercise.getSettings(), sb);
        maybeAddTrainerInfo(exercise, sb);
        maybeAddIntervalTrainingInfo(exercise.getIntervalTrainingProgram(), sb);
        addPedometerData(exercise.getTrack().getTotalStepCount(), exercise.getTrack().getTotalEstimatedDistanceFromSteps(), sb);
        addAllUserSettings(sb);
        maybeAddUserNote(sb);
        maybeAddManualExerciseInfo(sb);
    }

    private void maybeAddManualExerciseInfo(StringBuilder sb)
    {
        // Intensity is added only when set. The other three attributes come straight from
        // ExerciseInfo.
        if (exercise.isManualExercise()) {
            ExerciseInfo info = exercise.getExerciseInfo();
            XmlTagBuilder tagBuilder = new XmlTagBuilder("ManualExerciseInfo");
            tagBuilder.addAttribute("startTime", info.startTime);
            tagBuilder.addAttribute("endTime", info.endTime);
            tagBuilder.addAttribute("timeSpentExercising", info.timeSpentExercising);
            Intensity intensity = exercise.getIntensity();
            if (intensity != null) {
                tagBuilder.addAttribute("intensity", intensity.percentageOfExertion);
            }

            tagBuilder.build(sb);
        }
    }

    private void maybeAddUserNote(StringBuilder sb) {
        String userNote = exercise.getExerciseNote();
        if (userNote != null) {
            XmlTagBuilder tagBuilder = new XmlTagBuilder("UserNote");
            tagBuilder.setCdataText(userNote);
            tagBuilder.build(sb);
        }
    }

    /**
     * The tag is written even when the step count and distance are zero.
     */
    protected void addPedometerData(int stepCount, float estimatedDistance, StringBuilder sb)
    {
        sb.append("<PedometerSummary ");
        XmlUtils.appendParam(sb, "totalStepCount", stepCount);
        XmlUtils.appendParam(sb, "totalDistance", estimatedDistance);
        sb.append("/>\n");
    }

    protected void maybeAddLocationHint(StringBuilder sb) {
        // The coarse location is written as a LocationHint with the same attributes as a track
        // point, and left out when null.
        CompactLocation coarseLocation = exercise.getTrack().getCoarseLocation();
        if (coarseLocation != null) {
            sb.append("<LocationHint ");
            sb.append("time=\"" + coarseLocation.getTime() + "\" ");
            sb.append("latitude=\"" + coarseLocation.getLatitude() + "\" ");
            sb.append("longitude=\"" + coarseLocation.getLongitude() + "\" ");
            sb.append("altitude=\"" + coarseLocation.getAltitude() + "\" ");
            sb.append("acc=\"" + coarseLocation.getAccuracy() + "\" ");
            sb.append("/>\n");
        }
    }

    protected void addAllUserSettings(StringBuilder sb) {
        settingsXmlEncoder.appendSettings(sb);
    }

    protected void addTrackStatisticsXml(StringBuilder sb) {
        // Min speed, max speed and climb come from the recorded statistics, while average speed
        // and calories come from the exercise itself. All five are dropped together when there are
        // no recorded statistics.
        ExerciseStatistics trackStatistics = exercise.getRecordedStatistics();
        if (trackStatistics != null) {
            sb.append("<TrackStatistics ");
            sb.append("minSpeed=\"" + trackStatistics.getMinSpeed() + "\" ");
            sb.append("maxSpeed=\"" + trackStatistics.getMaxSpeed() + "\" ");
            sb.append("avgSpeed=\"" + exercise.getAvgSpeed() + "\" ");
            sb.append("calories=\"" + exercise.getCalories() + "\" ");
            sb.append("climb=\"" + trackStatistics.getClimb() + "\" ");
            sb.append("/>\n");
        }
    }

    protected void maybeAddTrackSettingsXml(ExerciseSettings trackSettings, StringBuilder sb) {
        if (trackSettings != null) {
            sb.append("<TrackSettings ");
            // exerciseType holds the category string of the type, and newExerciseType holds the
            // type's own string form.
            sb.append("weight=\"" + trackSettings.getWeight() + "\" ");
            sb.append("exerciseType=\"" + trackSettings.getExerciseType().getCategory().getString() + "\" ");
            sb.append("newExerciseType=\"" + trackSettings.getExerciseType().getStringRepresentation() + "\" ");
            sb.append("/>\n");
        }
    }



    /**
     * Start and end are written as epoch milliseconds from Date.getTime(). XML allows the space
     * before "=" in the attribute names.
     */
    private void appendTrackIntervalHeader(StringBuilder sb, TrackInterval trackInterval) {
        sb.append("<TrackInterval ");
        sb.append("startTime =\"");
        sb.append(trackInterval.getStartTime().getTime());
        sb.append("\" ");
        sb.append("endTime =\"");
        sb.append(trackInterval.getEndTime().getTime());
        sb.append("\">\n");
    }
}
