/*
 * Gives a Facebook access token string its own type, usually without boxing.
 */
package com.solveren.account

import kotlin.jvm.JvmInline

@JvmInline
public value class FacebookAccessToken(
  public val value: String
)
