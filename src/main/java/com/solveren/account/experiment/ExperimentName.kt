/*
 * Inline wrapper that gives experiment names their own type, distinct from plain strings.
 */
package com.solveren.account.experiment

import kotlin.jvm.JvmInline

@JvmInline
value class ExperimentName(val value: String)
