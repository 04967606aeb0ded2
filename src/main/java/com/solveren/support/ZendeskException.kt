/*
 * Exception subclass whose only data is the message passed to Exception.
 */
package com.solveren.support

class ZendeskException(message: String) : Exception(message)
