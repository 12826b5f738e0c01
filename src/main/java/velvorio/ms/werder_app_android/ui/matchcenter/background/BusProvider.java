/*
 * Holds the one Otto bus used for match center events; ThreadEnforcer.MAIN makes it accept calls
 * only on the main thread.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.background;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public final class BusProvider {

    public final static Bus BUS = new Bus(ThreadEnforcer.MAIN);

    public static Bus getInstance() {
        return BUS;
    }
}
