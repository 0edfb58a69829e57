/*
 * Shows a running stopwatch as minutes, seconds and milliseconds. onCreateView inflates the
 * layout, checks in turn that each required view exists, and wraps the views in a
 * StopwatchBinding. It then builds a self-reposting tick runnable and attaches three
 * StopwatchClickListener instances, built with this fragment and the codes 0, 1 and 2. The tick
 * reads startUptime and accumulatedMillis, which nothing in this class assigns, and posts through
 * handler. So handler and tickRunnable exist only after onCreateView, and onDestroyView removes
 * any pending tick.
 */
package com.dalvafen.eseenetproj.ph.Stopwatch;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import app.compat.CompatUtils;
import app.databinding.StopwatchBinding;
import stopwatch.StopwatchClickListener;

import com.dalvafen.eseenetproj.ph.R;

public final class StopwatchFragment extends Fragment {

    public StopwatchBinding binding;

    /**
     * Base point of the current run, on the SystemClock.uptimeMillis() scale that the tick
     * subtracts it from; that clock does not advance during deep sleep.
     */
    public long startUptime;
    /**
     * Milliseconds counted before startUptime; the tick adds them to the current session's elapsed
     * time.
     */
    public long accumulatedMillis;
    public long sessionMillis;
    public long totalMillis;
    public int minutes, seconds, millis;

    public Handler handler;
    public Runnable tickRunnable;

    public final View.OnClickListener startClickListener = new StopwatchClickListener(this, 0);
    public final View.OnClickListener stopClickListener = new StopwatchClickListener(this, 1);
    public final View.OnClickListener resetClickListener = new StopwatchClickListener(this, 2);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_stopwatch, container, false);
        // id is set before each lookup, so it holds the ID of the view being looked up, and the
        // exception at the end can name the first missing one.
        int id =  R.id.guideline;
        Guideline guideline = (Guideline) CompatUtils.findViewByIdInTree(view, R.id.guideline);
        if (guideline != null) {
            id =  R.id.reset_button;
            Button resetButton = (Button) CompatUtils.findViewByIdInTree(view, R.id.reset_button);
            if (resetButton != null) {
                id =  R.id.start_button;
                Button startButton = (Button) CompatUtils.findViewByIdInTree(view, R.id.start_button);
                if (startButton != null) {
                    id =  R.id.stop_button;
                    Button stopButton = (Button) CompatUtils.findViewByIdInTree(view, R.id.stop_button);
                    if (stopButton != null) {
                        id =  R.id.stopwatch_tv;
                        TextView textView = (TextView) CompatUtils.findViewByIdInTree(view, R.id.stopwatch_tv);
                        if (textView != null) {
                            binding = new StopwatchBinding((FrameLayout) view, guideline, resetButton, startButton, stopButton, textView);

                            // The tick recomputes the display from the clock on each run rather
                            // than incrementing a counter, so late or skipped runs cause no drift.
                            tickRunnable = new Runnable() {
                                public void run() {
                                    sessionMillis = SystemClock.uptimeMillis() - startUptime;
                                    totalMillis = accumulatedMillis + sessionMillis;
                                    // For example, a totalMillis of 75250 gives seconds 75, then
                                    // minutes 1, seconds 15 and millis 250, shown as 01:15:250;
                                    // minutes are not wrapped, so 100 minutes prints as 100.
                                    seconds = (int) (totalMillis / 1000);
                                    minutes = seconds / 60;
                                    seconds = seconds % 60;
                                    millis = (int) (totalMillis % 1000);
                                    binding.stopwatchTv.setText(String.format("%02d:%02d:%03d", minutes, seconds, millis));
                                    // The tick reposts itself with no delay, so the label updates
                                    // as often as the looper allows until the callback is removed.
                                    getHandler().postDelayed(tickRunnable, 0);
                                }
                            };

                            FrameLayout root = (FrameLayout) view;
                            binding.startButton.setOnClickListener(startClickListener);
                            binding.stopButton.setOnClickListener(stopClickListener);
                            binding.resetButton.setOnClickListener(resetClickListener);

                            // The runnable looks the handler up through getHandler only when it
                            // runs, so creating the handler after the runnable is enough.
                            handler = new Handler();
                            return root;
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null; getResourceName turns the saved id
        // into its full resource name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroyView() {
        // Removing the callback stops the self-reposting tick, which would otherwise keep writing
        // to the text view held by binding after the view is gone.
        handler.removeCallbacks(tickRunnable);
        super.onDestroyView();
    }


    public final Handler getHandler() {
        return handler;
    }
}
