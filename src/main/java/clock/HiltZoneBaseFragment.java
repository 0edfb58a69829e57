package clock;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.m_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for ZoneFragment, with the same context wrapping and one-time injection as
 * HiltClockBaseFragment.
 */
public abstract class HiltZoneBaseFragment extends m_2 implements z4.b_2 {

    public ContextWrapper componentContext;
    public boolean contextFlag;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltZoneBaseFragment() {
    }

    @Override
    public void A(Activity activity) {
        H = true;
        ContextWrapper wrapper = componentContext;
        // Fails if an existing component context belongs to a different activity than the one
        // passed in.
        k2.b_2.b(wrapper == null || f_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void B(Context context) {
        super.B(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext =
                new ViewComponentManager.FragmentContextWrapper(super.i(), this);
            // Lets i() keep returning the wrapper even when super.i() later returns null.
            contextFlag = v4.a_2.a(super.i());
        }
    }

    @Override
    public final Object d() {
        if (componentManager == null) {
            // Double-checked locking on componentLock. The volatile field makes the new manager
            // visible to other threads.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Marked before injecting, so the second of A and B does nothing.
            injected = true;
            ((ZoneFragmentInjector) d()).inject((ZoneFragment) this);
        }
    }

    @Override
    public Context i() {
        if (super.i() == null && !contextFlag) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
