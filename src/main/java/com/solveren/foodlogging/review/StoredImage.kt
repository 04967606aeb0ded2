/*
 * Names a stored image; its file is optional and null by default.
 */
package com.solveren.foodlogging.review

import java.io.File

data class StoredImage(
    val name: String,
    val file: File? = null,
)
