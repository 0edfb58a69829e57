package clock;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;

import com.dalvafen.eseenetproj.ph.clock.ClockFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for ClockFragment. It wraps the context for Hilt and injects fields once, whichever of A or
 * B runs first.
 */
public abstract class HiltClockBaseFragment extends o_2 implements z4.b_2 {

    public ContextWrapper componentContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean contextFlag;
    public boolean injected = false;

    public HiltClockBaseFragment() {
    }

    public HiltClockBaseFragment(int i1) {
        super(i1);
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
        // Inflation goes through the wrapper so that views inflated here get the fragment-scoped
        // context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext =
                new ViewComponentManager.FragmentContextWrapper(super.i(), this);
            // Kept so that i() can still return the wrapper after the base context is gone.
            contextFlag = v4.a_2.a(super.i());
        }
    }

    @Override
    public final Object d() {
        if (componentManager == null) {
            // Double-checked locking. The volatile field lets other threads see the manager once
            // it is created.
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
            // The flag is set first, so A and B together inject at most once.
            injected = true;
            ((ClockFragmentInjector) d()).inject((ClockFragment) this);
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
