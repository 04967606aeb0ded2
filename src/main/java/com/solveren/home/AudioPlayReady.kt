/*
 * Event carrying a resolved audio URI, its content id and optional title.
 */
package com.solveren.home

import com.solveren.program.curriculum.ContentId
import java.net.URI

data class AudioPlayReady(val uri: URI, val id: ContentId, val title: String?) : Event
