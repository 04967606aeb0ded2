/*
 * Marker type bounding the params a ViewModelFactoryBuilder accepts; it declares no members.
 */
package com.solveren.architecture.model

interface ViewModelParams
