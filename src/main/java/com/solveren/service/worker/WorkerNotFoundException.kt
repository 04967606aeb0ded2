/*
 * Exception type for a missing worker, thrown as IllegalStateException.
 */
package com.solveren.service.worker

class WorkerNotFoundException(message: String) : IllegalStateException(message)
