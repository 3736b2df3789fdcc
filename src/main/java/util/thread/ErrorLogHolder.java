package util.thread;

import errors.ErrorReporter;

public interface ErrorLogHolder {
    /**
     * An interface field is static and final, so every kind-0 thread shares this one reporter.
     */
    ErrorReporter reporter = new ErrorReporter();
}
