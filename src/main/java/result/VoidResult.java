package result;

/**
 * The value of an event that carries no data (like Kotlin's Unit): BaseRefreshViewModel posts it
 * as a bare signal.
 */
public final class VoidResult {

    public static final VoidResult instance = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "VoidResult";
    }
}
