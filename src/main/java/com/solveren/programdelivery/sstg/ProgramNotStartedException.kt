/*
 * Exception whose fixed message reports a migration to SSTG that found no started program.
 */
package com.solveren.programdelivery.sstg

internal class ProgramNotStartedException :  Exception(
        "Attempted to migrate a user to SSTG, but could not find a started program"
)
