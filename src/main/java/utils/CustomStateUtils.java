/*
 * Builds drawable state arrays that carry custom state attributes for hint and error enums. Each
 * mapped enum constant corresponds to a single-attribute array. Callers pass callbacks that create
 * the base state with spare slots and merge extra attributes into it, so the layout of the array
 * stays with the caller.
 */
package utils;

import androidx.annotation.Nullable;

import com.solveren.android.uicomponents.R;
import com.solveren.common.utils.CollectionUtils;

import java.util.Map;

public abstract class CustomStateUtils {
    public enum InputViewHintState { INFO, WARNING }
    public enum ErrorState { HAS_ERROR, NO_ERROR}

    private static int[] STATE_INFO = new int[] {R.attr.state_info};
    private static int[] STATE_WARNING = new int[] {R.attr.state_warning};
    private static int[] STATE_ERROR = new int[] {R.attr.state_error};

    /**
     * ErrorState.NO_ERROR has no entry, so it adds no state and getAttributeForState returns an
     * empty array for it.
     */
    private static final Map<Enum, int[]> STATE_ATTRIBUTE_MAP = new CollectionUtils.MapBuilder<Enum, int[]>()
            .put(InputViewHintState.INFO, STATE_INFO)
            .put(InputViewHintState.WARNING, STATE_WARNING)
            .put(ErrorState.HAS_ERROR, STATE_ERROR)
            .getMap();

    @SafeVarargs
    public static <E extends Enum> int[] createDrawableState(DrawableStateListInterface drawableStateList, MergeDrawableStateListInterface mergeStateList, int extraSpace, @Nullable E... customStates) {
        if (customStates == null) {
            return drawableStateList.create(extraSpace);
        }

        // One extra slot is reserved per custom state. For example, extraSpace 2 with {INFO,
        // NO_ERROR} creates 4 slots and only INFO is merged.
        int[] drawableState = drawableStateList.create(extraSpace + customStates.length);
        boolean stateApplied = false;
        for (Enum state: customStates) {
            if (STATE_ATTRIBUTE_MAP.containsKey(state)) {
                // the merge fills drawableState in place
                mergeStateList.merge(drawableState, STATE_ATTRIBUTE_MAP.get(state));
                stateApplied = true;
            }
        }

        // When no state matched, a fresh array without the reserved slots is returned.
        if (stateApplied) {
            return drawableState;
        } else {
            return drawableStateList.create(extraSpace);
        }
    }

    public static int[] getAttributeForState(@Nullable Enum state) {
        return STATE_ATTRIBUTE_MAP.containsKey(state) ? STATE_ATTRIBUTE_MAP.get(state) : new int[0];
    }

    public interface DrawableStateListInterface {
        int[] create(int extraSpace);
    }

    public interface MergeDrawableStateListInterface {
        int[] merge(int[] drawableState, int[] attributeForState);
    }
}
