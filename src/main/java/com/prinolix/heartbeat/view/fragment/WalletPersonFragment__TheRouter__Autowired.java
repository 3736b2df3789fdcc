/*
 * Copies the "type" value into a WalletPersonFragment by asking each parser TheRouter has
 * registered. Other objects pass through untouched, and type keeps its value when no parser
 * answers.
 */
package com.prinolix.heartbeat.view.fragment;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * TheRouter's autowired injector of WalletPersonFragment (as its KSP plugin generates one): fills
 * "type" from the fragment's arguments.
 */
@Keep
public final class WalletPersonFragment__TheRouter__Autowired {
    private WalletPersonFragment__TheRouter__Autowired() {
    }

    // Lets every registered TheRouter parser supply the "type" value; the last non-null one wins
    public static final void autowiredInject(Object obj) {
        // A null obj throws here, before the type check.
        Intrinsics.checkNotNullParameter(obj, "obj");
        if (obj instanceof WalletPersonFragment) {
            WalletPersonFragment fragment = (WalletPersonFragment) obj;
            for (Object next : TheRouter.getParserList()) {
                try {
                    // A parser that returns something other than an Integer makes the cast throw;
                    // the catch below absorbs it, so type keeps its earlier value.
                    Integer value = (Integer) ((AutowiredParser) next).parse("int", fragment, new AutowiredItem("int", "type", 0, "", "com.prinolix.heartbeat.view.fragment.WalletPersonFragment", "type", false, "No desc."));
                    if (value != null) {
                        fragment.type = value;
                    }
                } catch (Exception e) {
                    // A failing parser does not stop the loop.
                }
            }
        }
    }
}
