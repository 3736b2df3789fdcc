/*
 * Joins values into strings with + and StringBuilder.append, and computes one float interpolation;
 * nothing is stored. The builder helpers change the caller's builder in place, and finish returns
 * the builder's whole text, not only the appended part.
 */
package app.common;

/**
 * String concatenation and StringBuilder chains, and one linear interpolation.
 */
public final class StringJoins {

    private StringJoins() {
    }

    /** s + o */
    public static String concat(String s, Object o) {
        // A null o is rendered as the text null: concat("id=", null) gives "id=null".
        return s + o;
    }

    /**
     * The long is written in decimal: concat("n", 42L) gives "n42".
     */
    public static String concat(String s, long n) {
        return s + n;
    }

    /** Appends a number, then a string, and returns the builder's text. */
    public static String finish(StringBuilder sb, int n, String s) {
        // The appended text stays in the caller's builder after the call.
        sb.append(n);
        sb.append(s);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /** Appends four pieces to the builder. */
    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** A new builder holding five pieces. */
    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Linear interpolation from start to end: (end - start) * fraction + start. */
    public static float lerp(float end, float start, float fraction, float start2) {
        // The offset comes from start2 alone: lerp(10, 2, 0.5f, 2) gives (10 - 2) * 0.5 + 2 = 6,
        // and with start2 set to 0 the result is 4.
        return (end - start) * fraction + start2;
    }
}
