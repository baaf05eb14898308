/*
 * A shared base for view models that play one sound URL through ExoMusicPlayer, forwarding
 * optional start and end callbacks to the player. The jukebox click handler and direct calls both
 * go through playMusic.
 */
package com.melrivan.magicsay.app.vm

import android.view.View
import androidx.databinding.ObservableField
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.app.utils.ExoMusicPlayer

open class BasePlayVm : BaseVm() {

    var obsSoundUrl: ObservableField<String?> = ObservableField()
    /**
     * The JvmName renames stop the generated setters from clashing with the explicit set functions
     * below, which have the same JVM signature.
     */
    @set:JvmName("assignPlayStartedCallBack") var playStartedCallBack: (() -> Unit)? = null
    @set:JvmName("assignPlayEndedCallBack") var playEndedCallBack: (() -> Unit)? = null
    fun setPlayStartedCallBack(callBack: (() -> Unit)?) { playStartedCallBack = callBack }
    /**
     * The callbacks are read when play starts, so changes made later do not affect a sound already
     * playing.
     */
    fun setPlayEndedCallBack(callBack: (() -> Unit)?) { playEndedCallBack = callBack }

    override fun initialization() {
        super.initialization()
    }

    var onJukeboxClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            playMusic()
        }
    }

    fun playMusic() {
        // Any playback in ExoMusicPlayer blocks a new start, not only playback of this URL.
        if (ExoMusicPlayer.isPlaying())
            return

        // The second parameter of play keeps its default value
        obsSoundUrl.get()?.let {
            ExoMusicPlayer.play(it, startCallBack = playStartedCallBack, endCallBack = playEndedCallBack)
        }
    }

}
