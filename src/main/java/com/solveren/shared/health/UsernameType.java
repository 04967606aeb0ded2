package com.solveren.shared.health;

/**
 * What the sign-up configuration asks the user to sign up with.
 */
public enum UsernameType {
    EMAIL,
    USERNAME,
}
