/*
 * Declares queries over sync operations held as nullable JSON strings. Each read has an overload
 * that maps the columns through a caller's mapper instead of returning Get or GetByUuid.
 */
package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.util.UUID

interface DataSyncOperationQueries : Transacter {
  fun get(limit: Long): Query<Get>

  fun <T : Any> get(
    limit: Long,
    mapper: (operationJson: String?, id: Int) -> T,
  ): Query<T>

  fun getByUuid(uuid: UUID): Query<GetByUuid>

  fun <T : Any> getByUuid(
    uuid: UUID,
    mapper: (operationJson: String?) -> T,
  ): Query<T>

  fun insert(
    uuid: UUID,
    operationJson: String?,
  )

  fun delete(ids: Collection<Int>)

  fun count(): Query<Long>

  fun clear()
}
