// Stand-in for the JW Player SDK's VideoPlayerEvents listener interfaces (not available here)
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.events.AudioTrackChangedEvent;
import com.longtailvideo.jwplayer.events.AudioTracksEvent;
import com.longtailvideo.jwplayer.events.BufferChangeEvent;
import com.longtailvideo.jwplayer.events.BufferEvent;
import com.longtailvideo.jwplayer.events.CaptionsChangedEvent;
import com.longtailvideo.jwplayer.events.CaptionsListEvent;
import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.ControlBarVisibilityEvent;
import com.longtailvideo.jwplayer.events.ControlsEvent;
import com.longtailvideo.jwplayer.events.DisplayClickEvent;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.FirstFrameEvent;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.IdleEvent;
import com.longtailvideo.jwplayer.events.LevelsChangedEvent;
import com.longtailvideo.jwplayer.events.LevelsEvent;
import com.longtailvideo.jwplayer.events.MetaEvent;
import com.longtailvideo.jwplayer.events.MuteEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.PlaylistCompleteEvent;
import com.longtailvideo.jwplayer.events.PlaylistEvent;
import com.longtailvideo.jwplayer.events.PlaylistItemEvent;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.SeekEvent;
import com.longtailvideo.jwplayer.events.SeekedEvent;
import com.longtailvideo.jwplayer.events.SetupErrorEvent;
import com.longtailvideo.jwplayer.events.TimeEvent;
import com.longtailvideo.jwplayer.events.VisualQualityEvent;
import com.longtailvideo.jwplayer.events.WarningEvent;

public interface VideoPlayerEvents {
    interface OnAudioTrackChangedListener { void onAudioTrackChanged(AudioTrackChangedEvent event); }
    interface OnAudioTracksListener { void onAudioTracks(AudioTracksEvent event); }
    interface OnBufferChangeListener { void onBufferChange(BufferChangeEvent event); }
    interface OnBufferListener { void onBuffer(BufferEvent event); }
    interface OnCaptionsChangedListener { void onCaptionsChanged(CaptionsChangedEvent event); }
    interface OnCaptionsListListener { void onCaptionsList(CaptionsListEvent event); }
    interface OnCompleteListener { void onComplete(CompleteEvent event); }
    interface OnControlBarVisibilityListener { void onControlBarVisibilityChanged(ControlBarVisibilityEvent event); }
    interface OnControlsListener { void onControls(ControlsEvent event); }
    interface OnDisplayClickListener { void onDisplayClick(DisplayClickEvent event); }
    interface OnErrorListener { void onError(ErrorEvent event); }
    interface OnFirstFrameListener { void onFirstFrame(FirstFrameEvent event); }
    interface OnFullscreenListener { void onFullscreen(FullscreenEvent event); }
    interface OnIdleListener { void onIdle(IdleEvent event); }
    interface OnLevelsChangedListener { void onLevelsChanged(LevelsChangedEvent event); }
    interface OnLevelsListener { void onLevels(LevelsEvent event); }
    interface OnMetaListener { void onMeta(MetaEvent event); }
    interface OnMuteListener { void onMute(MuteEvent event); }
    interface OnPauseListener { void onPause(PauseEvent event); }
    interface OnPlayListener { void onPlay(PlayEvent event); }
    interface OnPlaybackRateChangedListener { void onPlaybackRateChanged(float rate); }
    interface OnPlaylistCompleteListener { void onPlaylistComplete(PlaylistCompleteEvent event); }
    interface OnPlaylistItemListener { void onPlaylistItem(PlaylistItemEvent event); }
    interface OnPlaylistListener { void onPlaylist(PlaylistEvent event); }
    interface OnReadyListener { void onReady(ReadyEvent event); }
    interface OnSeekListener { void onSeek(SeekEvent event); }
    interface OnSeekedListener { void onSeeked(SeekedEvent event); }
    interface OnSetupErrorListener { void onSetupError(SetupErrorEvent event); }
    interface OnTimeListener { void onTime(TimeEvent event); }
    interface OnVisualQualityListener { void onVisualQuality(VisualQualityEvent event); }
    interface OnWarningListener { void onWarning(WarningEvent event); }
}
