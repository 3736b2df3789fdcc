/*
 * Collects stand-alone helpers: MIME-type and URL prefix checks, image loading and sniffing
 * through Glide and BitmapFactory, theme attribute and colour lookups, locale switching, archive
 * certificate hashing, and collection-to-array copying. The top-level vars are process-wide state
 * shared by every caller. appContext is written once by init and read by getContext; both are
 * synchronized on this file's class. setLocale picks a Locale and hands it to applyLocale, which
 * saves it in DeviceUtils.preferences before updating the resources configuration.
 * getCertificateHashes depends on readEntryCertificates reading the manifest entry to its end
 * before asking for certificates.
 */
@file:JvmName("ImageUtil")

package app.device

import android.animation.ObjectAnimator
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.therouter.TheRouter
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.security.cert.Certificate
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.jar.JarEntry
import java.util.jar.JarFile
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow

/**
 * Application context, stored by init only while still null; read directly or through getContext.
 */
@JvmField
var appContext: Context? = null
var valueMap: HashMap<Any?, Any?>? = null
/**
 * Volatile so a write on one thread is seen by readers on other threads.
 */
@Volatile
var ready = true
var logEnabled = false

fun isContentUri(url: String?): Boolean {
    return if (TextUtils.isEmpty(url)) {
        false
    } else if (url!!.startsWith("content://")) {
        true
    } else {
        false
    }
}

fun isAudio(type: String?): Boolean {
    return type != null && type.startsWith("audio")
}

/**
 * Prefix match, so a type with trailing parameters such as "image/bmp;x=1" still counts; null or
 * empty gives false.
 */
fun isBmp(type: String?): Boolean {
    return if (TextUtils.isEmpty(type)) {
        false
    } else if (type!!.startsWith("image/bmp") || type.startsWith("image/x-ms-bmp") || type.startsWith(
            "image/vnd.wap.wbmp"
        )
    ) {
        true
    } else {
        false
    }
}

/**
 * Exact match in the two listed casings only, so "image/Gif" gives false.
 */
fun isGif(type: String?): Boolean {
    return type != null && (type == "image/gif" || type == "image/GIF")
}

/**
 * Null or empty input gives false; otherwise only the leading characters are compared.
 */
fun isHttpUrl(url: String?): Boolean {
    return if (TextUtils.isEmpty(url)) {
        false
    } else if (url!!.startsWith("http") || url.startsWith("https")) {
        true
    } else {
        false
    }
}

fun isImage(mimeType: String?): Boolean {
    return mimeType != null && mimeType.startsWith("image")
}

fun isVideo(type: String?): Boolean {
    return type != null && type.startsWith("video")
}

/**
 * Centre-crops into the view and keeps both the source data and the transformed result in Glide's
 * disk cache.
 */
fun loadImage(context: Context, url: String, mImageView: ImageView) {
    val options = RequestOptions()
        .transform(CenterCrop())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    // Throws when called off the main thread; the view's scale type picks the fitting transformation.
    Glide.with(context).load(url).apply(options).into(mImageView)
}

/**
 * Gives an empty context when this element carries the key, else the element itself as a
 * one-element context; the opposite of findByKey.
 */
inline fun CoroutineContext.Element.filterByKey(key: CoroutineContext.Key<*>): CoroutineContext =
    if (this.key == key) EmptyCoroutineContext else this

/**
 * Looks attr up in the dialog window context's theme; a resolved 0 is treated as unset and
 * replaced by defaultColor when one is given. The typed array is recycled in finally even if the
 * lookup throws.
 */
@ColorInt
fun MaterialDialog.resolveColor(
    @AttrRes attr: Int? = null,
    defaultColor: (() -> Int)? = null
): Int {
    val context = windowContext
    return if (attr != null) {
        val array = context.theme.obtainStyledAttributes(intArrayOf(attr))
        try {
            var color = array.getColor(0, 0)
            if (color == 0 && defaultColor != null) {
                color = (defaultColor.invoke() as Number).toInt()
            }
            color
        } finally {
            array.recycle()
        }
    } else {
        // Without an attribute there is nothing to look up: the default colour, or 0.
        defaultColor?.invoke() ?: 0
    }
}

/**
 * Turns from 0 to 180 degrees when expanding and from 180 back to 0 otherwise, over 250 ms at
 * constant speed; the start angle is fixed, so the arrow snaps to it first.
 */
fun rotateArrow(arrow: ImageView, isExpanded: Boolean) {
    val animator = ObjectAnimator.ofFloat(
        arrow,
        "rotation", if (isExpanded) 0f else 180f, if (isExpanded) 180f else 0f
    )
    animator.duration = 250L
    animator.interpolator = LinearInterpolator()
    animator.start()
}

/**
 * forceLgIndex wins over followLgIndex; an index of 0 or more goes through
 * DeviceUtils.localeForIndex to applyLocale. With both negative, the configuration is reset to the
 * JVM default Locale and no preference is written.
 */
fun setLocale(context: Context, forceLgIndex: Int, followLgIndex: Int) {
    // The parameter still holds the context strongly, so get returns that same context here.
    val ctx = WeakReference(context).get()
    val newLocale: Locale
    when {
        forceLgIndex >= 0 -> {
            newLocale = DeviceUtils.localeForIndex(forceLgIndex)
        }

        followLgIndex >= 0 -> {
            newLocale = DeviceUtils.localeForIndex(followLgIndex)
        }

        else -> {
            // 使用系统Locale
            val resources = ctx!!.resources
            val configuration = resources.configuration
            configuration.setLocale(Locale.getDefault())

            val displayMetrics = resources.displayMetrics

            ctx.createConfigurationContext(configuration)
            resources.updateConfiguration(configuration, displayMetrics)
            return
        }
    }

    ctx!!.applyLocale(newLocale)
}

/**
 * Calls android.os.SystemProperties.get(key, defaultValue) by reflection. A non-String result or
 * any exception, such as the class being absent, yields "" rather than defaultValue.
 */
fun getSystemProperty(key: String, defaultValue: String?): String {
    return try {
        val systemPropertiesClass = Class.forName("android.os.SystemProperties") // 获取类对象
        val getMethod = systemPropertiesClass.getMethod("get", String::class.java, String::class.java)

        // 调用静态方法，并用 as? 安全转换返回值
        getMethod?.invoke(systemPropertiesClass, key, defaultValue) as? String ?: ""
    } catch (e: Exception) {
        e.toString()
        ""
    }
}

/**
 * Reaches the internal Result.Failure type through the suppressed visibility checks; a failure's
 * exception is rethrown, any other value returns normally.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun Any?.throwOnFailure() {
    if (this is Result.Failure) throw this.exception
}

/**
 * Sizes the array from collection.size but trusts the iterator: extra elements grow the array by
 * about half, fewer trim it to the count read. Example: size 4 but six elements; after the fourth,
 * newSize = (4*3+1) ushr 1 = 6, and the loop returns once all six slots are full.
 */
fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_OBJECT_ARRAY
    val iter = collection.iterator()
    // size was > 0 but the iterator has no elements
    if (!iter.hasNext()) return EMPTY_OBJECT_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iter.next()
        if (i >= result.size) {
            // check if current iterator maybe has more elements
            if (!iter.hasNext()) return result
            // When this arithmetic wraps and gives no larger size, the array is capped at
            // Int.MAX_VALUE - 2, and OutOfMemoryError is thrown once that cap is already reached.
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                // overflow
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            // The iterator ended before size was reached, so the copy is trimmed to the i elements
            // actually read.
            if (!iter.hasNext()) return result.copyOf(i)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun collectionToTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (array.size > 0) {
            // Set the initial element to null if the array is not empty
            array[0] = null
        }
        return array
    }
    val iter = collection.iterator()
    if (!iter.hasNext()) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    // Fill the given array when it is large enough, else a new one of the same component type
    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        // Reflection keeps the runtime component type, e.g. String[], so the caller can cast the
        // result back.
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var i = 0
    while (true) {
        result[i++] = iter.next()
        if (i >= result.size) {
            if (!iter.hasNext()) return result
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                // overflow
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iter.hasNext()) {
            // Only the caller's array gets the null terminator. Example: an array of 5 and three
            // elements fills slots 0 to 2, sets slot 3 to null and leaves slot 4 unchanged.
            if (result === array) {
                // Mark the end of the filled elements
                array[i] = null
                return array
            }
            return result.copyOf(i)
        }
    }
}

/**
 * sRGB transfer function on values in 0..1: a linear segment up to 0.04045, a 2.4 power curve
 * above. Example: 0.5 maps to about 0.214.
 */
fun srgbToLinear(f: Float): Float = when {
    f <= 0.04045f -> f / 12.92f
    else -> ((f + 0.055f) / 1.055f).pow(2.4f)
}

/**
 * Inverse of srgbToLinear, so about 0.214 maps back to 0.5.
 */
fun linearToSrgb(f: Float): Float = when {
    f <= 0.0031308f -> f * 12.92f
    else -> (Math.pow(f.toDouble(), (1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
}

private const val logPrefix = "TheRouter::"

@JvmField
val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

/**
 * Synchronized with init, so a caller sees the context once init has stored it; null before then.
 */
@Synchronized fun getContext(): Context? {
    return appContext
}

/**
 * Each byte is masked to 0..255 and written as two uppercase hex digits, with single digits padded
 * by a leading 0: byte -1 gives "FF", 10 gives "0A".
 */
fun bytesToHex(bytes: ByteArray): String {
    val hexString = StringBuffer(bytes.size)
    var number: Int
    for (i in bytes.indices) {
        number = bytes[i].toInt() and 0xFF
        val hex = Integer.toHexString(number)
        if (hex.length < 2) {
            hexString.append(0)
        }
        hexString.append(hex.uppercase(Locale.getDefault()))
    }
    return hexString.toString()
}

/**
 * Returns DigestCipher.sha1Hex of each certificate that signed the AndroidManifest.xml entry, in
 * getCertificates order. Exceptions after the archive is opened are swallowed, leaving an empty or
 * partial list, and the JarFile is closed in every case.
 */
@Throws(IOException::class)
fun getCertificateHashes(file: File?): ArrayList<String> {
    val ret = ArrayList<String>()
    val jarFile = JarFile(file)
    try {
        val jarEntry = jarFile.getJarEntry("AndroidManifest.xml")
        val readBuffer = ByteArray(8192)
        val certs = readEntryCertificates(jarFile,jarEntry,readBuffer)
        if (certs != null) {
            for (c in certs) {
                ret.add(DigestCipher.sha1Hex(c.encoded))
            }
        }
    } catch (ignored: Exception) {
    } finally {
        jarFile.close()
    }
    return ret
}

/**
 * Keeps only the first non-null application context; later calls and null input do nothing. The
 * application context is stored, not the given one, so an Activity passed in is not held.
 */
@Synchronized fun init(context: Context?) {
    if (appContext != null) {
        return
    }
    if (context == null) {
        return
    }
    val applicationContext = context.applicationContext ?: return
    appContext = applicationContext
}

/**
 * Catches any Throwable from close, not only IOException.
 */
fun closeQuietly(closeable: Closeable?) {
    try {
        if (closeable != null) {
            closeable.close()
        }
    } catch (ioe: Throwable) {
        // ignore
    }
}

/**
 * Reads two characters per byte and drops an odd trailing one. Values above 7F wrap when narrowed,
 * so "FF" gives -1; non-hex characters throw NumberFormatException.
 */
fun hexToBytes(hex: String): ByteArray {
    val length = hex.length / 2
    val bytes = ByteArray(length)
    for (i in 0 until length) {
        val start = i * 2
        bytes[i] = Integer.valueOf(hex.substring(start, start + 2), 16).toByte()
    }
    return bytes
}

/**
 * Uses "TheRouter::" plus module as the tag and forwards the message to TheRouter.logCat.
 */
fun logRouterMessage(module: String, message: String, block: () -> Unit): Unit {
    TheRouter.logCat.invoke(logPrefix + module, message)
}

/**
 * Same reference, including both null, gives true; exactly one null gives false; differing lengths
 * return false before any character compare.
 */
fun stringsEqual(a: String?, b: String?): Boolean {
    if (a === b) {
        return true
    }
    if (a == null || b == null) {
        return false
    }
    return if (a.length != b.length) false else a.equals(b)
}

/**
 * Mixes two ARGB colours at fraction, 0 giving color0 and 1 giving color1. RGB is mixed in linear
 * light and converted back, alpha directly. Example: black to white at 0.5 mixes linear 0 and 1 to
 * 0.5, which returns as sRGB about 0.735, channel 188 rather than 128.
 */
fun blendColors(fraction: Float, color0: Int, color1: Int): Int {
    if (color0 == color1) {
        return color0
    }

    val alpha0 = Color.alpha(color0) / 255f
    val r0 = srgbToLinear(Color.red(color0) / 255f)
    val g0 = srgbToLinear(Color.green(color0) / 255f)
    val b0 = srgbToLinear(Color.blue(color0) / 255f)
    val alpha1 = Color.alpha(color1) / 255f
    val r1 = srgbToLinear(Color.red(color1) / 255f)
    val g1 = srgbToLinear(Color.green(color1) / 255f)
    val b1 = srgbToLinear(Color.blue(color1) / 255f)

    var a = ((alpha1 - alpha0) * fraction + alpha0) * 255f
    var r = linearToSrgb((r1 - r0) * fraction + r0) * 255f
    var g = linearToSrgb((g1 - g0) * fraction + g0) * 255f
    var b = linearToSrgb((b1 - b0) * fraction + b0) * 255f

    // Named infix operators share one precedence and group left to right, so alpha is shifted by
    // 24 and then or-ed with shifted red, shifted green and plain blue.
    return Math.round(a) shl 24 or (
        Math.round(r) shl 16) or
        (Math.round(g) shl 8) or
        Math.round(b)
}

/**
 * Returns this element when its key matches, else null; pairs with filterByKey.
 */
fun CoroutineContext.Element.findByKey(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (this.key == key) this else null

/**
 * Saves the locale under KEY_LOCALE in the PictureSpUtils preferences as language, "$" and
 * country, e.g. "en$US", creating DeviceUtils.preferences on first use. The configuration changes
 * only when language or country differs from the current locale.
 */
fun Context.applyLocale(locale: Locale) {
    val langStr = locale.language + "$" + locale.country
    if (DeviceUtils.preferences == null) {
        DeviceUtils.preferences = getSharedPreferences("PictureSpUtils", Context.MODE_PRIVATE)
    }
    DeviceUtils.preferences!!.edit().putString("KEY_LOCALE", langStr).apply()

    val resources = resources
    val configuration = resources.configuration
    val current = configuration.locale
    if (!stringsEqual(current.language, locale.language)
        || !stringsEqual(current.country, locale.country)) {
        val displayMetrics = resources.displayMetrics
        configuration.setLocale(locale)
        createConfigurationContext(configuration)
        resources.updateConfiguration(configuration, displayMetrics)
    }
}

/**
 * Returns the entry's signer certificates, or null when getCertificates has none or reading throws
 * IOException; the stream is closed in finally.
 */
fun readEntryCertificates(jarFile: JarFile, jarEntry: JarEntry?, readBuffer: ByteArray) : Array<Certificate>?
{
    var result: Array<Certificate>?
    var `is`: InputStream? = null
    try {
        `is` = jarFile.getInputStream(jarEntry)
        // The entry must be read fully before its certificates are available
        while (`is`.read(readBuffer, 0, readBuffer.size) != -1) {
        }
        result = jarEntry?.getCertificates()
    } catch (e: IOException) {
        result = null
    } finally {
        if (`is` != null) {
            try {
                `is`.close()
            } catch (e: IOException) {
                // silent
            }
        }
    }
    return result
}

/**
 * TextUtils.isEmpty(null) is true, so this returns false.
 */
fun isNotEmptyText(): Boolean = !TextUtils.isEmpty(null)

/**
 * Counts matches of "%", then non-% characters, ending in a digit; two or more gives true.
 * Example: "%1$s of %2$d" matches "%1" and "%2", true; "%s and %d" has no digit, false.
 */
fun hasMultipleFormatArgs(text: CharSequence): Boolean {
    val pattern = Pattern.compile("%[^%]*\\d")
    val matcher = pattern.matcher(text)
    var count = 0
    while (matcher.find()) count++
    return count >= 2
}

/**
 * Decodes bounds only, so no pixels are allocated, and returns outMimeType after "image/", e.g.
 * "png" for "image/png". Any failure or unrecognised format gives "".
 */
fun getImageMimeType(context: Context, path: String?): String {
    var input: InputStream? = null
    var type1: String? = ""
    try {
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            if (!TextUtils.isEmpty(path) && path!!.startsWith("content://")) {
                val uri = Uri.parse(path)
                try {
                    val cr: ContentResolver = context.contentResolver
                    input = cr.openInputStream(uri)
                } catch (e: Exception) {
                    e.printStackTrace()
                    input = null
                }
            } else if (!TextUtils.isEmpty(path) && path!!.startsWith("file:///android_asset/")) {
                val name = path.substring(22)
                input = context.resources.assets.open(name)
            } else {
                // Any other string, including null or empty, is opened as a file; a failure lands
                // in the catch below and the result is "".
                val file = FileInputStream(path)
                input = file
            }

            BitmapFactory.decodeStream(input, null, options)
            type1 = options.outMimeType
            Log.d("ImageUtil", "getImageTypeWithMime: path = $path, type1 = $type1")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } finally {
        // Runs even when opening failed; a null input is accepted.
        closeQuietly(input)
    }
    val type = if (!TextUtils.isEmpty(type1)) type1!!.substring(6) else ""
    Log.d("ImageUtil", "getImageTypeWithMime: path = $path, type2 = $type")
    return type
}

// 1 = image, 2 = video, 3 = audio
fun getMediaType(url: String?): Int {
    // Null or empty falls back to 1; only the "video" and "audio" prefixes of a MIME type change
    // it.
    return if (TextUtils.isEmpty(url)) {
        1
    } else when {
        url!!.startsWith("video") -> { 2 }
        url.startsWith("audio") -> { 3 }
        else -> { 1 }
    }
}

/**
 * Reads one attribute from style resId. defaultValue is returned when the style lacks it or the
 * lookup throws; getDimension converts units to pixels with the current display metrics.
 */
fun Context.getDimensionAttr(@StyleRes resId: Int, @AttrRes attr: Int, defaultValue: Float): Float {
    return try {
        val array = obtainStyledAttributes(resId, intArrayOf(attr))
        val value = array.getDimension(0, defaultValue)
        array.recycle()
        value
    } catch (e: Exception) {
        defaultValue
    }
}

/**
 * Same lookup as getDimensionAttr for an integer attribute.
 */
fun Context.getIntAttr(@StyleRes resId: Int, @AttrRes attr: Int, defaultValue: Int): Int {
    return try {
        val array = obtainStyledAttributes(resId, intArrayOf(attr))
        val value = array.getInt(0, defaultValue)
        array.recycle()
        value
    } catch (e: Exception) {
        defaultValue
    }
}

/**
 * null when the attribute is absent or the lookup throws.
 */
fun Context.getTextAttr(@StyleRes resId: Int, @AttrRes attr: Int): CharSequence? {
    return try {
        val array = obtainStyledAttributes(resId, intArrayOf(attr))
        val value = array.getText(0)
        array.recycle()
        value
    } catch (e: Exception) {
        null
    }
}

fun isDarkTheme(context: Context): Boolean {
    val color = MDUtil.resolveColor(context, attr = android.R.attr.textColorPrimary)
    // A zero colour, whether unresolved or transparent, counts as a light theme.
    if (color == Color.TRANSPARENT) {
        return false
    }
    // Rec. 601 luma weights are used here. Dark primary text means a light theme, so the result
    // is true only when the primary text luma is above 127.5. For example, black text gives false.
    val rgb = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)
    return 1 - rgb / 255 < 0.5
}
