/*
 * Event carrying an optional URI, audioRestrictedTo, which may be null.
 */
package com.solveren.home

import java.net.URI

internal data class StopNonMatchingAudio(val audioRestrictedTo: URI?) : Event
