package app.main;

/**
 * What the activity component offers MainActivity: nothing is injected into it, so this only marks
 * the component that ActivityContextListener checks.
 */
public interface MainActivityInjector {
}
