/*
 * Payload-free TaperingAction singleton, unlike EnrollmentFailed, which carries a moduleId.
 */
package com.solveren.tapering.reducer.state

data object EnrollmentSuccessful : TaperingAction
