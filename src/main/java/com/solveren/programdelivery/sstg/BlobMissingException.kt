/*
 * Exception raised when a user migration cannot find the blob it needs.
 */
package com.solveren.programdelivery.sstg

class BlobMissingException : Exception("Attempted to migrate a user to SSTG, but could not find the blob")
