/*
 * The two constants are separate constructor references; each invoke creates a new MutableLiveData
 * with no value, so the two LiveData never share an instance.
 */
package supplier;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of WelfareViewModel's LiveData: the welfare sections (CONFIG_DATA) and the texts of
 * the dialog the welfare screen shows (DIALOG_CONTENT).
 */
public final class WelfareLiveDataInitializers {
    public static final Function0<MutableLiveData<Object>> CONFIG_DATA = MutableLiveData::new;
    public static final Function0<MutableLiveData<Object>> DIALOG_CONTENT = MutableLiveData::new;

    private WelfareLiveDataInitializers() {
    }
}
