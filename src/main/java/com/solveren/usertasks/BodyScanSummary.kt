/*
 * Marker type for body-scan summary data carried by a Loaded record.
 */
package com.solveren.usertasks

interface BodyScanSummary
