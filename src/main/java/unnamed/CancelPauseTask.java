package unnamed;

import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;

/**
 * Runs a few seconds after the match center was paused: stops the timed refresh and the running calls.
 * Calls cancelled here never answer, so what was RUNNING goes back to UNKNOWN (otherwise
 * scheduleRefresh would refuse to load again on resume), and an interrupted load counts as
 * long ago, so that the resume loads at once.
 */
public class CancelPauseTask implements Runnable {

    public final BackgroundHandler backgroundHandler;

    public CancelPauseTask(BackgroundHandler backgroundHandler) {
        this.backgroundHandler = backgroundHandler;
    }

    @Override
    public void run() {
        backgroundHandler.cancelTimers();

        boolean interrupted = backgroundHandler.matchCenterStatus == RequestStatus.STATUS_RUNNING;
        if (interrupted) {
            backgroundHandler.matchCenterStatus = RequestStatus.STATUS_UNKNOWN;
        }
        if (backgroundHandler.matchCenterPages != null) {
            for (MatchCenterPage page : backgroundHandler.matchCenterPages) {
                if (page != null && page.status == RequestStatus.STATUS_RUNNING) {
                    page.status = RequestStatus.STATUS_UNKNOWN;
                    interrupted = true;
                }
            }
        }
        if (interrupted && backgroundHandler.lastMatchCenterCallInMS != 0) {
            backgroundHandler.lastMatchCenterCallInMS = 1;
        }
    }
}
