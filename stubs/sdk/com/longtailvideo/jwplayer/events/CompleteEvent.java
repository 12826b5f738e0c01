// Stand-in for the JW Player SDK's CompleteEvent (not available here)
package com.longtailvideo.jwplayer.events;

public class CompleteEvent extends JsonEvent {
}
