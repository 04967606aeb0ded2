/*
 * Marker type that narrows a recording source to blood-pressure readings.
 */
package com.solveren.usertasks

interface BloodPressureSource : RecordingSource
