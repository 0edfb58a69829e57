package app.di;

/**
 * Extended by ActivityRetainedComponentImpl; it declares no members and only bundles interfaces.
 */
public abstract class HiltActivityBaseRetained implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
