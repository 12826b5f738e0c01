/*
 * Runs the match center's background loading as a single shared instance and reports progress on
 * the event bus. A load starts in loadMatchCenter, which fetches the stage. When a live match is
 * found it continues through loadStandingViewConfig to createPages; otherwise it asks for the
 * team's matches of the stage match's season. Each page reports back through finishPage or
 * failPage into publishPageEvents, which schedules the next load once no page is running. The
 * pause handler, refresh handler, page array and status fields are shared state that every path
 * reads and resets, and init must run before anything that touches the call queue.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.background;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Calendar;

import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod;
import velvorio.ms.werder_app_android.data.matchcenter.StageDto;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTicker;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionPhaseDto;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.rest.CallQueue;
import velvorio.ms.werder_app_android.rest.RestClient;
import velvorio.ms.werder_app_android.rest.RestClientFactory;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.util.C;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.CancelPauseTask;
import unnamed.MatchesBySeasonCallback;
import unnamed.PageCallCallback;
import unnamed.PageListCallCallback;

public class BackgroundHandler {
    /**
     * Delay between loads while no match is live; the live delay below is used when
     * matchCenter.isLive is true.
     */
    private static final long INTERVAL_BEFORE = 60 * 1000;
    private static final long INTERVAL_AFTER = 45 * 1000; // 45 seconds for live update!
    /**
     * Delay before the task posted by onActivityPause runs; onActivityResume within this window
     * removes it.
     */
    private static final long CANCEL_PAUSE_IN_MS = 3 * 1000; // pause 3 seconds
    /**
     * Wall-clock time of the last loadMatchCenter start; 0 means no load has started yet, and
     * scheduleRefresh then does nothing.
     */
    public long lastMatchCenterCallInMS = 0;

    /**
     * Created on demand by scheduleLoad and set back to null by cancelRefresh, so at most one
     * pending load exists at a time.
     */
    public Handler refreshHandler;

    public CallQueue callQueue;

    /**
     * Null until createPages runs and replaced on each round; slots may be null and every loop
     * below skips them.
     */
    public MatchCenterPage[] matchCenterPages;
    public MatchCenter matchCenter;

    public RequestStatus matchCenterStatus = RequestStatus.STATUS_UNKNOWN;


    public Handler pauseHandler;
    /**
     * While true, loadMatchCenter returns at once; scheduleRefresh and publishPageEvents set it
     * back to false.
     */
    public boolean paused = false;

    public RestClient restClient;


    /**
     * Uses the holder class so the instance is built on first access, then lazily adds a
     * MatchCenter the first time it is needed.
     */
    public static BackgroundHandler getInstance() {
        if (InstanceHolder.INSTANCE.matchCenter == null) {
            InstanceHolder.INSTANCE.matchCenter = new MatchCenter();
        }

        return InstanceHolder.INSTANCE;
    }

    /**
     * Creates the call queue only once, with the first context passed; callQueue stays null until
     * this runs.
     */
    public static BackgroundHandler init(@NonNull Context context) {
        if (InstanceHolder.INSTANCE.callQueue == null) {
            InstanceHolder.INSTANCE.callQueue = new CallQueue(context);
        }

        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final BackgroundHandler INSTANCE = new BackgroundHandler();
    }

    /**
     * Drops every pending runnable on the refresh handler, so a load queued by scheduleLoad will
     * not fire.
     */
    public final void cancelRefresh() {
        Log.d("NMS_LOG", "cancelHandler!");
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
        }

        refreshHandler = null;
    }

    /**
     * Also cancels queued REST calls, which needs init to have run, since callQueue is null before
     * that.
     */
    public void cancelTimers() {
        cancelRefresh();
        callQueue.cancelAll();
    }


    public void clearPages() {
        this.matchCenterPages = null;
    }

    /**
     * Builds the REST client on first use and reuses it for every later request.
     */
    public final ApiService getApiService() {
        if (restClient == null) {
            restClient = new RestClientFactory().create(C.BACKEND_BASE_URL);
        }

        return restClient.getApiService();
    }

    /**
     * Posts a failure MatchCenterEvent and a failure FinalMatchCenterCallFinished, then tries to
     * book the next load at the normal interval. scheduleRefresh books nothing while a page is
     * still running.
     */
    public final void onLoadFailed() {
        this.matchCenterStatus = RequestStatus.STATUS_FAILURE;
        BusProvider.getInstance().post(new OttoEvent.MatchCenterEvent(null, RequestStatus.STATUS_FAILURE));
        OttoEvent.FinalMatchCenterCallFinished finalMatchCenterCallFinished = new OttoEvent.FinalMatchCenterCallFinished();
        finalMatchCenterCallFinished.responseStatus = RequestStatus.STATUS_FAILURE;
        BusProvider.getInstance().post(finalMatchCenterCallFinished);

        scheduleRefresh(false);
    }

    /**
     * Returns the first page whose enum matches, or null when pages are not created yet or no page
     * has that enum.
     */
    public MatchCenterPage getMatchcenterPageBy(MatchcenterPageEnum mpe) {

        if (this.matchCenterPages != null) {
            for (MatchCenterPage matchCenterPage : this.matchCenterPages) {
                if (matchCenterPage != null && matchCenterPage.pageEnum == mpe) {
                    return matchCenterPage;
                }
            }

        }
        return null;
    }

    public ArrayList<MatchCenterPage> getPagesWithContentAsList() {
        ArrayList<MatchCenterPage> result = new ArrayList<>();
        if (this.matchCenterPages == null || this.matchCenterPages.length == 0) {
            return result;
        }
        for (MatchCenterPage mcp : this.matchCenterPages) {
            if (mcp != null && mcp.hasContent()) {
                result.add(mcp);
            }
        }
        return result;
    }

    public boolean hasContentInPage(MatchcenterPageEnum mpe) {
        MatchCenterPage page = this.getMatchcenterPageBy(mpe);
        return page != null && page.hasContent();
    }


    /**
     * True as soon as one non-null page has failed; a null page array counts as no failure.
     */
    public boolean hasPreloadedFailures() {
        if (this.matchCenterPages == null) {
            return false;
        }
        for (MatchCenterPage matchCenterPage : this.matchCenterPages) {
            if (matchCenterPage == null) {
                continue;
            }
            if (matchCenterPage.status == RequestStatus.STATUS_FAILURE) {
                return true;
            }
        }

        return false;
    }

    /**
     * True while any page request is in flight; publishPageEvents and scheduleRefresh use this to
     * wait for the whole round.
     */
    public boolean isPreloading() {
        if (this.matchCenterPages == null) {
            return false;
        }
        for (MatchCenterPage matchCenterPage : this.matchCenterPages) {

            if (matchCenterPage == null) continue;

            if (matchCenterPage.status == RequestStatus.STATUS_RUNNING) {
                return true;
            }
        }

        return false;
    }




    public void loadMatchCenter() {

        if (paused) {
            return;
        }

        // cancelTimers runs before the next load is booked, because it removes the refresh
        // handler's runnables and would otherwise drop that booking too.
        cancelRefresh();

        cancelTimers();
        // Recorded before the request, so scheduleRefresh measures its interval from the start of
        // this load.
        lastMatchCenterCallInMS = System.currentTimeMillis();
        scheduleLoad(matchCenter.isLive ? INTERVAL_AFTER : INTERVAL_BEFORE); // an answer that never comes (503 dropped) must not stop the polling
        this.matchCenterStatus = RequestStatus.STATUS_RUNNING;
        // A null payload with STATUS_RUNNING tells listeners that a load is underway.
        BusProvider.getInstance().post(new OttoEvent.MatchCenterEvent(null, this.matchCenterStatus));

        Call<StageDto> call = getApiService().getStage(true);

        callQueue.enqueue(call, new Callback<StageDto>() {
            @Override
            public void onFailure(@NonNull Call<StageDto> call, @NonNull Throwable t) {
                BackgroundHandler.this.onLoadFailed();

            }


            @Override
            public void onResponse(@NonNull Call<StageDto> call, @NonNull Response<StageDto> response) {

                StageDto dto = response.body();

                if (response.isSuccessful() && dto != null) {

                    BackgroundHandler.this.matchCenter.stage = dto;

                    LiveTicker liveticker = dto.getLiveticker();
                    if (liveticker == null) {
                        BackgroundHandler.this.matchCenter.isLive = false;
                        BackgroundHandler.this.matchCenter.liveMatch = null;
                    } else {
                        // Live only when the match period is active and the ticker is enabled. The
                        // live match then becomes the selected match, and its competition is
                        // looked up by id.
                        if (SoccerMatchPeriod.isActivePeriod(dto.getMatchDto().getPeriod()) && dto.getLiveticker().isEnabled()) {
                            BackgroundHandler.this.matchCenter.isLive = true;
                            MatchCenter mc = BackgroundHandler.this.matchCenter;
                            mc.liveMatch = dto.getMatchDto();
                            mc.selectedMatch = mc.liveMatch;

                            mc.currentCompetition = TeamHandler.getInstance().getCompetitionFromId(mc.liveMatch.getCompetitionId());
                        } else {
                            BackgroundHandler.this.matchCenter.isLive = false;
                            BackgroundHandler.this.matchCenter.liveMatch = null;
                        }
                    }

                    if (BackgroundHandler.this.matchCenter.isLive) {
                        // A live match takes the standings path; that path ends in createPages.
                        BackgroundHandler.this.loadStandingViewConfig();
                    } else {
                        Call matchesCall = null;
                        TeamHandler teamHandler = TeamHandler.getInstance();

                        // If teams are still loading, no matches request is made this round and
                        // the status stays running; the load booked at the start of this method
                        // still fires later.
                        if (!teamHandler.checkLoading()) {
                            if (!teamHandler.checkLoading()) {
                                Team selected = TeamHandler.getInstance().getSelectedTeam();

                                try {
                                    // A season that is not numeric, or a missing stage match or
                                    // selected team, throws here and turns the whole load into a
                                    // failure.
                                    Integer seasonId = Integer.valueOf(BackgroundHandler.this.matchCenter.stage.getMatchDto().getSeason());
                                    matchesCall = getApiService().getMatchesBySeasonAndTeam(seasonId, selected.getId());
                                } catch (Exception e) {
                                    Log.d("NMS_LOG", "Exception: " + e.getLocalizedMessage(), e);
                                    BackgroundHandler.this.onLoadFailed();
                                    return;
                                }


                            }

                            // The season's match list is handled by MatchesBySeasonCallback.
                            callQueue.enqueue(matchesCall, new MatchesBySeasonCallback(BackgroundHandler.this));
                        }
                    }

                } else {
                    BackgroundHandler.this.onLoadFailed();
                }
            }
        });
    }

    /**
     * Restarts a single page of the current round; an enum with no page in the array is ignored.
     */
    public void loadPage(MatchcenterPageEnum mpe) {

        MatchCenterPage mcp = this.getMatchcenterPageBy(mpe);

        if (mcp != null) {
            startPageRequest(mcp);
        }
    }

    /**
     * Loads the standings layout for the selected match's sport before the pages are built. A
     * match without a sport type fails the load. With no active phase the pages are built without
     * fetching a config, so the config from an earlier load stays in place.
     */
    public void loadStandingViewConfig() {
        MatchDto matchDto = getInstance().matchCenter.selectedMatch;
        ManagedCompetitionPhaseDto competitionPhaseDto = getInstance().matchCenter.getActivePhaseRelation();

        if (matchDto == null || matchDto.getSportType() == null) {
            onLoadFailed();
            return;
        }

        if (competitionPhaseDto == null) {
            createPages();
            return;
        }

        // A null knockout flag counts as false.
        boolean hasEnableKnockoutPhase = Boolean.TRUE.equals(competitionPhaseDto.getKnockoutPhase());
        Call<ManagedSportStandingViewDto> call = getApiService().getStandingsViewConfig(matchDto.getSportType().name(), hasEnableKnockoutPhase);

        callQueue.enqueue(call, new Callback<ManagedSportStandingViewDto>() {
            @Override
            public void onFailure(Call<ManagedSportStandingViewDto> call, Throwable t) {
                BackgroundHandler.this.onLoadFailed();
            }

            @Override
            public void onResponse(Call<ManagedSportStandingViewDto> call, Response<ManagedSportStandingViewDto> response) {
                ManagedSportStandingViewDto standingViewDto = response.body();
                if (response.isSuccessful()) {

                    BackgroundHandler.this.matchCenter.setStandingViewConfig(standingViewDto);

                    BackgroundHandler.this.createPages();
                } else {
                    BackgroundHandler.this.onLoadFailed();
                }
            }
        });
    }

    /**
     * Books the next load without starting one while a load or page round is running; paused is
     * cleared even in that case. When force is set the load runs at once. Otherwise the wait is
     * the remainder of the interval. For example, with a live match (45000 ms) and the last call
     * 20000 ms ago, the load is booked in 25000 ms; at 50000 ms ago it runs at once.
     */
    public final boolean scheduleRefresh(boolean force) {

        paused = false;
        if (matchCenterStatus == RequestStatus.STATUS_RUNNING || isPreloading()) {
            return false;
        }

        if (force) {
            scheduleLoad(0);
            return true;
        }

        long timeIntervall = INTERVAL_BEFORE;
        if (matchCenter != null) {
            timeIntervall = matchCenter.isLive ? INTERVAL_AFTER : INTERVAL_BEFORE;
        }

        if (lastMatchCenterCallInMS == 0) {
            return false;
        } else if ((System.currentTimeMillis() - lastMatchCenterCallInMS) >= timeIntervall) {
            //refresh NOW
            scheduleLoad(0);
        } else {
            //refresh in timediff
            long calcIntervall = timeIntervall - (System.currentTimeMillis() - lastMatchCenterCallInMS);

            scheduleLoad(calcIntervall);
        }
        return true;
    }

    /**
     * Marks the handler paused, which stops loadMatchCenter from starting, and books a
     * CancelPauseTask after three seconds. Calling this again restarts that delay.
     */
    public void onActivityPause() {

        Log.d("NMS_LOG", "tryToCancel begin!");
        paused = true;

        if (pauseHandler != null) {
            pauseHandler.removeCallbacksAndMessages(null);
        } else {
            pauseHandler = new Handler();
        }

        pauseHandler.postDelayed(new CancelPauseTask(this), CANCEL_PAUSE_IN_MS);
    }

    /**
     * Removes the pending pause task, and scheduleRefresh clears the paused flag. If pages are
     * still loading, a RUNNING event is posted again so listeners show the loading state.
     */
    public void onActivityResume(boolean forceRefresh) {

        Log.d("NMS_LOG", "cancel tryToCancel!");

        if (pauseHandler != null) {
            pauseHandler.removeCallbacksAndMessages(null);
            pauseHandler = null;
        }

        scheduleRefresh(forceRefresh);

        if (this.isPreloading()) {
            BusProvider.getInstance().post(new OttoEvent.MatchCenterEvent(null, RequestStatus.STATUS_RUNNING));
        }
    }

    /**
     * Marks the page and its event as failed, then lets publishPageEvents decide whether the round
     * is complete.
     */
    public static void failPage(BackgroundHandler instance, MatchCenterPage matchCenterPage) {
        matchCenterPage.getOttoEvent().responseStatus = RequestStatus.STATUS_FAILURE;

        instance.setPageStatus(matchCenterPage, RequestStatus.STATUS_FAILURE);
        instance.publishPageEvents();
    }

    /**
     * Runs after each page ends, but acts only when no page is still running. It then books the
     * next full load at the live or non-live interval, posts every page's event, marks the match
     * center successful and posts the final event.
     */
    public final void publishPageEvents() {

        if (this.matchCenterPages == null) {

            return;
        }

        if (isPreloading()) {
            //still preloading pages
            return;
        }
        paused = false;
        long interval = matchCenter != null && matchCenter.isLive ? INTERVAL_AFTER : INTERVAL_BEFORE;


        scheduleLoad(interval);

        for (MatchCenterPage matchCenterPage : this.matchCenterPages) {
            if (matchCenterPage == null) continue;
            BusProvider.getInstance().post(matchCenterPage.getOttoEvent());
        }

        this.matchCenterStatus = RequestStatus.STATUS_SUCCESS;

        BusProvider.getInstance().post(new OttoEvent.FinalMatchCenterCallFinished());

    }

    /**
     * A page that finished with no content reports STATUS_NO_DATA instead of success.
     */
    public static void finishPage(BackgroundHandler instance, MatchCenterPage matchCenterPage) {

        OttoEvent ottoEvent = matchCenterPage.getOttoEvent();
        if (matchCenterPage.hasContent()) {
            ottoEvent.responseStatus = RequestStatus.STATUS_SUCCESS;
        } else {
            ottoEvent.responseStatus = RequestStatus.STATUS_NO_DATA;
        }

        instance.setPageStatus(matchCenterPage, ottoEvent.responseStatus);
        instance.publishPageEvents();
    }

    /**
     * Compares by identity, so a page that is no longer in the current array, for example after
     * createPages replaced it, keeps its status and does not affect isPreloading.
     */
    public final void setPageStatus(MatchCenterPage mcp, RequestStatus status) {
        if (this.matchCenterPages == null || this.matchCenterPages.length == 0) return;

        for (MatchCenterPage matchCenterPage : this.matchCenterPages) {
            if (matchCenterPage == mcp) {
                mcp.status = status;
                return;
            }
        }
    }

    /**
     * Replaces any pending load with one that starts after the given delay. A new Handler binds to
     * the looper of the calling thread.
     */
    public final void scheduleLoad(long calcIntervall) {

        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
        } else {
            refreshHandler = new Handler();
        }

        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                loadMatchCenter();
            }
        }, calcIntervall);

    }

    /**
     * Chooses the page set: the live set while live, otherwise the after set when the selected
     * match started before now (for example, yesterday's match) and the before set for a future
     * match. The before set is also used when the competition or the selected match is missing.
     */
    public final void createPages() {

        MatchcenterPageEnum[] pageEnums;

        if (this.matchCenter.isLive) {
            pageEnums = MatchcenterPageEnum.getLive();
        } else {
            boolean isPlayed = matchCenter.currentCompetition != null
                    && matchCenter.selectedMatch != null
                    && matchCenter.selectedMatch
                    .getStartDate()
                    .getTime() < Calendar.getInstance()
                    .getTimeInMillis();


            pageEnums = isPlayed ? MatchcenterPageEnum.getAfter() : MatchcenterPageEnum.getBefore();
        }

        this.matchCenterPages = new MatchCenterPage[pageEnums.length];
        for (int i = 0; i < this.matchCenterPages.length; i++) {

            // A null page leaves its slot empty and sends no request.
            MatchCenterPage mcp = MatchcenterPageEnum.createPageForEnum(pageEnums[i]);
            this.matchCenterPages[i] = mcp;
            if (mcp != null) {
                startPageRequest(mcp);
            }
        }
    }

    public final void startPageRequest(MatchCenterPage mcp) {

        // Skips a page that is already in flight, and skips every page while no match is selected.
        if (mcp.status == RequestStatus.STATUS_RUNNING || matchCenter.selectedMatch == null) {
            return;
        }

        // A single-object call is preferred. The list call is the fallback, and each kind has its
        // own callback. If the page yields neither, it stays out of the running state, so it never
        // holds up publishPageEvents.
        Call call = mcp.getCall(getApiService());


        if (call != null) {

            callQueue.enqueue(call, new PageCallCallback(this, mcp));

            mcp.status = RequestStatus.STATUS_RUNNING;
        } else {

            call = mcp.getListCall(getApiService());
            if (call != null) {
                callQueue.enqueue(call, new PageListCallCallback(this, mcp));

                mcp.status = RequestStatus.STATUS_RUNNING;
            }
        }
    }








}
