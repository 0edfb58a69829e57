/*
 * Supplies ZoneFragment, a DialogFragment, with a Hilt-aware context and one-time field injection.
 * Either onAttach overload first builds componentContext through ensureComponentContext. It then
 * calls injectIfNeeded, which takes the component from generatedComponent, creating the
 * FragmentComponentManager on first use, and hands this to ZoneFragmentInjector. getContext and
 * onGetLayoutInflater return wrapped contexts, so the dialog's views see the fragment's component.
 * Injection casts this to ZoneFragment, so only that subclass can use this base.
 */
package clock;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltZoneBaseFragment extends DialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    /**
     * Set together with componentContext. When false, getContext returns null once the fragment is
     * detached.
     */
    public boolean getContextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never reset, so a fragment that is attached again is not injected a second time.
     */
    public boolean injected = false;

    public HiltZoneBaseFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Re-attaching with a wrapper from a different activity fails here rather than keeping the
        // old context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The dialog's inflater is wrapped too, so its views resolve against this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext =
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Lets getContext() keep returning the wrapper even when super.getContext() later returns null.
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the inner check stops two threads
        // from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Marked before injecting, so the second onAttach does nothing.
            injected = true;
            ((ZoneFragmentInjector) generatedComponent()).injectZoneFragment((ZoneFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Mirrors a plain Fragment, returning null when detached unless the fix flag keeps the old
        // wrapper alive.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
