/*
 * Value type wrapping a java.net.URI; its equality and hashing follow that URI.
 */
package com.solveren.program.curriculum

import java.net.URI

data class VideoResource(val url: URI)
