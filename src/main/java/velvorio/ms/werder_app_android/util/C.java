package velvorio.ms.werder_app_android.util;

import velvorio.ms.werder_app_android.BaseConstants;

/**
 * Extends BaseConstants so its constants can also be reached through C.
 */
public class C extends BaseConstants
{
    /**
     * Not a readable season label; replace it only with a value stored in the same form.
     */
    public static final String CURRENT_SEASON = "BhIeDwAAN0NSVlo6BDoeAU5UQF0=";

    // Pfad zur Webanwendung am Server
    public static final String BACKEND_BASE_URL = "https://backend.example/ncp-ws/";

    // Pfad zur Webanwendung am Server ohne Slash am Ende
    public static final String BACKEND_BASE_URL_WITHOUT_SLASH = "https://backend.example/ncp-ws";

    // Pfad zum Root-Verzeichnis der Redaktion
    public static final String FRONTEND_BASE_URL = "https://www.club.example/";

    // Pfad zum Root-Verzeichnis der Redaktion ohne Slash am Ende
    public static final String FRONTEND_BASE_URL_WITHOUT_SLASH = "https://www.club.example";

    // Pfad zum Root-Verzeichnis der Bilder am Server
    public static final String IMG_BASE_URL = "https://www.club.example/";

    // Pfad zum Root-Verzeichnis der Bilder am Server ohne Slash am Ende
    public static final String IMG_BASE_URL_WITHOUT_SLASH = "https://www.club.example";

    // Pfad zur Webseite des Vereins
    public static final String BASE_CLUB_URL = "https://www.club.example";

    // IDs der DFP-Anzeigeneinheiten
    public static final String INTERSTITIAL_AD_ID = "/YOUR_NETWORK_CODE/interstitial_app";
    /**
     * All three ad unit paths share the prefix of INTERSTITIAL_AD_ID; keep them on the same
     * network prefix.
     */
    public static final String BANNER_FOOTER_AD_ID = "/YOUR_NETWORK_CODE/footer_app";
    public static final String BANNER_AD_ID = "/YOUR_NETWORK_CODE/superbanner_app";

}
