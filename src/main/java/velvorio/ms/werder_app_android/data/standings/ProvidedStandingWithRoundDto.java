/*
 * Holds one row of a league standings table so it can be passed between Android components as a
 * Parcelable. Almost every value is a String; the overtime-wins count is an int, and the team is a
 * nested Team object. The Parcel constructor and writeToParcel move the fields in one fixed order,
 * and CREATOR uses that constructor to rebuild instances on the receiving side. Getters and
 * setters wrap the public fields, and several of them are aliases that reach the same field under
 * a second name. mapHelper joins a few of the result fields into display strings such as a goals
 * ratio or a won/drawn/lost summary.
 */
package velvorio.ms.werder_app_android.data.standings;

import android.os.Parcel;
import android.os.Parcelable;

import velvorio.ms.werder_app_android.data.team.team.Team;

/**
 * DTO to have access every column for every cell
 * of the round we want to get access !!
 */

public class ProvidedStandingWithRoundDto implements Parcelable {

    /**
     * Every field is public and is also reachable through a getter and a setter, so callers may
     * write it either way. Each field also has a fixed slot in the parcel order. A field added
     * here must be written in writeToParcel and read in the Parcel constructor at the same
     * position, or every value after it is read into the wrong field.
     */
    public String tournamentID;
    public String leagueName;
    public String firstRoundAgainst;
    public String durationOvertime;
    public String allAwayFor;
    public String allGamesLostOvertime;
    public String type;
    public String leagueAcronym;
    public String durationOvertime2;
    /**
     * This is the only primitive field, so it is 0 rather than null on an instance built with the
     * no-arg constructor. It travels through the parcel with writeInt and readInt, not with the
     * string calls used for the other values.
     */
    public int allGamesWonOvertime;
    /**
     * No getter or setter repeats this field's name. It is read through getGoalsDifference and
     * written through setGoalsDifference.
     */
    public String allGoalDiff;
    public String homePoints;
    public String awayPoints;
    public String allGamesWonExtraTime;
    public String secondRoundFor;
    public String allGamesLostInTime;
    public String withTie;
    public String allAwayPosition;
    public String tournamentName;
    public String firstRoundPoints;
    public String goalsOutwards;
    public String allPlayed;
    public String allPosition;
    public String regionName;
    public String allAwayLost;
    /**
     * The only nested object. It is parcelled with writeParcelable and readParcelable, so Team
     * must itself implement Parcelable for this class to be written at all.
     */
    public Team team;
    public String firstRoundDrawn;
    public String allWon;
    public String allAwayDrawn;
    public String qualificationName;
    public String streak;
    public String sog;
    public String homeFor;
    public String allGamesLostExtraTime;
    public String season;
    public String firstRoundPlayed;
    public String secondRoundPoints;
    public String allAgainst;
    public String allGamesWonInTime;
    public String regionID;
    public String firstRoundLost;
    public String allAwayWon;
    public String secondRoundAgainst;
    public String firstRoundFor;
    public String homePosition;
    public String regionAcronym;
    public String groupName;
    public String regularPeriods;
    public String secondRoundWon;
    public String lastDate;
    public String startDayPosition;
    public String horizontalLinePosition;
    public String homeLost;
    public String secondRoundPlayed;
    public String phaseID;
    public String id;
    public String groupID;
    public String firstRoundPosition;
    public String homeAgainst;
    public String secondRoundLost;
    public String allDrawn;
    public String awayPlayed;
    public String phaseName;
    public String durationThird;
    public String phaseAcronym;
    public String allLost;
    public String allGamesLostPenalty;
    public String secondRoundDrawn;
    public String groupAcronym;
    public String homeDrawn;
    public String competitionId;
    public String homePlayed;
    public String qualificationID;
    public String providedId;
    public String firstRoundWon;
    public String allGamesWonPenalty;
    public String secondRoundPosition;
    public String allPoints;
    public String allFor;
    public String leagueID;
    public String awayAgainst;
    public String nofGames;
    public String homeWon;
    public String phaseSortOrder;
    public String matchDay;
    public String qualified;

    /**
     * Leaves every String and team null and allGamesWonOvertime at 0. Callers fill in the values
     * afterwards, through the setters or the public fields.
     */
    public ProvidedStandingWithRoundDto() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel has no field
     * names, so each read takes the next value in sequence. Swapping two reads here without
     * swapping the matching writes silently puts one value into the other field. Reading a string
     * where an int was written shifts every later read.
     */
    public ProvidedStandingWithRoundDto(Parcel in) {
        tournamentID = in.readString();
        leagueName = in.readString();
        firstRoundAgainst = in.readString();
        durationOvertime = in.readString();
        allAwayFor = in.readString();
        allGamesLostOvertime = in.readString();
        type = in.readString();
        leagueAcronym = in.readString();
        durationOvertime2 = in.readString();
        // The tenth value in the parcel is an int. It has to be read with readInt because
        // writeToParcel writes this slot with writeInt.
        allGamesWonOvertime = in.readInt();
        allGoalDiff = in.readString();
        homePoints = in.readString();
        awayPoints = in.readString();
        allGamesWonExtraTime = in.readString();
        secondRoundFor = in.readString();
        allGamesLostInTime = in.readString();
        withTie = in.readString();
        allAwayPosition = in.readString();
        tournamentName = in.readString();
        firstRoundPoints = in.readString();
        goalsOutwards = in.readString();
        allPlayed = in.readString();
        allPosition = in.readString();
        regionName = in.readString();
        allAwayLost = in.readString();
        // Team's own class loader is passed so that the framework can find the Team class while
        // unmarshalling. If team was null when writeToParcel ran, readParcelable returns null here
        // and the reads after it stay aligned.
        team = in.readParcelable(Team.class.getClassLoader());
        firstRoundDrawn = in.readString();
        allWon = in.readString();
        allAwayDrawn = in.readString();
        qualificationName = in.readString();
        streak = in.readString();
        sog = in.readString();
        homeFor = in.readString();
        allGamesLostExtraTime = in.readString();
        season = in.readString();
        firstRoundPlayed = in.readString();
        secondRoundPoints = in.readString();
        allAgainst = in.readString();
        allGamesWonInTime = in.readString();
        regionID = in.readString();
        firstRoundLost = in.readString();
        allAwayWon = in.readString();
        secondRoundAgainst = in.readString();
        firstRoundFor = in.readString();
        homePosition = in.readString();
        regionAcronym = in.readString();
        groupName = in.readString();
        regularPeriods = in.readString();
        secondRoundWon = in.readString();
        lastDate = in.readString();
        startDayPosition = in.readString();
        horizontalLinePosition = in.readString();
        homeLost = in.readString();
        secondRoundPlayed = in.readString();
        phaseID = in.readString();
        id = in.readString();
        groupID = in.readString();
        firstRoundPosition = in.readString();
        homeAgainst = in.readString();
        secondRoundLost = in.readString();
        allDrawn = in.readString();
        awayPlayed = in.readString();
        phaseName = in.readString();
        durationThird = in.readString();
        phaseAcronym = in.readString();
        allLost = in.readString();
        allGamesLostPenalty = in.readString();
        secondRoundDrawn = in.readString();
        groupAcronym = in.readString();
        homeDrawn = in.readString();
        competitionId = in.readString();
        homePlayed = in.readString();
        qualificationID = in.readString();
        providedId = in.readString();
        firstRoundWon = in.readString();
        allGamesWonPenalty = in.readString();
        secondRoundPosition = in.readString();
        allPoints = in.readString();
        allFor = in.readString();
        leagueID = in.readString();
        awayAgainst = in.readString();
        nofGames = in.readString();
        homeWon = in.readString();
        phaseSortOrder = in.readString();
        matchDay = in.readString();
        // The last value in the sequence. Any value appended after it in writeToParcel must also
        // be read after this line.
        qualified = in.readString();
    }

    /**
     * Android requires a static field named CREATOR on every Parcelable and finds it by reflection
     * when it unmarshals the object. Renaming or removing this field breaks reading the object
     * back from a Bundle or an Intent.
     */
    public static final Creator<ProvidedStandingWithRoundDto> CREATOR = new Creator<ProvidedStandingWithRoundDto>() {
        @Override
        public ProvidedStandingWithRoundDto createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so all the field-order rules are kept in that
            // one place.
            return new ProvidedStandingWithRoundDto(in);
        }

        @Override
        public ProvidedStandingWithRoundDto[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null. The framework
            // fills the slots when it reads a parcelled array.
            return new ProvidedStandingWithRoundDto[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance. Callers that want the creator as a method call can
     * use this instead of reading the static field.
     */
    public static Creator<ProvidedStandingWithRoundDto> getCREATOR() {
        return CREATOR;
    }

    /**
     * Each getter returns its field as stored. Numeric-looking values such as goals or points stay
     * Strings and may be null, so callers must parse them and handle null themselves.
     */
    public String getAllAgainst() {
        return allAgainst;
    }

    public String getAllAwayDrawn() {
        return allAwayDrawn;
    }

    public String getAllAwayFor() {
        return allAwayFor;
    }

    public String getAllAwayLost() {
        return allAwayLost;
    }

    public String getAllAwayPosition() {
        return allAwayPosition;
    }

    public String getAllAwayWon() {
        return allAwayWon;
    }

    public String getAllDrawn() {
        return allDrawn;
    }

    public String getAllFor() {
        return allFor;
    }

    public String getAllGamesLostExtraTime() {
        return allGamesLostExtraTime;
    }

    public String getAllGamesLostInTime() {
        return allGamesLostInTime;
    }

    public String getAllGamesLostOvertime() {
        return allGamesLostOvertime;
    }

    public String getAllGamesLostPenalty() {
        return allGamesLostPenalty;
    }

    public String getAllGamesWonExtraTime() {
        return allGamesWonExtraTime;
    }

    public String getAllGamesWonInTime() {
        return allGamesWonInTime;
    }

    /**
     * The only getter that returns an int. It reads the same field as getGamesWonOvertime.
     */
    public int getAllGamesWonOvertime() {
        return allGamesWonOvertime;
    }

    public String getAllGamesWonPenalty() {
        return allGamesWonPenalty;
    }

    public String getAllLost() {
        return allLost;
    }

    public String getAllPlayed() {
        return allPlayed;
    }

    public String getAllPoints() {
        return allPoints;
    }

    public String getAllPosition() {
        return allPosition;
    }

    public String getAllWon() {
        return allWon;
    }

    public String getAwayAgainst() {
        return awayAgainst;
    }

    /**
     * An alias of getAllAwayDrawn that reads the same allAwayDrawn field. The two getters always
     * return the same value.
     */
    public String getAwayDrawn() {
        return allAwayDrawn;
    }

    /**
     * An alias of getAllAwayFor that reads allAwayFor.
     */
    public String getAwayFor() {
        return allAwayFor;
    }

    /**
     * An alias of getAllAwayLost that reads allAwayLost.
     */
    public String getAwayLost() {
        return allAwayLost;
    }

    /**
     * Unlike the neighbouring away getters, this one reads its own field, awayPlayed, and no
     * second getter reaches that field.
     */
    public String getAwayPlayed() {
        return awayPlayed;
    }

    public String getAwayPoints() {
        return awayPoints;
    }

    /**
     * An alias of getAllAwayPosition that reads allAwayPosition.
     */
    public String getAwayPosition() {
        return allAwayPosition;
    }

    /**
     * An alias of getAllAwayWon that reads allAwayWon.
     */
    public String getAwayWon() {
        return allAwayWon;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public String getDurationOvertime() {
        return durationOvertime;
    }

    public String getDurationOvertime2() {
        return durationOvertime2;
    }

    public String getDurationThird() {
        return durationThird;
    }

    public String getFirstRoundAgainst() {
        return firstRoundAgainst;
    }

    public String getFirstRoundDrawn() {
        return firstRoundDrawn;
    }

    public String getFirstRoundFor() {
        return firstRoundFor;
    }

    public String getFirstRoundLost() {
        return firstRoundLost;
    }

    public String getFirstRoundPlayed() {
        return firstRoundPlayed;
    }

    public String getFirstRoundPoints() {
        return firstRoundPoints;
    }

    public String getFirstRoundPosition() {
        return firstRoundPosition;
    }

    public String getFirstRoundWon() {
        return firstRoundWon;
    }

    /**
     * getGamesLostExtraTime through getGamesWonOvertime are short-named aliases of the allGames*
     * getters above. Each pair reads one shared field.
     */
    public String getGamesLostExtraTime() {
        return allGamesLostExtraTime;
    }

    public String getGamesLostInTime() {
        return allGamesLostInTime;
    }

    public String getGamesLostOvertime() {
        return allGamesLostOvertime;
    }

    public String getGamesWonExtraTime() {
        return allGamesWonExtraTime;
    }

    public String getGamesWonInTime() {
        return allGamesWonInTime;
    }

    /**
     * Returns the int field allGamesWonOvertime, the same value getAllGamesWonOvertime returns.
     */
    public int getGamesWonOvertime() {
        return allGamesWonOvertime;
    }

    /**
     * The only getter for allGoalDiff. The value is returned as it was stored, and the class never
     * computes it from allFor and allAgainst.
     */
    public String getGoalsDifference() {
        return allGoalDiff;
    }

    public String getGoalsOutwards() {
        return goalsOutwards;
    }

    public String getGroupAcronym() {
        return groupAcronym;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHomeAgainst() {
        return homeAgainst;
    }

    public String getHomeDrawn() {
        return homeDrawn;
    }

    public String getHomeFor() {
        return homeFor;
    }

    public String getHomeLost() {
        return homeLost;
    }

    public String getHomePlayed() {
        return homePlayed;
    }

    public String getHomePoints() {
        return homePoints;
    }

    public String getHomePosition() {
        return homePosition;
    }

    public String getHomeWon() {
        return homeWon;
    }

    public String getHorizontalLinePosition() {
        return horizontalLinePosition;
    }

    public String getId() {
        return id;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getLeagueAcronym() {
        return leagueAcronym;
    }

    public String getLeagueID() {
        return leagueID;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchDay() {
        return matchDay;
    }

    public String getNofGames() {
        return nofGames;
    }

    public String getPhaseAcronym() {
        return phaseAcronym;
    }

    public String getPhaseID() {
        return phaseID;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public String getPhaseSortOrder() {
        return phaseSortOrder;
    }

    public String getProvidedId() {
        return providedId;
    }

    public String getQualificationID() {
        return qualificationID;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public String getQualified() {
        return qualified;
    }

    public String getRegionAcronym() {
        return regionAcronym;
    }

    public String getRegionID() {
        return regionID;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRegularPeriods() {
        return regularPeriods;
    }

    public String getSeason() {
        return season;
    }

    public String getSecondRoundAgainst() {
        return secondRoundAgainst;
    }

    public String getSecondRoundDrawn() {
        return secondRoundDrawn;
    }

    public String getSecondRoundFor() {
        return secondRoundFor;
    }

    public String getSecondRoundLost() {
        return secondRoundLost;
    }

    public String getSecondRoundPlayed() {
        return secondRoundPlayed;
    }

    public String getSecondRoundPoints() {
        return secondRoundPoints;
    }

    public String getSecondRoundPosition() {
        return secondRoundPosition;
    }

    public String getSecondRoundWon() {
        return secondRoundWon;
    }

    public String getSog() {
        return sog;
    }

    public String getStartDayPosition() {
        return startDayPosition;
    }

    public String getStreak() {
        return streak;
    }

    public Team getTeam() {
        return team;
    }

    public String getTournamentID() {
        return tournamentID;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public String getType() {
        return type;
    }

    public String getWithTie() {
        return withTie;
    }


    /**
     * Each setter assigns its argument without checks, so null, empty or non-numeric strings are
     * stored as given. They are written to the parcel the same way.
     */
    public void setAllAgainst(String allAgainst) {
        this.allAgainst = allAgainst;
    }

    public void setAllAwayDrawn(String allAwayDrawn) {
        this.allAwayDrawn = allAwayDrawn;
    }

    public void setAllAwayFor(String allAwayFor) {
        this.allAwayFor = allAwayFor;
    }

    public void setAllAwayLost(String allAwayLost) {
        this.allAwayLost = allAwayLost;
    }

    public void setAllAwayPosition(String allAwayPosition) {
        this.allAwayPosition = allAwayPosition;
    }

    public void setAllAwayWon(String allAwayWon) {
        this.allAwayWon = allAwayWon;
    }

    public void setAllDrawn(String allDrawn) {
        this.allDrawn = allDrawn;
    }

    public void setAllFor(String allFor) {
        this.allFor = allFor;
    }

    public void setAllGamesLostExtraTime(String allGamesLostExtraTime) {
        this.allGamesLostExtraTime = allGamesLostExtraTime;
    }

    public void setAllGamesLostInTime(String allGamesLostInTime) {
        this.allGamesLostInTime = allGamesLostInTime;
    }

    public void setAllGamesLostOvertime(String allGamesLostOvertime) {
        this.allGamesLostOvertime = allGamesLostOvertime;
    }

    public void setAllGamesLostPenalty(String allGamesLostPenalty) {
        this.allGamesLostPenalty = allGamesLostPenalty;
    }

    public void setAllGamesWonExtraTime(String allGamesWonExtraTime) {
        this.allGamesWonExtraTime = allGamesWonExtraTime;
    }

    public void setAllGamesWonInTime(String allGamesWonInTime) {
        this.allGamesWonInTime = allGamesWonInTime;
    }

    /**
     * Takes an int, matching the field's type. This and setGamesWonOvertime write the same field.
     */
    public void setAllGamesWonOvertime(int allGamesWonOvertime) {
        this.allGamesWonOvertime = allGamesWonOvertime;
    }

    public void setAllGamesWonPenalty(String allGamesWonPenalty) {
        this.allGamesWonPenalty = allGamesWonPenalty;
    }

    public void setAllLost(String allLost) {
        this.allLost = allLost;
    }

    public void setAllPlayed(String allPlayed) {
        this.allPlayed = allPlayed;
    }

    public void setAllPoints(String allPoints) {
        this.allPoints = allPoints;
    }

    public void setAllPosition(String allPosition) {
        this.allPosition = allPosition;
    }

    public void setAllWon(String allWon) {
        this.allWon = allWon;
    }

    public void setAwayAgainst(String awayAgainst) {
        this.awayAgainst = awayAgainst;
    }

    /**
     * Writes allAwayDrawn, the same field setAllAwayDrawn writes. Whichever of the two runs last
     * decides the value both getters return.
     */
    public void setAwayDrawn(String allAwayDrawn) {
        this.allAwayDrawn = allAwayDrawn;
    }

    /**
     * Writes allAwayFor, the same field setAllAwayFor writes.
     */
    public void setAwayFor(String allAwayFor) {
        this.allAwayFor = allAwayFor;
    }

    /**
     * Writes allAwayLost, the same field setAllAwayLost writes.
     */
    public void setAwayLost(String allAwayLost) {
        this.allAwayLost = allAwayLost;
    }

    public void setAwayPlayed(String awayPlayed) {
        this.awayPlayed = awayPlayed;
    }

    public void setAwayPoints(String awayPoints) {
        this.awayPoints = awayPoints;
    }

    /**
     * Writes allAwayPosition, the same field setAllAwayPosition writes.
     */
    public void setAwayPosition(String allAwayPosition) {
        this.allAwayPosition = allAwayPosition;
    }

    /**
     * Writes allAwayWon, the same field setAllAwayWon writes.
     */
    public void setAwayWon(String allAwayWon) {
        this.allAwayWon = allAwayWon;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public void setDurationOvertime(String durationOvertime) {
        this.durationOvertime = durationOvertime;
    }

    public void setDurationOvertime2(String durationOvertime2) {
        this.durationOvertime2 = durationOvertime2;
    }

    public void setDurationThird(String durationThird) {
        this.durationThird = durationThird;
    }

    public void setFirstRoundAgainst(String firstRoundAgainst) {
        this.firstRoundAgainst = firstRoundAgainst;
    }

    public void setFirstRoundDrawn(String firstRoundDrawn) {
        this.firstRoundDrawn = firstRoundDrawn;
    }

    public void setFirstRoundFor(String firstRoundFor) {
        this.firstRoundFor = firstRoundFor;
    }

    public void setFirstRoundLost(String firstRoundLost) {
        this.firstRoundLost = firstRoundLost;
    }

    public void setFirstRoundPlayed(String firstRoundPlayed) {
        this.firstRoundPlayed = firstRoundPlayed;
    }

    public void setFirstRoundPoints(String firstRoundPoints) {
        this.firstRoundPoints = firstRoundPoints;
    }

    public void setFirstRoundPosition(String firstRoundPosition) {
        this.firstRoundPosition = firstRoundPosition;
    }

    public void setFirstRoundWon(String firstRoundWon) {
        this.firstRoundWon = firstRoundWon;
    }

    /**
     * setGamesLostExtraTime through setGamesWonOvertime write the allGames* fields under shorter
     * names. Each one overwrites the same field as its allGames* counterpart.
     */
    public void setGamesLostExtraTime(String allGamesLostExtraTime) {
        this.allGamesLostExtraTime = allGamesLostExtraTime;
    }

    public void setGamesLostInTime(String allGamesLostInTime) {
        this.allGamesLostInTime = allGamesLostInTime;
    }

    public void setGamesLostOvertime(String allGamesLostOvertime) {
        this.allGamesLostOvertime = allGamesLostOvertime;
    }

    public void setGamesWonExtraTime(String allGamesWonExtraTime) {
        this.allGamesWonExtraTime = allGamesWonExtraTime;
    }

    public void setGamesWonInTime(String allGamesWonInTime) {
        this.allGamesWonInTime = allGamesWonInTime;
    }

    public void setGamesWonOvertime(int allGamesWonOvertime) {
        this.allGamesWonOvertime = allGamesWonOvertime;
    }

    /**
     * The only setter for allGoalDiff. Changing allFor or allAgainst does not update this value.
     */
    public void setGoalsDifference(String allGoalDiff) {
        this.allGoalDiff = allGoalDiff;
    }

    public void setGoalsOutwards(String goalsOutwards) {
        this.goalsOutwards = goalsOutwards;
    }

    public void setGroupAcronym(String groupAcronym) {
        this.groupAcronym = groupAcronym;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHomeAgainst(String homeAgainst) {
        this.homeAgainst = homeAgainst;
    }

    public void setHomeDrawn(String homeDrawn) {
        this.homeDrawn = homeDrawn;
    }

    public void setHomeFor(String homeFor) {
        this.homeFor = homeFor;
    }

    public void setHomeLost(String homeLost) {
        this.homeLost = homeLost;
    }

    public void setHomePlayed(String homePlayed) {
        this.homePlayed = homePlayed;
    }

    public void setHomePoints(String homePoints) {
        this.homePoints = homePoints;
    }

    public void setHomePosition(String homePosition) {
        this.homePosition = homePosition;
    }

    public void setHomeWon(String homeWon) {
        this.homeWon = homeWon;
    }

    public void setHorizontalLinePosition(String horizontalLinePosition) {
        this.horizontalLinePosition = horizontalLinePosition;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setLeagueAcronym(String leagueAcronym) {
        this.leagueAcronym = leagueAcronym;
    }

    public void setLeagueID(String leagueID) {
        this.leagueID = leagueID;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setMatchDay(String matchDay) {
        this.matchDay = matchDay;
    }

    public void setNofGames(String nofGames) {
        this.nofGames = nofGames;
    }

    public void setPhaseAcronym(String phaseAcronym) {
        this.phaseAcronym = phaseAcronym;
    }

    public void setPhaseID(String phaseID) {
        this.phaseID = phaseID;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public void setPhaseSortOrder(String phaseSortOrder) {
        this.phaseSortOrder = phaseSortOrder;
    }

    public void setProvidedId(String providedId) {
        this.providedId = providedId;
    }

    public void setQualificationID(String qualificationID) {
        this.qualificationID = qualificationID;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public void setQualified(String qualified) {
        this.qualified = qualified;
    }

    public void setRegionAcronym(String regionAcronym) {
        this.regionAcronym = regionAcronym;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRegularPeriods(String regularPeriods) {
        this.regularPeriods = regularPeriods;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSecondRoundAgainst(String secondRoundAgainst) {
        this.secondRoundAgainst = secondRoundAgainst;
    }

    public void setSecondRoundDrawn(String secondRoundDrawn) {
        this.secondRoundDrawn = secondRoundDrawn;
    }

    public void setSecondRoundFor(String secondRoundFor) {
        this.secondRoundFor = secondRoundFor;
    }

    public void setSecondRoundLost(String secondRoundLost) {
        this.secondRoundLost = secondRoundLost;
    }

    public void setSecondRoundPlayed(String secondRoundPlayed) {
        this.secondRoundPlayed = secondRoundPlayed;
    }

    public void setSecondRoundPoints(String secondRoundPoints) {
        this.secondRoundPoints = secondRoundPoints;
    }

    public void setSecondRoundPosition(String secondRoundPosition) {
        this.secondRoundPosition = secondRoundPosition;
    }

    public void setSecondRoundWon(String secondRoundWon) {
        this.secondRoundWon = secondRoundWon;
    }

    public void setSog(String sog) {
        this.sog = sog;
    }

    public void setStartDayPosition(String startDayPosition) {
        this.startDayPosition = startDayPosition;
    }

    public void setStreak(String streak) {
        this.streak = streak;
    }

    /**
     * Stores the given reference itself. Later changes to that Team object are visible through
     * getTeam and are included if the row is parcelled afterwards.
     */
    public void setTeam(Team team) {
        this.team = team;
    }

    public void setTournamentID(String tournamentID) {
        this.tournamentID = tournamentID;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWithTie(String withTie) {
        this.withTie = withTie;
    }

        /**
         * Picks the display text by exact match on a key string, and each key names the fields it
         * joins. For example, with allFor "45" and allAgainst "30", the key "allFor:allAgainst"
         * gives "45:30". With allWon "12", allDrawn "5" and allLost "3", the key
         * "allWon/allDrawn/allLost" gives "12/5/3". Passing null as fieldName throws
         * NullPointerException, because a Java switch on a String dereferences it.
         */
        public String mapHelper(String fieldName) {
            switch (fieldName) {
                case "allFor:allAgainst":
                    // String concatenation turns a null field into the text "null". An unset
                    // allAgainst therefore produces "45:null" rather than an error.
                    return (allFor + ":" + allAgainst);

                case "allWon/allDrawn/allLost":
                    // A null count shows up as "null" inside the result, for example "12/null/3".
                    return (allWon + "/" + allDrawn + "/" + allLost);

                default:
                    // Any key other than the two above, including a different spacing or letter
                    // case, returns the literal "0" instead of throwing. A mistyped key therefore
                    // shows up only as a zero on screen.
                    return ("0");
            }
        }

    /**
     * Returning 0 states that the parcelled form holds no file descriptors, which is true because
     * only strings, one int and a Team are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. The two method bodies
     * have to be edited together and kept in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tournamentID);
        dest.writeString(leagueName);
        dest.writeString(firstRoundAgainst);
        dest.writeString(durationOvertime);
        dest.writeString(allAwayFor);
        dest.writeString(allGamesLostOvertime);
        dest.writeString(type);
        dest.writeString(leagueAcronym);
        dest.writeString(durationOvertime2);
        // The tenth value is written as an int. It must be read with readInt at the same position
        // in the Parcel constructor.
        dest.writeInt(allGamesWonOvertime);
        dest.writeString(allGoalDiff);
        dest.writeString(homePoints);
        dest.writeString(awayPoints);
        dest.writeString(allGamesWonExtraTime);
        dest.writeString(secondRoundFor);
        dest.writeString(allGamesLostInTime);
        dest.writeString(withTie);
        dest.writeString(allAwayPosition);
        dest.writeString(tournamentName);
        dest.writeString(firstRoundPoints);
        dest.writeString(goalsOutwards);
        dest.writeString(allPlayed);
        dest.writeString(allPosition);
        dest.writeString(regionName);
        dest.writeString(allAwayLost);
        // Writes the team's class name followed by its own data, passing flags through to Team's
        // writeToParcel. A null team is written as a null marker that the reader turns back into
        // null.
        dest.writeParcelable(team, flags);
        dest.writeString(firstRoundDrawn);
        dest.writeString(allWon);
        dest.writeString(allAwayDrawn);
        dest.writeString(qualificationName);
        dest.writeString(streak);
        dest.writeString(sog);
        dest.writeString(homeFor);
        dest.writeString(allGamesLostExtraTime);
        dest.writeString(season);
        dest.writeString(firstRoundPlayed);
        dest.writeString(secondRoundPoints);
        dest.writeString(allAgainst);
        dest.writeString(allGamesWonInTime);
        dest.writeString(regionID);
        dest.writeString(firstRoundLost);
        dest.writeString(allAwayWon);
        dest.writeString(secondRoundAgainst);
        dest.writeString(firstRoundFor);
        dest.writeString(homePosition);
        dest.writeString(regionAcronym);
        dest.writeString(groupName);
        dest.writeString(regularPeriods);
        dest.writeString(secondRoundWon);
        dest.writeString(lastDate);
        dest.writeString(startDayPosition);
        dest.writeString(horizontalLinePosition);
        dest.writeString(homeLost);
        dest.writeString(secondRoundPlayed);
        dest.writeString(phaseID);
        dest.writeString(id);
        dest.writeString(groupID);
        dest.writeString(firstRoundPosition);
        dest.writeString(homeAgainst);
        dest.writeString(secondRoundLost);
        dest.writeString(allDrawn);
        dest.writeString(awayPlayed);
        dest.writeString(phaseName);
        dest.writeString(durationThird);
        dest.writeString(phaseAcronym);
        dest.writeString(allLost);
        dest.writeString(allGamesLostPenalty);
        dest.writeString(secondRoundDrawn);
        dest.writeString(groupAcronym);
        dest.writeString(homeDrawn);
        dest.writeString(competitionId);
        dest.writeString(homePlayed);
        dest.writeString(qualificationID);
        dest.writeString(providedId);
        dest.writeString(firstRoundWon);
        dest.writeString(allGamesWonPenalty);
        dest.writeString(secondRoundPosition);
        dest.writeString(allPoints);
        dest.writeString(allFor);
        dest.writeString(leagueID);
        dest.writeString(awayAgainst);
        dest.writeString(nofGames);
        dest.writeString(homeWon);
        dest.writeString(phaseSortOrder);
        dest.writeString(matchDay);
        // The last value written. The Parcel constructor reads qualified last as well, so a new
        // field belongs after this line and after the final read.
        dest.writeString(qualified);
    }
}
