/*
 * Read-only result of checking an activation code, built by Jackson from the JSON keys
 * activationCode, available and requestError through the annotated constructor, then read back
 * through the getters.
 */
package com.solveren.shared.program;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.security.AuthenticationRequestError;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ActivationCodeValidationResponse {
  private String activationCode;
  private boolean available;
  /**
   * Null when the JSON omits or nulls requestError, so callers must check it before use.
   */
  @Nullable private AuthenticationRequestError requestError;

  @JsonCreator
  public ActivationCodeValidationResponse(@JsonProperty("activationCode") @Nonnull String activationCode,
      @JsonProperty("available") boolean available,
      @JsonProperty("requestError") @Nullable AuthenticationRequestError requestError) {
    this.activationCode = activationCode;
    this.available = available;
    this.requestError = requestError;
  }

  public String getActivationCode() {
    return activationCode;
  }

  @Nullable
  public AuthenticationRequestError getRequestError() {
    return requestError;
  }

  public boolean isAvailable() {
    return available;
  }
}
