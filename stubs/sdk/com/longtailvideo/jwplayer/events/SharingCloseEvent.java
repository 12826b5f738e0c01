// Stand-in for the JW Player SDK's SharingCloseEvent (not available here)
package com.longtailvideo.jwplayer.events;

public class SharingCloseEvent extends JsonEvent {
}
