/*
 * Packs two values, first then second, into a new two-element array and returns
 * ImmutableLists.unmodifiableList of it as a raw List.
 */
package ai.dordevik.anurasdk.output.lists;

import ai.dordevik.anurasdk.output.support.ImmutableLists;

import java.util.List;

public abstract class ListFactory {
    public static List pairList(Object first, Object second) {
        return ImmutableLists.unmodifiableList(new Object[]{first, second});
    }
}
