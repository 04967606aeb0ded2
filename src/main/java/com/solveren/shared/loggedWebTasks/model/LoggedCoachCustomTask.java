/*
 * Extends the shared logged web task with a UUID and the coach's profile. The common fields go to
 * the parent constructor, and this class keeps only these two itself.
 */
package com.solveren.shared.loggedWebTasks.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.Platform;
import com.solveren.shared.profiles.model.NoomProfile;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;

import java.util.Calendar;
import java.util.UUID;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class LoggedCoachCustomTask extends LoggedWebTask
{
	public final UUID uuid;
	public final NoomProfile coachProfile;

	/**
	 * The JSON property date is passed to the parent constructor as its date argument. uuid names
	 * no custom deserializer here, unlike in LogWebTaskIOS, so it relies on Jackson's default UUID
	 * handling. Neither new field is checked for null.
	 */
	@JsonCreator
	public LoggedCoachCustomTask(@JsonProperty("source") Platform source,
	                    @JsonProperty("uuid") UUID uuid,
	                    @JsonProperty("coachProfile") NoomProfile coachProfile,
	                    @JsonProperty("date") Calendar date,
	                    @JsonProperty("timeUpdated") Calendar timeUpdated,
	                    @JsonProperty("title") String title,
	                    @JsonProperty("score") double score,
	                    @JsonProperty("contentId") String contentId,
	                    @JsonProperty("contentType") WebTaskContentType contentType)
	{
		super(source, date, timeUpdated, title, score, contentId, contentType);
		this.uuid = uuid;
		this.coachProfile = coachProfile;
	}

}
