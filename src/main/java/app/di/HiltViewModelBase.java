package app.di;

/**
 * Extended by ViewModelComponentImpl; it declares no members and only bundles interfaces.
 */
public abstract class HiltViewModelBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
