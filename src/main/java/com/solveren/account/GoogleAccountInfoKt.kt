/*
 * Derives credentials from the account's token and a principal from its id.
 */
package com.solveren.account

val GoogleAccountInfo.credentials get() = Credentials(token.value)
val GoogleAccountInfo.principal get() = Principal(id.value)
