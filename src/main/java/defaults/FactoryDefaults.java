package defaults;

/**
 * Lock object guarding the creation of LauncherViewModelFactory.instance.
 */
public final class FactoryDefaults {
}
