/*
 * install must run before the code under test first plays the default alarm sound. It registers
 * that URI with Robolectric's media player and raises two volume streams.
 */
package com.dalvafen.eseenetproj.ph;

import android.content.Context;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Gives the test device a default alarm sound, and volume to hear it, as a phone has.
 */
public final class AlarmSound {
    private AlarmSound() {
    }

    public static void install() {
        Context context = RuntimeEnvironment.getApplication();
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // MediaInfo(3000, 0) makes the sound 3,000 ms long and ready with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, sound), new ShadowMediaPlayer.MediaInfo(3000, 0));
        AudioManager audio = context.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 5, 0);
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
    }
}
