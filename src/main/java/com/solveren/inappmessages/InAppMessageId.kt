/*
 * Gives in-app message ids their own type over a plain string.
 */
package com.solveren.inappmessages

@JvmInline
value class InAppMessageId(val value: String)
