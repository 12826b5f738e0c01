// Stand-in for the JW Player SDK's EventParser: builds each event from the web player's JSON (not available here)
package com.longtailvideo.jwplayer.events.parsers;

import com.longtailvideo.jwplayer.events.AdBreakEndEvent;
import com.longtailvideo.jwplayer.events.AdBreakStartEvent;
import com.longtailvideo.jwplayer.events.AdClickEvent;
import com.longtailvideo.jwplayer.events.AdCompanionsEvent;
import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdErrorEvent;
import com.longtailvideo.jwplayer.events.AdImpressionEvent;
import com.longtailvideo.jwplayer.events.AdPauseEvent;
import com.longtailvideo.jwplayer.events.AdPlayEvent;
import com.longtailvideo.jwplayer.events.AdRequestEvent;
import com.longtailvideo.jwplayer.events.AdScheduleEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;
import com.longtailvideo.jwplayer.events.AdStartedEvent;
import com.longtailvideo.jwplayer.events.AdTimeEvent;
import com.longtailvideo.jwplayer.events.AudioTrackChangedEvent;
import com.longtailvideo.jwplayer.events.AudioTracksEvent;
import com.longtailvideo.jwplayer.events.BufferChangeEvent;
import com.longtailvideo.jwplayer.events.BufferEvent;
import com.longtailvideo.jwplayer.events.CaptionsChangedEvent;
import com.longtailvideo.jwplayer.events.ControlsEvent;
import com.longtailvideo.jwplayer.events.FirstFrameEvent;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.IdleEvent;
import com.longtailvideo.jwplayer.events.LevelsChangedEvent;
import com.longtailvideo.jwplayer.events.LevelsEvent;
import com.longtailvideo.jwplayer.events.MetaEvent;
import com.longtailvideo.jwplayer.events.MuteEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.PlaylistItemEvent;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.RelatedCloseEvent;
import com.longtailvideo.jwplayer.events.RelatedOpenEvent;
import com.longtailvideo.jwplayer.events.RelatedPlayEvent;
import com.longtailvideo.jwplayer.events.SeekEvent;
import com.longtailvideo.jwplayer.events.SeekedEvent;
import com.longtailvideo.jwplayer.events.SetupErrorEvent;
import com.longtailvideo.jwplayer.events.SharingClickEvent;
import com.longtailvideo.jwplayer.events.TimeEvent;
import com.longtailvideo.jwplayer.events.VisualQualityEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventParser {

    static JSONObject object(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a JSON event: " + json, e);
        }
    }

    public static AdBreakEndEvent parseAdBreakEnd(String json) { return new AdBreakEndEvent(object(json)); }
    public static AdBreakStartEvent parseAdBreakStart(String json) { return new AdBreakStartEvent(object(json)); }
    public static AdClickEvent parseAdClick(String json) { return new AdClickEvent(object(json)); }
    public static AdCompanionsEvent parseAdCompanions(String json) { return new AdCompanionsEvent(object(json)); }
    public static AdCompleteEvent parseAdComplete(String json) { return new AdCompleteEvent(object(json)); }
    public static AdErrorEvent parseAdError(String json) { return new AdErrorEvent(object(json)); }
    public static AdImpressionEvent parseAdImpression(String json) { return new AdImpressionEvent(object(json)); }
    public static AdPauseEvent parseAdPause(String json) { return new AdPauseEvent(object(json)); }
    public static AdPlayEvent parseAdPlay(String json) { return new AdPlayEvent(object(json)); }
    public static AdRequestEvent parseAdRequest(String json) { return new AdRequestEvent(object(json)); }
    public static AdScheduleEvent parseAdSchedule(String json) { return new AdScheduleEvent(object(json)); }
    public static AdSkippedEvent parseAdSkipped(String json) { return new AdSkippedEvent(object(json)); }
    public static AdStartedEvent parseAdStarted(String json) { return new AdStartedEvent(object(json)); }
    public static AdTimeEvent parseAdTime(String json) { return new AdTimeEvent(object(json)); }
    public static AudioTrackChangedEvent parseAudioTrackChanged(String json) { return new AudioTrackChangedEvent(object(json)); }
    public static AudioTracksEvent parseAudioTracks(String json) { return new AudioTracksEvent(object(json)); }
    public static BufferEvent parseBuffer(String json) { return new BufferEvent(object(json)); }
    public static BufferChangeEvent parseBufferChange(String json) { return new BufferChangeEvent(object(json)); }
    public static CaptionsChangedEvent parseCaptionsChanged(String json) { return new CaptionsChangedEvent(object(json)); }
    public static ControlsEvent parseControls(String json) { return new ControlsEvent(object(json)); }
    public static FirstFrameEvent parseFirstFrame(String json) { return new FirstFrameEvent(object(json)); }
    public static FullscreenEvent parseFullscreen(String json) { return new FullscreenEvent(object(json)); }
    public static IdleEvent parseIdle(String json) { return new IdleEvent(object(json)); }
    public static LevelsEvent parseLevels(String json) { return new LevelsEvent(object(json)); }
    public static LevelsChangedEvent parseLevelsChanged(String json) { return new LevelsChangedEvent(object(json)); }
    public static MetaEvent parseMeta(String json) { return new MetaEvent(object(json)); }
    public static MuteEvent parseMute(String json) { return new MuteEvent(object(json)); }
    public static PauseEvent parsePause(String json) { return new PauseEvent(object(json)); }
    public static PlayEvent parsePlay(String json) { return new PlayEvent(object(json)); }
    public static float parsePlaybackRate(String json) { return (float) object(json).optDouble("playbackRate", 1); }
    public static PlaylistItemEvent parsePlaylistItem(String json) { return new PlaylistItemEvent(object(json)); }
    public static ReadyEvent parseReady(String json) { return new ReadyEvent(object(json)); }
    public static RelatedCloseEvent parseRelatedClose(String json) { return new RelatedCloseEvent(object(json)); }
    public static RelatedOpenEvent parseRelatedOpen(String json) { return new RelatedOpenEvent(object(json)); }
    public static RelatedPlayEvent parseRelatedPlay(String json) { return new RelatedPlayEvent(object(json)); }
    public static SeekEvent parseSeek(String json) { return new SeekEvent(object(json)); }
    public static SeekedEvent parseSeeked(String json) { return new SeekedEvent(object(json)); }
    public static SetupErrorEvent parseSetupError(String json) { return new SetupErrorEvent(object(json)); }
    public static SharingClickEvent parseSharingClick(String json) { return new SharingClickEvent(object(json)); }
    public static TimeEvent parseTime(String json) { return new TimeEvent(object(json)); }
    public static VisualQualityEvent parseVisualQuality(String json) { return new VisualQualityEvent(object(json)); }
}
