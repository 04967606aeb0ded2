/*
 * Marks a recording source for blood glucose, adding no members.
 */
package com.solveren.usertasks

interface BloodGlucoseSource : RecordingSource
