/*
 * Builds Credentials by passing the raw login token string as the value.
 */
package com.solveren.account

public val LoginTokenInfo.credentials: Credentials get() = Credentials(value = loginToken.value)
