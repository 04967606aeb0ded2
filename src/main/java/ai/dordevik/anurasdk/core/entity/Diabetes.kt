/*
 * Sealed with three variants, so a when over Type1, Type2 and None needs no else.
 */
package ai.dordevik.anurasdk.core.entity

sealed interface Diabetes {
    class Type1 : Diabetes
    class Type2 : Diabetes
    class None : Diabetes
}
