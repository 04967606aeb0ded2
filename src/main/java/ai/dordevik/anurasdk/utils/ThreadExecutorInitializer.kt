/*
 * Creates a new single-thread executor on each invocation, so tasks submitted to that executor run
 * one after another in order.
 */
package ai.dordevik.anurasdk.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private object ThreadExecutorInitializer : () -> ExecutorService {
    override fun invoke(): ExecutorService = Executors.newSingleThreadExecutor()


}
