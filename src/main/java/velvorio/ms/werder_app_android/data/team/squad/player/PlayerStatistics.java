/*
 * Holds one set of per-player football statistics (114 nullable Integer counters plus the String
 * values competitionId and id) and lets Android pass it between components as a Parcelable. Each
 * value is stored exactly as assigned; no counter is derived from another and no total is checked
 * against its parts. Objects come from either the no-argument constructor, which leaves every
 * field null, or from a Parcel through CREATOR, which calls the Parcel constructor. writeToParcel
 * and the Parcel constructor must walk the fields in the same order: all Integer fields first, in
 * alphabetical order, then competitionId, then id. Any change to one of these two methods has to
 * be mirrored in the other.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable requires three things: describeContents, writeToParcel, and the public
 * static CREATOR field further down. Android looks up CREATOR by name when it rebuilds an instance
 * from a Parcel, so the field's name and static modifier must not change.
 */
public class PlayerStatistics implements Parcelable{

    /**
     * Each getter returns the stored boxed value unchanged and can therefore return null. If null
     * is assigned to an int, for example int n = getAerialDuels(), auto-unboxing throws a
     * NullPointerException, so a caller that needs a number has to test for null first.
     */
    public Integer getAerialDuels() {
        return aerialDuels;
    }

    public Integer getAerialDuelsLost() {
        return aerialDuelsLost;
    }

    public Integer getAerialDuelsWon() {
        return aerialDuelsWon;
    }

    public Integer getAppearances() {
        return appearances;
    }

    public Integer getAssists() {
        return assists;
    }

    public Integer getAssistsIntentional() {
        return assistsIntentional;
    }

    public Integer getAttemptsFromSetPieces() {
        return attemptsFromSetPieces;
    }

    public Integer getBackwardPasses() {
        return backwardPasses;
    }

    public Integer getBlockedDistribution() {
        return blockedDistribution;
    }

    public Integer getBlockedDistributionWon() {
        return blockedDistributionWon;
    }

    public Integer getBlockedShots() {
        return blockedShots;
    }

    public Integer getBlocks() {
        return blocks;
    }

    public Integer getCatches() {
        return catches;
    }

    public Integer getCleanSheets() {
        return cleanSheets;
    }

    public Integer getClearancesOffTheLine() {
        return clearancesOffTheLine;
    }

    /**
     * Returns one of only two non-Integer values in the class. It is serialised with writeString
     * after all the counters, not in its alphabetical position.
     */
    public String getCompetitionId() {
        return competitionId;
    }

    public Integer getCornersWon() {
        return cornersWon;
    }

    public Integer getCrossesNotClaimed() {
        return crossesNotClaimed;
    }

    public Integer getDrops() {
        return drops;
    }

    public Integer getDuels() {
        return duels;
    }

    public Integer getDuelsLost() {
        return duelsLost;
    }

    public Integer getDuelsWon() {
        return duelsWon;
    }

    public Integer getFiftyFifty() {
        return fiftyFifty;
    }

    public Integer getForwardPasses() {
        return forwardPasses;
    }

    public Integer getFoulAttemptedTackle() {
        return foulAttemptedTackle;
    }

    public Integer getFoulWonPenalty() {
        return foulWonPenalty;
    }

    public Integer getGkSuccessfulDistribution() {
        return gkSuccessfulDistribution;
    }

    public Integer getGkUnsuccessfulDistribution() {
        return gkUnsuccessfulDistribution;
    }

    public Integer getGoalkeeperSmother() {
        return goalkeeperSmother;
    }

    public Integer getGoals() {
        return goals;
    }

    public Integer getGoalsConceded() {
        return goalsConceded;
    }

    public Integer getGoalsConcededInsideBox() {
        return goalsConcededInsideBox;
    }

    public Integer getGoalsConcededOutsideBox() {
        return goalsConcededOutsideBox;
    }

    public Integer getGoalsfromInsideBox() {
        return goalsfromInsideBox;
    }

    public Integer getGoalsfromOutsideBox() {
        return goalsfromOutsideBox;
    }

    public Integer getGroundDuels() {
        return groundDuels;
    }

    public Integer getGroundDuelsLost() {
        return groundDuelsLost;
    }

    public Integer getGroundDuelsWon() {
        return groundDuelsWon;
    }

    public Integer getHandballsConceded() {
        return handballsConceded;
    }

    public Integer getHeadedGoals() {
        return headedGoals;
    }

    public Integer getHitWoodwork() {
        return hitWoodwork;
    }

    /**
     * This is the other String value. It is the very last item written to and read from the
     * Parcel, after competitionId.
     */
    public String getId() {
        return id;
    }

    /**
     * Unlike id, index is a plain Integer counter slot. In the Parcel it sits in its alphabetical
     * place, between hitWoodwork and interceptions.
     */
    public Integer getIndex() {
        return index;
    }

    public Integer getInterceptions() {
        return interceptions;
    }

    public Integer getKeyPassesAttemptAssists() {
        return keyPassesAttemptAssists;
    }

    public Integer getLeftFootGoals() {
        return leftFootGoals;
    }

    public Integer getLeftsidePasses() {
        return leftsidePasses;
    }

    public Integer getOffsides() {
        return offsides;
    }

    public Integer getOpenPlayPasses() {
        return openPlayPasses;
    }

    public Integer getOtherGoals() {
        return otherGoals;
    }

    public Integer getOwnGoalScored() {
        return ownGoalScored;
    }

    public Integer getPasses() {
        return passes;
    }

    public Integer getPenaltiesConceded() {
        return penaltiesConceded;
    }

    public Integer getPenaltiesFaced() {
        return penaltiesFaced;
    }

    public Integer getPenaltiesSaved() {
        return penaltiesSaved;
    }

    public Integer getPenaltiesTaken() {
        return penaltiesTaken;
    }

    public Integer getPenaltyGoals() {
        return penaltyGoals;
    }

    public Integer getPlayTime() {
        return playTime;
    }

    public Integer getPunches() {
        return punches;
    }

    public Integer getRecoveries() {
        return recoveries;
    }

    public Integer getRedCards() {
        return redCards;
    }

    public Integer getRightFootGoals() {
        return rightFootGoals;
    }

    public Integer getRightsidePasses() {
        return rightsidePasses;
    }

    public Integer getSavesMade() {
        return savesMade;
    }

    public Integer getSavesMadeCaught() {
        return savesMadeCaught;
    }

    public Integer getSavesMadeFromInsideBox() {
        return savesMadeFromInsideBox;
    }

    public Integer getSavesMadeFromOutsideBox() {
        return savesMadeFromOutsideBox;
    }

    public Integer getSavesMadeParried() {
        return savesMadeParried;
    }

    public Integer getSavesfromPenalty() {
        return savesfromPenalty;
    }

    /**
     * season is stored as an Integer and is parcelled in alphabetical order with the counters,
     * while competitionId is a String sent at the end.
     */
    public Integer getSeason() {
        return season;
    }

    public Integer getSetPiecesGoals() {
        return setPiecesGoals;
    }

    public Integer getShots() {
        return shots;
    }

    public Integer getShotsOffTargetIncWoodwork() {
        return shotsOffTargetIncWoodwork;
    }

    public Integer getShotsOnTargetIncGoals() {
        return shotsOnTargetIncGoals;
    }

    public Integer getStarts() {
        return starts;
    }

    public Integer getSubstituteOff() {
        return substituteOff;
    }

    public Integer getSubstituteOn() {
        return substituteOn;
    }

    public Integer getSuccessfulCornersIntoBox() {
        return successfulCornersIntoBox;
    }

    public Integer getSuccessfulCrossesAndCorners() {
        return successfulCrossesAndCorners;
    }

    public Integer getSuccessfulCrossesOpenPlay() {
        return successfulCrossesOpenPlay;
    }

    public Integer getSuccessfulDribbles() {
        return successfulDribbles;
    }

    public Integer getSuccessfulFiftyFifty() {
        return successfulFiftyFifty;
    }

    public Integer getSuccessfulLaunches() {
        return successfulLaunches;
    }

    public Integer getSuccessfulLayOffs() {
        return successfulLayOffs;
    }

    public Integer getSuccessfulLongPasses() {
        return successfulLongPasses;
    }

    public Integer getSuccessfulOpenPlayPasses() {
        return successfulOpenPlayPasses;
    }

    public Integer getSuccessfulPassesOppositionHalf() {
        return successfulPassesOppositionHalf;
    }

    public Integer getSuccessfulPassesOwnHalf() {
        return successfulPassesOwnHalf;
    }

    public Integer getSuccessfulShortPasses() {
        return successfulShortPasses;
    }

    public Integer getTacklesLost() {
        return tacklesLost;
    }

    public Integer getTacklesWon() {
        return tacklesWon;
    }

    public Integer getThroughBalls() {
        return throughBalls;
    }

    public Integer getThrowInsToOppositionPlayer() {
        return throwInsToOppositionPlayer;
    }

    public Integer getTimesPlayed() {
        return timesPlayed;
    }

    public Integer getTotalClearances() {
        return totalClearances;
    }

    public Integer getTotalFoulsConceded() {
        return totalFoulsConceded;
    }

    public Integer getTotalFoulsWon() {
        return totalFoulsWon;
    }

    public Integer getTotalLossesOfPossession() {
        return totalLossesOfPossession;
    }

    public Integer getTotalRedCards() {
        return totalRedCards;
    }

    public Integer getTotalSuccessfulPasses() {
        return totalSuccessfulPasses;
    }

    public Integer getTotalTackles() {
        return totalTackles;
    }

    public Integer getTotalTouchesInOppositionBox() {
        return totalTouchesInOppositionBox;
    }

    public Integer getTotalUnsuccessfulPassesExclCrossesAndCorners() {
        return totalUnsuccessfulPassesExclCrossesAndCorners;
    }

    public Integer getTouches() {
        return touches;
    }

    public Integer getUnsuccessfulCornersIntoBox() {
        return unsuccessfulCornersIntoBox;
    }

    public Integer getUnsuccessfulCrossesAndCorners() {
        return unsuccessfulCrossesAndCorners;
    }

    public Integer getUnsuccessfulCrossesOpenPlay() {
        return unsuccessfulCrossesOpenPlay;
    }

    public Integer getUnsuccessfulDribbles() {
        return unsuccessfulDribbles;
    }

    public Integer getUnsuccessfulLaunches() {
        return unsuccessfulLaunches;
    }

    public Integer getUnsuccessfulLayOffs() {
        return unsuccessfulLayOffs;
    }

    public Integer getUnsuccessfulLongPasses() {
        return unsuccessfulLongPasses;
    }

    public Integer getUnsuccessfulPassesOppositionHalf() {
        return unsuccessfulPassesOppositionHalf;
    }

    public Integer getUnsuccessfulPassesOwnHalf() {
        return unsuccessfulPassesOwnHalf;
    }

    public Integer getUnsuccessfulShortPasses() {
        return unsuccessfulShortPasses;
    }

    public Integer getYellowCards() {
        return yellowCards;
    }

    public Integer getYellowRedCards() {
        return yellowRedCards;
    }

    /**
     * All fields are public and mutable, and the class has no setters, so any code holding a
     * reference fills or changes values by assigning to them directly. Every field defaults to
     * null, which marks a statistic that was never set, as opposed to an explicit 0.
     */
    public Integer aerialDuels;
    public Integer aerialDuelsLost;
    public Integer aerialDuelsWon;
    public Integer appearances;
    public Integer assists;
    public Integer assistsIntentional;
    public Integer attemptsFromSetPieces;
    public Integer backwardPasses;
    public Integer blockedDistribution;
    public Integer blockedDistributionWon;
    public Integer blockedShots;
    public Integer blocks;
    public Integer catches;
    public Integer cleanSheets;
    public Integer clearancesOffTheLine;
    /**
     * Declared here in alphabetical order, but writeToParcel and the Parcel constructor skip it
     * among the Integers and handle it with writeString/readString after yellowRedCards.
     */
    public String competitionId;
    public Integer cornersWon;
    public Integer crossesNotClaimed;
    public Integer drops;
    public Integer duels;
    public Integer duelsLost;
    public Integer duelsWon;
    public Integer fiftyFifty;
    public Integer forwardPasses;
    public Integer foulAttemptedTackle;
    public Integer foulWonPenalty;
    public Integer gkSuccessfulDistribution;
    public Integer gkUnsuccessfulDistribution;
    public Integer goalkeeperSmother;
    public Integer goals;
    public Integer goalsConceded;
    public Integer goalsConcededInsideBox;
    public Integer goalsConcededOutsideBox;
    public Integer goalsfromInsideBox;
    public Integer goalsfromOutsideBox;
    public Integer groundDuels;
    public Integer groundDuelsLost;
    public Integer groundDuelsWon;
    public Integer handballsConceded;
    public Integer headedGoals;
    public Integer hitWoodwork;
    /**
     * Like competitionId, this is declared alphabetically but parcelled separately, as the final
     * entry after competitionId.
     */
    public String id;
    public Integer index;
    public Integer interceptions;
    public Integer keyPassesAttemptAssists;
    public Integer leftFootGoals;
    public Integer leftsidePasses;
    public Integer offsides;
    public Integer openPlayPasses;
    public Integer otherGoals;
    public Integer ownGoalScored;
    public Integer passes;
    public Integer penaltiesConceded;
    public Integer penaltiesFaced;
    public Integer penaltiesSaved;
    public Integer penaltiesTaken;
    public Integer penaltyGoals;
    public Integer playTime;
    public Integer punches;
    public Integer recoveries;
    public Integer redCards;
    public Integer rightFootGoals;
    public Integer rightsidePasses;
    public Integer savesMade;
    public Integer savesMadeCaught;
    public Integer savesMadeFromInsideBox;
    public Integer savesMadeFromOutsideBox;
    public Integer savesMadeParried;
    public Integer savesfromPenalty;
    public Integer season;
    public Integer setPiecesGoals;
    public Integer shots;
    public Integer shotsOffTargetIncWoodwork;
    public Integer shotsOnTargetIncGoals;
    public Integer starts;
    public Integer substituteOff;
    public Integer substituteOn;
    public Integer successfulCornersIntoBox;
    public Integer successfulCrossesAndCorners;
    public Integer successfulCrossesOpenPlay;
    public Integer successfulDribbles;
    public Integer successfulFiftyFifty;
    public Integer successfulLaunches;
    public Integer successfulLayOffs;
    public Integer successfulLongPasses;
    public Integer successfulOpenPlayPasses;
    public Integer successfulPassesOppositionHalf;
    public Integer successfulPassesOwnHalf;
    public Integer successfulShortPasses;
    public Integer tacklesLost;
    public Integer tacklesWon;
    public Integer throughBalls;
    public Integer throwInsToOppositionPlayer;
    public Integer timesPlayed;
    public Integer totalClearances;
    public Integer totalFoulsConceded;
    public Integer totalFoulsWon;
    public Integer totalLossesOfPossession;
    public Integer totalRedCards;
    public Integer totalSuccessfulPasses;
    public Integer totalTackles;
    public Integer totalTouchesInOppositionBox;
    public Integer totalUnsuccessfulPassesExclCrossesAndCorners;
    public Integer touches;
    public Integer unsuccessfulCornersIntoBox;
    public Integer unsuccessfulCrossesAndCorners;
    public Integer unsuccessfulCrossesOpenPlay;
    public Integer unsuccessfulDribbles;
    public Integer unsuccessfulLaunches;
    public Integer unsuccessfulLayOffs;
    public Integer unsuccessfulLongPasses;
    public Integer unsuccessfulPassesOppositionHalf;
    public Integer unsuccessfulPassesOwnHalf;
    public Integer unsuccessfulShortPasses;
    public Integer yellowCards;
    public Integer yellowRedCards;

    /**
     * Returning 0 means the parcelled data contains no special objects such as file descriptors.
     * That holds because only Integer and String values are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted, so the output is the same whatever flags the caller
     * passes. The write order is a contract with the Parcel constructor: an Integer written in
     * position k is read back into whichever field the constructor reads in position k.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so a null field is written as a null
        // marker and comes back as null, not 0. For example, goals = null and assists = 3 come
        // back as null and 3.
        dest.writeValue(this.aerialDuels);
        dest.writeValue(this.aerialDuelsLost);
        dest.writeValue(this.aerialDuelsWon);
        dest.writeValue(this.appearances);
        dest.writeValue(this.assists);
        dest.writeValue(this.assistsIntentional);
        dest.writeValue(this.attemptsFromSetPieces);
        dest.writeValue(this.backwardPasses);
        dest.writeValue(this.blockedDistribution);
        dest.writeValue(this.blockedDistributionWon);
        dest.writeValue(this.blockedShots);
        dest.writeValue(this.blocks);
        dest.writeValue(this.catches);
        dest.writeValue(this.cleanSheets);
        // competitionId would fall alphabetically between clearancesOffTheLine and cornersWon, but
        // it is deliberately not written here. It is written with writeString at the end, and the
        // constructor expects it there.
        dest.writeValue(this.clearancesOffTheLine);
        dest.writeValue(this.cornersWon);
        dest.writeValue(this.crossesNotClaimed);
        dest.writeValue(this.drops);
        dest.writeValue(this.duels);
        dest.writeValue(this.duelsLost);
        dest.writeValue(this.duelsWon);
        dest.writeValue(this.fiftyFifty);
        dest.writeValue(this.forwardPasses);
        dest.writeValue(this.foulAttemptedTackle);
        dest.writeValue(this.foulWonPenalty);
        dest.writeValue(this.gkSuccessfulDistribution);
        dest.writeValue(this.gkUnsuccessfulDistribution);
        dest.writeValue(this.goalkeeperSmother);
        dest.writeValue(this.goals);
        dest.writeValue(this.goalsConceded);
        dest.writeValue(this.goalsConcededInsideBox);
        dest.writeValue(this.goalsConcededOutsideBox);
        dest.writeValue(this.goalsfromInsideBox);
        dest.writeValue(this.goalsfromOutsideBox);
        dest.writeValue(this.groundDuels);
        dest.writeValue(this.groundDuelsLost);
        dest.writeValue(this.groundDuelsWon);
        dest.writeValue(this.handballsConceded);
        dest.writeValue(this.headedGoals);
        // id would belong alphabetically between hitWoodwork and index. Like competitionId, it is
        // left out of this run and written last.
        dest.writeValue(this.hitWoodwork);
        dest.writeValue(this.index);
        dest.writeValue(this.interceptions);
        dest.writeValue(this.keyPassesAttemptAssists);
        dest.writeValue(this.leftFootGoals);
        dest.writeValue(this.leftsidePasses);
        dest.writeValue(this.offsides);
        dest.writeValue(this.openPlayPasses);
        dest.writeValue(this.otherGoals);
        dest.writeValue(this.ownGoalScored);
        dest.writeValue(this.passes);
        dest.writeValue(this.penaltiesConceded);
        dest.writeValue(this.penaltiesFaced);
        dest.writeValue(this.penaltiesSaved);
        dest.writeValue(this.penaltiesTaken);
        dest.writeValue(this.penaltyGoals);
        dest.writeValue(this.playTime);
        dest.writeValue(this.punches);
        dest.writeValue(this.recoveries);
        dest.writeValue(this.redCards);
        dest.writeValue(this.rightFootGoals);
        dest.writeValue(this.rightsidePasses);
        dest.writeValue(this.savesMade);
        dest.writeValue(this.savesMadeCaught);
        dest.writeValue(this.savesMadeFromInsideBox);
        dest.writeValue(this.savesMadeFromOutsideBox);
        dest.writeValue(this.savesMadeParried);
        dest.writeValue(this.savesfromPenalty);
        dest.writeValue(this.season);
        dest.writeValue(this.setPiecesGoals);
        dest.writeValue(this.shots);
        dest.writeValue(this.shotsOffTargetIncWoodwork);
        dest.writeValue(this.shotsOnTargetIncGoals);
        dest.writeValue(this.starts);
        dest.writeValue(this.substituteOff);
        dest.writeValue(this.substituteOn);
        dest.writeValue(this.successfulCornersIntoBox);
        dest.writeValue(this.successfulCrossesAndCorners);
        dest.writeValue(this.successfulCrossesOpenPlay);
        dest.writeValue(this.successfulDribbles);
        dest.writeValue(this.successfulFiftyFifty);
        dest.writeValue(this.successfulLaunches);
        dest.writeValue(this.successfulLayOffs);
        dest.writeValue(this.successfulLongPasses);
        dest.writeValue(this.successfulOpenPlayPasses);
        dest.writeValue(this.successfulPassesOppositionHalf);
        dest.writeValue(this.successfulPassesOwnHalf);
        dest.writeValue(this.successfulShortPasses);
        dest.writeValue(this.tacklesLost);
        dest.writeValue(this.tacklesWon);
        dest.writeValue(this.throughBalls);
        dest.writeValue(this.throwInsToOppositionPlayer);
        dest.writeValue(this.timesPlayed);
        dest.writeValue(this.totalClearances);
        dest.writeValue(this.totalFoulsConceded);
        dest.writeValue(this.totalFoulsWon);
        dest.writeValue(this.totalLossesOfPossession);
        dest.writeValue(this.totalRedCards);
        dest.writeValue(this.totalSuccessfulPasses);
        dest.writeValue(this.totalTackles);
        dest.writeValue(this.totalTouchesInOppositionBox);
        dest.writeValue(this.totalUnsuccessfulPassesExclCrossesAndCorners);
        dest.writeValue(this.touches);
        dest.writeValue(this.unsuccessfulCornersIntoBox);
        dest.writeValue(this.unsuccessfulCrossesAndCorners);
        dest.writeValue(this.unsuccessfulCrossesOpenPlay);
        dest.writeValue(this.unsuccessfulDribbles);
        dest.writeValue(this.unsuccessfulLaunches);
        dest.writeValue(this.unsuccessfulLayOffs);
        dest.writeValue(this.unsuccessfulLongPasses);
        dest.writeValue(this.unsuccessfulPassesOppositionHalf);
        dest.writeValue(this.unsuccessfulPassesOwnHalf);
        dest.writeValue(this.unsuccessfulShortPasses);
        dest.writeValue(this.yellowCards);
        dest.writeValue(this.yellowRedCards);
        // The two Strings go after all 114 tagged Integer values, in the order competitionId then
        // id. writeString also accepts null, and readString returns it as null.
        dest.writeString(this.competitionId);
        dest.writeString(this.id);
    }

    /**
     * Leaves every statistic and both Strings null. The caller is expected to assign the public
     * fields afterwards; otherwise every getter returns null.
     */
    public PlayerStatistics() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     * Suppose a new Integer is written right after goals but no matching read is added here:
     * goalsConceded would receive the new value, every later Integer field would be shifted by
     * one, and the String reads at the end would start in the wrong place. So any field added or
     * removed must be changed at the same position in both methods.
     */
    public PlayerStatistics(Parcel in) {
        // readValue returns the boxed Integer, or null when a null marker was written; the cast
        // then assigns it. If the stream is out of step with writeToParcel, the cast can meet a
        // value of another type and throw ClassCastException.
        this.aerialDuels = (Integer) in.readValue(Integer.class.getClassLoader());
        this.aerialDuelsLost = (Integer) in.readValue(Integer.class.getClassLoader());
        this.aerialDuelsWon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.appearances = (Integer) in.readValue(Integer.class.getClassLoader());
        this.assists = (Integer) in.readValue(Integer.class.getClassLoader());
        this.assistsIntentional = (Integer) in.readValue(Integer.class.getClassLoader());
        this.attemptsFromSetPieces = (Integer) in.readValue(Integer.class.getClassLoader());
        this.backwardPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        this.blockedDistribution = (Integer) in.readValue(Integer.class.getClassLoader());
        this.blockedDistributionWon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.blockedShots = (Integer) in.readValue(Integer.class.getClassLoader());
        this.blocks = (Integer) in.readValue(Integer.class.getClassLoader());
        this.catches = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cleanSheets = (Integer) in.readValue(Integer.class.getClassLoader());
        this.clearancesOffTheLine = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cornersWon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.crossesNotClaimed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.drops = (Integer) in.readValue(Integer.class.getClassLoader());
        this.duels = (Integer) in.readValue(Integer.class.getClassLoader());
        this.duelsLost = (Integer) in.readValue(Integer.class.getClassLoader());
        this.duelsWon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fiftyFifty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.forwardPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        this.foulAttemptedTackle = (Integer) in.readValue(Integer.class.getClassLoader());
        this.foulWonPenalty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gkSuccessfulDistribution = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gkUnsuccessfulDistribution = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goalkeeperSmother = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goals = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goalsConceded = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goalsConcededInsideBox = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goalsConcededOutsideBox = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goalsfromInsideBox = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goalsfromOutsideBox = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groundDuels = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groundDuelsLost = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groundDuelsWon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.handballsConceded = (Integer) in.readValue(Integer.class.getClassLoader());
        this.headedGoals = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hitWoodwork = (Integer) in.readValue(Integer.class.getClassLoader());
        // index is read here, right after hitWoodwork, because writeToParcel left id out of this
        // run. The two must stay aligned.
        this.index = (Integer) in.readValue(Integer.class.getClassLoader());
        this.interceptions = (Integer) in.readValue(Integer.class.getClassLoader());
        this.keyPassesAttemptAssists = (Integer) in.readValue(Integer.class.getClassLoader());
        this.leftFootGoals = (Integer) in.readValue(Integer.class.getClassLoader());
        this.leftsidePasses = (Integer) in.readValue(Integer.class.getClassLoader());
        this.offsides = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openPlayPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        this.otherGoals = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ownGoalScored = (Integer) in.readValue(Integer.class.getClassLoader());
        this.passes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.penaltiesConceded = (Integer) in.readValue(Integer.class.getClassLoader());
        this.penaltiesFaced = (Integer) in.readValue(Integer.class.getClassLoader());
        this.penaltiesSaved = (Integer) in.readValue(Integer.class.getClassLoader());
        this.penaltiesTaken = (Integer) in.readValue(Integer.class.getClassLoader());
        this.penaltyGoals = (Integer) in.readValue(Integer.class.getClassLoader());
        this.playTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.punches = (Integer) in.readValue(Integer.class.getClassLoader());
        this.recoveries = (Integer) in.readValue(Integer.class.getClassLoader());
        this.redCards = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rightFootGoals = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rightsidePasses = (Integer) in.readValue(Integer.class.getClassLoader());
        this.savesMade = (Integer) in.readValue(Integer.class.getClassLoader());
        this.savesMadeCaught = (Integer) in.readValue(Integer.class.getClassLoader());
        this.savesMadeFromInsideBox = (Integer) in.readValue(Integer.class.getClassLoader());
        this.savesMadeFromOutsideBox = (Integer) in.readValue(Integer.class.getClassLoader());
        this.savesMadeParried = (Integer) in.readValue(Integer.class.getClassLoader());
        this.savesfromPenalty = (Integer) in.readValue(Integer.class.getClassLoader());
        // season is read at its alphabetical slot among the Integers, matching its write position
        // after savesfromPenalty.
        this.season = (Integer) in.readValue(Integer.class.getClassLoader());
        this.setPiecesGoals = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shots = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shotsOffTargetIncWoodwork = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shotsOnTargetIncGoals = (Integer) in.readValue(Integer.class.getClassLoader());
        this.starts = (Integer) in.readValue(Integer.class.getClassLoader());
        this.substituteOff = (Integer) in.readValue(Integer.class.getClassLoader());
        this.substituteOn = (Integer) in.readValue(Integer.class.getClassLoader());
        this.successfulCornersIntoBox = (Integer) in.readValue(Integer.class.getClassLoader());
        this.successfulCrossesAndCorners = (Integer) in.readValue(Integer.class.getClassLoader());
        this.successfulCrossesOpenPlay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.successfulDribbles = (Integer) in.readValue(Integer.class.getClassLoader());
        this.successfulFiftyFifty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.successfulLaunches = (Integer) in.readValue(Integer.class.getClassLoader());
        this.successfulLayOffs = (Integer) in.readValue(Integer.class.getClassLoader());
        this.successfulLongPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        this.successfulOpenPlayPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        this.successfulPassesOppositionHalf = (Integer) in.readValue(Integer.class.getClassLoader());
        this.successfulPassesOwnHalf = (Integer) in.readValue(Integer.class.getClassLoader());
        this.successfulShortPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tacklesLost = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tacklesWon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.throughBalls = (Integer) in.readValue(Integer.class.getClassLoader());
        this.throwInsToOppositionPlayer = (Integer) in.readValue(Integer.class.getClassLoader());
        this.timesPlayed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalClearances = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalFoulsConceded = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalFoulsWon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalLossesOfPossession = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalRedCards = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalSuccessfulPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalTackles = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalTouchesInOppositionBox = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalUnsuccessfulPassesExclCrossesAndCorners = (Integer) in.readValue(Integer.class.getClassLoader());
        this.touches = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unsuccessfulCornersIntoBox = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unsuccessfulCrossesAndCorners = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unsuccessfulCrossesOpenPlay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unsuccessfulDribbles = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unsuccessfulLaunches = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unsuccessfulLayOffs = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unsuccessfulLongPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unsuccessfulPassesOppositionHalf = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unsuccessfulPassesOwnHalf = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unsuccessfulShortPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        this.yellowCards = (Integer) in.readValue(Integer.class.getClassLoader());
        // This is the last tagged Integer, matching the last writeValue call. After it the stream
        // holds only the two Strings.
        this.yellowRedCards = (Integer) in.readValue(Integer.class.getClassLoader());
        // Reads the first String written after the counters, so it must stay before the id read.
        // If the two reads were swapped, competitionId and id would silently exchange values.
        this.competitionId = in.readString();
        // This is the final read and matches the final writeString in writeToParcel. Nothing is
        // read after it.
        this.id = in.readString();
    }

    /**
     * The Parcelable framework uses this factory to create instances and arrays while
     * unparcelling, for example when a single object or an array of them comes out of an Intent or
     * Bundle.
     */
    public static final Creator<PlayerStatistics> CREATOR = new Creator<PlayerStatistics>() {
        @Override
        public PlayerStatistics createFromParcel(Parcel source) {
            // Hands the Parcel, already positioned at this object's data, to the Parcel
            // constructor, which consumes exactly the 116 values this object wrote.
            return new PlayerStatistics(source);
        }

        @Override
        public PlayerStatistics[] newArray(int size) {
            // Allocates an array of the requested size with every slot null. The framework then
            // fills the slots with createFromParcel as it reads each element.
            return new PlayerStatistics[size];
        }
    };
}
