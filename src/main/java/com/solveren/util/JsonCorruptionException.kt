/*
 * Exception that carries the offending JSON text, which its message also embeds.
 */
package com.solveren.util

class JsonCorruptionException(val json: String):
   Exception("JSON serialization issue, encountered null char in $json")
