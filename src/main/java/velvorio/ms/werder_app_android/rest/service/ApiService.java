/*
 * Declares the backend HTTP endpoints as a Retrofit interface. Each method yields a Call that
 * sends nothing until it is executed or enqueued. Relative paths resolve against the base URL the
 * client was built with. Most endpoints belong to one of two groups: api/rest/... resources
 * filtered by query parameters, and matchcenter/... resources addressed by path segments. Methods
 * ending in Test return raw Gson JsonObject or JsonArray trees instead of mapped data classes,
 * which leaves parsing to the caller.
 */
package velvorio.ms.werder_app_android.rest.service;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.data.WidgetUrl;
import velvorio.ms.werder_app_android.data.bet.BetGameMatchDto;
import velvorio.ms.werder_app_android.data.bet.SingleBetDto;
import velvorio.ms.werder_app_android.data.gallery.ImageGallery;
import velvorio.ms.werder_app_android.data.lineup.OldLineup;
import velvorio.ms.werder_app_android.data.matchcenter.MatchReport;
import velvorio.ms.werder_app_android.data.matchcenter.StageDto;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTicker;
import velvorio.ms.werder_app_android.data.matchcenter.match.LineupDto;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.matchdate.MatchDateItem;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.data.social.SocialItem;
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewDto;
import velvorio.ms.werder_app_android.data.standings.ProvidedStandingWithRoundDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.data.team.ManagedTeamDto;
import velvorio.ms.werder_app_android.data.team.squad.OLDSquad;
import velvorio.ms.werder_app_android.data.team.squad.player.Player;
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerWithStats;
import velvorio.ms.werder_app_android.data.user.User;
import velvorio.ms.werder_app_android.data.user.UserPremium;
import velvorio.ms.werder_app_android.data.video.VideoItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

  /**
   * Query pairs follow parameter order, so getNews("json", 1, 1, 10, 20) requests
   * api/rest/news/list?_format=json&onlyMobile=1&orderByDesc=1&limit=10&offset=20.
   */
  @GET("api/rest/news/list")
  Call<List<News>> getNews(
          @Query("_format") String _format,
          @Query("onlyMobile") final int onlyMobile,
          @Query("orderByDesc") final int orderBy,
          @Query("limit") final int limit,
          @Query("offset") final int offset);

  /**
   * The fixed allowInlineLinks pair written into the path stays in the URL, and the parameter
   * pairs are appended after it, so every detail request carries it.
   */
  @GET("api/rest/news/detail?&allowInlineLinks=1")
  Call<List<News>> getNewsDetail(
          @Query("_format") String _format,
          @Query("parent_id") String parent_id,
          @Query("onlyMobile") final int onlymobile);

  @GET("api/rest/news/matchreport")
  Call<MatchReport> getMatchReports(
          @Query("match") String matchId);

  /**
   * Retrofit skips a query parameter whose value is null, so a null competition simply leaves that
   * pair out of the URL.
   */
  @GET("api/rest/match/widget")
  Call<WidgetUrl> getWidgetUrl(
          @Query("competition") String competition,
          @Query("match") String matchId);

  @GET("api/rest/match/widget")
  Call<JsonObject> getWidgetUrlTest(
          @Query("_format") String _format,
          @Query("competition") String competition,
          @Query("match") String matchId);

  /**
   * Primitive int parameters are always sent, while the String ones such as sinceDate drop out
   * when null.
   */
  @GET("api/rest/match/list")
  Call<JsonArray> getMatchDatesTest(
          @Query("_format") String _format,
          @Query("competition") final String competition,
          @Query("teamRef") final String teamRef,
          @Query("limit") final int limit,
          @Query("offset") final int offset,
          @Query("sinceDate") final String sinceDate,
          @Query("homegames") final int homegames,
          @Query("version") final int version);

  @GET("api/rest/match/lineup")
  Call<OldLineup> getOldLineup(
          @Query("match") String matchId);

  /**
   * Sends the same matchDay query name as getMatchDay below, but takes the value as text instead
   * of an Integer.
   */
  @GET("api/rest/match/matchday")
  Call<JsonArray> getMatchDayTest(
          @Query("_format") String _format,
          @Query("competition") final String competition,
          @Query("matchDay") final String matchDay);

  /**
   * Integer instead of int lets matchDay be null, which removes the pair from the URL.
   */
  @GET("api/rest/match/matchday")
  Call<List<MatchDateItem>> getMatchDay(
          @Query("competition") final String competition,
          @Query("matchDay") final Integer matchDay);

  @GET("api/rest/match/standings")
  Call<JsonArray> getStandingsTest(
          @Query("_format") String _format,
          @Query("competition") final String competition,
          @Query("matchDay") final String matchDay);

  /**
   * Path placeholders are filled by name and URL-encoded, so an id containing a slash is escaped
   * instead of adding a segment.
   */
  @GET("matchcenter/competition/{competitionId}/season/{season}/player/{playerId}/stats")
  Call<PlayerWithStats> getPlayerStats(
          @Path("competitionId") String competitionId,
          @Path("season") String season,
          @Path("playerId") String playerId);

  /**
   * The competition segment is the literal "*", so only the season and player id vary.
   */
  @GET("matchcenter/competition/*/season/{season}/player/{playerId}/stats")
  Call<Player> getPlayerDetail(
          @Path("season") String season,
          @Path("playerId") String id);

  @GET("api/rest/match/player")
  Call<JsonObject> getPlayerDetailsTest(
          @Query("_format") String _format,
          @Query("id") String playerId);

  /**
   * Booleans are written as text, for example
   * matchcenter/match/42/liveticker?filterNonPublishable=true.
   */
  @GET("matchcenter/match/{matchId}/liveticker")
  Call<LiveTicker> getTicker(
      @Path("matchId") String matchId,
      @Query("filterNonPublishable") boolean filterNonPublishable);

  @GET("api/rest/match/liveticker")
  Call<JsonObject> getTickerTest(
          @Query("_format") String _format,
          @Query("match") String matchId);


  @GET("api/rest/match/game/info")
  Call<JsonObject> getGameinfoTest(
          @Query("_format") String _format,
          @Query("match") String matchId);


  @GET("api/rest/match/matchcenter")
  Call<JsonObject> getMatchCenterTest(
          @Query("_format") String _format);

  @GET("api/rest/match/lineup")
  Call<JsonObject> getLineupTest(
          @Query("_format") String _format,
          @Query("match") String matchId);

  @GET("matchcenter/match/{matchId}/lineup")
  Call<List<LineupDto>> getLineup(
          @Path("matchId") String matchId);

  @GET("matchcenter/competition/{competitionId}/team/{teamId}/match/home/next")
  Call<MatchDto> getNextHomeMatch(
          @Path("competitionId") String competitionId,
          @Path("teamId") String teamId);

  /**
   * Path values cannot be omitted; a null season or matchday makes Retrofit throw
   * IllegalArgumentException when the request is built.
   */
  @GET("matchcenter/competition/{competition}/season/{season}/matchday/{matchday}/standing")
  Call<List<ProvidedStandingWithRoundDto>> getSoccerQualificationStandings(
          @Path("competition") String competition,
          @Path("season") Integer season,
          @Path("matchday") Integer matchDay);

  /**
   * Shares its template with getMatchDates. Placeholders bind by name, not by argument order, so
   * season 5 with team "abc" gives matchcenter/season/5/team/abc/match from either method, even
   * though getMatchDates takes the team first.
   */
  @GET("matchcenter/season/{season}/team/{teamId}/match")
  Call<ArrayList<MatchDto>> getMatchesBySeasonAndTeam(
      @Path("season") int season,
      @Path("teamId") String teamId);

  @GET("matchcenter/season/{season}/team/{teamId}/match")
  Call<ArrayList<MatchDto>> getMatchDates(
      @Path("teamId") String teamId,
      @Path("season") String season);

  @GET("matchcenter/competition/{competitionId}/season/{season}/match")
  Call<List<MatchDto>> getMatchesBySeasonAndCompetition(
          @Path("competitionId") String competitionId,
          @Path("season") Integer seasonId);

  /**
   * All four segments are required; each argument's text is placed into its named slot.
   */
  @GET("matchcenter/competition/{competitionId}/season/{season}/team/{teamId}/phase/{phase}/match")
  Call<ArrayList<MatchDto>> getMatchesForKnockoutStandings(
      @Path("competitionId") String competitionId,
      @Path("season") String season,
      @Path("teamId") String teamId,
      @Path("phase") String phase);

  /**
   * "current" is a fixed path segment, so only the team id is supplied.
   */
  @GET("matchcenter/config/season/current/team/{teamid}/competition")
  Call<ArrayList<ManagedCompetitionSeasonRelationDto>> getCompetitions(
          @Path("teamid") final String teamId);

  @GET("matchcenter/stage")
  Call<StageDto> getStage(
      @Query("filterNonPublishable") boolean filterNonPublishable);

  /**
   * isKnockoutPhase fills a path segment with "true" or "false".
   */
  @GET("matchcenter/config/sport/{sportType}/standing/knockout/{isKnockoutPhase}")
  Call<ManagedSportStandingViewDto> getStandingsViewConfig(
      @Path("sportType") String sportType,
      @Path("isKnockoutPhase") boolean isKnockoutPhase);

  @GET("matchcenter/config/team")
  Call<ArrayList<ManagedTeamDto>> getTeamInfo();

  /**
   * The withService=false pair is fixed in the path, so this request takes no arguments.
   */
  @GET("bet/current?withService=false")
  Call<BetGameMatchDto> getBettingId();

  /**
   * The bet object is serialized into the request body by the converter configured on the Retrofit
   * client. The response body is read as a single Integer.
   */
  @POST("bet/simple")
  Call<Integer> postMatchBet(
          @Body SingleBetDto singleBet);

  @GET("api/rest/card/balance")
  Call<JsonObject> getCardBalanceTest(
          @Query("_format") String _format,
          @Query("card_nr") String cardId);


  /**
   * Pages backward from a given item id instead of using an offset. A null category or
   * olderThanById is left out of the query.
   */
  @GET("api/rest/social/list")
  Call<List<SocialItem>> getSocial(
          @Query("_format") String _format,
          @Query("filterByType") String type,
          @Query("filterByCategory") @Nullable String category,
          @Query("orderBy") String orderBy,
          @Query("orderByDesc") int orderByDesc,
          @Query("limit") int limit,
          @Query("olderThanById") String olderThanById);

  @GET("api/rest/social/list")
  Call<JsonArray> getSocialTest(
          @Query("_format") String _format,
          @Query("filterByType") String type,
          @Query("filterByCategory") @Nullable String category,
          @Query("orderBy") String orderBy,
          @Query("orderByDesc") int orderByDesc,
          @Query("limit") int limit);


  @GET("api/rest/news/list")
  Call<JsonArray> getNewsTest(
          @Query("_format") String _format,
          @Query("onlyMobile") final int onlyMobile,
          @Query("orderByDesc") final int orderBy,
          @Query("limit") final int limit);


  @GET("api/news/detail")
  Call<JsonArray> getNewsDetailTest(
          @Query("_format") String _format,
          @Query("parent_id") int parent_id,
          @Query("onlyMobile") final int onlymobile);

  @GET("api/rest/news/matchreport")
  Call<JsonObject> getMatchReportsTest(
          @Query("_format") String _format,
          @Query("match") String matchId);

  /**
   * A null galleryId is omitted from the query, while orderByDesc is always sent.
   */
  @GET("api/rest/gallery/list")
  Call<List<ImageGallery>> getGallery(
          @Query("_format") String _format,
          @Query("orderByDesc") final int orderByDesc,
          @Query("galleryId") final String gallery);


  @GET("api/rest/gallery/list")
  Call<JsonArray> getGalleryTest(
          @Query("_format") String _format,
          @Query("orderByDesc") final int orderByDesc,
          @Query("galleryId") final String gallery);

  /**
   * Any null String argument is left out of the query, while the two int parameters always appear.
   */
  @GET("api/rest/video/list")
  Call<List<VideoItem>> getVideos(
          @Query("_format") String _format,
          @Query("orderBy") String orderStyle,
          @Query("orderByDesc") int orderBy,
          @Query("limit") int limit,
          @Query("page") String page,
          @Query("subscriptionType") String subscriptionType,
          @Query("query") String query,
          @Query("videoId") String videoId);

  @GET("api/rest/video/list")
  Call<JsonArray> getVideosTest(
          @Query("_format") String _format,
          @Query("orderBy") String orderStyle,
          @Query("orderByDesc") int orderBy,
          @Query("limit") int limit,
          @Query("page") String page,
          @Query("subscriptionType") String subscriptionType,
          @Query("query") String query,
          @Query("videoId") String videoId);

  @GET("api/rest/kader/kader")
  Call<OLDSquad> getSquad(
          @Query("teamId") String teamId);

  /**
   * Sends the user object as the PUT body and maps the reply to UserPremium; the Test variant
   * below returns the same reply as a raw JsonObject.
   */
  @PUT("api/rest/video/user/has/premium")
  Call<UserPremium> putUserPremium(
          @Body User apiUser);

  @PUT("api/rest/video/user/has/premium")
  Call<JsonObject> putUserPremiumTest(
          @Body User apiUser);

  /**
   * The ticket token goes out as a query value, and the body is mapped onto TicketResponse.
   */
  @GET("api/mockticket")
  Call<TicketResponse> changeMockTicket(
          @Query("ticket") String ticketToken);

}
