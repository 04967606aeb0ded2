/*
 * Sentinel that ends a cancellable effect's merged flow when it arrives.
 */
package com.solveren.tea.flows.effects

object CancelMe
