package com.solveren.datasync.model.userprofile

/**
 * [firstName] in call form, for the callers that read it that way. It lives in its own file so its
 * JVM name does not clash with the property's getter.
 */
fun NoomProfile.getFirstName() = firstName
