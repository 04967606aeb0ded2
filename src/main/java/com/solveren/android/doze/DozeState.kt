package com.solveren.android.doze

/**
 * A helper class to encapsulate the state of whether or not the device is display off (Doze), or
 * display on (Active).
 */
enum class DozeState { Idle, Active }
