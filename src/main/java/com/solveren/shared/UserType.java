package com.solveren.shared;

/**
 * The kind of user the app signs in; its name goes into the password reset path.
 */
public enum UserType {
    COACH_USER,
}
