/*
 * IOException subtype whose message is a data-class property, so two instances with equal messages
 * compare equal.
 */
package com.solveren.eventing

import java.io.IOException

data class EventPublishingException(
    override val message: String,
) : IOException(message)
