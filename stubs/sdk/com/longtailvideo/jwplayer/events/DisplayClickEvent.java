// Stand-in for the JW Player SDK's DisplayClickEvent (not available here)
package com.longtailvideo.jwplayer.events;

public class DisplayClickEvent extends JsonEvent {
}
