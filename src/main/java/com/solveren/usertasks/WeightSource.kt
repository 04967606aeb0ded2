/*
 * Limits a weigh-in record's source to weight-specific recording sources.
 */
package com.solveren.usertasks

sealed interface WeightSource : RecordingSource
