/*
 * A deferred action that prints the held exception's stack trace when invoked.
 */
package app.coroutine

class ErrorPrinter(val error: Exception, val kind: Int) : () -> Unit {

    override fun invoke() = error.printStackTrace()
}
