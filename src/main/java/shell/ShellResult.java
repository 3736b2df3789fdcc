/*
 * Holds both values exactly as the constructor received them; nothing here checks output for null.
 */
package shell;

/**
 * The outcome of a shell session: its exit code and, when asked for, its standard output.
 */
public final class ShellResult {
    public final int exitCode;
    public final String output;

    public ShellResult(int exitCode, String output) {
        this.exitCode = exitCode;
        this.output = output;
    }
}
