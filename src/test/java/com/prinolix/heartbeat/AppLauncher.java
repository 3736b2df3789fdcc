/*
 * Runs AppSmoke through JUnitCore, prints each failure's header and stack trace, and exits with 0
 * on success and 1 otherwise.
 */
package com.prinolix.heartbeat;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: starts the app under Robolectric by running {@link AppSmoke} through JUnitCore
 * (Robolectric needs a JUnit runner to build its sandbox) and prints what the screen shows.
 */
public class AppLauncher {
  public static void main(String[] args) {
    // This is only a default; a value given with -D on the command line is kept.
    if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
      System.setProperty("robolectric.usePreinstrumentedJars", "false");
    }
    Result r = JUnitCore.runClasses(AppSmoke.class);
    for (Failure f : r.getFailures()) {
      System.out.println("FAILURE: " + f.getTestHeader());
      System.out.println(f.getTrace());
    }
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
