/*
 * Resolves a theme colour attribute through the given context, chosen by variant, and exposes it
 * as a zero-argument function; each invoke resolves it again rather than caching.
 */
package app.ui.callbacks

import android.content.Context
import android.graphics.Color
import app.device.DeviceStatics
import kotlin.jvm.internal.Lambda
import net.mmkj.lumao.R

/**
 * The date picker's default colours (DatePickerLayoutManager's colour lambdas): accent for
 * variants 0 and 1, primary for 2, primary at 12% alpha otherwise.
 */
class ColorProvider(
    private val context: Context,
    private val variant: Int
) : Lambda<Any>(0), Function0<Any> {

    fun resolveColor(): Int {
        return when (variant) {
            0, 1 -> DeviceStatics.resolveColor(context, R.attr.colorAccent)
            2 -> DeviceStatics.resolveColor(context, R.attr.colorPrimary)
            else -> {
                val color = DeviceStatics.resolveColor(context, R.attr.colorPrimary)
                // Keeps the primary colour's RGB but sets alpha to 30, because 0.12f × 255 = 30.6
                // truncates to 30.
                Color.argb(
                    (0.12f * 255).toInt(),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
            }
        }
    }

    /**
     * Returns the Int boxed as Any, as Function0<Any> requires.
     */
    override fun invoke(): Any = resolveColor()
}
