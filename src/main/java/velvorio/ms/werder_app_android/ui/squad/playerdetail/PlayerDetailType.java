/*
 * Holds the intent extra keys for a player's id and position, plus the page type ids that the
 * adapter switches on.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

public abstract class PlayerDetailType {
    public static final String PLAYER_ID_FLAG = "de.velvorio.ms.werder_app_android.ui.playerdetail.PlayerDetailType.ID_FLAG";

    public static final String PLAYER_POSITION_FLAG = "de.velvorio.ms.werder_app_android.ui.playerdetail.PlayerDetailType.POSITION";
    public static final int PLAYER_PERSONAL_DATA = 0;
    public static final int PLAYER_CAREER = 1;
    public static final int PLAYER_SEASON_STATISTICS = 2;
}
