/*
 * Event carrying the current audio URI, which may be null.
 */
package com.solveren.home

import java.net.URI

data class AudioUpdated(val audio: URI?) : Event
