// Stand-in for the Samsung Health SDK (com.samsung.android.sdk.healthdata), which no registry serves;
// a device store is not rebuilt: the Samsung Health app is never found, so no connection opens.
package com.samsung.android.sdk.healthdata;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** No permission is ever granted: the platform is not there to grant it. */
public class HealthPermissionManager {
    public HealthPermissionManager(HealthDataStore store) {}

    public Map<PermissionKey, Boolean> isPermissionAcquired(Set<PermissionKey> keys) {
        Map<PermissionKey, Boolean> out = new HashMap<>();
        for (PermissionKey key : keys) out.put(key, false);
        return out;
    }

    public HealthResultHolder<PermissionResult> requestPermissions(Set<PermissionKey> keys, Activity activity) {
        final PermissionResult result = new PermissionResult(isPermissionAcquired(keys));
        return listener -> listener.onResult(result);
    }

    /** The form without an activity: answers as the other, nothing granted. */
    public HealthResultHolder<PermissionResult> requestPermissions(Set<PermissionKey> keys) {
        return requestPermissions(keys, null);
    }

    public enum PermissionType { READ, WRITE }

    public static class PermissionKey {
        private final String dataType;
        private final PermissionType permissionType;

        public PermissionKey(String dataType, PermissionType permissionType) {
            this.dataType = dataType;
            this.permissionType = permissionType;
        }

        public String getDataType() { return dataType; }

        public PermissionType getPermissionType() { return permissionType; }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof PermissionKey)) return false;
            PermissionKey other = (PermissionKey) o;
            return dataType.equals(other.dataType) && permissionType == other.permissionType;
        }

        @Override
        public int hashCode() { return Objects.hash(dataType, permissionType); }
    }

    public static class PermissionResult extends HealthResultHolder.BaseResult {
        private final Map<PermissionKey, Boolean> resultMap;

        PermissionResult(Map<PermissionKey, Boolean> resultMap) {
            super(STATUS_SUCCESSFUL);
            this.resultMap = resultMap;
        }

        public Map<PermissionKey, Boolean> getResultMap() { return resultMap; }
    }
}
