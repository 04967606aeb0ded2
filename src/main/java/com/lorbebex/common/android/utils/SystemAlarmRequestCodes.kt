/*
 * Fixed request codes, one per alarm kind, each value distinct.
 */
package com.lorbebex.common.android.utils

const val MEAL_PLAN_REQUEST_CODE = 1000
const val TREAT_DAY_REQUEST_CODE = 1001
const val MEDICATION_REMINDER_REQUEST_CODE = 1002
const val NOOMCOIN_REMINDER_REQUEST_CODE = 1003
