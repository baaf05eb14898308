// Stand-in for ExoPlayer 2 (not served by any registry): only the members this app calls.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A single-item audio player that hands playback to {@link MediaPlayer}. States follow ExoPlayer:
 * prepare goes to BUFFERING, the prepared media to READY (starting it if play was asked for), the
 * end to ENDED; REPEAT_MODE_ONE loops. A media error also ends playback (ENDED). Listeners hear
 * state changes on the main thread.
 */
public class SimpleExoPlayer implements Player {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaItem item;
    private MediaPlayer mediaPlayer;
    private int state = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean playWhenReady;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Replaces the item; prepare loads it. */
    public void setMediaItem(MediaItem mediaItem) {
        releasePlayer();
        item = mediaItem;
    }

    /** Stops and drops the item: a player that was not idle has ended. */
    public void clearMediaItems() {
        releasePlayer();
        item = null;
        if (state != STATE_IDLE) setState(STATE_ENDED);
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int mode) {
        repeatMode = mode;
        if (mediaPlayer != null) mediaPlayer.setLooping(mode == REPEAT_MODE_ONE);
    }

    public void prepare() {
        if (item == null || mediaPlayer != null) return;
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        setState(STATE_BUFFERING);
        mp.setOnPreparedListener(p -> {
            if (mediaPlayer != mp) return;
            mp.setLooping(repeatMode == REPEAT_MODE_ONE);
            setState(STATE_READY);
            if (playWhenReady) mp.start();
        });
        mp.setOnCompletionListener(p -> {
            if (mediaPlayer == mp && repeatMode != REPEAT_MODE_ONE) setState(STATE_ENDED);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (mediaPlayer == mp) {
                releasePlayer();
                // A media error ends in ENDED here; ExoPlayer instead reports onPlayerError and
                // goes to STATE_IDLE.
                setState(STATE_ENDED);
            }
            return true;
        });
        try {
            mp.setDataSource(context, Uri.parse(item.uri));
            mp.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
            setState(STATE_ENDED);
        }
    }

    public void play() {
        playWhenReady = true;
        if (state == STATE_READY && mediaPlayer != null && !mediaPlayer.isPlaying()) mediaPlayer.start();
    }

    public void pause() {
        playWhenReady = false;
        if (state == STATE_READY && mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    public void release() {
        releasePlayer();
        listeners.clear();
        item = null;
        state = STATE_IDLE;
    }

    private void releasePlayer() {
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        if (mp != null) mp.release();
    }

    private void setState(final int newState) {
        if (state == newState) return;
        state = newState;
        // Listeners always hear changes on the main thread here; ExoPlayer calls them on its
        // application looper, which is the thread that built the player unless the builder names
        // another.
        if (Looper.myLooper() == Looper.getMainLooper()) notifyState(newState);
        else main.post(() -> notifyState(newState));
    }

    private void notifyState(int s) {
        for (EventListener l : listeners) l.onPlaybackStateChanged(s);
    }
}
