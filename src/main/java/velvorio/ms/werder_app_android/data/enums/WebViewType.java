/*
 * Catalogues in-app web pages: each constant holds an ID, a title resource, a URL path resource, a
 * base URL, a query suffix and a local-cache flag. getUrl joins the base, the resolved path and
 * the query. getDrawerMenuResource maps a constant to a drawer menu item, and
 * getTypeFromMenuResource maps back, but the news item serves only as a catch-all and is never
 * mapped back. usesDynamicTitle returns false for four constants and true for all others.
 */
package velvorio.ms.werder_app_android.data.enums;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import velvorio.ms.werder_app_android.R;

public enum WebViewType {

    /*
        Main menu items
    */
    IMPRINT(1, R.string.imprint, R.string.url_imprint, "https://www.club.example/", "?type=100", true),
    PRIVACY(2, R.string.privacy, R.string.url_privacy, "https://www.club.example/", "?type=100", true),
    CONTACT(3, R.string.contact, R.string.url_contact, "https://www.club.example/", "?type=100", true),
    FAN_SHOP(4, R.string.fan_shop, R.string.url_fan_shop, "https://www.club.example", "", false),
    /**
     * An empty base is allowed: getUrl only rejects null, so the URL becomes just the resolved
     * path plus the query.
     */
    I_HEFT(5, R.string.iHeft, R.string.url_i_heft, "", "", false),
    TICKETS(6, R.string.ticketing, R.string.url_ticketing, "https://www.club.example", "", false),
    TABLE_RESERVATION(7, R.string.drawer_table_reservation, R.string.url_table_reservations, "", "", false),
    FORUM(8, R.string.drawer_forum, R.string.url_forum, "https://www.club.example", "", false),
    DINE_AND_VIEW(9, R.string.drawer_dine_and_view, R.string.url_dine_and_view, "https://www.club.example", "", false),
    MARKETPLACE(10, R.string.drawer_marketplace, R.string.url_resale, "", "", false),
    CASHLESS(11, R.string.drawer_cashless, R.string.url_cashless, "", "", false);

    final public int id;
    final public int descriptionResId;
    final public String urlBase;
    /**
     * Boxed Integer, unboxed when getUrl passes it to getString.
     */
    final public Integer pathResId;
    final public String urlQuery;
    final public boolean hasLocalCache;

    /**
     * Parameter order differs from field order: the path resource comes before the base URL,
     * matching the constant declarations above.
     */
    WebViewType(int id, int descriptionResId, Integer pathResId, String urlBase, String urlQuery, boolean hasLocalCache) {
        this.id = id;
        this.descriptionResId = descriptionResId;
        this.pathResId = pathResId;
        this.urlBase = urlBase;
        this.urlQuery = urlQuery;
        this.hasLocalCache = hasLocalCache;
    }

    public String getDescription(Resources resources) {
        return resources.getString(descriptionResId);
    }

    /**
     * Only six constants have their own drawer item; every other constant falls back to
     * drawer_news.
     */
    public int getDrawerMenuResource() {
        switch (this) {
            case I_HEFT: return R.id.drawer_iHeft;
            case IMPRINT: return R.id.drawer_imprint;
            case PRIVACY: return R.id.drawer_privacy;
            case CONTACT: return R.id.drawer_contact;
            case FAN_SHOP: return R.id.drawer_fanshop;
            case TICKETS: return R.id.drawer_ticketing;
            default: return R.id.drawer_news;
        }
    }

    @Nullable
    public static WebViewType getTypeFromMenuResource(int res) {
        for (WebViewType type : values()) {
            // Excluding drawer_news stops a news ID from resolving to the first fallback constant,
            // TABLE_RESERVATION; any unmapped ID returns null.
            if (type.getDrawerMenuResource() == res && res != R.id.drawer_news) {
                return type;
            }
        }
        return null;
    }

    public boolean usesDynamicTitle() {
        switch (this) {
            case PRIVACY:
            case I_HEFT:
            case CONTACT:
            case IMPRINT: return false;
            default: return true;
        }
    }

    public boolean hasLocalCache() {
        return this.hasLocalCache;
    }

    /**
     * Example: IMPRINT yields its base, then the string resolved from url_imprint, then
     * "?type=100".
     */
    public String getUrl(Context context) {
        if (this.urlBase != null) {
            return this.urlBase + context.getString(pathResId) + this.urlQuery;
        } else {
            return null;
        }
    }

    public int getId() {
        return id;
    }
}
