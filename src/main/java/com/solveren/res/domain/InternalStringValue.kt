/*
 * Marker subtype of StringValue that adds no members of its own.
 */
package com.solveren.res.domain

interface InternalStringValue : StringValue
