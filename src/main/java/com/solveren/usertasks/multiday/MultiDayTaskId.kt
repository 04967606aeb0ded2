/*
 * Marker for task ids; extending Serializable lets ids go through Java serialization.
 */
package com.solveren.usertasks.multiday

import java.io.Serializable

interface MultiDayTaskId: Serializable
