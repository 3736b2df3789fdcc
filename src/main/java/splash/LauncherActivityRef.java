/*
 * Holds a strong reference: while this object is reachable, the activity it holds cannot be
 * garbage-collected.
 */
package splash;

import com.prinolix.heartbeat.launcher.view.activity.LauncherActivity;

/**
 * Keeps the launcher activity for the life of this object.
 */
public final class LauncherActivityRef {
   public final LauncherActivity activity;

   public LauncherActivityRef(LauncherActivity activity) {
      this.activity = activity;
   }
}
