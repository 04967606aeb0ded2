/*
 * Holds one nullable access code string and prints it as a labelled, bracketed block.
 */
package com.solveren.noomdb.data.sql

data class GetUnreadAccessCodes(val fromAccessCode: String?) {
  override fun toString(): String = """
  |GetUnreadAccessCodes [
  |  fromAccessCode: $fromAccessCode
  |]
  """.trimMargin()
}
