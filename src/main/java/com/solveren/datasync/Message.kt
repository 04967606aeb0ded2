/*
 * Two singleton messages, Sync and Restore; the interface is sealed, so a when over a Message
 * needs no else branch.
 */
package com.solveren.datasync

sealed interface Message {
  object Sync : Message
  object Restore : Message
}
