/*
 * Groups independent static helpers for device and UI work. They cover file reads and recursive
 * delete, typed SparseArray lookups, a click debouncer, ROM version probes through a system
 * property and Build.DISPLAY, and the battery level from the sticky broadcast. Others set status
 * and navigation bar flags, build drawables and colour lists, run shell commands, load theme fonts
 * and resolve class names. The methods do not call one another except resolveColor, getTypedValue
 * and ImageUtil.closeQuietly; shared state lives only in static fields such as lastClickTime and
 * riskChannel.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSocketFactory;

import font.FontContext;
import kotlinx.coroutines.internal.Symbol;
import result.Failure;
import shell.ShellResult;
import tls.AlpnConfig;
import app.device.ImageUtil;

/**
 * Static helpers only. The static fields are shared by every caller in the process.
 */
public abstract class DeviceStatics {
    /**
     * Symbol instances are told apart by identity, so each of these serves as a unique marker.
     */
    public static final Symbol resumeToken;
    public static final Symbol noDecision;
    public static final String[] knownBrands;
    /**
     * Shared by all isFastClick callers, so an accepted call anywhere starts the 600 ms window for
     * every caller.
     */
    public static long lastClickTime;
    public static int cachedValue;
    public static Integer cachedInteger;
    /** The risk SDK's channel, set once at start-up (App.initTuringFd) and read into its prefs name. */
    public static int riskChannel;

    static {
        // Set in the static block, so both markers exist before any static method of the class
        // runs.
        resumeToken = new Symbol("RESUME_TOKEN");
        noDecision = new Symbol("NO_DECISION");
        knownBrands = new String[] { "samsung" };
    }

    // Failure states are turned into a failed result, anything else is returned as is.
    public static Object unwrapFailure(final Object obj) {
        // The Failure's exception is wrapped by ResultKt.createFailure, so callers get Kotlin's
        // failed-result form instead of the Failure object.
        if (obj instanceof Failure) {
            return kotlin.ResultKt.createFailure(((Failure)obj).exception);
        }
        return obj;
    }

    /**
     * The int flag only restates the version test: API 29 or later gives true, and 28 gives false.
     */
    public static boolean isAndroidQOrLater() {
        int i;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            i = 1;
        }else {
            i = 0;
        }
        return (i != 0);
    }



    // Reads at most length bytes from the start of the file; null if missing, empty or unreadable.
    public static byte[] readFileHeader(final String s, final int length)
    {
        final File file = new File(s);
        // A missing file returns before any stream is opened.
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        byte[] buf = null;
        readBlock: {
            try {
                // fis is set as soon as the stream opens, so the close after the block also sees
                // it when a later read throws.
                final FileInputStream stream = fis = new FileInputStream(file);
                // A length of 0 always gives null, because nothing is read. A negative length
                // throws here, is caught, and also gives null.
                final byte[] temp = new byte[length];
                int offset = 0;
                // A single read may return fewer bytes than asked for, so keep reading until the
                // buffer is full or the stream ends.
                do {
                    final int read = stream.read(temp, offset, temp.length - offset);
                    if (read == -1) {
                        break;
                    }
                    offset += read;
                } while (offset < temp.length);
                // An empty file returns -1 on the first read, leaving offset 0, so the result is
                // null.
                if (offset == 0) {
                    fis = stream;
                    buf = null;
                    break readBlock;
                }
                fis = stream;
                byte[] result;
                // If the file is shorter than length, it is trimmed to the bytes actually read.
                // For example, length 16 and a 10-byte file give a 10-byte array.
                if (offset < length) {
                    result = new byte[offset];
                    System.arraycopy(temp, 0, result, 0, offset);
                }
                else {
                    result = temp;
                }
                buf = result;
            }
            catch (Throwable e) {}
        }
        // Runs after the labeled block however it ended: normal exit, break or caught error. If
        // the open itself failed, fis is still null.
        ImageUtil.closeQuietly(fis);
        return buf;
    }

    public static byte[] readFileFully(final String pathname) {
        final File file = new File(pathname);
        RandomAccessFile ra = null;
        byte[] ret;
        try {
            // Mode "r" throws FileNotFoundException for a missing path, which the catch below
            // turns into the empty array.
            ra = new RandomAccessFile(file, "r");
            final long fileLength = ra.length();
            // Files larger than Integer.MAX_VALUE bytes do not fit in an array. The cast check
            // turns them into the empty-array result.
            final int length = (int)fileLength;
            if (length != fileLength) {
                throw new IOException("");
            }
            // readFully throws EOFException if the file became shorter after its length was read;
            // that also ends in the empty array.
            ra.readFully(ret = new byte[length]);
        }
        catch (Throwable e) {
            // Never returns null. A missing file, an unreadable file and an empty file all give an
            // empty array.
            ret = new byte[0];
        }
        finally {
            if (ra != null) {
                try {
                    ra.close();
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * Children are removed before their directory, because a directory can only be deleted once it
     * is empty. Every failure is ignored.
     */
    public static void deleteRecursively(final File file) {
        if (!file.exists()) {
            return;
        }
        if (!file.isDirectory()) {
            try {
                file.delete();
            }
            catch (Throwable t) {}
            return;
        }
        // listFiles gives null when the directory cannot be listed, and then only the directory
        // itself is tried.
        final File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (int length = listFiles.length, i = 0; i < length; ++i) {
                deleteRecursively(listFiles[i]);
            }
        }
        try {
            // If a child could not be removed, this delete fails quietly and the directory stays.
            file.delete();
        }
        catch (Throwable t) {}
    }

    /**
     * A null array, a missing key or a value of another type all give null.
     */
    public static <T> T getTypedValue(final SparseArray<?> sparseArray, final int n, final Class<T> clazz) {
        if (sparseArray == null) {
            return null;
        }
        final Object value = sparseArray.get(n);
        // isInstance is false for null, so a missing key also ends in null without a cast.
        if (clazz.isInstance(value)) {
            return clazz.cast(value);
        }
        return null;
    }

    public static int getIntValue(final SparseArray<?> sparseArray) {
        // Key 0. A stored -1 cannot be told apart from a missing value.
        final Integer typedValue = getTypedValue(sparseArray, 0, Integer.class);
        int n;
        if (typedValue == null) {
            n = -1;
        }
        else {
            n = typedValue;
        }
        return n;
    }

    public static byte[] getBytesValue(final SparseArray<?> sparseArray) {
        // Key 1. Never returns null.
        byte[] typedValue = getTypedValue(sparseArray, 1, byte[].class);
        if (typedValue == null) {
            typedValue = new byte[0];
        }
        return typedValue;
    }
    
    /**
     * Unlike the other readers here, errors are thrown to the caller. available() only sizes the
     * buffer up front.
     */
    public static byte[] readFileBytes(String fileName) throws IOException {
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        try {
            fis = new FileInputStream(fileName);
            // available() only estimates the size and may be 0; the output buffer then grows as
            // bytes are written.
            bos = new ByteArrayOutputStream(fis.available());
            byte[] buffer = new byte[4096];
            int readSize = 0;
            // Reads in 4096-byte chunks until read returns -1, writing only as many bytes as each
            // read delivered.
            while (-1 != (readSize = fis.read(buffer))) {
                bos.write(buffer, 0, readSize);
            }
            byte[] data = bos.toByteArray();
            if (data == null) {
                data = "".getBytes();
            }
            return data;
        } catch (Throwable t) {
            // The error reaches the caller after the finally block has closed both streams.
            throw t;
        } finally {
            ImageUtil.closeQuietly(fis);
            ImageUtil.closeQuietly(bos);
        }
    }

    // True when called again within 600 ms of the last accepted call.
    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so changing the wall clock cannot open or close the
        // window.
        if (time - lastClickTime < 600)
        {
            return true;
        }
        // Only accepted calls move lastClickTime, so calls at 0, 300 and 650 ms return false, true
        // and false. With lastClickTime starting at 0, the first call returns false unless the
        // device booted less than 600 ms ago.
        lastClickTime = time;
        return false;
    }

    public static String getMiuiVersionCode() {
        Process process = null;
        BufferedReader bufferedReader = null;
        String version = null;
        try {
            // Reads a system property through a child process. Any IOException gives null.
            process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Only the first line of output is kept; a stream that ends with no line gives null.
            version = bufferedReader.readLine();
            // Closed here and again in finally; a second close of a BufferedReader does nothing.
            bufferedReader.close();
        } catch (IOException e) {
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Ends the child and closes its other streams.
            if (process != null) {
                process.destroy();
            }
        }
        return version;
    }
    
    public static int getFlymeVersion() {
        String display = Build.DISPLAY;
        if(!TextUtils.isEmpty(display) && display.contains("Flyme")){
            // Only the first remaining character is parsed, so "Flyme OS 8.1.0" becomes "8". A
            // non-digit gives 0.
            String magicUiVersion = display.replaceAll("Flyme","").replaceAll("OS","").replaceAll(" ","").substring(0,1);
            // The pattern accepts an optional sign and digits, but the input is one character, so
            // only a single digit from 0 to 9 can match.
            Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
            Matcher isNum = pattern.matcher(magicUiVersion);
            return isNum.matches()?Integer.parseInt(magicUiVersion):0;
        }
        return 0;
    }
    
    public static void assertSslSetup(final AlpnConfig sslContext, final SSLSocketFactory sslSocketFactory) {
    }
    
    public static void setImmersiveFlags(Activity activity, boolean translucentStatusBar, boolean darkStatusBar) {
        // Translucent and dark sets only LAYOUT_STABLE. Any non-translucent case adds
        // LAYOUT_FULLSCREEN. Translucent but not dark leaves the flags untouched.
        if (translucentStatusBar && darkStatusBar) {
            // setSystemUiVisibility replaces the whole flag set, so flags set earlier on the decor
            // view, such as a light status bar, are cleared.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            // Both halves need !translucentStatusBar, so this holds exactly when the status bar is
            // not translucent, whatever darkStatusBar is.
            if ((!translucentStatusBar && !darkStatusBar) || (!translucentStatusBar && darkStatusBar)) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    public static void setNavigationBarMode(Activity activity, boolean translucentNavBar, boolean darkNavBar, boolean isAndroidFullScreenMode) {
        try {
            // Outside full-screen mode all system UI flags are cleared. Otherwise the mapping
            // matches setImmersiveFlags, and exceptions are swallowed.
            if (!isAndroidFullScreenMode) {
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
                return;
            }
            int vis = 0;
            Window window = activity.getWindow();
            // Entered when either flag is false; translucent and dark together take the else
            // branch and get LAYOUT_STABLE alone.
            if (!translucentNavBar || !darkNavBar) {
                if ((!translucentNavBar && !darkNavBar) || (!translucentNavBar && darkNavBar)) {
                    vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                } else {
                    // Translucent but not dark leaves the current flags as they are.
                    return;
                }
            } else {
                vis = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
            // As in setImmersiveFlags, the value replaces every flag rather than adding to them.
            window.getDecorView().setSystemUiVisibility(vis);
        } catch (Exception e) {
        }
    }

    public static void assertSslSetupAlt(final AlpnConfig sslContext, final SSLSocketFactory sslSocketFactory) {
    }
    
    // Battery level in percent (0..100), or -1 when it cannot be read.
    public static int getBatteryLevel(final Context context) {
        int n = -1;
        Intent batteryIntent;
        try {
            // With a null receiver nothing is registered. Only the current sticky battery intent
            // is returned.
            batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        }
        catch (Throwable t) {
            return n;
        }
        // A null sticky intent, or one with another action, returns -1 before any extra is read.
        if (batteryIntent == null || !TextUtils.equals(batteryIntent.getAction(), "android.intent.action.BATTERY_CHANGED")) {
            return n;
        }
        int level;
        int scale;
        try {
            // A missing level reads 0, giving 0 percent rather than -1.
            level = batteryIntent.getIntExtra("level", 0);
            // A missing scale defaults to 100, so level is then read directly as a percent.
            scale = batteryIntent.getIntExtra("scale", 100);
        }
        catch (Throwable t) {
            return n;
        }
        if (scale != 0) {
            // Integer division truncates: level 45 with scale 50 gives 90. A scale of 0 leaves the
            // result at -1.
            n = level * 100 / scale;
            // Clamping keeps odd extras in range: level 120 with scale 100 gives 100, and a
            // negative level gives 0.
            if (n < 0) {
                n = 0;
            }
            if (n > 100) {
                n = 100;
            }
        }
        return n;
    }

    public static void checkArgument(final boolean condition) {
        if (!condition) {
            // No message is attached, so only the stack trace shows which check failed.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Only the order is checked: 1, 1.75, 3 passes, and zero or negative zooms are accepted as
     * long as they rise.
     */
    public static void checkZoomLevels(final float minimumZoom, final float mediumZoom, final float maximumZoom) {
        // The ordering is strict: equal minimum and medium, or equal medium and maximum, are
        // rejected.
        if (minimumZoom >= mediumZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (mediumZoom >= maximumZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    public static RippleDrawable createRippleDrawable(final int n) {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        // OVAL makes both the fill and the mask circles, so the ripple is clipped to a circle
        // filling the bounds.
        gradientDrawable.setShape(GradientDrawable.OVAL);
        // Two equal colours give a solid fill. The same drawable is the content and the mask that
        // bounds the ripple.
        gradientDrawable.setColors(new int[] { n, n });
        final ColorStateList rippleColor = ColorStateList.valueOf(n);
        final StateListDrawable stateListDrawable = new StateListDrawable();
        // The fill is drawn only while the view is selected. In other states the StateListDrawable
        // draws nothing, while the mask still bounds the ripple.
        stateListDrawable.addState(new int[] { android.R.attr.state_selected }, gradientDrawable);
        return new RippleDrawable(rippleColor, stateListDrawable, gradientDrawable);
    }

    public static ColorStateList createColorStateList(final Context context, int argb, final boolean useContrastColor) {
        // States are matched in order and the first match wins, so the unconditional disabled
        // entry must stay first.
        final int[][] array = { { -android.R.attr.state_enabled }, { android.R.attr.state_enabled, -android.R.attr.state_selected }, { android.R.attr.state_enabled, android.R.attr.state_selected } };
        // Both colours come from the context's theme through resolveColor; an unset attribute
        // gives 0, which is fully transparent.
        final int disabledColor = resolveColor(context, android.R.attr.textColorPrimaryDisableOnly);
        final int defaultColor = resolveColor(context, android.R.attr.textColorPrimary);
        if (useContrastColor) {
            // With weights 0.299, 0.587 and 0.114, mid grey 128, 128, 128 gives 1 - 0.502 = 0.498,
            // below 0.5, so it gets black.
            boolean isDark = false;
            // Pure red gives 1 - 0.299 = 0.701, which counts as dark. A colour of 0 is never
            // treated as dark.
            if (argb != 0 && 1.0 - (Color.red(argb) * 0.299 + Color.green(argb) * 0.587 + Color.blue(argb) * 0.114) / 255.0 >= 0.5) {
                isDark = true;
            }
            // white on dark colours, black otherwise
            argb = isDark ? Color.WHITE : Color.BLACK;
        }
        // Without useContrastColor, the caller's argb is used as given for the enabled, selected
        // state.
        return new ColorStateList(array, new int[] { disabledColor, defaultColor, argb });
    }

    public static float dpToPx(final Context context, final float dp) {
        // The extra 0.5 makes a later int cast round: 10 dp at density 2.0 returns 20.5, which
        // casts to 20.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f;
    }
    
    public static int resolveColor(Context $this$resolveColor, int attrRes) {
        // With a single attribute requested, its value sits at index 0, which getColor reads
        // below.
        TypedArray typedArray = $this$resolveColor.getTheme().obtainStyledAttributes(new int[]{attrRes});
        try {
            // An attribute that is not set resolves to 0. The array is recycled even if getColor
            // throws.
            return typedArray.getColor(0, 0);
        } finally {
            typedArray.recycle();
        }
    }

    // Runs the commands in one "su" or "sh" session; the result carries the exit code and, if asked for, the standard output.
    public static ShellResult execShellCommand(final String[] commands, final boolean asRoot, final boolean readOutput) {
        int waitFor = -1;
        // An empty array starts no process and returns exit code -1 with no output.
        if (commands.length == 0) {
            return new ShellResult(-1, null);
        }
        Process exec = null;
        DataOutputStream os = null;
        BufferedReader outputReader = null;
        BufferedReader errorReader = null;
        StringBuilder output = null;
        try {
            // If su or sh cannot be started, exec throws IOException, which is caught below, and
            // the exit code stays -1.
            exec = Runtime.getRuntime().exec(asRoot ? "su" : "sh");
            os = new DataOutputStream(exec.getOutputStream());
            for (final String command : commands) {
                // Null entries are skipped. Each command is flushed on its own line.
                if (command != null) {
                    // getBytes encodes with the platform default charset, while writeBytes writes
                    // the low byte of each char of the newline.
                    os.write(command.getBytes());
                    os.writeBytes("\n");
                    os.flush();
                }
            }
            // The trailing exit lets the shell end, so waitFor can return.
            os.writeBytes("exit\n");
            os.flush();
            // Both streams are drained before waitFor, even when the output is not wanted, so a
            // shell that prints more than a pipe holds never blocks while this waits for it.
            output = new StringBuilder();
            // the error stream is drained but not returned
            final StringBuilder errorOutput = new StringBuilder();
            outputReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
            errorReader = new BufferedReader(new InputStreamReader(exec.getErrorStream()));
            String line;
            while ((line = outputReader.readLine()) != null) {
                // Lines are joined with no separator, so output "a\nb" comes back as "ab".
                output.append(line);
            }
            while ((line = errorReader.readLine()) != null) {
                errorOutput.append(line);
            }
            // waitFor blocks until the shell exits, which the exit line written above lets it do
            // once the commands finish.
            waitFor = exec.waitFor();
        }
        catch (Exception ex) {
            // An error before waitFor keeps the exit code at -1. Output holds whatever was read so
            // far.
            ex.printStackTrace();
        }
        finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (outputReader != null) {
                    outputReader.close();
                }
                if (errorReader != null) {
                    errorReader.close();
                }
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            if (exec != null) {
                // destroy runs even after a normal exit, ending the shell if it is still alive.
                exec.destroy();
            }
        }
        String success = null;
        if (readOutput && output != null) {
            // Output stays null when readOutput is false.
            success = output.toString();
        }
        return new ShellResult(waitFor, success);
    }


    public static Typeface loadFontFromAttr(final FontContext fontContext, Integer n) {
        // n is a theme attribute, not a font resource ID.
        if (n == null) {
            throw new IllegalArgumentException("font".concat(": You must specify a resource ID or literal value"));
        }
        if (n == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        final Context context = fontContext.context;
        // The attribute is resolved through the FontContext's context theme; getResourceId gives 0
        // when the attribute is missing or holds no resource.
        final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[] { n });
        try {
            final int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            Typeface loadFont = null;
            // An attribute with no resource, or a font that fails to load, gives null rather than
            // an exception.
            if (resourceId != 0) {
                try {
                    loadFont = ResourcesCompat.getFont(context, resourceId);
                }
                catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            return loadFont;
        }
        finally {
            // Recycled on every path, including when no font is found and null is returned.
            obtainStyledAttributes.recycle();
        }
    }

    // On failure retries with a '.' replaced by '$', so nested class names resolve.
    public static final Class<?> loadClassByName(final String str) {
        // A name without a dot returns null at once, which also ends the recursion once every dot
        // has become '$'.
        if (str.indexOf('.') < 0) {
            return null;
        }
        try {
            return Class.forName(str);
        }
        catch (ClassNotFoundException ex) {
            final StringBuilder sb = new StringBuilder(str);
            final int dotIndex = str.lastIndexOf('.');
            final String nestedName = sb.replace(dotIndex, dotIndex + 1, "$").toString();
            // Each retry turns the last remaining dot into '$': a.b.C.D tries a.b.C$D, then
            // a.b$C$D, then a$b$C$D, and then returns null.
            return loadClassByName(nestedName);
        }
    }

    // Maps Java primitive and boxed type names to their Kotlin names; other names are returned unchanged.
    public static final String mapJavaTypeToKotlin(final String str) {
        // Switching on a null String throws NullPointerException. Names outside these cases, such
        // as java.lang.Object, pass through unchanged.
        switch (str) {
            case "int":
            case "java.lang.Integer":
                return "kotlin.Int";
            case "double":
            case "java.lang.Double":
                return "kotlin.Double";
            case "float":
            case "java.lang.Float":
                return "kotlin.Float";
            case "short":
            case "java.lang.Short":
                return "kotlin.Short";
            case "byte":
            case "java.lang.Byte":
                return "kotlin.Byte";
            case "char":
            case "java.lang.Character":
                return "kotlin.Char";
            case "long":
            case "java.lang.Long":
                return "kotlin.Long";
            case "boolean":
            case "java.lang.Boolean":
                return "kotlin.Boolean";
            // String has no primitive form, so only its boxed name appears.
            case "java.lang.String":
                return "kotlin.String";
            default:
                return str;
        }
    }
}
