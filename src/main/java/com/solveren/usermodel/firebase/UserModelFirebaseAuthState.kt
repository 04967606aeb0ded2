/*
 * Two auth outcomes: a singleton for signed in, and a value that carries the cause of not being
 * signed in.
 */
package com.solveren.usermodel.firebase

sealed interface UserModelFirebaseAuthState {
    object Authenticated : UserModelFirebaseAuthState
    /**
     * Each default builds a new Exception, so two Unauthenticated() values are unequal and a
     * StateFlow re-emits on every assignment.
     */
    data class Unauthenticated(val exception: Exception = Exception("Authentication failed")) : UserModelFirebaseAuthState
}
