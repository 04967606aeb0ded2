/*
 * These are the two scroll directions that Content state can carry.
 */
package com.solveren.messaging.aichatprofileteamcontainer

enum class ScrollState {
  Up, Down
}
