package app.di;

/**
 * Extended by ActivityRetainedComponentImpl; it declares no members and only bundles interfaces.
 */
public abstract class HiltActivityBaseRetained implements u4.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, z4.a_2 {
}
