/*
 * Shows a top-aligned toast and plays a notification sound through one shared static MediaPlayer.
 * stopSound releases that player, so the next playSound creates a new one.
 */
package com.garriro.common.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.garriro.common.R;

public class ToastAudioHelper {
    /**
     * Bound to the main looper, so the posted sound starts on the main thread after the toast call
     * returns.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static MediaPlayer mediaPlayer;

    public static void showToastWithSound(Context context, CharSequence message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();

        mainHandler.post(() -> playSound(context, R.raw.notification));
    }

    public static void playSound(Context context, int soundResId) {
        // The player is built once with the first soundResId, and later calls reuse it whatever id
        // they pass until stopSound clears it.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, soundResId,
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build(),
                    AudioManager.AUDIO_SESSION_ID_GENERATE
            );
        }
        // A call made while the sound is playing does nothing rather than restarting it.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public static void stopSound() {
        // Only a playing player is stopped and released; a finished one stays set and is started
        // again by the next playSound.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
