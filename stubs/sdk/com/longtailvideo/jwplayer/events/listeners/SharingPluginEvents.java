// Stand-in for the JW Player SDK's SharingPluginEvents listener interfaces (not available here)
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.events.SharingClickEvent;
import com.longtailvideo.jwplayer.events.SharingCloseEvent;
import com.longtailvideo.jwplayer.events.SharingOpenEvent;

public interface SharingPluginEvents {
    interface OnSharingClickListener { void onSharingClick(SharingClickEvent event); }
    interface OnSharingCloseListener { void onSharingClose(SharingCloseEvent event); }
    interface OnSharingOpenListener { void onSharingOpen(SharingOpenEvent event); }
}
