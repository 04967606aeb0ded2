/*
 * Plain value holding a string id, an Int day and optional info.
 */
package com.solveren.home

data class CcsatConfig(val id: String, val day: Int, val info: String?)
