/*
 * Pairs an account's access code with a group id.
 */
package com.solveren.service.groups

internal data class AccessCodeAndGroup(val accessCode: String, val groupId: Int)
