package app.ui.callbacks

import android.widget.TextView
import kotlin.jvm.internal.Lambda

/**
 * Click on one of the date picker's header texts: passes the mode to switch to (3 year list,
 * 1 calendar, 2 month list) to the picker's mode setter.
 */
class TextClickHandler(
    private val listener: (Int) -> Unit,
    private val variant: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    fun onTextClick(view: TextView) {
        // Variant 0 selects 3, variant 1 selects 1, any other selects 2.
        when (variant) {
            0 -> listener(3)
            1 -> listener(1)
            else -> listener(2)
        }
    }

    override fun invoke(view: Any?): Any {
        // A null or non-TextView argument throws.
        when (variant) {
            0 -> onTextClick(view as TextView)
            1 -> onTextClick(view as TextView)
            else -> onTextClick(view as TextView)
        }
        return Unit
    }
}
