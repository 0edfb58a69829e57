/*
 * Sets up a countdown timer screen. onCreateView inflates the layout, checks each required view in
 * a fixed order and wraps the views in a TimerBinding. It then prepares a looping default alarm
 * ringtone, limits the hour, minute and second pickers, and attaches two TimerClickListener
 * instances built with this fragment and the codes 0 and 1. The countDownTimer field is never
 * assigned in this class and is read only by onDestroyView, which cancels the timer when it is set
 * and returns the pickers to zero.
 */
package com.dalvafen.eseenetproj.ph.Timer;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dalvafen.eseenetproj.ph.R;

import app.compat.CompatUtils;
import app.databinding.TimerBinding;
import app.timer.TimerClickListener;

public final class TimerFragment extends Fragment {
    public TimerBinding binding;
    public Ringtone ringtone;
    public CountDownTimer countDownTimer;
    public Uri soundUri;
    public final View.OnClickListener startClickListener = new TimerClickListener(this, 0);
    public final View.OnClickListener stopClickListener = new TimerClickListener(this, 1);

    public TimerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_timer, container, false);
        // id is updated before each lookup, so the exception after the nested checks names the
        // first view found missing; views later in the order are not checked once one fails.
        int id =  R.id.hour_picker;
        NumberPicker hourPicker = (NumberPicker) CompatUtils.findViewByIdInTree(view, R.id.hour_picker);
        if (hourPicker != null) {
            id =  R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) CompatUtils.findViewByIdInTree(view, R.id.linearLayout);
            if (linearLayout != null) {
                id =  R.id.minutes_picker;
                NumberPicker minutesPicker = (NumberPicker) CompatUtils.findViewByIdInTree(view, R.id.minutes_picker);
                if (minutesPicker != null) {
                    id =  R.id.second_picker;
                    NumberPicker secondPicker = (NumberPicker) CompatUtils.findViewByIdInTree(view, R.id.second_picker);
                    if (secondPicker != null) {
                        id =  R.id.start_button;
                        Button startButton = (Button) CompatUtils.findViewByIdInTree(view, R.id.start_button);
                        if (startButton != null) {
                            id =  R.id.stop_button;
                            Button stopButton = (Button) CompatUtils.findViewByIdInTree(view, R.id.stop_button);
                            if (stopButton != null) {
                                binding = new TimerBinding((ConstraintLayout) view, hourPicker, linearLayout, minutesPicker, secondPicker, startButton, stopButton);
                                ConstraintLayout root = (ConstraintLayout) view;

                                // The user's default alarm sound.
                                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                                // getActivity() supplies the context, which is the hosting
                                // activity while the view is being created.
                                ringtone = RingtoneManager.getRingtone(getActivity(), soundUri);

                                // Looping makes the sound repeat until the ringtone is stopped,
                                // instead of ending after one play.
                                getRingtone().setLooping(true);
                                binding.hourPicker.setMinValue(0);
                                // With hours 0 to 3 and minutes and seconds 0 to 59, the longest
                                // selectable time is 3:59:59, which is 14399 seconds or 14399000
                                // ms.
                                binding.hourPicker.setMaxValue(3);
                                binding.minutesPicker.setMinValue(0);
                                binding.minutesPicker.setMaxValue(59);
                                binding.secondPicker.setMinValue(0);
                                binding.secondPicker.setMaxValue(59);
                                binding.startButton.setOnClickListener(startClickListener);
                                binding.stopButton.setOnClickListener(stopClickListener);
                                return root;
                            }
                        }
                    }
                }
            }
        }

        String resId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }

    @Override
    public void onDestroyView() {
        // The field is null when no countdown was ever assigned; cancelling stops further onTick
        // and onFinish callbacks after the view is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Sets each picker back to 0, the minimum configured in onCreateView, before the view
        // hierarchy is released.
        binding.hourPicker.setValue(0);
        binding.minutesPicker.setValue(0);
        binding.secondPicker.setValue(0);
        super.onDestroyView();
    }

    /**
     * Returns the field as it is; the field stays null until onCreateView has run.
     */
    public final Ringtone getRingtone() {
        return ringtone;
    }
}
