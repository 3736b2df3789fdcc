/*
 * Injects the url route parameter into a WebActivity by asking each parser held by TheRouter for a
 * String value. Each request carries an AutowiredItem that describes the url field. The singleton
 * INSTANCE and the constant accessors hold no state that the injection reads.
 */
package com.prinolix.heartbeat.web.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Fills WebActivity's url field from TheRouter's registered autowired parsers.
 */
@Keep
public final class WebActivity__TheRouter__Autowired {
  /**
   * The only instance, created in the static block; the constructor is private.
   */
  public static final WebActivity__TheRouter__Autowired INSTANCE;

  private static final String TAG;

  private static final String THEROUTER_APT_VERSION;

  /**
   * Targets other than WebActivity are ignored. Every registered parser is asked in turn: a
   * later non-null value overwrites an earlier one, and null leaves url unchanged.
   */
  public static final void autowiredInject(Object obj) {
    if (obj instanceof WebActivity) {
      WebActivity injectTarget = (WebActivity)obj;
      Iterator iterator = TheRouter.getParserList().iterator();

      while(iterator.hasNext()) {
        AutowiredParser injector = (AutowiredParser)iterator.next();

        try {
          // Built afresh for each parser, describing WebActivity's String field url with an
          // empty-string default.
          AutowiredItem field = new AutowiredItem("java.lang.String", "url", 0, "", "com.prinolix.heartbeat.web.activity.WebActivity", "url", false, "No desc.");
          Object value = injector.parse("java.lang.String", injectTarget, field);
          if (value != null) {
            injectTarget.url = (String)value;
          }
        } catch (Exception e) {
          // A parser that throws leaves url as it was, and the loop moves on to the next parser.
          LinkedList injectors = TheRouter.getParserList();
        }
      }

    }
  }

  /**
   * Returns the constant assigned in the static block.
   */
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

  private WebActivity__TheRouter__Autowired() {
  }

  static {
    INSTANCE = new WebActivity__TheRouter__Autowired();
    TAG = "Created by jdoe, and KSP Version is 1.2.2-rc5.";
    THEROUTER_APT_VERSION = "1.2.2-rc5";
  }
}
