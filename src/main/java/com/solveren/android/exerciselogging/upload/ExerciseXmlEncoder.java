/*
 * Serializes one recorded exercise into a series of XML packets for upload, pulled with hasNext
 * and next like an iterator. Each packet is a complete document opened by a Track element that
 * repeats the exercise key and totals. Only the first packet carries the summary elements built by
 * addExtraInfo, including the user settings rendered by SettingsXmlEncoder. The track's intervals
 * and points are then spread across packets in iteration order, each packet bounded by a size
 * hint. The shared iterator and the extraInfoSent flag carry the progress from one call to the
 * next.
 */
package com.solveren.android.exerciselogging.upload;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseSettings;
import com.solveren.android.exerciselogging.exercise.ExerciseStatistics;
import com.solveren.android.exerciselogging.exercise.TrackInterval;
import com.solveren.android.exerciselogging.exercise.TrackIterator;
import com.solveren.android.exerciselogging.exercise.TrackPoint;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.settings.VoiceOutputSettings;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.lorbebex.CardioTrainer.VersionUtils;
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.XmlTagBuilder;
import com.lorbebex.common.android.utils.XmlUtils;

import java.util.Date;

public class ExerciseXmlEncoder{

	private Context context;
	
	protected Exercise exercise = null;
	
	/**
	 * Cursor shared by every next call: each packet resumes where the previous one stopped, and it
	 * is never reset.
	 */
	private TrackIterator trackIterator = null;
	
	/**
	 * Compared against twice the builder's character count; -1 means no limit, so the whole track
	 * goes into one packet.
	 */
	protected int maxPacketSizeHint = -1;
	
	/**
	 * Set by the first next call; until then hasNext reports true even for an empty track, so at
	 * least one packet with the summary is always produced.
	 */
	private boolean extraInfoSent = false;
	
	private SettingsXmlEncoder settingsXmlEncoder;

	/**
	 * The settings are copied into SettingsXmlEncoder here, so later changes to the user settings
	 * do not reach the packets.
	 */
	public ExerciseXmlEncoder(Context context, Exercise exercise, UserSettings userSettings, VoiceOutputSettings voiceOutputSettings, int maxPacketSizeHint) {
		this.context = context;
		this.exercise = exercise;
		this.maxPacketSizeHint = maxPacketSizeHint;
		trackIterator = exercise.getTrack().getIterator();
		settingsXmlEncoder = new SettingsXmlEncoder(userSettings, voiceOutputSettings);
	}
	
	/**
	 * Leaves context, the iterator and the settings encoder null; next, hasNext and
	 * addAllUserSettings read them, so a subclass using this constructor has to set or override
	 * them.
	 */
	protected ExerciseXmlEncoder() {
	}
	
	/**
	 * False only once the first packet is out and the iterator has no elements left.
	 */
	public boolean hasNext() {
		return extraInfoSent == false || trackIterator.hasNext();	
	}
	
	/**
	 * Writes only the opening tag, with both bounds as epoch milliseconds; the caller must write
	 * the closing tag.
	 */
	private void appendTrackIntervalHeader(StringBuilder sb, TrackInterval interval) {
		sb.append("<TrackInterval ");
		sb.append("startTime =\"" + interval.getStartTime().getTime() +"\" ");
		sb.append("endTime =\"" + interval.getEndTime().getTime() +"\"");
		sb.append(">\n");
	}
	
	/**
	 * Written only for manual exercises, whose times come from ExerciseInfo rather than track
	 * points; the intensity attribute is left out when the exercise has none.
	 */
	private void maybeAddManualExerciseInfo(StringBuilder result) {
		if (exercise.isManualExercise()) {			
			ExerciseInfo exerciseInfo = exercise.getExerciseInfo();
			XmlTagBuilder xmlTagBuilder = new XmlTagBuilder("ManualExerciseInfo");
			xmlTagBuilder.addAttribute("startTime", exerciseInfo.startTime);
			xmlTagBuilder.addAttribute("endTime", exerciseInfo.endTime);
			xmlTagBuilder.addAttribute("timeSpentExercising", exerciseInfo.timeSpentExercising);
			Intensity intensity = exercise.getIntensity();
			if (intensity != null) {
				xmlTagBuilder.addAttribute("intensity", intensity.percentageOfExertion);
			}
			xmlTagBuilder.build(result);
		}
	}
	
	/**
	 * The note goes into a CDATA section so its text is not parsed as markup; a null note writes
	 * nothing.
	 */
	private void maybeAddUserNote(StringBuilder result) {
		String exerciseNote = exercise.getExerciseNote(); 
		if (exerciseNote != null) {
			XmlTagBuilder xmlTagBuilder = new XmlTagBuilder("UserNote");
			xmlTagBuilder.setCdataText(exerciseNote);
			xmlTagBuilder.build(result);
		}
	}
	
	protected void addAllUserSettings(StringBuilder result) {
		settingsXmlEncoder.appendSettings(result);
	}
		
	/**
	 * Fixed element order for the first packet; the location hint, statistics, track settings,
	 * note and manual info vanish when their data is absent, but the pedometer summary and user
	 * settings are always written.
	 */
	protected void addExtraInfo(StringBuilder result) {
		maybeAddLocationHint(result);
		
		addTrackStatisticsXml(result);

		maybeAddTrackSettingsXml(exercise.getSettings(), result);

 		addPedometerData(exercise.getTrack().getTotalStepCount(), exercise.getTrack().getTotalEstimatedDistanceFromSteps(), result);
 		
 		addAllUserSettings(result);
 		
 		maybeAddUserNote(result);
 		
 		maybeAddManualExerciseInfo(result);
 		
 	}	
	
	protected void addPedometerData(int stepCount, float estimatedDistance, StringBuilder result) {
		result.append("<PedometerSummary ");

		XmlUtils.appendParam(result, "totalStepCount", stepCount);
		XmlUtils.appendParam(result, "totalDistance", estimatedDistance);

		result.append("/>\n");	
	}
	
	/**
	 * Repeated at the top of every packet, so each carries whole-exercise distance and duration,
	 * not figures for the points it contains.
	 */
	protected void addTrackHeader(StringBuilder result) {
		result.append("<?xml version=\"1.0\"?>");
		result.append("<Track ");
		result.append("key=\"");
		result.append(String.valueOf(exercise.getExerciseInfo().key));
		result.append("\" ");
		result.append("appPackageName=\"");
		result.append(context.getPackageName());
		result.append("\" ");
		result.append("ctVersion=\"");
		result.append(VersionUtils.getVersionString(context));
		result.append("\" ");
		result.append("restoreCount=\"");
		result.append(String.valueOf(exercise.getRestoreCounter()));
		result.append("\" ");
		result.append("startTime=\"");
		result.append(String.valueOf(exercise.getExerciseInfo().startTime));
		result.append("\" ");
		result.append("distance=\"");
		result.append(String.valueOf(exercise.getDistance()));
		result.append("\" ");
		result.append("duration=\"");
		result.append(String.valueOf(exercise.getTimeSpentExercising()));
		result.append("\" ");
		result.append("gmtOffset=\"");
		result.append(String.valueOf(exercise.getExerciseInfo().gmtOffset));
		result.append("\"");
		result.append(">\n");
	}
	
	/**
	 * avgSpeed and calories come from the exercise itself, the other values from the recorded
	 * statistics; nothing is written when no statistics were recorded.
	 */
	protected void addTrackStatisticsXml(StringBuilder result) {
		ExerciseStatistics statistics = exercise.getRecordedStatistics();
		if (statistics != null) {			
			result.append("<TrackStatistics ");

			result.append("minSpeed=\"" + statistics.getMinSpeed() + "\" ");
			result.append("maxSpeed=\"" + statistics.getMaxSpeed() + "\" ");
			result.append("avgSpeed=\"" + exercise.getAvgSpeed() + "\" ");
			result.append("calories=\"" + exercise.getCalories() + "\" ");
			result.append("climb=\"" + statistics.getClimb() + "\" ");
			
			result.append("/>\n");			
		}
	}
	
	protected void maybeAddLocationHint(StringBuilder result) {
		CompactLocation coarseLocation = exercise.getTrack().getCoarseLocation(); 
		if (coarseLocation != null) {
			result.append("<LocationHint ");

			result.append("time=\"" + coarseLocation.getTime() + "\" ");
			result.append("latitude=\"" + coarseLocation.getLatitude() + "\" ");
			result.append("longitude=\"" + coarseLocation.getLongitude() + "\" ");
			result.append("altitude=\"" + coarseLocation.getAltitude() + "\" ");
			result.append("acc=\"" + coarseLocation.getAccuracy() + "\" ");

			result.append("/>\n");						
		}
	}	
	
	protected void maybeAddTrackSettingsXml(ExerciseSettings settings, StringBuilder result) {
		if (settings != null) {
			result.append("<TrackSettings ");

			result.append("weight=\"" + settings.getWeight() + "\" ");
			result.append("exerciseType=\"" + settings.getExerciseType().getCategory().getString() + "\" ");
			result.append("newExerciseType=\"" + settings.getExerciseType().getStringRepresentation() + "\" ");

			result.append("/>\n");			
		}
	}
	
	public String next() {
		StringBuilder result = new StringBuilder();
		addTrackHeader(result);
		
		// True while this packet has an open TrackInterval tag that must be closed before the
		// document ends.
		boolean startedTrackInterval = false;
		// The extra info is only sent with the first packet.
		if (extraInfoSent == false) {
			addExtraInfo(result);
			extraInfoSent = true;
			
			if (exercise.isManualExercise()) {
				// Manual exercises are one big trackInterval without track points.
				DebugUtils.assertTrue(exercise.getTrack().getTrackIntervals().size() == 0);
				ExerciseInfo exerciseInfo = exercise.getExerciseInfo();
				// Spans the ExerciseInfo start and end, e.g. 1000 and 61000 give a one-minute
				// interval with no points inside.
				TrackInterval artificialTrackInterval = new TrackInterval();
				artificialTrackInterval.setStartTime(new Date(exerciseInfo.startTime));
				artificialTrackInterval.setEndTime(new Date(exerciseInfo.endTime));
				
				appendTrackIntervalHeader(result, artificialTrackInterval);
				result.append("</TrackInterval>\n");					
			}
		}
				
		// Forces at least one iterator step per packet even when the header and extra info already
		// exceed the hint, so every call makes progress.
		boolean firstPass = true;
		// The size is checked before each step, so a packet can overshoot the hint by one element.
		// With a hint of 1000, a builder of 480 characters (960) admits another element; at 500
		// characters (1000) the loop stops.
		while(trackIterator.hasNext() && (firstPass || maxPacketSizeHint == -1 || maxPacketSizeHint > result.length()*2)) {
			firstPass = false;
			trackIterator.next();
			TrackInterval trackInterval = trackIterator.getTrackInterval();
			TrackPoint trackPoint = trackIterator.getTrackPoint();
			
			if (trackIterator.getState() == TrackIterator.State.NEW_PEDOMETER_POINT) {
				// Pedometer points are not encoded.
				continue;
			}
			// A step without a point starts a new interval: the open one is closed and the new
			// header written, even if no points of it fit in this packet.
			if (trackPoint == null) {
				if (startedTrackInterval) {
					result.append("</TrackInterval>\n");
				}
				appendTrackIntervalHeader(result, trackInterval);
				startedTrackInterval = true;
				continue;
			}
			
			// The interval was started in an earlier packet, so it has to be opened again
			if (startedTrackInterval == false) {
				appendTrackIntervalHeader(result, trackInterval);
				startedTrackInterval = true;
			}
			
			CompactLocation compactLocation = trackPoint.getLocation();
			result.append("<TrackPoint>\n");
			result.append("<Location ");
			result.append("time=\"" + compactLocation.getTime() + "\" ");
			result.append("latitude=\"" + compactLocation.getLatitude() + "\" ");
			result.append("longitude=\"" + compactLocation.getLongitude() + "\" ");
			result.append("altitude=\"" + compactLocation.getAltitude() + "\" ");
			result.append("acc=\"" + compactLocation.getAccuracy()+ "\" ");
			result.append("/>\n");	
			result.append("</TrackPoint>\n");
		}
		// Closes the last interval opened here; if it continues, the next packet reopens it
		// through the check above.
		if (startedTrackInterval) {
			result.append("</TrackInterval>\n");
		}
		result.append("</Track>");
		return result.toString();
	}
}
