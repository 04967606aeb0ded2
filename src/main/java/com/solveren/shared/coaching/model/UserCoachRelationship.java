/*
 * Immutable link between a user and a coach over a span of time, bound from JSON by the
 * constructor's property names. The end time may be null, and the class never compares it with the
 * start.
 */
package com.solveren.shared.coaching.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDateTime;

public class UserCoachRelationship{
  @Nonnull
  public final String userAccessCode;
  @Nonnull
  public final String coachAccessCode;
  @Nonnull
  public final LocalDateTime relationshipStartTime;
  @Nullable
  public final LocalDateTime relationshipEndTime;

  public UserCoachRelationship(
      @JsonProperty("userAccessCode") @Nonnull String userAccessCode,
      @JsonProperty("coachAccessCode") @Nonnull String coachAccessCode,
      @JsonProperty("relationshipStartTime") @Nonnull LocalDateTime relationshipStartTime,
      @JsonProperty("relationshipEndTime") @Nullable LocalDateTime relationshipEndTime
  ) {
    this.userAccessCode = userAccessCode;
    this.coachAccessCode = coachAccessCode;
    this.relationshipStartTime = relationshipStartTime;
    this.relationshipEndTime = relationshipEndTime;
  }
}
