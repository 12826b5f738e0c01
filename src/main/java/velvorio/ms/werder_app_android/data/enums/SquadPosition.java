/*
 * Squad roles, each tied to a string resource that toString(Resources) resolves to display text.
 */
package velvorio.ms.werder_app_android.data.enums;

import android.content.res.Resources;

import velvorio.ms.werder_app_android.R;

public enum SquadPosition {
    GOALKEEPER(R.string.goalkeeper),
    DEFENSE(R.string.defense),
    MIDFIELD(R.string.midfield),
    ATTACK(R.string.attack),
    MANAGER(R.string.manager);

    public final int positionResourceString;

    SquadPosition(int positionResourceString) {
        this.positionResourceString = positionResourceString;
    }

    /**
     * Overloads rather than overrides Object.toString, so a plain toString() still returns the
     * constant name.
     */
    public String toString(Resources resources) {
        return resources.getString(this.positionResourceString);
    }
}
