package app.di;

/**
 * Passed as the last constructor argument of the generated graphs; callers pass null.
 */
public final class ComponentMarker {
}
