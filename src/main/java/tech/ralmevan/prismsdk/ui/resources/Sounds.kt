/*
 * Exposes raw sound resource ids as extension properties on Sounds. Each id is cached in a
 * file-private nullable on first read and returned from that cache afterwards.
 */
package tech.ralmevan.prismsdk.ui.resources

import tech.ralmevan.prismsdk.R

object Sounds

private var _chime: Int? = null
private var _completed: Int? = null
private var _success: Int? = null

val Sounds.chime: Int
  get() {
    if (_chime != null) {
      return _chime!!
    }
    _chime = R.raw.prism_chime
    return _chime!!
  }
val Sounds.completed: Int
  get() {
    if (_completed != null) {
      return _completed!!
    }
    _completed = R.raw.prism_completed
    return _completed!!
  }
val Sounds.success: Int
  get() {
    if (_success != null) {
      return _success!!
    }
    _success = R.raw.prism_success
    return _success!!
  }
