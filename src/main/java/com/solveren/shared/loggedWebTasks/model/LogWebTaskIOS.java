/*
 * Represents one logged web task as read from or written to JSON: its identity, titles, score,
 * content reference and an optional coach. Most fields are final and are set by the Jackson
 * creator. score can still be changed after construction. challengeAndSurveyResults is not a
 * creator parameter, so it stays null unless it is set after construction.
 */
package com.solveren.shared.loggedWebTasks.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.solveren.common.utils.UUIDDeserializer;
import com.solveren.shared.loggedWebTasks.model.contentdata.AnsweredQuestion;
import com.solveren.shared.profiles.model.NoomProfile;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class LogWebTaskIOS
{
    public final UUID uuid;
    /**
     * The leading underscore makes the JSON key literally _type, the same name the creator reads.
     */
    public final Task.TaskType _type;
    public final Calendar timeUpdated;
    /**
     * Only the date part is written and parsed, as yyyy-MM-dd. timeUpdated has no format
     * annotation and keeps its full timestamp.
     */
    @JsonFormat(pattern="yyyy-MM-dd", shape = JsonFormat.Shape.STRING)
    public final Calendar time;
    public final String title;
    public final String completedTitle;
    /**
     * Not final, unlike the fields around it, so the score can be updated on an existing instance.
     */
    public double score;
    public final String contentId;
    public final WebTaskContentType contentType;
    /**
     * Null when the task carries no coach profile, so callers must check it before use.
     */
    @Nullable
    public final NoomProfile coachProfile;
    @Nullable
    public List<AnsweredQuestion> challengeAndSurveyResults = null;

    /**
     * The uuid property is read through UUIDDeserializer rather than Jackson's default UUID
     * parsing, and the _type property fills the _type field. challengeAndSurveyResults is not
     * accepted here.
     */
    @JsonCreator
    public LogWebTaskIOS(@JsonProperty("uuid") @JsonDeserialize(using = UUIDDeserializer.class) UUID uuid,
                         @JsonProperty("_type") Task.TaskType type,
                         @JsonProperty("timeUpdated") Calendar timeUpdated,
                         @JsonProperty("time") Calendar time,
                         @JsonProperty("title") String title,
                         @JsonProperty("completedTitle") String completedTitle,
                         @JsonProperty("score") double score,
                         @JsonProperty("contentId") String contentId,
                         @JsonProperty("contentType") WebTaskContentType contentType,
                         @JsonProperty("coachProfile") @Nullable NoomProfile coachProfile)
    {
        this.uuid = uuid;
        this._type = type;
        this.timeUpdated = timeUpdated;
        this.time = time;
        this.title = title;
        this.completedTitle = completedTitle;
        this.score = score;
        this.contentId = contentId;
        this.contentType = contentType;
        this.coachProfile = coachProfile;
    }
}
