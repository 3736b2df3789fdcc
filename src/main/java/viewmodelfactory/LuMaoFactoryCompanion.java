/*
 * Declares no fields or behaviour beyond a public no-argument constructor.
 */
package viewmodelfactory;

/**
 * Companion object of LuMaoViewModelFactory. LuMaoIndexFragment locks on it while it creates the
 * shared factory instance.
 */
public final class LuMaoFactoryCompanion {
    public LuMaoFactoryCompanion() {
    }
}
