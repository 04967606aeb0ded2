// Stand-in for the Samsung Health SDK (com.samsung.android.sdk.healthdata), which no registry serves;
// a device store is not rebuilt: the Samsung Health app is never found, so no connection opens.
package com.samsung.android.sdk.healthdata;

public interface HealthResultHolder<T extends HealthResultHolder.BaseResult> {
    void setResultListener(ResultListener<T> listener);

    /**
     * Blocks until the result is there and returns it. The stand-in's holders answer at once, so
     * the result is the one the listener gets.
     */
    @SuppressWarnings("unchecked")
    default T await() {
        final Object[] box = new Object[1];
        setResultListener(result -> box[0] = result);
        return (T) box[0];
    }

    class BaseResult {
        public static final int STATUS_SUCCESSFUL = 1;
        public static final int STATUS_FAILED = 4;

        private final int status;

        public BaseResult(int status) { this.status = status; }

        public int getStatus() { return status; }
    }

    interface ResultListener<T extends BaseResult> {
        void onResult(T result);
    }
}
