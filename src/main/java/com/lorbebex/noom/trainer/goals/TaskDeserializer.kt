package com.lorbebex.noom.trainer.goals

interface TaskDeserializer {
    fun createTaskFromJson(jsonString: String): Task

    /**
     * instance must be assigned before it is first read, or the lateinit access throws.
     */
    companion object {
        /** Allows Task.java to access statically.  Should be removed  */
        @Deprecated("Allows Task.java to access statically.  Should be removed")
        lateinit var instance: TaskDeserializer
    }
}
