package app.ui.callbacks

import android.widget.ImageView
import kotlin.jvm.internal.Lambda

/**
 * Click on the date picker's previous/next chevron (DatePickerLayoutManager.onNavigate): runs the
 * month-shift action it was given.
 */
class ImageClickHandler(
    private val onClick: () -> Unit,
    private val variant: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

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
        return Unit
    }
}
