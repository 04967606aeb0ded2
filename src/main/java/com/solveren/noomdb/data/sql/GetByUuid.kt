/*
 * Wraps one nullable JSON string; toString prints it inside a labelled, bracketed block.
 */
package com.solveren.noomdb.data.sql

data class GetByUuid(val operationJson: String?) {
  override fun toString(): String = """
  |GetByUuid [
  |  operationJson: $operationJson
  |]
  """.trimMargin()
}
