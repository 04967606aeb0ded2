/*
 * Stops an ExecutorService in three stages. It first requests an orderly shutdown, then waits with
 * no overall limit. On the first interrupt it switches to shutdownNow, and when it returns it
 * restores the caller's interrupt flag.
 */
package ai.dordevik.anurasdk.output.release;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorShutdown {

    // Shuts the executor down and waits for it to finish; the common pool is left alone.
    public static void shutdownAndAwait(ExecutorService executorService) {
        if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
            executorService.shutdown();
            boolean continued = false;
            boolean interrupted = false;
            while (!continued) {
                try {
                    // A false return after one day simply loops, so the method blocks until the
                    // executor terminates.
                    continued = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    // Only the first interrupt escalates to shutdownNow. Any later interrupts are
                    // swallowed and the wait resumes.
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // Re-sets the interrupt status that awaitTermination cleared when it threw.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
