/*
 * Key under which getIntent stores its Boolean launch flag.
 */
@file:JvmName("ProgramProgressActivityKt")

package com.solveren.programprogress.ui

const val EXTRA_OPEN_NOOMCOIN_INFO_ON_START = "EXTRA_OPEN_NOOMCOIN_ON_START"
