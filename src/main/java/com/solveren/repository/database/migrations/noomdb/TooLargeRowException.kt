/*
 * Exception whose message reports a byte size judged too large to read.
 */
package com.solveren.repository.database.migrations.noomdb

class TooLargeRowException(sizeInBytes: Int) :
    RuntimeException("Too large size: $sizeInBytes bytes")
