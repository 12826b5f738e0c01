/*
 * Declares how callers subscribe and unsubscribe typed listeners for player, advertising,
 * sharing-plugin and related-plugin events, plus two error-reporting calls. Every event kind has
 * its own addListener and removeListener overload, and each overload takes that kind's listener
 * interface. The compiler, not the runtime, therefore picks the registration from the argument's
 * static type. The interface holds no state and fixes no order of calls. Where listeners are
 * stored, which thread calls them, and what the boolean from removeListener and the int from
 * recordError mean are all left to implementations.
 */
package com.longtailvideo.jwplayer.core.bridge;

import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.RelatedPluginEvents;
import com.longtailvideo.jwplayer.events.listeners.SharingPluginEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

/**
 * Registration of player event listeners (add, remove) and error reporting.
 */
public interface EventRegistry {

    /**
     * Overloads resolve at compile time. If one object implements two of these listener
     * interfaces, addListener(obj) with the object's own class type is ambiguous and will not
     * compile, so cast to the interface you mean, for example
     * addListener((VideoPlayerEvents.OnMuteListener) obj). A bare null literal is ambiguous for
     * the same reason.
     */
    void addListener(VideoPlayerEvents.OnControlBarVisibilityListener listener);

    /**
     * Pass the same static listener type that was used when adding, because removing through a
     * different cast selects a different overload and so a different pair. The returned boolean is
     * not specified here, so check the implementation before branching on it.
     */
    boolean removeListener(VideoPlayerEvents.OnControlBarVisibilityListener listener);

    void addListener(VideoPlayerEvents.OnFullscreenListener listener);

    boolean removeListener(VideoPlayerEvents.OnFullscreenListener listener);

    void addListener(VideoPlayerEvents.OnMuteListener listener);

    boolean removeListener(VideoPlayerEvents.OnMuteListener listener);

    void addListener(VideoPlayerEvents.OnBufferListener listener);

    boolean removeListener(VideoPlayerEvents.OnBufferListener listener);

    void addListener(VideoPlayerEvents.OnFirstFrameListener listener);

    boolean removeListener(VideoPlayerEvents.OnFirstFrameListener listener);

    /**
     * Playback errors (OnErrorListener) and setup errors (OnSetupErrorListener, further down) have
     * separate interfaces and separate overloads, so each is added and removed on its own.
     */
    void addListener(VideoPlayerEvents.OnErrorListener listener);

    boolean removeListener(VideoPlayerEvents.OnErrorListener listener);

    void addListener(VideoPlayerEvents.OnIdleListener listener);

    boolean removeListener(VideoPlayerEvents.OnIdleListener listener);

    void addListener(VideoPlayerEvents.OnPauseListener listener);

    boolean removeListener(VideoPlayerEvents.OnPauseListener listener);

    void addListener(VideoPlayerEvents.OnPlayListener listener);

    boolean removeListener(VideoPlayerEvents.OnPlayListener listener);

    void addListener(VideoPlayerEvents.OnPlaylistListener listener);

    boolean removeListener(VideoPlayerEvents.OnPlaylistListener listener);

    void addListener(VideoPlayerEvents.OnPlaylistItemListener listener);

    boolean removeListener(VideoPlayerEvents.OnPlaylistItemListener listener);

    void addListener(VideoPlayerEvents.OnSetupErrorListener listener);

    boolean removeListener(VideoPlayerEvents.OnSetupErrorListener listener);

    void addListener(VideoPlayerEvents.OnReadyListener listener);

    boolean removeListener(VideoPlayerEvents.OnReadyListener listener);

    void addListener(VideoPlayerEvents.OnTimeListener listener);

    boolean removeListener(VideoPlayerEvents.OnTimeListener listener);

    void addListener(VideoPlayerEvents.OnSeekListener listener);

    boolean removeListener(VideoPlayerEvents.OnSeekListener listener);

    void addListener(VideoPlayerEvents.OnSeekedListener listener);

    boolean removeListener(VideoPlayerEvents.OnSeekedListener listener);

    void addListener(VideoPlayerEvents.OnCompleteListener listener);

    boolean removeListener(VideoPlayerEvents.OnCompleteListener listener);

    void addListener(VideoPlayerEvents.OnDisplayClickListener listener);

    boolean removeListener(VideoPlayerEvents.OnDisplayClickListener listener);

    void addListener(VideoPlayerEvents.OnControlsListener listener);

    boolean removeListener(VideoPlayerEvents.OnControlsListener listener);

    void addListener(VideoPlayerEvents.OnBufferChangeListener listener);

    boolean removeListener(VideoPlayerEvents.OnBufferChangeListener listener);

    void addListener(VideoPlayerEvents.OnWarningListener listener);

    boolean removeListener(VideoPlayerEvents.OnWarningListener listener);

    void addListener(VideoPlayerEvents.OnMetaListener listener);

    boolean removeListener(VideoPlayerEvents.OnMetaListener listener);

    void addListener(VideoPlayerEvents.OnLevelsListener listener);

    boolean removeListener(VideoPlayerEvents.OnLevelsListener listener);

    void addListener(VideoPlayerEvents.OnVisualQualityListener listener);

    boolean removeListener(VideoPlayerEvents.OnVisualQualityListener listener);

    void addListener(VideoPlayerEvents.OnLevelsChangedListener listener);

    boolean removeListener(VideoPlayerEvents.OnLevelsChangedListener listener);

    void addListener(VideoPlayerEvents.OnAudioTracksListener listener);

    boolean removeListener(VideoPlayerEvents.OnAudioTracksListener listener);

    void addListener(VideoPlayerEvents.OnAudioTrackChangedListener listener);

    boolean removeListener(VideoPlayerEvents.OnAudioTrackChangedListener listener);

    void addListener(VideoPlayerEvents.OnCaptionsListListener listener);

    boolean removeListener(VideoPlayerEvents.OnCaptionsListListener listener);

    void addListener(VideoPlayerEvents.OnCaptionsChangedListener listener);

    boolean removeListener(VideoPlayerEvents.OnCaptionsChangedListener listener);

    void addListener(VideoPlayerEvents.OnPlaylistCompleteListener listener);

    boolean removeListener(VideoPlayerEvents.OnPlaylistCompleteListener listener);

    /**
     * Advertising listeners begin here, but the VideoPlayerEvents playback-rate pair just below
     * sits among them, so the order of the declarations does not follow the source interface.
     */
    void addListener(AdvertisingEvents.OnAdStartedListener listener);

    boolean removeListener(AdvertisingEvents.OnAdStartedListener listener);

    void addListener(VideoPlayerEvents.OnPlaybackRateChangedListener listener);

    boolean removeListener(VideoPlayerEvents.OnPlaybackRateChangedListener listener);

    void addListener(AdvertisingEvents.OnAdClickListener listener);

    boolean removeListener(AdvertisingEvents.OnAdClickListener listener);

    void addListener(AdvertisingEvents.OnAdCompleteListener listener);

    boolean removeListener(AdvertisingEvents.OnAdCompleteListener listener);

    void addListener(AdvertisingEvents.OnAdSkippedListener listener);

    boolean removeListener(AdvertisingEvents.OnAdSkippedListener listener);

    void addListener(AdvertisingEvents.OnAdErrorListener listener);

    boolean removeListener(AdvertisingEvents.OnAdErrorListener listener);

    void addListener(AdvertisingEvents.OnAdImpressionListener listener);

    boolean removeListener(AdvertisingEvents.OnAdImpressionListener listener);

    void addListener(AdvertisingEvents.OnAdCompanionsListener listener);

    boolean removeListener(AdvertisingEvents.OnAdCompanionsListener listener);

    void addListener(AdvertisingEvents.OnAdRequestListener listener);

    boolean removeListener(AdvertisingEvents.OnAdRequestListener listener);

    void addListener(AdvertisingEvents.OnAdScheduleListener listener);

    boolean removeListener(AdvertisingEvents.OnAdScheduleListener listener);

    void addListener(AdvertisingEvents.OnAdPlayListener listener);

    boolean removeListener(AdvertisingEvents.OnAdPlayListener listener);

    void addListener(AdvertisingEvents.OnAdPauseListener listener);

    boolean removeListener(AdvertisingEvents.OnAdPauseListener listener);

    /**
     * OnBeforePlayListener and OnBeforeCompleteListener come from AdvertisingEvents, not
     * VideoPlayerEvents, so they must be imported and qualified from that interface.
     */
    void addListener(AdvertisingEvents.OnBeforePlayListener listener);

    boolean removeListener(AdvertisingEvents.OnBeforePlayListener listener);

    void addListener(AdvertisingEvents.OnBeforeCompleteListener listener);

    boolean removeListener(AdvertisingEvents.OnBeforeCompleteListener listener);

    void addListener(AdvertisingEvents.OnAdTimeListener listener);

    boolean removeListener(AdvertisingEvents.OnAdTimeListener listener);

    void addListener(AdvertisingEvents.OnAdBreakStartListener listener);

    boolean removeListener(AdvertisingEvents.OnAdBreakStartListener listener);

    void addListener(AdvertisingEvents.OnAdBreakEndListener listener);

    boolean removeListener(AdvertisingEvents.OnAdBreakEndListener listener);

    /**
     * Sharing-plugin listeners come first here, and from OnRelatedOpenListener on come the
     * related-plugin listeners; both keep the same add/remove pairing as the player events.
     */
    void addListener(SharingPluginEvents.OnSharingOpenListener listener);

    boolean removeListener(SharingPluginEvents.OnSharingOpenListener listener);

    void addListener(SharingPluginEvents.OnSharingCloseListener listener);

    boolean removeListener(SharingPluginEvents.OnSharingCloseListener listener);

    void addListener(SharingPluginEvents.OnSharingClickListener listener);

    boolean removeListener(SharingPluginEvents.OnSharingClickListener listener);

    void addListener(RelatedPluginEvents.OnRelatedOpenListener listener);

    boolean removeListener(RelatedPluginEvents.OnRelatedOpenListener listener);

    void addListener(RelatedPluginEvents.OnRelatedCloseListener listener);

    boolean removeListener(RelatedPluginEvents.OnRelatedCloseListener listener);

    void addListener(RelatedPluginEvents.OnRelatedPlayListener listener);

    boolean removeListener(RelatedPluginEvents.OnRelatedPlayListener listener);

    /**
     * Reports an error together with a message. It returns nothing, so a caller cannot tell from
     * this call whether or how the error was kept.
     */
    void logError(String message, Exception e);

    /**
     * Takes only the exception, with no message, and returns an int whose meaning this interface
     * does not define; read the implementation before using the value.
     */
    int recordError(Exception e);
}
