package app.main;

/**
 * What the application component offers MainApplication: nothing is injected into it, so this only
 * marks the component that BaseHiltApplication builds.
 */
public interface ApplicationInjector {
}
