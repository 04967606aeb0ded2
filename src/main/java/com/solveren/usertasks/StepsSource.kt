/*
 * Marks a recording source as one a step record may name as its origin.
 */
package com.solveren.usertasks

interface StepsSource : RecordingSource
