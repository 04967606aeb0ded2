/*
 * Maps Facebook account info to credentials from the token and a principal from the user id.
 */
package com.solveren.account

val FacebookAccountInfo.credentials: Credentials get() = Credentials(accessToken.value)

val FacebookAccountInfo.principal: Principal get() = Principal(userId.value)
