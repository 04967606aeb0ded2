/*
 * Sealed base type, so a `when` over notifications can cover every kind declared beside it.
 */
package com.solveren.model.notification

sealed class Notification {
}
