/*
 * Fun interface, so a lambda returning Flow<Boolean> of authentication state implements it.
 */
package com.solveren.network

import kotlinx.coroutines.flow.Flow

fun interface AuthenticationStateProvider {
    fun authState(): Flow<Boolean>
}
