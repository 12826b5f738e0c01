package velvorio.ms.werder_app_android.ui.matchcenter.matchday;

import java.util.List;

/**
 * Exposes a page's match-day items, leaving their element type to each implementation.
 */
public interface MatchDayMCPage {
    List<?> getMatchDateItems();
}
