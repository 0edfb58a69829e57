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

import java.util.Arrays;

/**
 * Fragment that shows elapsed time as minutes, seconds and milliseconds and wires start, stop and
 * reset buttons to StopwatchClickListener with indices 0, 1 and 2.
 */
public final class StopwatchFragment extends Fragment {

    public StopwatchBinding binding;

    public static final int defaultValue = 0;

    public long startUptime;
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
        View inflate = getLayoutInflater().inflate(com.dalvafen.eseenetproj.ph.R.layout.fragment_stopwatch, container, false);
        // id always holds the view being looked up, so the exception below names the first
        // required view that is missing.
        int id =  com.dalvafen.eseenetproj.ph.R.id.guideline;
        Guideline tempComponent = (Guideline) CompatUtils.findViewByIdInTree(inflate, com.dalvafen.eseenetproj.ph.R.id.guideline);
        if (tempComponent != null) {
            id =  com.dalvafen.eseenetproj.ph.R.id.reset_button;
            Button button1 = (Button) CompatUtils.findViewByIdInTree(inflate, com.dalvafen.eseenetproj.ph.R.id.reset_button);
            if (button1 != null) {
                id =  com.dalvafen.eseenetproj.ph.R.id.start_button;
                Button button2 = (Button) CompatUtils.findViewByIdInTree(inflate, com.dalvafen.eseenetproj.ph.R.id.start_button);
                if (button2 != null) {
                    id =  com.dalvafen.eseenetproj.ph.R.id.stop_button;
                    Button button3 = (Button) CompatUtils.findViewByIdInTree(inflate, com.dalvafen.eseenetproj.ph.R.id.stop_button);
                    if (button3 != null) {
                        id =  com.dalvafen.eseenetproj.ph.R.id.stopwatch_tv;
                        TextView textView = (TextView) CompatUtils.findViewByIdInTree(inflate, com.dalvafen.eseenetproj.ph.R.id.stopwatch_tv);
                        if (textView != null) {
                            StopwatchBinding binding = this.binding = new StopwatchBinding((FrameLayout) inflate, tempComponent, button1, button2, button3, textView);

                            // Each tick adds accumulatedMillis to the time since startUptime. For
                            // example, 125432 ms gives 125 s, shown as "02:05:432". Minutes are
                            // not capped, so past 99 the field grows wider than two digits.
                            tickRunnable = new Runnable() {
                                public void run() {
                                    sessionMillis = SystemClock.uptimeMillis() - startUptime;
                                    totalMillis = accumulatedMillis + sessionMillis;
                                    seconds = (int) (totalMillis / 1000);
                                    minutes = seconds / 60;
                                    seconds = seconds % 60;
                                    millis = (int) (totalMillis % 1000);
                                    StopwatchBinding binding = StopwatchFragment.this.binding;
                                   binding.stopwatchTv.setText(String.format("%02d:%02d:%03d", Arrays.copyOf(new Object[]{minutes, seconds, millis}, 3)));
                                    // A delay of zero queues the next tick at once, so the display
                                    // refreshes as fast as the main queue allows until the
                                    // runnable is removed from the handler.
                                    getHandler().postDelayed(tickRunnable, 0);
                                }
                            };

                            FrameLayout root = (FrameLayout) inflate;
                            StopwatchBinding binding3 = this.binding;
                            binding3.startButton.setOnClickListener(startClickListener);
                            binding =  this.binding;
                            binding.stopButton.setOnClickListener(stopClickListener);
                            binding =  this.binding;
                            binding.resetButton.setOnClickListener(resetClickListener);

                            // A Handler built with no Looper binds to the calling thread's looper,
                            // which here is the main thread. Clicks can only arrive after this
                            // view is returned, so handler is set before any tick can run.
                            Handler mainHandler = new Handler();

                            handler = mainHandler;
                            return root;
                        }
                    }
                }
            }
        }

        String name = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(tickRunnable);
        super.onDestroyView();
    }


    public final Handler getHandler() {
        return handler;
    }
}
