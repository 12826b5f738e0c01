// Stand-in for the JW Player SDK's BeforePlayEvent (not available here)
package com.longtailvideo.jwplayer.events;

public class BeforePlayEvent extends JsonEvent {
}
