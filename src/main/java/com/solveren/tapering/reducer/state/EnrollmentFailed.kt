/*
 * Action carrying a moduleId string; two instances are equal when their moduleId values match.
 */
package com.solveren.tapering.reducer.state

data class EnrollmentFailed(val moduleId: String) : TaperingAction
