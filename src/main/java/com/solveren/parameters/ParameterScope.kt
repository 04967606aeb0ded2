/*
 * A marker interface with no members, passed as varargs to observe calls.
 */
package com.solveren.parameters

interface ParameterScope
