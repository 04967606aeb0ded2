/*
 * Lists the three modes the weight graph can be in.
 */
package com.solveren.weightgraph

enum class GraphMode {
    Standard,
    Introduction,
    Maintenance,
}
