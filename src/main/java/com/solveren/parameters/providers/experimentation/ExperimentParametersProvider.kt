package com.solveren.parameters.providers.experimentation

/**
 * HTTP status code meaning the requested resource was not found.
 */
private const val NOT_FOUND = 404
