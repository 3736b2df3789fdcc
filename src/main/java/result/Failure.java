/*
 * Holds one throwable, fixed at construction; nothing here checks it for null.
 */
package result;

import java.io.Serializable;

/**
 * A failed result: it carries the exception that ended the work.
 */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
