// Stand-in for the JW Player SDK's SharingOpenEvent (not available here)
package com.longtailvideo.jwplayer.events;

public class SharingOpenEvent extends JsonEvent {
}
