/*
 * Exception for a row whose uuid or goal JSON column came back null.
 */
package com.solveren.repository.database.migrations.noomdb

class InvalidRowException(uuid: ByteArray?, goalJsonString: String?) :
    RuntimeException("Invalid row with uuid: $uuid and goalJsonString: $goalJsonString")
