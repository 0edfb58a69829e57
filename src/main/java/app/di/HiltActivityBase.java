package app.di;

/**
 * Extended by ActivityComponentImpl; it declares no members and only bundles interfaces.
 */
public abstract class HiltActivityBase implements main.MainActivityInjector, alarm.RingActivityInjector, x4.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2, z4.a_2 {
}
