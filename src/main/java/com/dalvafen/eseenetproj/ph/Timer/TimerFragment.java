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
import androidx.fragment.app.FragmentActivity;

import com.dalvafen.eseenetproj.ph.R;

import app.compat.CompatUtils;
import app.databinding.TimerBinding;
import app.timer.TimerClickListener;

/**
 * Fragment that counts down a time picked from hour, minute and second pickers and plays the
 * default alarm sound. Start and stop go to TimerClickListener with indices 0 and 1.
 */
public final class TimerFragment extends Fragment {
    public TimerBinding binding;
    public Ringtone ringtone;
    public CountDownTimer countDownTimer;
    public Uri soundUri;
    public final View.OnClickListener startClickListener = new TimerClickListener(this, 0);
    public final View.OnClickListener stopClickListener = new TimerClickListener(this, 1);

    public static final int defaultValue = 0;

    public TimerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(com.dalvafen.eseenetproj.ph.R.layout.fragment_timer, container, false);
        // id always holds the view being looked up, so the exception below names the first
        // required view that is missing.
        int id =  R.id.hour_picker;
        NumberPicker numberPicker1 = (NumberPicker) CompatUtils.findViewByIdInTree(inflate,  R.id.hour_picker);
        if (numberPicker1 != null) {
            id =  R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) CompatUtils.findViewByIdInTree(inflate,  R.id.linearLayout);
            if (linearLayout != null) {
                id =  R.id.minutes_picker;
                NumberPicker numberPicker2 = (NumberPicker) CompatUtils.findViewByIdInTree(inflate, R.id.minutes_picker);
                if (numberPicker2 != null) {
                    id =  R.id.second_picker;
                    NumberPicker numberPicker3 = (NumberPicker) CompatUtils.findViewByIdInTree(inflate,  R.id.second_picker);
                    if (numberPicker3 != null) {
                        id =  R.id.start_button;
                        Button startButton = (Button) CompatUtils.findViewByIdInTree(inflate,  R.id.start_button);
                        if (startButton != null) {
                            id =  R.id.stop_button;
                            Button stopButton = (Button) CompatUtils.findViewByIdInTree(inflate,  R.id.stop_button);
                            if (stopButton != null) {
                                TimerFragment.this.binding = new TimerBinding((ConstraintLayout) inflate, numberPicker1, linearLayout, numberPicker2, numberPicker3, startButton, stopButton);
                                ConstraintLayout root = (ConstraintLayout) inflate;

                                // Type 4 is RingtoneManager.TYPE_ALARM, so this is the user's
                                // default alarm sound.
                                Uri defaultUri = RingtoneManager.getDefaultUri(4);

                                soundUri = defaultUri;

                                FragmentActivity fragmentActivity = getActivity();
                                Uri currentSoundUri = soundUri;

                                Ringtone loadedRingtone = RingtoneManager.getRingtone(fragmentActivity, currentSoundUri);
                                ringtone = loadedRingtone;

                                // Read back through the getter, so later code and this line share
                                // the same Ringtone instance.
                                loadedRingtone = getRingtone();

                                // With looping on, the alarm keeps sounding until stop is called
                                // rather than playing once.
                                loadedRingtone.setLooping(true);
                                NumberPicker picker = binding.hourPicker;
                                picker.setMinValue(0);
                                picker = binding.hourPicker;
                                // Hours range from 0 to 3.
                                picker.setMaxValue(3);
                                picker = binding.minutesPicker;

                                picker.setMinValue(0);
                                picker = binding.minutesPicker;

                                picker.setMaxValue(59);
                                picker = binding.secondPicker;

                                picker.setMinValue(0);
                                picker = binding.secondPicker;

                                picker.setMaxValue(59);
                                Button button1 = binding.startButton;

                                button1.setOnClickListener(startClickListener);
                                button1 = binding.stopButton;

                                button1.setOnClickListener(stopClickListener);
                                return root;
                            }
                        }
                    }
                }
            }
        }

        String resId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }

    @Override
    public void onDestroyView() {
        // countDownTimer stays null until a countdown is started, so the check is needed when the
        // view closes before any start.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // binding is always set here, because onCreateView either assigns it or throws. The
        // pickers are reset before super.onDestroyView, while the views still exist.
        NumberPicker numberPicker = binding.hourPicker;
        numberPicker.setValue(0);
        numberPicker = binding.minutesPicker;
        numberPicker.setValue(0);
        numberPicker = binding.secondPicker;
        numberPicker.setValue(0);
        super.onDestroyView();
    }

    public final Ringtone getRingtone() {
        return ringtone;
    }
}
