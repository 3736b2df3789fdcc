package aegon.chrome.base;

/**
 * Merged static outlines: string concatenation and StringBuilder chains, and one interpolation.
 */
public final class f_2 {

    private f_2() {
    }

    /** s + o */
    public static String j(String s, Object o) {
        return s + o;
    }

    public static String C(String s, Object o) {
        return s + o;
    }

    public static String h(String s, long n) {
        return s + n;
    }

    /** Appends a number, then a string, and returns the builder's text. */
    public static String m(StringBuilder sb, int n, String s) {
        sb.append(n);
        sb.append(s);
        return sb.toString();
    }

    public static String o(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static StringBuilder q(String s) {
        return new StringBuilder(s);
    }

    /** Appends four pieces to the builder. */
    public static void B(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** A new builder holding five pieces. */
    public static StringBuilder w(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Linear interpolation from start to end: (end - start) * fraction + start. */
    public static float a(float end, float start, float fraction, float start2) {
        return (end - start) * fraction + start2;
    }
}
