package app.ui.callbacks

import android.widget.TextView
import core.UnitResult
import functions.Action1
import kotlin.jvm.internal.Lambda

class TextClickHandler(
    private val listener: OptionPicker,
    private val variant: Int
) : Lambda<Any>(1), Action1 {

    fun onTextClick(view: TextView) {
        // Variant 0 selects 3, variant 1 selects 1, any other selects 2.
        when (variant) {
            0 -> listener.select(3)
            1 -> listener.select(1)
            else -> listener.select(2)
        }
    }

    override fun invoke(view: Any?): Any {
        // A null or non-TextView argument throws.
        when (variant) {
            0 -> onTextClick(view as TextView)
            1 -> onTextClick(view as TextView)
            else -> onTextClick(view as TextView)
        }
        return UnitResult.INSTANCE
    }
}
