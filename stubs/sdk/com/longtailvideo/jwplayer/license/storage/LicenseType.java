// Stand-in for the JW Player SDK's LicenseType (not available here)
package com.longtailvideo.jwplayer.license.storage;

public enum LicenseType {
    LEGACY_ADS
}
