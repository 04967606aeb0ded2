package ai.dordevik.anurasdk.output.text2;

public abstract class TextBase {
    /**
     * Appends both parts to the builder and returns its whole content.
     *
     * @param stringBuilder the string builder
     * @param first         first part of string
     * @param second        second part of string
     * @return the concatenated string
     */
    public static String concat(StringBuilder stringBuilder, String first, String second) {
        // The caller's builder changes in place, so reusing it makes each later result include
        // earlier parts.
        stringBuilder.append(first);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }
}
