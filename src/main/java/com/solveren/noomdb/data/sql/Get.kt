/*
 * Pairs an optional operation JSON string with its integer added id; toString prints both.
 */
package com.solveren.noomdb.data.sql

data class Get(
    val operationJson: String?,
    val addedId: Int
) {
    override fun toString(): String = """
  |Get [
  |  operationJson: $operationJson
  |  addedId: $addedId
  |]
  """.trimMargin()
}
