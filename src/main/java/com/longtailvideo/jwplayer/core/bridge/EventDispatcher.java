/*
 * Receives player events that JavaScript in a WebView sends, mostly as JSON strings, and fans each
 * one out to the Java listeners registered for that kind of event. Most @JavascriptInterface
 * methods build one event object, through EventParser, a model class's listFromJson, or a plain
 * constructor when the payload is unused, then pass it to each listener in the matching set.
 * Overloaded addListener and removeListener pairs, one pair per listener type, fill and empty
 * those sets. Errors round-trip: recordError stores an exception under an id, the script echoes
 * that id in an onError payload, and onError takes the exception back so logError's ErrorEvent
 * carries it.
 */
package com.longtailvideo.jwplayer.core.bridge;

import android.webkit.JavascriptInterface;

import androidx.collection.ArraySet;

import com.longtailvideo.jwplayer.core.PlayerEvents;
import com.longtailvideo.jwplayer.helpers.MediaPreparer;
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
import com.longtailvideo.jwplayer.events.BeforeCompleteEvent;
import com.longtailvideo.jwplayer.events.BeforePlayEvent;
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
import com.longtailvideo.jwplayer.events.RelatedCloseEvent;
import com.longtailvideo.jwplayer.events.RelatedOpenEvent;
import com.longtailvideo.jwplayer.events.RelatedPlayEvent;
import com.longtailvideo.jwplayer.events.SeekEvent;
import com.longtailvideo.jwplayer.events.SeekedEvent;
import com.longtailvideo.jwplayer.events.SetupErrorEvent;
import com.longtailvideo.jwplayer.events.SharingClickEvent;
import com.longtailvideo.jwplayer.events.SharingCloseEvent;
import com.longtailvideo.jwplayer.events.SharingOpenEvent;
import com.longtailvideo.jwplayer.events.TimeEvent;
import com.longtailvideo.jwplayer.events.VisualQualityEvent;
import com.longtailvideo.jwplayer.events.WarningEvent;
import com.longtailvideo.jwplayer.events.parsers.EventParser;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdBreakEndListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdBreakStartListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdClickListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdCompanionsListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdCompleteListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdErrorListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdImpressionListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdPauseListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdPlayListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdRequestListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdScheduleListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdSkippedListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdStartedListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdTimeListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnBeforeCompleteListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnBeforePlayListener;
import com.longtailvideo.jwplayer.events.listeners.RelatedPluginEvents.OnRelatedCloseListener;
import com.longtailvideo.jwplayer.events.listeners.RelatedPluginEvents.OnRelatedOpenListener;
import com.longtailvideo.jwplayer.events.listeners.RelatedPluginEvents.OnRelatedPlayListener;
import com.longtailvideo.jwplayer.events.listeners.SharingPluginEvents.OnSharingClickListener;
import com.longtailvideo.jwplayer.events.listeners.SharingPluginEvents.OnSharingCloseListener;
import com.longtailvideo.jwplayer.events.listeners.SharingPluginEvents.OnSharingOpenListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnAudioTrackChangedListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnAudioTracksListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnBufferChangeListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnBufferListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnCaptionsChangedListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnCaptionsListListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnCompleteListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnControlBarVisibilityListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnControlsListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnDisplayClickListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnErrorListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnFirstFrameListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnFullscreenListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnIdleListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnLevelsChangedListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnLevelsListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnMetaListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnMuteListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPauseListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPlayListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPlaybackRateChangedListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPlaylistCompleteListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPlaylistListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnReadyListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnSeekListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnSeekedListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnSetupErrorListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnTimeListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnVisualQualityListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnWarningListener;
import com.longtailvideo.jwplayer.media.captions.Caption;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventDispatcher
    implements JsEventListener, PlayerEvents {
  /**
   * Each listener set is an androidx ArraySet, so a listener added twice is stored once and called
   * once per event. Iteration follows ArraySet's internal hash-sorted layout rather than
   * registration order, so listeners must not rely on running before or after one another. The
   * fields are final but public: the set objects never change, while their contents can be edited
   * by any code holding this dispatcher.
   */
  public final Set<OnWarningListener> warningListeners = new ArraySet<>();
  public final Set<OnReadyListener> readyListeners = new ArraySet<>();
  /**
   * Receives only what onSetupError parses; ErrorEvents from onError and logError go to
   * errorListeners instead.
   */
  public final Set<OnSetupErrorListener> setupErrorListeners = new ArraySet<>();
  /**
   * Listeners here receive a list whose items have each been passed through MediaPreparer by
   * onPlaylist.
   */
  public final Set<OnPlaylistListener> playlistListeners = new ArraySet<>();
  /**
   * Listeners here receive an item that onPlaylistItem has already passed through MediaPreparer.
   */
  public final Set<OnPlaylistItemListener> playlistItemListeners = new ArraySet<>();
  public final Set<OnPlayListener> playListeners = new ArraySet<>();
  public final Set<OnPauseListener> pauseListeners = new ArraySet<>();
  public final Set<OnBufferListener> bufferListeners = new ArraySet<>();
  public final Set<OnIdleListener> idleListeners = new ArraySet<>();
  /**
   * Reached both from script through onError and from Java through logError, so these listeners
   * see errors from either side in the same ErrorEvent form.
   */
  public final Set<OnErrorListener> errorListeners = new ArraySet<>();
  public final Set<OnSeekListener> seekListeners = new ArraySet<>();
  public final Set<OnTimeListener> timeListeners = new ArraySet<>();
  public final Set<OnFullscreenListener> fullscreenListeners = new ArraySet<>();
  public final Set<OnLevelsListener> levelsListeners = new ArraySet<>();
  public final Set<OnLevelsChangedListener> levelsChangedListeners = new ArraySet<>();
  public final Set<OnVisualQualityListener> visualQualityListeners = new ArraySet<>();
  public final Set<OnAudioTracksListener> audioTracksListeners = new ArraySet<>();
  public final Set<OnAudioTrackChangedListener> audioTrackChangedListeners = new ArraySet<>();
  public final Set<OnMuteListener> muteListeners = new ArraySet<>();
  /**
   * Filled by onCaptionsList after the tracks, when present, have gone through MediaPreparer.
   */
  public final Set<OnCaptionsListListener> captionsListListeners = new ArraySet<>();
  public final Set<OnCaptionsChangedListener> captionsChangedListeners = new ArraySet<>();
  /**
   * Within this class the ad sets are notified only by the onAd handlers and are independent of
   * content sets such as playListeners and pauseListeners.
   */
  public final Set<OnAdClickListener> adClickListeners = new ArraySet<>();
  public final Set<OnAdCompleteListener> adCompleteListeners = new ArraySet<>();
  public final Set<OnAdSkippedListener> adSkippedListeners = new ArraySet<>();
  public final Set<OnAdErrorListener> adErrorListeners = new ArraySet<>();
  public final Set<OnAdImpressionListener> adImpressionListeners = new ArraySet<>();
  public final Set<OnAdTimeListener> adTimeListeners = new ArraySet<>();
  public final Set<OnAdBreakStartListener> adBreakStartListeners = new ArraySet<>();
  public final Set<OnAdBreakEndListener> adBreakEndListeners = new ArraySet<>();
  public final Set<OnAdPauseListener> adPauseListeners = new ArraySet<>();
  public final Set<OnAdPlayListener> adPlayListeners = new ArraySet<>();
  /**
   * Notified through dispatchMeta, which onMeta calls after parsing and which Java code may also
   * call with a MetaEvent it built itself.
   */
  public final Set<OnMetaListener> metaListeners = new ArraySet<>();
  public final Set<OnPlaylistCompleteListener> playlistCompleteListeners = new ArraySet<>();
  public final Set<OnCompleteListener> completeListeners = new ArraySet<>();
  /**
   * Notified by onBeforePlay with an event that carries none of the script's payload.
   */
  public final Set<OnBeforePlayListener> beforePlayListeners = new ArraySet<>();
  public final Set<OnBeforeCompleteListener> beforeCompleteListeners = new ArraySet<>();
  public final Set<OnFirstFrameListener> firstFrameListeners = new ArraySet<>();
  public final Set<OnSeekedListener> seekedListeners = new ArraySet<>();
  public final Set<OnDisplayClickListener> displayClickListeners = new ArraySet<>();
  public final Set<OnAdRequestListener> adRequestListeners = new ArraySet<>();
  public final Set<OnAdStartedListener> adStartedListeners = new ArraySet<>();
  public final Set<OnRelatedOpenListener> relatedOpenListeners = new ArraySet<>();
  public final Set<OnRelatedCloseListener> relatedCloseListeners = new ArraySet<>();
  public final Set<OnRelatedPlayListener> relatedPlayListeners = new ArraySet<>();
  public final Set<OnAdScheduleListener> adScheduleListeners = new ArraySet<>();
  public final Set<OnControlsListener> controlsListeners = new ArraySet<>();
  /**
   * The only set whose handler receives a boolean from script instead of a JSON string.
   */
  public final Set<OnControlBarVisibilityListener> controlBarVisibilityListeners =
      new ArraySet<>();
  public final Set<OnBufferChangeListener> bufferChangeListeners = new ArraySet<>();
  public final Set<OnAdCompanionsListener> adCompanionsListeners = new ArraySet<>();
  public final Set<OnSharingOpenListener> sharingOpenListeners = new ArraySet<>();
  public final Set<OnSharingCloseListener> sharingCloseListeners = new ArraySet<>();
  public final Set<OnSharingClickListener> sharingClickListeners = new ArraySet<>();
  /**
   * Listeners here receive a bare float rate rather than an event object.
   */
  public final Set<OnPlaybackRateChangedListener> playbackRateChangedListeners = new ArraySet<>();

  /**
   * Exceptions stored by recordError, keyed by the id it returned; onError removes an entry when
   * the script reports that id.
   */
  public final Map<Integer, Exception> exceptions = new HashMap<>();
  /**
   * Next id to hand out: it starts at 0 and rises by one for each non-null exception recorded,
   * while a null argument consumes no id.
   */
  public int exceptionCounter;

  // Keeps the exception under a numeric id so the JS side can refer back to it in onError.
  @Override
  public int recordError(Exception exception) {
    // -1 is the same value onError uses when no id is present, so a null exception round-trips as
    // an ErrorEvent without an exception and leaves the map untouched.
    if (exception == null) {
      return -1;
    } else {
      // Post-increment returns the id just used: with the counter at 0, the exception is stored
      // under 0, 0 is returned, and the next call gets 1.
      exceptions.put(exceptionCounter, exception);
      return exceptionCounter++;
    }
  }

  /**
   * Expects a JSON object with an optional string message and an optional int exceptionIdentifier;
   * absent keys fall back to an empty message and -1.
   */
  @JavascriptInterface
  @Override
  public void onError(String dataJson) {
    try {
      // Text that is not a JSON object throws JSONException, which is only printed, so no error
      // listener hears about that call.
      JSONObject data = new JSONObject(dataJson);
      String message = data.optString("message", "");
      int exceptionIdentifier = data.optInt("exceptionIdentifier", -1);
      // remove rather than get hands each recorded exception over once: a repeated id, or one
      // never recorded, finds no entry and yields null. Example: recordError(e) returned 3, so the
      // payload {"message":"boom","exceptionIdentifier":3} produces ErrorEvent("boom", e) and
      // deletes key 3 from the map.
      Exception exception = exceptionIdentifier == -1 ? null :
          exceptions.remove(exceptionIdentifier);
      // Ends in the same path as a direct Java call to logError, so listeners cannot tell which
      // side raised the error.
      logError(message, exception);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds a single ErrorEvent from the message and the possibly-null exception and passes that
   * same instance to each non-null entry in errorListeners; called directly from Java, it skips
   * the JSON parsing and id lookup entirely.
   */
  @Override
  public void logError(String message, Exception exception) {
    ErrorEvent event = new ErrorEvent(message, exception);
    // Null entries are skipped rather than called, so a null that reached the set through
    // addListener does not break the loop for the others.
    for (OnErrorListener listener : errorListeners) {
      if (listener != null) {
        listener.onError(event);
      }
    }
  }

  /**
   * Reads only the message key, defaulting to an empty string; a payload that does not parse as a
   * JSON object is printed and no warning is dispatched.
   */
  @JavascriptInterface
  @Override
  public void onWarning(String dataJson) {
    try {
      JSONObject data = new JSONObject(dataJson);
      String message = data.optString("message", "");
      WarningEvent event = new WarningEvent(message);
      // One WarningEvent is built before the loop and the same instance goes to every listener in
      // warningListeners.
      for (OnWarningListener listener : warningListeners) {
        listener.onWarning(event);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Typical handler shape: parse once with the EventParser method named for the event, then give
   * that single instance to every non-null listener in the matching set, so all listeners share
   * one object.
   */
  @JavascriptInterface
  @Override
  public void onAdBreakEnd(String dataJson) {
    AdBreakEndEvent event = EventParser.parseAdBreakEnd(dataJson);
    for (OnAdBreakEndListener listener : adBreakEndListeners) {
      if (listener != null) {
        listener.onAdBreakEnd(event);
      }
    }
  }

  /**
   * Unlike onError and onWarning there is no try block, so how a malformed payload ends is left to
   * EventParser.parseAdBreakStart.
   */
  @JavascriptInterface
  @Override
  public void onAdBreakStart(String dataJson) {
    AdBreakStartEvent event = EventParser.parseAdBreakStart(dataJson);
    for (OnAdBreakStartListener listener : adBreakStartListeners) {
      if (listener != null) {
        listener.onAdBreakStart(event);
      }
    }
  }

  /**
   * Parsing happens before the loop even when the set is empty, so each call pays the parse cost
   * whether or not anyone listens.
   */
  @JavascriptInterface
  @Override
  public void onAdClick(String dataJson) {
    AdClickEvent event = EventParser.parseAdClick(dataJson);
    for (OnAdClickListener listener : adClickListeners) {
      if (listener != null) {
        listener.onAdClick(event);
      }
    }
  }

  /**
   * Companion data is passed on exactly as EventParser.parseAdCompanions returns it; no
   * MediaPreparer step runs here, unlike the playlist and captions handlers.
   */
  @JavascriptInterface
  @Override
  public void onAdCompanions(String dataJson) {
    AdCompanionsEvent event = EventParser.parseAdCompanions(dataJson);
    for (OnAdCompanionsListener listener : adCompanionsListeners) {
      if (listener != null) {
        listener.onAdCompanions(event);
      }
    }
  }

  /**
   * Notifies only adCompleteListeners; completeListeners are fed by onComplete, a separate call
   * from script.
   */
  @JavascriptInterface
  @Override
  public void onAdComplete(String dataJson) {
    AdCompleteEvent event = EventParser.parseAdComplete(dataJson);
    for (OnAdCompleteListener listener : adCompleteListeners) {
      if (listener != null) {
        listener.onAdComplete(event);
      }
    }
  }

  /**
   * Ad errors have their own set and never pass through logError, so errorListeners do not see
   * them; a listener wanting both registers for each.
   */
  @JavascriptInterface
  @Override
  public void onAdError(String dataJson) {
    AdErrorEvent event = EventParser.parseAdError(dataJson);
    for (OnAdErrorListener listener : adErrorListeners) {
      if (listener != null) {
        listener.onAdError(event);
      }
    }
  }

  /**
   * Impression, request and started handlers are independent calls from script; this class keeps
   * no state tying them together or enforcing their order.
   */
  @JavascriptInterface
  @Override
  public void onAdImpression(String dataJson) {
    AdImpressionEvent event = EventParser.parseAdImpression(dataJson);
    for (OnAdImpressionListener listener : adImpressionListeners) {
      if (listener != null) {
        listener.onAdImpression(event);
      }
    }
  }

  /**
   * onAdPause and onAdPlay feed only the ad sets; the content-side pauseListeners and
   * playListeners are driven by onPause and onPlay.
   */
  @JavascriptInterface
  @Override
  public void onAdPause(String dataJson) {
    AdPauseEvent event = EventParser.parseAdPause(dataJson);
    for (OnAdPauseListener listener : adPauseListeners) {
      if (listener != null) {
        listener.onAdPause(event);
      }
    }
  }

  @JavascriptInterface @Override public void onAdPlay(String dataJson) {
    AdPlayEvent event = EventParser.parseAdPlay(dataJson);
    for (OnAdPlayListener listener : adPlayListeners) {
      if (listener != null) {
        listener.onAdPlay(event);
      }
    }
  }

  @JavascriptInterface
  @Override
  public void onAdRequest(String dataJson) {
    AdRequestEvent event = EventParser.parseAdRequest(dataJson);
    for (OnAdRequestListener listener : adRequestListeners) {
      if (listener != null) {
        listener.onAdRequest(event);
      }
    }
  }

  /**
   * Each handler reads its set at call time, so a listener added before the script fires is called
   * and one removed before it is not.
   */
  @JavascriptInterface
  @Override
  public void onAdSchedule(String dataJson) {
    AdScheduleEvent event = EventParser.parseAdSchedule(dataJson);
    for (OnAdScheduleListener listener : adScheduleListeners) {
      if (listener != null) {
        listener.onAdSchedule(event);
      }
    }
  }

  /**
   * Skipped ads are reported only to adSkippedListeners; this class does not also raise
   * onAdComplete for them.
   */
  @JavascriptInterface
  @Override
  public void onAdSkipped(String dataJson) {
    AdSkippedEvent event = EventParser.parseAdSkipped(dataJson);
    for (OnAdSkippedListener listener : adSkippedListeners) {
      if (listener != null) {
        listener.onAdSkipped(event);
      }
    }
  }

  /**
   * Nothing here checks that onAdRequest arrived first; each ad handler works only from its own
   * payload.
   */
  @JavascriptInterface
  @Override
  public void onAdStarted(String dataJson) {
    AdStartedEvent event = EventParser.parseAdStarted(dataJson);
    for (OnAdStartedListener listener : adStartedListeners) {
      if (listener != null) {
        listener.onAdStarted(event);
      }
    }
  }

  /**
   * Java adds no throttling or merging: every call from script means one parse, one new event and
   * one pass over adTimeListeners.
   */
  @JavascriptInterface
  @Override
  public void onAdTime(String dataJson) {
    AdTimeEvent event = EventParser.parseAdTime(dataJson);
    for (OnAdTimeListener listener : adTimeListeners) {
      if (listener != null) {
        listener.onAdTime(event);
      }
    }
  }

  /**
   * The two audio handlers feed separate sets, so a listener needing both events registers for
   * each type.
   */
  @JavascriptInterface
  @Override
  public void onAudioTrackChanged(String dataJson) {
    AudioTrackChangedEvent event = EventParser.parseAudioTrackChanged(dataJson);
    for (OnAudioTrackChangedListener listener : audioTrackChangedListeners) {
      if (listener != null) {
        listener.onAudioTrackChanged(event);
      }
    }
  }

  /**
   * Track data goes to listeners exactly as EventParser.parseAudioTracks builds it; no preparation
   * step runs, unlike playlist items.
   */
  @JavascriptInterface
  @Override
  public void onAudioTracks(String dataJson) {
    AudioTracksEvent event = EventParser.parseAudioTracks(dataJson);
    for (OnAudioTracksListener listener : audioTracksListeners) {
      if (listener != null) {
        listener.onAudioTracks(event);
      }
    }
  }

  /**
   * dataJson is never read: each call builds a fresh BeforeCompleteEvent carrying no payload data,
   * so listeners learn only that the script made this call.
   */
  @JavascriptInterface
  @Override
  public void onBeforeComplete(String dataJson) {
    BeforeCompleteEvent event = new BeforeCompleteEvent();
    for (OnBeforeCompleteListener listener : beforeCompleteListeners) {
      if (listener != null) {
        listener.onBeforeComplete(event);
      }
    }
  }

  /**
   * Same as onBeforeComplete: the payload is ignored and an empty BeforePlayEvent is built per
   * call.
   */
  @JavascriptInterface
  @Override
  public void onBeforePlay(String dataJson) {
    BeforePlayEvent event = new BeforePlayEvent();
    for (OnBeforePlayListener listener : beforePlayListeners) {
      if (listener != null) {
        listener.onBeforePlay(event);
      }
    }
  }

  /**
   * onBuffer and onBufferChange use different parsers and different sets; registering for one does
   * not deliver the other.
   */
  @JavascriptInterface
  @Override
  public void onBuffer(String dataJson) {
    BufferEvent event = EventParser.parseBuffer(dataJson);
    for (OnBufferListener listener : bufferListeners) {
      if (listener != null) {
        listener.onBuffer(event);
      }
    }
  }

  @JavascriptInterface
  @Override
  public void onBufferChange(String dataJson) {
    BufferChangeEvent event = EventParser.parseBufferChange(dataJson);
    for (OnBufferChangeListener listener : bufferChangeListeners) {
      if (listener != null) {
        listener.onBufferChange(event);
      }
    }
  }

  /**
   * Parsed through EventParser, while the captions list below comes from Caption.listFromJson and
   * an explicit constructor.
   */
  @JavascriptInterface
  @Override
  public void onCaptionsChanged(String dataJson) {
    CaptionsChangedEvent event = EventParser.parseCaptionsChanged(dataJson);
    for (OnCaptionsChangedListener listener : captionsChangedListeners) {
      if (listener != null) {
        listener.onCaptionsChanged(event);
      }
    }
  }

  /**
   * One of three handlers that runs MediaPreparer before notifying, together with onPlaylist and
   * onPlaylistItem.
   */
  @JavascriptInterface
  @Override
  public void onCaptionsList(String dataJson) {
    // The whole payload is read as a caption list by Caption.listFromJson rather than by
    // EventParser.
    final List<Caption> tracks = Caption.listFromJson(dataJson);
    CaptionsListEvent event = new CaptionsListEvent(tracks);
    // Tracks are prepared before any listener sees them; when getTracks returns null the
    // preparation is skipped but listeners are still called with the event.
    if (event.getTracks() != null) {
      MediaPreparer.prepare(event.getTracks());
    }
    for (OnCaptionsListListener listener : captionsListListeners) {
      if (listener != null) {
        listener.onCaptionsList(event);
      }
    }
  }

  /**
   * Payload ignored; a new, empty CompleteEvent is delivered on each call.
   */
  @JavascriptInterface
  @Override
  public void onComplete(String dataJson) {
    CompleteEvent event = new CompleteEvent();
    for (OnCompleteListener listener : completeListeners) {
      if (listener != null) {
        listener.onComplete(event);
      }
    }
  }

  /**
   * Script passes a boolean rather than a JSON string, so there is no parsing step; the value goes
   * straight into the event.
   */
  @Override
  @JavascriptInterface
  public void onControlBarVisibilityChanged(boolean visible) {
    ControlBarVisibilityEvent event = new ControlBarVisibilityEvent(visible);
    for (OnControlBarVisibilityListener listener : controlBarVisibilityListeners) {
      if (listener != null) {
        listener.onControlBarVisibilityChanged(event);
      }
    }
  }

  /**
   * Controls events come through EventParser.parseControls, separate from the control bar handler
   * above, and go to a different set.
   */
  @JavascriptInterface
  @Override
  public void onControls(String dataJson) {
    ControlsEvent event = EventParser.parseControls(dataJson);
    for (OnControlsListener listener : controlsListeners) {
      if (listener != null) {
        listener.onControls(event);
      }
    }
  }

  /**
   * Payload ignored; each click reported by script yields a new, empty DisplayClickEvent.
   */
  @JavascriptInterface
  @Override
  public void onDisplayClick(String dataJson) {
    DisplayClickEvent event = new DisplayClickEvent();
    for (OnDisplayClickListener listener : displayClickListeners) {
      if (listener != null) {
        listener.onDisplayClick(event);
      }
    }
  }

  /**
   * The first-frame payload is parsed like any other; this class does not track whether it already
   * fired for the current item.
   */
  @JavascriptInterface
  @Override
  public void onFirstFrame(String dataJson) {
    FirstFrameEvent event = EventParser.parseFirstFrame(dataJson);
    for (OnFirstFrameListener listener : firstFrameListeners) {
      if (listener != null) {
        listener.onFirstFrame(event);
      }
    }
  }

  @JavascriptInterface
  @Override
  public void onFullscreen(String dataJson) {
    FullscreenEvent event = EventParser.parseFullscreen(dataJson);
    for (OnFullscreenListener listener : fullscreenListeners) {
      if (listener != null) {
        listener.onFullscreen(event);
      }
    }
  }

  /**
   * Idle, pause and play are separate calls from script; the dispatcher holds no player state and
   * does not check how they follow one another.
   */
  @JavascriptInterface
  @Override
  public void onIdle(String dataJson) {
    IdleEvent event = EventParser.parseIdle(dataJson);
    for (OnIdleListener listener : idleListeners) {
      if (listener != null) {
        listener.onIdle(event);
      }
    }
  }

  /**
   * onLevels and onLevelsChanged are parsed by different EventParser methods and reach separate
   * sets.
   */
  @JavascriptInterface
  @Override
  public void onLevels(String dataJson) {
    LevelsEvent event = EventParser.parseLevels(dataJson);
    for (OnLevelsListener listener : levelsListeners) {
      if (listener != null) {
        listener.onLevels(event);
      }
    }
  }

  @JavascriptInterface
  @Override
  public void onLevelsChanged(String dataJson) {
    LevelsChangedEvent event = EventParser.parseLevelsChanged(dataJson);
    for (OnLevelsChangedListener listener : levelsChangedListeners) {
      if (listener != null) {
        listener.onLevelsChanged(event);
      }
    }
  }

  /**
   * Parsing stays here and notification lives in dispatchMeta, so Java code holding a MetaEvent
   * reaches the same listeners without building JSON.
   */
  @JavascriptInterface
  @Override
  public void onMeta(String dataJson) {
    dispatchMeta(EventParser.parseMeta(dataJson));
  }

  /**
   * Mute state is not stored here; each call only forwards the parsed event.
   */
  @JavascriptInterface
  @Override
  public void onMute(String dataJson) {
    MuteEvent event = EventParser.parseMute(dataJson);
    for (OnMuteListener listener : muteListeners) {
      if (listener != null) {
        listener.onMute(event);
      }
    }
  }

  /**
   * Content pause only; ad pauses arrive through onAdPause.
   */
  @JavascriptInterface
  @Override
  public void onPause(String dataJson) {
    PauseEvent event = EventParser.parsePause(dataJson);
    for (OnPauseListener listener : pauseListeners) {
      if (listener != null) {
        listener.onPause(event);
      }
    }
  }

  @JavascriptInterface
  @Override
  public void onPlay(String dataJson) {
    PlayEvent event = EventParser.parsePlay(dataJson);
    for (OnPlayListener listener : playListeners) {
      if (listener != null) {
        listener.onPlay(event);
      }
    }
  }

  /**
   * Listeners receive the float from EventParser.parsePlaybackRate directly; no event object is
   * created.
   */
  @JavascriptInterface
  @Override
  public void onPlaybackRateChanged(String dataJson) {
    float playbackRate = EventParser.parsePlaybackRate(dataJson);
    for (OnPlaybackRateChangedListener listener : playbackRateChangedListeners) {
      if (listener != null) {
        listener.onPlaybackRateChanged(playbackRate);
      }
    }
  }

  /**
   * The payload is read as a list of PlaylistItem by PlaylistItem.listFromJson, then wrapped in a
   * PlaylistEvent.
   */
  @JavascriptInterface
  @Override
  public void onPlaylist(String dataJson) {
    List<PlaylistItem> playlist = PlaylistItem.listFromJson(dataJson);
    PlaylistEvent event = new PlaylistEvent(playlist);
    // Every item is prepared, in list order, before any listener runs, so listeners only ever see
    // prepared items.
    for (PlaylistItem item : event.getPlaylist()) {
      MediaPreparer.prepare(item);
    }
    for (OnPlaylistListener listener : playlistListeners) {
      if (listener != null) {
        listener.onPlaylist(event);
      }
    }
  }

  /**
   * Payload ignored; an empty PlaylistCompleteEvent is built per call, separate from the per-item
   * onComplete.
   */
  @JavascriptInterface
  @Override
  public void onPlaylistComplete(String dataJson) {
    PlaylistCompleteEvent event = new PlaylistCompleteEvent();
    for (OnPlaylistCompleteListener listener : playlistCompleteListeners) {
      if (listener != null) {
        listener.onPlaylistComplete(event);
      }
    }
  }

  /**
   * Unlike onPlaylist, the item comes out of EventParser.parsePlaylistItem and is read back
   * through the event's getter for preparation.
   */
  @JavascriptInterface
  @Override
  public void onPlaylistItem(String dataJson) {
    PlaylistItemEvent event = EventParser.parsePlaylistItem(dataJson);
    // The single current item is prepared before dispatch, as onPlaylist does for each item of a
    // full list.
    MediaPreparer.prepare(event.getPlaylistItem());
    for (OnPlaylistItemListener listener : playlistItemListeners) {
      if (listener != null) {
        listener.onPlaylistItem(event);
      }
    }
  }

  /**
   * Ready listeners added after the script has already called this are not called retroactively;
   * the dispatcher keeps no record of past events.
   */
  @JavascriptInterface
  @Override
  public void onReady(String dataJson) {
    ReadyEvent event = EventParser.parseReady(dataJson);
    for (OnReadyListener listener : readyListeners) {
      if (listener != null) {
        listener.onReady(event);
      }
    }
  }

  /**
   * The three related handlers each parse with their own EventParser method and feed their own
   * set.
   */
  @JavascriptInterface
  @Override
  public void onRelatedClose(String dataJson) {
    RelatedCloseEvent event = EventParser.parseRelatedClose(dataJson);
    for (OnRelatedCloseListener listener : relatedCloseListeners) {
      if (listener != null) {
        listener.onRelatedClose(event);
      }
    }
  }

  @JavascriptInterface
  @Override
  public void onRelatedOpen(String dataJson) {
    RelatedOpenEvent event = EventParser.parseRelatedOpen(dataJson);
    for (OnRelatedOpenListener listener : relatedOpenListeners) {
      if (listener != null) {
        listener.onRelatedOpen(event);
      }
    }
  }

  @JavascriptInterface
  @Override
  public void onRelatedPlay(String dataJson) {
    RelatedPlayEvent event = EventParser.parseRelatedPlay(dataJson);
    for (OnRelatedPlayListener listener : relatedPlayListeners) {
      if (listener != null) {
        listener.onRelatedPlay(event);
      }
    }
  }

  /**
   * onSeek and onSeeked feed different sets, so a listener that needs both registers once for each
   * type.
   */
  @JavascriptInterface
  @Override
  public void onSeek(String dataJson) {
    SeekEvent event = EventParser.parseSeek(dataJson);
    for (OnSeekListener listener : seekListeners) {
      if (listener != null) {
        listener.onSeek(event);
      }
    }
  }

  /**
   * The same parse-once, share-one-instance pattern as onSeek, with parseSeeked and
   * seekedListeners.
   */
  @JavascriptInterface
  @Override
  public void onSeeked(String dataJson) {
    SeekedEvent event = EventParser.parseSeeked(dataJson);
    for (OnSeekedListener listener : seekedListeners) {
      if (listener != null) {
        listener.onSeeked(event);
      }
    }
  }

  /**
   * Setup errors go to setupErrorListeners only, never to errorListeners, and carry no exception
   * from the exceptions map.
   */
  @JavascriptInterface
  @Override
  public void onSetupError(String dataJson) {
    SetupErrorEvent event = EventParser.parseSetupError(dataJson);
    for (OnSetupErrorListener listener : setupErrorListeners) {
      if (listener != null) {
        listener.onSetupError(event);
      }
    }
  }

  /**
   * The only sharing handler that reads its payload, through EventParser.parseSharingClick.
   */
  @JavascriptInterface
  @Override
  public void onSharingClick(String dataJson) {
    SharingClickEvent event = EventParser.parseSharingClick(dataJson);
    for (OnSharingClickListener listener : sharingClickListeners) {
      if (listener != null) {
        listener.onSharingClick(event);
      }
    }
  }

  /**
   * Both sharing close and open ignore the payload and build empty events, whereas onSharingClick
   * parses its payload.
   */
  @JavascriptInterface
  @Override
  public void onSharingClose(String dataJson) {
    SharingCloseEvent event = new SharingCloseEvent();
    for (OnSharingCloseListener listener : sharingCloseListeners) {
      if (listener != null) {
        listener.onSharingClose(event);
      }
    }
  }

  @JavascriptInterface
  @Override
  public void onSharingOpen(String dataJson) {
    SharingOpenEvent event = new SharingOpenEvent();
    for (OnSharingOpenListener listener : sharingOpenListeners) {
      if (listener != null) {
        listener.onSharingOpen(event);
      }
    }
  }

  /**
   * Like the other handlers, the payload is parsed before checking for listeners, and each call
   * creates its own TimeEvent.
   */
  @JavascriptInterface
  @Override
  public void onTime(String dataJson) {
    TimeEvent event = EventParser.parseTime(dataJson);
    for (OnTimeListener listener : timeListeners) {
      if (listener != null) {
        listener.onTime(event);
      }
    }
  }

  /**
   * Visual quality events are parsed and forwarded with nothing kept afterwards.
   */
  @JavascriptInterface
  @Override
  public void onVisualQuality(String dataJson) {
    VisualQualityEvent event = EventParser.parseVisualQuality(dataJson);
    for (OnVisualQualityListener listener : visualQualityListeners) {
      if (listener != null) {
        listener.onVisualQuality(event);
      }
    }
  }

  /**
   * Each overload returns Set.remove's result: true when the listener was registered and is now
   * gone, false when it was absent, for example after an earlier remove. Since the sets hold one
   * copy, a single call fully detaches a listener however often it was added.
   */
  @Override
  public boolean removeListener(OnReadyListener listener) {
    return readyListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnSetupErrorListener listener) {
    return setupErrorListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnPlaylistListener listener) {
    return playlistListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnPlaylistItemListener listener) {
    return playlistItemListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnPlayListener listener) {
    return playListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnPauseListener listener) {
    return pauseListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnBufferListener listener) {
    return bufferListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnIdleListener listener) {
    return idleListeners.remove(listener);
  }

  /**
   * Removing an error listener stops both script-raised and logError-raised errors reaching it.
   */
  @Override
  public boolean removeListener(OnErrorListener listener) {
    return errorListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnSeekListener listener) {
    return seekListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnTimeListener listener) {
    return timeListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnFullscreenListener listener) {
    return fullscreenListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnLevelsListener listener) {
    return levelsListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnLevelsChangedListener listener) {
    return levelsChangedListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnVisualQualityListener listener) {
    return visualQualityListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAudioTracksListener listener) {
    return audioTracksListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnMuteListener listener) {
    return muteListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAudioTrackChangedListener listener) {
    return audioTrackChangedListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnCaptionsListListener listener) {
    return captionsListListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnCaptionsChangedListener listener) {
    return captionsChangedListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAdClickListener listener) {
    return adClickListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAdCompleteListener listener) {
    return adCompleteListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAdSkippedListener listener) {
    return adSkippedListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAdErrorListener listener) {
    return adErrorListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAdImpressionListener listener) {
    return adImpressionListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAdTimeListener listener) {
    return adTimeListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAdBreakStartListener listener) {
    return adBreakStartListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAdBreakEndListener listener) {
    return adBreakEndListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAdPauseListener listener) {
    return adPauseListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAdPlayListener listener) {
    return adPlayListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAdScheduleListener listener) {
    return adScheduleListeners.remove(listener);
  }

  /**
   * Detached listeners also stop receiving events sent through dispatchMeta.
   */
  @Override
  public boolean removeListener(OnMetaListener listener) {
    return metaListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnPlaylistCompleteListener listener) {
    return playlistCompleteListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnCompleteListener listener) {
    return completeListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnBeforePlayListener listener) {
    return beforePlayListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnBeforeCompleteListener listener) {
    return beforeCompleteListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnFirstFrameListener listener) {
    return firstFrameListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnSeekedListener listener) {
    return seekedListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnDisplayClickListener listener) {
    return displayClickListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAdRequestListener listener) {
    return adRequestListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAdStartedListener listener) {
    return adStartedListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnControlsListener listener) {
    return controlsListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnControlBarVisibilityListener listener) {
    return controlBarVisibilityListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnBufferChangeListener listener) {
    return bufferChangeListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnAdCompanionsListener listener) {
    return adCompanionsListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnRelatedOpenListener listener) {
    return relatedOpenListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnRelatedCloseListener listener) {
    return relatedCloseListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnRelatedPlayListener listener) {
    return relatedPlayListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnSharingOpenListener listener) {
    return sharingOpenListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnSharingCloseListener listener) {
    return sharingCloseListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnSharingClickListener listener) {
    return sharingClickListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnPlaybackRateChangedListener listener) {
    return playbackRateChangedListeners.remove(listener);
  }

  @Override
  public boolean removeListener(OnWarningListener listener) {
    return warningListeners.remove(listener);
  }

  /**
   * Overloads are chosen by the argument's static type, so an object implementing two of these
   * interfaces must be cast to the one meant, or the call is ambiguous and fails to compile;
   * registering it for several events takes one call each. The boolean from add is dropped, so
   * re-adding is a silent no-op, and nothing here rejects null; most dispatch loops skip null
   * entries.
   */
  @Override
  public void addListener(OnReadyListener listener) {
    readyListeners.add(listener);
  }

  /**
   * Setup error listeners are kept apart from error listeners, so each needs its own call.
   */
  @Override
  public void addListener(OnSetupErrorListener listener) {
    setupErrorListeners.add(listener);
  }

  @Override
  public void addListener(OnPlaylistListener listener) {
    playlistListeners.add(listener);
  }

  @Override
  public void addListener(OnPlaylistItemListener listener) {
    playlistItemListeners.add(listener);
  }

  @Override
  public void addListener(OnPlayListener listener) {
    playListeners.add(listener);
  }

  @Override
  public void addListener(OnPauseListener listener) {
    pauseListeners.add(listener);
  }

  @Override
  public void addListener(OnBufferListener listener) {
    bufferListeners.add(listener);
  }

  @Override
  public void addListener(OnIdleListener listener) {
    idleListeners.add(listener);
  }

  /**
   * Added listeners hear errors from onError and from direct logError calls alike.
   */
  @Override
  public void addListener(OnErrorListener listener) {
    errorListeners.add(listener);
  }

  @Override
  public void addListener(OnSeekListener listener) {
    seekListeners.add(listener);
  }

  @Override
  public void addListener(OnTimeListener listener) {
    timeListeners.add(listener);
  }

  @Override
  public void addListener(OnFullscreenListener listener) {
    fullscreenListeners.add(listener);
  }

  @Override
  public void addListener(OnLevelsListener listener) {
    levelsListeners.add(listener);
  }

  @Override
  public void addListener(OnLevelsChangedListener listener) {
    levelsChangedListeners.add(listener);
  }

  @Override
  public void addListener(OnVisualQualityListener listener) {
    visualQualityListeners.add(listener);
  }

  @Override
  public void addListener(OnAudioTracksListener listener) {
    audioTracksListeners.add(listener);
  }

  @Override
  public void addListener(OnMuteListener listener) {
    muteListeners.add(listener);
  }

  @Override
  public void addListener(OnAudioTrackChangedListener listener) {
    audioTrackChangedListeners.add(listener);
  }

  @Override
  public void addListener(OnCaptionsListListener listener) {
    captionsListListeners.add(listener);
  }

  @Override
  public void addListener(OnCaptionsChangedListener listener) {
    captionsChangedListeners.add(listener);
  }

  @Override
  public void addListener(OnAdClickListener listener) {
    adClickListeners.add(listener);
  }

  @Override
  public void addListener(OnAdCompleteListener listener) {
    adCompleteListeners.add(listener);
  }

  @Override
  public void addListener(OnAdSkippedListener listener) {
    adSkippedListeners.add(listener);
  }

  @Override
  public void addListener(OnAdErrorListener listener) {
    adErrorListeners.add(listener);
  }

  @Override
  public void addListener(OnAdImpressionListener listener) {
    adImpressionListeners.add(listener);
  }

  @Override
  public void addListener(OnAdTimeListener listener) {
    adTimeListeners.add(listener);
  }

  @Override
  public void addListener(OnAdBreakStartListener listener) {
    adBreakStartListeners.add(listener);
  }

  @Override
  public void addListener(OnAdBreakEndListener listener) {
    adBreakEndListeners.add(listener);
  }

  @Override
  public void addListener(OnAdPauseListener listener) {
    adPauseListeners.add(listener);
  }

  /**
   * Registers for ad play only; content play needs the OnPlayListener overload.
   */
  @Override
  public void addListener(OnAdPlayListener listener) {
    adPlayListeners.add(listener);
  }

  @Override
  public void addListener(OnAdScheduleListener listener) {
    adScheduleListeners.add(listener);
  }

  /**
   * Meta listeners are also reached by direct dispatchMeta calls, not only by onMeta.
   */
  @Override
  public void addListener(OnMetaListener listener) {
    metaListeners.add(listener);
  }

  @Override
  public void addListener(OnPlaylistCompleteListener listener) {
    playlistCompleteListeners.add(listener);
  }

  @Override
  public void addListener(OnCompleteListener listener) {
    completeListeners.add(listener);
  }

  @Override
  public void addListener(OnBeforePlayListener listener) {
    beforePlayListeners.add(listener);
  }

  @Override
  public void addListener(OnBeforeCompleteListener listener) {
    beforeCompleteListeners.add(listener);
  }

  @Override
  public void addListener(OnFirstFrameListener listener) {
    firstFrameListeners.add(listener);
  }

  @Override
  public void addListener(OnSeekedListener listener) {
    seekedListeners.add(listener);
  }

  @Override
  public void addListener(OnDisplayClickListener listener) {
    displayClickListeners.add(listener);
  }

  @Override
  public void addListener(OnAdRequestListener listener) {
    adRequestListeners.add(listener);
  }

  @Override
  public void addListener(OnAdStartedListener listener) {
    adStartedListeners.add(listener);
  }

  @Override
  public void addListener(OnControlsListener listener) {
    controlsListeners.add(listener);
  }

  /**
   * These listeners receive the boolean passed to onControlBarVisibilityChanged, wrapped in an
   * event.
   */
  @Override
  public void addListener(OnControlBarVisibilityListener listener) {
    controlBarVisibilityListeners.add(listener);
  }

  @Override
  public void addListener(OnBufferChangeListener listener) {
    bufferChangeListeners.add(listener);
  }

  @Override
  public void addListener(OnAdCompanionsListener listener) {
    adCompanionsListeners.add(listener);
  }

  @Override
  public void addListener(OnRelatedOpenListener listener) {
    relatedOpenListeners.add(listener);
  }

  @Override
  public void addListener(OnRelatedCloseListener listener) {
    relatedCloseListeners.add(listener);
  }

  @Override
  public void addListener(OnRelatedPlayListener listener) {
    relatedPlayListeners.add(listener);
  }

  /**
   * Registration for open does not imply close; each sharing event has its own overload.
   */
  @Override
  public void addListener(OnSharingOpenListener listener) {
    sharingOpenListeners.add(listener);
  }

  @Override
  public void addListener(OnSharingCloseListener listener) {
    sharingCloseListeners.add(listener);
  }

  @Override
  public void addListener(OnSharingClickListener listener) {
    sharingClickListeners.add(listener);
  }

  /**
   * These listeners receive the raw float rate rather than an event.
   */
  @Override
  public void addListener(OnPlaybackRateChangedListener listener) {
    playbackRateChangedListeners.add(listener);
  }

  @Override
  public void addListener(OnWarningListener listener) {
    warningListeners.add(listener);
  }

  /**
   * Public so Java code can deliver a MetaEvent without going through JSON; the event is passed as
   * given to each non-null listener, with no check on the event itself.
   */
  public void dispatchMeta(MetaEvent metaEvent) {
    // Same null-skipping loop as the other handlers; with no meta listeners the call does nothing.
    for (OnMetaListener listener : metaListeners) {
      if (listener != null) {
        listener.onMeta(metaEvent);
      }
    }
  }
}
