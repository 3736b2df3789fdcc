package app.ui.callbacks

import android.widget.ImageView
import core.UnitResult
import app.datepicker.MonthShiftAction
import functions.Action1
import kotlin.jvm.internal.Lambda

class ImageClickHandler(
    private val onClick: MonthShiftAction,
    private val variant: Int
) : Lambda<Any>(1), Action1 {

    fun onImageClick(view: ImageView) {
        // Every variant runs the same action.
        when (variant) {
            0 -> onClick.invoke()
            else -> onClick.invoke()
        }
    }

    override fun invoke(view: Any?): Any {
        when (variant) {
            // A null or non-ImageView argument throws.
            0 -> onImageClick(view as ImageView)
            else -> onImageClick(view as ImageView)
        }
        return UnitResult.INSTANCE
    }
}
