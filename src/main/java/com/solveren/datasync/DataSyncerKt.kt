/*
 * Declares a file-private constant of 100 for an operation upload count.
 */
package com.solveren.datasync

private const val operationCountUploadLimit = 100
