package mainfactory;

/**
 * Companion of MainViewModelFactory (its static helper). MainActivity locks on it while it creates
 * the shared factory.
 */
public final class MainFactoryHelper {
}
