package ai.dordevik.anurasdk.output.text2;

public abstract class TextBase {
    /**
     * Appends both parts to the builder and returns its whole content.
     *
     * @param stringBuilder the string builder
     * @param p1            first part of string
     * @param p2            second part of string
     * @return the concatenated string
     */
    public static String concat(StringBuilder stringBuilder, String p1, String p2) {
        // The caller's builder changes in place, so reusing it makes each later result include
        // earlier parts.
        stringBuilder.append(p1);
        stringBuilder.append(p2);
        return stringBuilder.toString();
    }
}
