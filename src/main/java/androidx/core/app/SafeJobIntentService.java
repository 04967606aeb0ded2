package androidx.core.app;

/**
 * A JobIntentService whose queue read survives the SecurityException that the job scheduler can
 * throw when a work item's grant is already gone: the read then ends the run as an empty queue
 * would, instead of crashing the process.
 * It lies in androidx.core.app because the queue read it overrides is package-private there.
 */
public abstract class SafeJobIntentService extends JobIntentService {
    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            return null;
        }
    }
}
