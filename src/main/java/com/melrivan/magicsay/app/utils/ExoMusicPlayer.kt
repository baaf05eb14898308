/*
 * One app-wide audio player. The first play call builds an ExoPlayer, and later calls reuse it by
 * swapping its media item. A shared listener fires the callbacks from the latest play call when
 * playback starts buffering or ends. The object only gets the lifecycle events once it is added as
 * an observer. Then onPause pauses playback, onResume restarts only looping tracks that are ready,
 * and onDestroy releases the player so the next play builds a fresh one.
 */
package com.melrivan.magicsay.app.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melrivan.core_common.AppUtils
import com.melrivan.core_common.LogUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * description : exo player
 *
 */
object ExoMusicPlayer : DefaultLifecycleObserver {

    /**
     * This is null before the first play and after onDestroy.
     */
    private var player: SimpleExoPlayer? = null

    /**
     * Each play replaces this, so only the most recent caller's callbacks run.
     */
    private var playStartedCallBack: (() -> Unit)? = null

    private var playEndedCallBack: (() -> Unit)? = null

    //player event
    private val playerEventListener: Player.EventListener = object : Player.EventListener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            when (state) {
                // The start callback runs on every change to buffering, which can happen more than
                // once for one item.
                Player.STATE_BUFFERING -> {
                    //缓冲
                    playStartedCallBack?.invoke()
                }
                Player.STATE_ENDED -> {
                    //播放结束
                    playEndedCallBack?.invoke()
                }
                else -> {

                }

            }
        }
    }


    /**
     * 播放音频
     *
     * @param playerUrl 播放 url
     * @param isRepeat 是否 重复播放
     * @param startCallBack 播放开始
     * @param endCallBack 播放结束
     */
    fun play(
        playerUrl: String,
        isRepeat: Boolean = false,
        startCallBack: (() -> Unit)? = null,
        endCallBack: (() -> Unit)? = null
    ) {
        // A blank URL returns here, before the callbacks are replaced, so the earlier callbacks
        // stay in place.
        if (playerUrl.isBlank()) {
            LogUtils.dTag("ExoMusicPlayer", "play() playerUrl isBlank")
            return
        }
        playStartedCallBack = startCallBack
        playEndedCallBack = endCallBack
        //简单播放
        val tempPlayer = player
            ?: SimpleExoPlayer.Builder(
                AppUtils.getApp()
            ).build().apply {
                addListener(playerEventListener)
            }
        player = tempPlayer
        // Clearing the old item first makes the new URL the only item in the playlist.
        tempPlayer.clearMediaItems()
        val mediaItem = MediaItem.fromUri(playerUrl)
        tempPlayer.setMediaItem(mediaItem)
        // With REPEAT_MODE_ONE the item loops, so the player does not reach STATE_ENDED and the
        // end callback does not run.
        tempPlayer.repeatMode = if (isRepeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        tempPlayer.prepare()
        tempPlayer.play()
    }

    /**
     * 内部播放状态
     * @return [Boolean]
     */
    fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    /**
     * activity on destroy
     * 简单处理 逻辑
     */
    override fun onDestroy(owner: LifecycleOwner) {
        //reset callback
        playStartedCallBack = null
        playEndedCallBack = null

        // The listener is removed before release. player is set to null so the next play builds a
        // new instance.
        player?.clearMediaItems()
        player?.removeListener(playerEventListener)
        player?.release()
        player = null
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        player?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val currentPlayer = player
        if (null != currentPlayer) {
            // Only a looping player in STATE_READY resumes. One-shot audio stays paused after
            // onPause.
            if (currentPlayer.repeatMode == Player.REPEAT_MODE_ONE && currentPlayer.playbackState == Player.STATE_READY) {
                //循环播放
                currentPlayer.play()
            }
        }

    }
}
