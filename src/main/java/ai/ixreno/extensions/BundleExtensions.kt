package ai.ixreno.extensions

import android.os.Bundle

/** The bundle's string values by key; a value that is not a string reads as null. */
fun Bundle.toMap(): Map<String, String?> = keySet().associateWith { getString(it) }
