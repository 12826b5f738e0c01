// Stand-in for the JW Player SDK's PlaylistCompleteEvent (not available here)
package com.longtailvideo.jwplayer.events;

public class PlaylistCompleteEvent extends JsonEvent {
}
