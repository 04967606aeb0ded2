/*
 * Carries the outcome of a sign-up request as a status plus an optional message, built through two
 * factories or by Jackson from the "status" and "message" JSON properties.
 */
package com.solveren.shared.health;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SignUpResponse {
  /**
   * SUCCESS is the only value without the ERROR_ prefix.
   */
  public enum Status {
    SUCCESS,
    ERROR_ACTIVATION_CODE_NOT_VALID,
    ERROR_ACTIVATION_CODE_USED,
    ERROR_NO_USERNAME_TYPE,
    ERROR_USERNAME_EXISTS,
    ERROR_JOINING_GROUP,
    ERROR_ASSIGNING_COACH,
    ERROR_NO_START_DATE,
    ERROR_NO_BATCH,
    ERROR_NO_CURRICULUM,
    ERROR_UNKNOWN,
    ERROR_NO_SUBSCRIPTION_FOUND,
    ERROR_CREATING_GROUP_PROFILE, // Unspecified error making the profile for the group
    ERROR_USER_ALREADY_ENROLLED, // User tried to start signup but was already part of a group.
    ERROR_UNKNOWN_BATCH_ASSIGNMENT_STRATEGY,
    ERROR_USER_NOT_ELIGIBLE,
    ERROR_ELIGIBILITY_USED,
    ERROR_UNSUPPORTED_STRATEGY,
  }

  @Nonnull
  public final Status status;
  @Nullable
  public final String message;

  /**
   * Private, so other code builds instances only through the factories below, while Jackson can
   * still call it.
   */
  @JsonCreator
  private SignUpResponse(
      @JsonProperty("status") @Nonnull Status status,
      @JsonProperty("message") @Nullable String message)
  {
    this.status = status;
    this.message = message;
  }

  public static SignUpResponse successResponse() {
    return new SignUpResponse(Status.SUCCESS, null);
  }

  /**
   * Accepts any status, SUCCESS included, and a null message.
   */
  public static SignUpResponse errorResponse(Status status, String message) {
    return new SignUpResponse(status, message);
  }
}
