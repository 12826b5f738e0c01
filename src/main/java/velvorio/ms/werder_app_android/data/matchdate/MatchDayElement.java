/*
 * Common accessors for match-day entries: both teams, match day, start date, phase and
 * qualification identifiers.
 */
package velvorio.ms.werder_app_android.data.matchdate;

import java.util.Date;

import velvorio.ms.werder_app_android.data.team.team.Team;

public interface MatchDayElement {

  Team getAwayOrGuestTeam();

  Team getHomeTeam();

  int getMatchDay();
  Date getStartDate();

  int getPhaseId();

  int getQualificationID();
}
