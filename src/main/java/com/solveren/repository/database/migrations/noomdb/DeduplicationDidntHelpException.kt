/*
 * Exception whose message reports a list size before and after deduplication.
 */
package com.solveren.repository.database.migrations.noomdb

class DeduplicationDidntHelpException(sizeBefore: Int, sizeAfter: Int) :
    RuntimeException("Size before dedupe: $sizeBefore size after: $sizeAfter")
