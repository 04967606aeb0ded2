/*
 * What a sync operation does: UPSERT stores its payload, DELETE removes by uuid.
 */
package com.solveren.datasync.model

enum class CrudOperation {
    UPSERT, DELETE;
}
