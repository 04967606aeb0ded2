/*
 * Gives attribute arrays and positions for this package; the five shared tables match the
 * drawerlayout copies entry for entry, so either copy yields the same ids.
 */
package androidx.emoji;

public abstract class R$styleable {
    public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968632, 2130969250};
    public static int[] EmojiEditText = new int[]{2130969466};
    /**
     * Position 0 picks the one entry of EmojiEditText.
     */
    public static int EmojiEditText_maxEmojiCount = 0;
    /**
     * No index field accompanies this one-entry array; its only position is 0.
     */
    public static int[] EmojiExtractTextLayout = new int[]{2130969026};
    public static int[] FontFamily = new int[]{2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130};
    public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969122, 2130969131, 2130969132, 2130969133, 2130970448};
    public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] GradientColorItem = new int[]{16843173, 16844052};
}
