/*
 * Looks up Settings rows by name: mapped from their five columns by the caller's function, as
 * whole Settings rows, or as the value column alone.
 */
package sql

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Reads of the Settings table by setting name.
 */
public interface SettingsQueries : Transacter {
  public fun <T : Any> selectByName(name: String, mapper: (
    id: Long,
    uuid: ByteArray,
    name: String,
    value: String,
    clientTimeUpdated: String
  ) -> T): Query<T>

  public fun selectByName(name: String): Query<Settings>

  public fun selectValueByName(name: String): Query<String>
}
