package util;

/**
 * Lock object guarding the creation of LauncherViewModelFactory.instance.
 */
public final class LauncherViewModelFactoryLock {
}
