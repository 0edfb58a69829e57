package app.di;

/**
 * Extended by ApplicationComponent, which gets ApplicationInjector from here among other
 * interfaces.
 */
public abstract class HiltServiceInjectorBase implements ApplicationInjector, v4.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, z4.a_2 {
}
