package app.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ZeroValueBridge implements Bridge {
    @Override
    public final ValueSet values() {
        return ValueSetBuilder.emptyValues;
    }

    @Override
    public final Object call(int method, ValueSet valueSet, Class cls) {
        // Ignores method and valueSet and answers with a zero of the requested numeric type or
        // FALSE for boolean or Boolean.class; any other type gets null.
        if (cls == Boolean.TYPE || cls == Boolean.class) {
            return Boolean.FALSE;
        } else if (cls == Integer.TYPE || cls == Integer.class) {
            return new Integer(0);
        } else if (cls == Long.TYPE || cls == Long.class) {
            return new Long(0L);
        } else if (cls == Double.TYPE || cls == Double.class) {
            return new Double(0.0);
        } else if (cls == Float.TYPE || cls == Float.class) {
            return new Float(0.0F);
        }
        return null;
    }
}
