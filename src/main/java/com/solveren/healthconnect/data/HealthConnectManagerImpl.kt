package com.solveren.healthconnect.data

/**
 * Package name of the Health Connect provider app.
 */
const val HEALTH_CONNECT_PROVIDER_PACKAGE_NAME = "com.google.android.apps.healthdata"

private const val STEPS_DATA_VALIDATION_PERIOD_DAYS = 5L
