// Stand-in for the JW Player SDK's JsEventListener (the listener registry behind the JS bridge; not available here)
package com.longtailvideo.jwplayer.core.bridge;

public interface JsEventListener extends EventRegistry {
}
