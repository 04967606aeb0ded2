/*
 * Immutable coach task in a user's history, bound from JSON through the annotated constructor,
 * with its due and completion times read by a custom stored-calendar deserializer. As an
 * IHistoryItem it is tagged COACH_TASK and dated by timeCompleted alone, so its timestamp is null
 * whenever no completion time was supplied.
 */
package com.solveren.shared.coaching.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.solveren.common.utils.CustomJsonDeserializers;
import com.solveren.shared.inbox.model.ActorType;

import java.util.UUID;

import org.threeten.bp.ZonedDateTime;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class CoachTask implements IHistoryItem {
  public final UUID uuid;
  public final ActorType actorType;
  public final String actorId;
  public final String coachAccessCode;
  public final String note;
  /**
   * A primitive, so under default mapper settings a JSON document without complete binds as false
   * rather than failing.
   */
  public final boolean complete;
  public final ZonedDateTime timeDue;
  public final ZonedDateTime timeCompleted;

  /**
   * Only the two time parameters use the stored-calendar deserializer; the rest use Jackson's
   * standard binding, and no value is checked, so complete and timeCompleted are set independently
   * of each other.
   */
  @JsonCreator
  public CoachTask(
      @JsonProperty("uuid") UUID uuid,
      @JsonProperty("actorType") ActorType actorType,
      @JsonProperty("actorId") String actorId,
      @JsonProperty("coachAccessCode") String coachAccessCode,
      @JsonProperty("note") String note,
      @JsonProperty("complete") boolean complete,
      @JsonProperty("timeDue")
      @JsonDeserialize(using = CustomJsonDeserializers.ZonedDateTimeFromStoredCalendarDeserializer.class) ZonedDateTime timeDue,
      @JsonProperty("timeCompleted")
      @JsonDeserialize(using = CustomJsonDeserializers.ZonedDateTimeFromStoredCalendarDeserializer.class) ZonedDateTime timeCompleted
  ) {
    this.uuid = uuid;
    this.actorType = actorType;
    this.actorId = actorId;
    this.coachAccessCode = coachAccessCode;
    this.note = note;
    this.complete = complete;
    this.timeDue = timeDue;
    this.timeCompleted = timeCompleted;
  }


  @Override
  @JsonDeserialize(using = CustomJsonDeserializers.ZonedDateTimeFromStoredCalendarDeserializer.class)
  public ZonedDateTime getTimeStamp() {
    return timeCompleted;
  }

  @Override
  public HistoryItemType getType() {
    return HistoryItemType.COACH_TASK;
  }
}
