/*
 * Declares ToolDefaults as a singleton object with no members.
 */
package com.solveren.userTools.traits

object ToolDefaults
