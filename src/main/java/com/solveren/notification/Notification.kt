/*
 * Sealed root type of the notification data classes, so a when over it can cover every subclass
 * exhaustively.
 */
package com.solveren.notification

sealed class Notification
