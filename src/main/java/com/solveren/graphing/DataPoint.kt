/*
 * Holds a label with a nullable float value for one point.
 */
package com.solveren.graphing

data class DataPoint(val label: String, val value: Float?)
