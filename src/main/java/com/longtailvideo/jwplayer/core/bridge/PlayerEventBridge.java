/*
 * Relays player events called from the web page into a PlayerEvents delegate, running them on the
 * handler's thread. Each public on* method is exposed to JavaScript through @JavascriptInterface.
 * It captures its argument in an anonymous Runnable, posts that to the handler and returns at
 * once. The Runnable then calls the matching private dispatch* method, which forwards the
 * unchanged payload to the delegate method of the same name. The bridge keeps no state beyond the
 * two final references set in the constructor, and it does no parsing, filtering or null checks.
 * Because the class itself implements PlayerEvents, any event added to that interface must also
 * get a method here.
 */
package com.longtailvideo.jwplayer.core.bridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.longtailvideo.jwplayer.core.PlayerEvents;

public final class PlayerEventBridge implements PlayerEvents {

    /**
     * Decides the thread every delegate call runs on. JavaScript-interface calls arrive on a
     * WebView background thread, so this handler must be bound to the main looper if listeners
     * touch views.
     */
    public final Handler handler;
    /**
     * The delegate that receives every event. It is not null-checked, so a null here surfaces as a
     * NullPointerException on the handler thread when the first event runs, not in the
     * constructor.
     */
    public final PlayerEvents playerEvents;

    /**
     * Both references are final and assigned only here, so nothing later changes where events go
     * or which thread runs them.
     */
    public PlayerEventBridge(Handler handlerToUse, PlayerEvents playerEventsToUse) {
        handler = handlerToUse;
        playerEvents = playerEventsToUse;
    }

    /**
     * Returns as soon as the Runnable is queued, so the page's call does not wait for the
     * delegate. The boolean from handler.post is ignored, so if the handler's looper is quitting,
     * the event is dropped without notice.
     */
    @JavascriptInterface
    @Override
    public final void onReady(final String data) {
        // data is final so the anonymous Runnable can capture it. The string reaches the delegate
        // unparsed, and it is null if the page passes null.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchReady(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onSetupError(final String data) {
        // Posted like every other event, so a setup error queued after onReady reaches the
        // delegate after it; runnables posted to one Handler from one thread run in posting order.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchSetupError(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onPlaylist(final String data) {
        // Playlist and playlist-item calls are queued independently, and the bridge does not wait
        // for one before forwarding the other.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchPlaylist(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onPlaylistItem(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchPlaylistItem(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onPlay(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The Runnable only calls the private dispatch method, so each event's forwarding
                // can be changed in one place without touching the posting code.
                dispatchPlay(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onPause(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchPause(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onBuffer(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchBuffer(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onIdle(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchIdle(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onError(final String data) {
        // An exception thrown by the delegate is raised on the handler thread inside the Runnable,
        // not returned to the page's call, which has already returned by then.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchError(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onWarning(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchWarning(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onSeek(final String data) {
        // onSeek and onSeeked are separate calls, and their order at the delegate is only the
        // order in which they are posted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchSeek(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onTime(final String data) {
        // Each call allocates a new Runnable and a queued message, so every event the page sends
        // costs one message on the handler's queue.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchTime(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onFullscreen(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchFullscreen(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onLevels(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchLevels(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onLevelsChanged(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchLevelsChanged(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onVisualQuality(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchVisualQuality(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAudioTracks(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAudioTracks(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAudioTrackChanged(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAudioTrackChanged(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onMute(final String data) {
        // The mute payload stays a String here, and any conversion to a flag is left to the
        // delegate.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchMute(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onCaptionsList(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchCaptionsList(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onCaptionsChanged(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchCaptionsChanged(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAdClick(final String data) {
        // Ad events use the same post-then-dispatch path as playback events, and nothing here
        // separates or reorders the two kinds.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdClick(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAdComplete(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdComplete(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAdSkipped(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdSkipped(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAdError(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdError(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAdImpression(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdImpression(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onMeta(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchMeta(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onPlaylistComplete(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchPlaylistComplete(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onComplete(final String data) {
        // Not merged with onPlaylistComplete or onBeforeComplete; each completion-style call is
        // queued and forwarded on its own.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchComplete(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onBeforePlay(final String data) {
        // Because the page's call returns before the delegate runs, and every PlayerEvents method
        // here is void, the delegate cannot affect how the page continues after this call.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchBeforePlay(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onBeforeComplete(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchBeforeComplete(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onFirstFrame(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchFirstFrame(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onSeeked(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchSeeked(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onDisplayClick(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchDisplayClick(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAdRequest(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdRequest(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAdStarted(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdStarted(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onRelatedOpen(final String data) {
        // Related and sharing plugin events below follow the same relay, with no extra handling.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchRelatedOpen(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onRelatedClose(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchRelatedClose(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onRelatedPlay(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchRelatedPlay(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onSharingOpen(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchSharingOpen(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onSharingClose(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchSharingClose(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onSharingClick(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchSharingClick(data);
            }
        });
    }

    /**
     * The annotation order differs from the other methods but has no effect; both annotations are
     * still applied.
     */
    @Override
    @JavascriptInterface
    public final void onControls(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchControls(data);
            }
        });
    }

    /**
     * The only event with a primitive parameter, whose value the WebView bridge converts from the
     * page's argument. The Runnable captures a copy of the boolean, so later calls cannot change a
     * value that is already queued.
     */
    @Override
    @JavascriptInterface
    public final void onControlBarVisibilityChanged(final boolean data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchControlBarVisibilityChanged(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAdCompanions(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdCompanions(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onBufferChange(final String data) {
        // Separate from onBuffer above: it is a different PlayerEvents method and is forwarded to
        // its own delegate method.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchBufferChange(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAdSchedule(final String data) {
        // Ad schedule, play, pause and break events are relayed one by one, and the bridge holds
        // no ad state between them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdSchedule(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAdPlay(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdPlay(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAdPause(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdPause(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAdBreakEnd(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdBreakEnd(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAdBreakStart(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdBreakStart(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onAdTime(final String data) {
        // Like onTime, this posts a fresh Runnable per call; no throttling or merging of calls
        // happens here.
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdTime(data);
            }
        });
    }

    @JavascriptInterface
    @Override
    public final void onPlaybackRateChanged(final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchPlaybackRateChanged(data);
            }
        });
    }

    /**
     * The dispatch methods are private and unannotated, so the page cannot call them; they only
     * run from the posted Runnables on the handler thread.
     */
    private void dispatchReady(String data) {
        playerEvents.onReady(data);
    }

    private void dispatchSetupError(String data) {
        playerEvents.onSetupError(data);
    }

    private void dispatchPlaylist(String data) {
        playerEvents.onPlaylist(data);
    }

    private void dispatchPlaylistItem(String data) {
        playerEvents.onPlaylistItem(data);
    }

    private void dispatchPlay(String data) {
        playerEvents.onPlay(data);
    }

    private void dispatchPause(String data) {
        playerEvents.onPause(data);
    }

    private void dispatchBuffer(String data) {
        playerEvents.onBuffer(data);
    }

    private void dispatchIdle(String data) {
        playerEvents.onIdle(data);
    }

    /**
     * Runs on the handler thread, so any work added before the delegate call also runs there and
     * delays the events queued behind it.
     */
    private void dispatchError(String data) {
        playerEvents.onError(data);
    }

    private void dispatchWarning(String data) {
        playerEvents.onWarning(data);
    }

    private void dispatchSeek(String data) {
        playerEvents.onSeek(data);
    }

    private void dispatchTime(String data) {
        playerEvents.onTime(data);
    }

    private void dispatchFullscreen(String data) {
        playerEvents.onFullscreen(data);
    }

    private void dispatchLevels(String data) {
        playerEvents.onLevels(data);
    }

    private void dispatchLevelsChanged(String data) {
        playerEvents.onLevelsChanged(data);
    }

    private void dispatchVisualQuality(String data) {
        playerEvents.onVisualQuality(data);
    }

    private void dispatchAudioTracks(String data) {
        playerEvents.onAudioTracks(data);
    }

    private void dispatchAudioTrackChanged(String data) {
        playerEvents.onAudioTrackChanged(data);
    }

    private void dispatchMute(String data) {
        playerEvents.onMute(data);
    }

    private void dispatchCaptionsList(String data) {
        playerEvents.onCaptionsList(data);
    }

    private void dispatchCaptionsChanged(String data) {
        playerEvents.onCaptionsChanged(data);
    }

    private void dispatchAdClick(String data) {
        playerEvents.onAdClick(data);
    }

    private void dispatchAdComplete(String data) {
        playerEvents.onAdComplete(data);
    }

    private void dispatchAdSkipped(String data) {
        playerEvents.onAdSkipped(data);
    }

    private void dispatchAdError(String data) {
        playerEvents.onAdError(data);
    }

    private void dispatchAdImpression(String data) {
        playerEvents.onAdImpression(data);
    }

    private void dispatchMeta(String data) {
        playerEvents.onMeta(data);
    }

    private void dispatchPlaylistComplete(String data) {
        playerEvents.onPlaylistComplete(data);
    }

    private void dispatchComplete(String data) {
        playerEvents.onComplete(data);
    }

    private void dispatchBeforePlay(String data) {
        playerEvents.onBeforePlay(data);
    }

    private void dispatchBeforeComplete(String data) {
        playerEvents.onBeforeComplete(data);
    }

    private void dispatchFirstFrame(String data) {
        playerEvents.onFirstFrame(data);
    }

    private void dispatchSeeked(String data) {
        playerEvents.onSeeked(data);
    }

    private void dispatchDisplayClick(String data) {
        playerEvents.onDisplayClick(data);
    }

    private void dispatchAdRequest(String data) {
        playerEvents.onAdRequest(data);
    }

    private void dispatchAdStarted(String data) {
        playerEvents.onAdStarted(data);
    }

    private void dispatchRelatedOpen(String data) {
        playerEvents.onRelatedOpen(data);
    }

    private void dispatchRelatedClose(String data) {
        playerEvents.onRelatedClose(data);
    }

    private void dispatchRelatedPlay(String data) {
        playerEvents.onRelatedPlay(data);
    }

    private void dispatchSharingOpen(String data) {
        playerEvents.onSharingOpen(data);
    }

    private void dispatchSharingClose(String data) {
        playerEvents.onSharingClose(data);
    }

    private void dispatchSharingClick(String data) {
        playerEvents.onSharingClick(data);
    }

    /**
     * Controls and control-bar visibility reach different delegate methods, and this one receives
     * the String payload.
     */
    private void dispatchControls(String data) {
        playerEvents.onControls(data);
    }

    /**
     * Takes a boolean to match onControlBarVisibilityChanged, while every other dispatch method
     * takes the raw String payload.
     */
    private void dispatchControlBarVisibilityChanged(boolean data) {
        playerEvents.onControlBarVisibilityChanged(data);
    }

    private void dispatchAdCompanions(String data) {
        playerEvents.onAdCompanions(data);
    }

    private void dispatchBufferChange(String data) {
        playerEvents.onBufferChange(data);
    }

    private void dispatchAdSchedule(String data) {
        playerEvents.onAdSchedule(data);
    }

    private void dispatchAdPlay(String data) {
        playerEvents.onAdPlay(data);
    }

    private void dispatchAdPause(String data) {
        playerEvents.onAdPause(data);
    }

    private void dispatchAdBreakEnd(String data) {
        playerEvents.onAdBreakEnd(data);
    }

    private void dispatchAdBreakStart(String data) {
        playerEvents.onAdBreakStart(data);
    }

    private void dispatchAdTime(String data) {
        playerEvents.onAdTime(data);
    }

    /**
     * Ends the one-to-one mapping: each exposed on* method has exactly one dispatch method, and
     * each dispatch method calls the delegate method with the same event name.
     */
    private void dispatchPlaybackRateChanged(String data) {
        playerEvents.onPlaybackRateChanged(data);
    }

}
