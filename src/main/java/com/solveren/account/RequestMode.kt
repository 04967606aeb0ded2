package com.solveren.account

/**
 * Represents the operation, [SignIn] or [SignUp].
 */
enum class RequestMode {
    /**
     * Operation is sign up
     */
    SignUp,

    /**
     * Operation is sign in
     */
    SignIn
}
