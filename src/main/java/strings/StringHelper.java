package strings;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence.trim() under the name MultiActionClickListener imports: trims the typed
 * passwords (leading and trailing whitespace).
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
