package com.solveren.services

/**
 * An interface created solely for the purpose of retrieving instances of this type from a ServiceLocator
 *
 * @see ServiceRegistry
 * @see ServiceLocator
 */
interface Locatable
