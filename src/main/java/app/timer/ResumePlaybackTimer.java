package app.timer;

import android.os.CountDownTimer;

import com.dalvafen.eseenetproj.ph.Timer.TimerFragment;

/*
 * Plays the fragment's ringtone on every tick for five seconds, then stops it
 */

 public final class ResumePlaybackTimer extends CountDownTimer{

    public final TimerFragment fragment;

    public ResumePlaybackTimer(TimerFragment fragment){
        // A 5000 ms run with a 1000 ms interval gives up to five play calls before onFinish stops
        // playback.
        super(5000,1000);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        this.fragment.getRingtone().stop();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.fragment.getRingtone().play();
    }
}
