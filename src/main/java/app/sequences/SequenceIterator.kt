package app.sequences

/**
 * Iterator of a generated sequence (stdlib generateSequence): the first value from
 * getInitialValue, each next one from getNextValue of the previous, until null.
 */
class SequenceIterator(val getInitialValue: () -> Any?, val getNextValue: (Any) -> Any?) : Iterator<Any?> {
    var state : Int = -2
    var value : Any? = null
    override fun hasNext() : Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }
    // -2: nothing computed yet, -1: value consumed, 0: sequence ended, 1: value ready
    fun computeNext() {
        val computed: Any?
        if (state == -2) {
            computed = getInitialValue.invoke()
        } else {
            val nextFunction = getNextValue
            val current: Any? = value
            // Only reached after a non-null value: a null result sets state 0, and computeNext is
            // then never called again.
            computed = nextFunction.invoke(current!!)
        }
        value = computed
        state = if (computed == null) 0 else 1
    }
    override fun next() : Any? {
        if (state < 0) {
            computeNext()
        }
        // After the sequence ends, next throws NoSuchElementException instead of returning null.
        if (state != 0) {
            val result = value as Any
            state = -1
            return result
        } else {
            throw NoSuchElementException()
        }
    }
}
