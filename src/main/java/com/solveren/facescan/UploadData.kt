/*
 * Holds an upload URL, its request headers and the related processing state.
 */
package com.solveren.facescan

data class UploadData(
    val url: String,
    val headers: Map<String, String>,
    val processingState: ProcessingState.Processing
)
