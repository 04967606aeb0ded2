/*
 * An immutable value that Jackson builds through the annotated constructor, mapping each named
 * JSON property to the matching field. Once built, it cannot change.
 */
package com.solveren.shared.loggedWebTasks.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.Platform;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;

import java.util.Calendar;

/**
 * A web task (article, survey) done on a logged day, as a coach's day summary carries it. Only the
 * public fields are written.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class LoggedWebTask {
    public final Platform source;
    public final Calendar date;
    public final Calendar timeUpdated;
    public final String title;
    /**
     * A primitive double, so with Jackson's default settings a missing score binds to 0.0 instead
     * of null.
     */
    public final double score;
    public final String contentId;
    public final WebTaskContentType contentType;

    @JsonCreator
    public LoggedWebTask(@JsonProperty("source") Platform source,
                         @JsonProperty("date") Calendar date,
                         @JsonProperty("timeUpdated") Calendar timeUpdated,
                         @JsonProperty("title") String title,
                         @JsonProperty("score") double score,
                         @JsonProperty("contentId") String contentId,
                         @JsonProperty("contentType") WebTaskContentType contentType) {
        this.source = source;
        this.date = date;
        this.timeUpdated = timeUpdated;
        this.title = title;
        this.score = score;
        this.contentId = contentId;
        this.contentType = contentType;
    }
}
