package com.prinolix.heartbeat.view.activity;

import androidx.annotation.Keep;

import registry.AutowiredRegistry;

import parser.AutowiredInjector;

import com.bumptech.glide.e_2;

import java.util.Iterator;
import java.util.LinkedList;

import item.AutowiredParam;

import injector.AutowiredProcessor;

@Keep
public final class CashRecordActivity__TheRouter__Autowired {
    public static final CashRecordActivity__TheRouter__Autowired INSTANCE = new CashRecordActivity__TheRouter__Autowired();
    private static final String THEROUTER_APT_VERSION = "1.2.2-rc5";
    private static final String TAG = "Created by routerdev, and KSP Version is 1.2.2-rc5.";

    private CashRecordActivity__TheRouter__Autowired() {
    }

    // Lets every registered injector supply the "bookId" value; the last non-null one wins
    public static final void autowiredInject(Object obj) {
        e_2.x(obj, "obj");
        // Objects of any other type are ignored.
        if (obj instanceof CashRecordActivity) {
            CashRecordActivity cashRecordActivity = (CashRecordActivity) obj;
            Iterator it = AutowiredRegistry.injectors.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                try {
                    // A result that is not a String throws ClassCastException, which the catch
                    // absorbs. A null result leaves bookId unchanged.
                    String str = (String) ((AutowiredProcessor) ((AutowiredInjector) next)).inject(cashRecordActivity, new AutowiredParam("bookId", "com.prinolix.heartbeat.view.activity.CashRecordActivity", "bookId"));
                    if (str != null) {
                        cashRecordActivity.bookId = str;
                    }
                } catch (Exception e) {
                    // A failing injector does not stop the loop. Its exception is dropped and the
                    // next injector still runs.
                    LinkedList injectors = AutowiredRegistry.injectors;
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
