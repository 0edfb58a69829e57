package app.di;

/**
 * Extended by ViewModelComponentImpl; it declares no members and only bundles interfaces.
 */
public abstract class HiltViewModelBase implements x4.b_2.b_3, z4.a_2 {
}
