/*
 * Copies the router's bookId value into CashRecordActivity.bookId. It offers an AutowiredItem that
 * describes that String field to each parser in TheRouter's parser list. Objects of any other type
 * are ignored. The generator tag and version are exposed only through the static getters.
 */
package com.prinolix.heartbeat.view.activity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.Iterator;

@Keep
public final class CashRecordActivity__TheRouter__Autowired {
    /**
     * Single shared instance; the private constructor stops other instances. autowiredInject is
     * static and needs no instance.
     */
    public static final CashRecordActivity__TheRouter__Autowired INSTANCE = new CashRecordActivity__TheRouter__Autowired();
    private static final String THEROUTER_APT_VERSION = "1.2.2-rc5";
    private static final String TAG = "Created by routerdev, and KSP Version is 1.2.2-rc5.";

    private CashRecordActivity__TheRouter__Autowired() {
    }

    // Lets every registered TheRouter parser supply the "bookId" value; the last non-null one wins
    public static final void autowiredInject(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        if (obj instanceof CashRecordActivity) {
            CashRecordActivity cashRecordActivity = (CashRecordActivity) obj;
            Iterator it = TheRouter.getParserList().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                try {
                    // The AutowiredItem gives the type java.lang.String, the key bookId, an empty
                    // default, and the owning class and field. A parser that returns a non-String
                    // value fails the cast, and the catch below absorbs that.
                    String str = (String) ((AutowiredParser) next).parse("java.lang.String", cashRecordActivity, new AutowiredItem("java.lang.String", "bookId", 0, "", "com.prinolix.heartbeat.view.activity.CashRecordActivity", "bookId", false, "No desc."));
                    // A null result leaves the field as it is, which is the empty-string default
                    // if no earlier parser set it.
                    if (str != null) {
                        cashRecordActivity.bookId = str;
                    }
                } catch (Exception e) {
                    // A failing parser does not stop the loop. Its exception is dropped and the
                    // next parser still runs.
                }
            }
        }
    }

    public static final String getTAG() {
        return TAG;
    }

    public static void getTAG$annotations() {
    }

    public static final String getTHEROUTER_APT_VERSION() {
        return THEROUTER_APT_VERSION;
    }

    public static void getTHEROUTER_APT_VERSION$annotations() {
    }
}
