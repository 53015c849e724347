package com.talrito.qrcode;

import android.media.MediaPlayer;

class BeepCompletionListener implements MediaPlayer.OnCompletionListener {

    final CaptureActivity activity;

    BeepCompletionListener(CaptureActivity c) {
        activity = c;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Rewinds the beep so the next start plays from the beginning.
        mediaPlayer.seekTo(0);
    }

}
