/*
 * Carries the outcome of a signup configuration lookup: on success the username type, on failure a
 * Status and a message. The factories decide which fields are set, since successResponse leaves
 * message null and errorResponse leaves usernameType null, so callers should check getStatus
 * before reading either.
 */
package com.solveren.shared.health;

/**
 * Encapsulates the response messages for the signup configuration.
 * Specifically deals with what type of username field will be used and any error messages
 */
public class SignupConfigurationResponse {
    /**
     * successResponse always sets SUCCESS; errorResponse stores whichever value its caller passes.
     */
    public enum Status {
        SUCCESS,
        ERROR_NO_ACCESS_CODE,
        ERROR_NO_USERNAME_TYPE,
        ERROR_UNKNOWN;
    }
    private UsernameType usernameType;
    private Status status;
    private String message;

    /**
     * Leaves all three fields null.
     */
    public SignupConfigurationResponse() {}

    public SignupConfigurationResponse(UsernameType usernameType, Status status, String message) {
        this.usernameType = usernameType;
        this.status = status;
        this.message = message;
    }

    public static SignupConfigurationResponse errorResponse(Status errorStatus, String errorMessage) {
        return new SignupConfigurationResponse(null, errorStatus, errorMessage);
    }

    public static SignupConfigurationResponse successResponse(UsernameType usernameType) {
        return new SignupConfigurationResponse(usernameType, Status.SUCCESS, null);
    }

    public String getMessage() {
        return message;
    }

    public Status getStatus() {
        return status;
    }

    public UsernameType getUsernameType() {
        return usernameType;
    }
}
