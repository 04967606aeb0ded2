/*
 * Unchecked exception with no fields; only its fixed message describes the failure.
 */
package com.solveren.program.curriculum

internal class NoSourceLevelException : RuntimeException("Couldn't find level to start with.")
