// Stand-in for the JW Player SDK's BeforeCompleteEvent (not available here)
package com.longtailvideo.jwplayer.events;

public class BeforeCompleteEvent extends JsonEvent {
}
