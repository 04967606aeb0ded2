/*
 * Immutable coach note in a user's history, bound from JSON through the annotated constructor and
 * exposed as public final fields. As an IHistoryItem it reports the COACH_HISTORY_NOTE tag and a
 * timestamp built from its stored local date-times, so it can sit in one list with the other
 * history item kinds.
 */
package com.solveren.shared.coaching.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.solveren.common.utils.CustomJsonDeserializers;
import com.solveren.shared.inbox.model.ActorType;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Only public fields are auto-detected as fields; getters keep Jackson's default visibility, so
 * getTimeStamp and getType are also written out as timeStamp and type.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class CoachHistoryNote implements IHistoryItem {
  @Nonnull
  public final ActorType actorType;
  @Nonnull
  public final String actorId;
  @Nonnull
  public final String coachAccessCode;
  @Nonnull
  public final UUID uuid;
  @Nonnull
  public final String note;
  /**
   * Must be non-null whenever serverTimeInserted is null, because getTimeStamp then passes it to
   * ZonedDateTime.of, which rejects null.
   */
  @Nonnull
  public final LocalDateTime localTimeInserted;
  @Nullable
  public final LocalDateTime serverTimeInserted;
  @Nullable
  public final LocalDateTime serverTimeUpdated;

  @JsonCreator
  public CoachHistoryNote(
      @JsonProperty("actorType") ActorType actorType,
      @JsonProperty("actorId") String actorId,
      @JsonProperty("coachAccessCode") String coachAccessCode,
      @JsonProperty("uuid") UUID uuid,
      @JsonProperty("note") String note,
      @JsonProperty("localTimeInserted") LocalDateTime localTimeInserted,
      @JsonProperty("serverTimeInserted") LocalDateTime serverTimeInserted,
      @JsonProperty("serverTimeUpdated") LocalDateTime serverTimeUpdated
  ) {
    this.actorType = actorType;
    this.actorId = actorId;
    this.coachAccessCode = coachAccessCode;
    this.uuid = uuid;
    this.note = note;
    this.localTimeInserted = localTimeInserted;
    this.serverTimeInserted = serverTimeInserted;
    this.serverTimeUpdated = serverTimeUpdated;
  }

  @Override
  @JsonDeserialize(using = CustomJsonDeserializers.ZonedDateTimeFromStoredCalendarDeserializer.class)
  public ZonedDateTime getTimeStamp() {
    // Uses serverTimeInserted when set, otherwise falls back to localTimeInserted.
    // The zone is the JVM default, so the same stored time can map to different instants on hosts
    // with different zones.
    return ZonedDateTime.of(serverTimeInserted != null ? serverTimeInserted : localTimeInserted, ZoneId.systemDefault());
  };

  @Override
  public HistoryItemType getType() {
    return HistoryItemType.COACH_HISTORY_NOTE;
  }
}
