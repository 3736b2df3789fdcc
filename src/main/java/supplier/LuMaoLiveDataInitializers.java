/*
 * DEFAULT is a constructor reference, so every invoke builds a fresh MutableLiveData with no value
 * set.
 */
package supplier;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Default value factory that LuMaoViewModel hands to a lazy holder: each call gives a new, empty
 * MutableLiveData.
 */
public final class LuMaoLiveDataInitializers {
    public static final Function0<MutableLiveData<Object>> DEFAULT = MutableLiveData::new;

    private LuMaoLiveDataInitializers() {
    }
}
