package velvorio.ms.werder_app_android.util.data_utils;

import android.text.TextUtils;

import velvorio.ms.werder_app_android.data.team.squad.player.Player;

public class DataHelper {

    /**
     * @return "first name last name", leaving out the parts a player lacks
     */
    public static String getFormattedPlayerName(Player player) {
        if (player == null) {
            return "";
        }
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(player.getFirstName())) {
            name.append(player.getFirstName().trim());
        }
        if (!TextUtils.isEmpty(player.getLastName())) {
            if (name.length() > 0) {
                name.append(" ");
            }
            name.append(player.getLastName().trim());
        }
        return name.toString();
    }
}
