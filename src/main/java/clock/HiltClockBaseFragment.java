/*
 * Gives ClockFragment a Hilt-aware context and performs its field injection during attach. Either
 * onAttach overload builds componentContext through ensureComponentContext. It then calls
 * injectIfNeeded, which gets the component from generatedComponent, where the
 * FragmentComponentManager is created on first use, and casts it to ClockFragmentInjector.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views see
 * the fragment's component. Because injection casts this to ClockFragment, only that subclass can
 * be injected, and any other subclass throws ClassCastException on attach.
 */
package clock;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.dalvafen.eseenetproj.ph.clock.ClockFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for ClockFragment. It wraps the context for Hilt and injects fields once, whichever of the two
 * onAttach methods runs first.
 */
public abstract class HiltClockBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built once and then kept. The onAttach(Activity) check compares its activity with the one
     * now attaching.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unsynchronised first null check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Captured together with componentContext. When false, getContext returns null while the
     * fragment is detached.
     */
    public boolean getContextFixDisabled;
    public boolean injected = false;

    public HiltClockBaseFragment() {
    }

    public HiltClockBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must belong to the same activity. Attaching to a
        // different one fails here instead of keeping a stale context.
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
        // Wraps the inflater's context so views inflated for this fragment resolve against the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext =
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Kept so that getContext() can still return the wrapper after the base context is gone.
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is missing, and the
        // second check inside it stops two threads from each creating one.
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
            // The flag is set first, so the two onAttach methods together inject at most once.
            injected = true;
            ((ClockFragmentInjector) generatedComponent()).injectClockFragment((ClockFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // With the flag false, a detached fragment reports no context, as a plain Fragment does.
        // With it true, the earlier wrapper is returned instead.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        // Creates the wrapper on demand if getContext runs before either onAttach has.
        ensureComponentContext();
        return componentContext;
    }
}
