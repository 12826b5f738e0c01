/*
 * Carries one team's lineup for a match: flags and ids, a map from string keys to lists of
 * LineupPlayerDto, a list of Person, a nested Formation and several name strings, and moves it
 * across an Android Parcel. writeToParcel and the Parcel constructor walk the fields in the same
 * fixed order, with the map written as a count followed by key and list pairs, and CREATOR sends
 * unparcelling through the constructor. Any added field must go in at the same spot in both
 * methods.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import velvorio.ms.werder_app_android.data.lineup.LineupPlayerDto;
import velvorio.ms.werder_app_android.data.team.squad.Person;

public class LineupDto implements Parcelable {

    public String id;
    public boolean enabled;
    public String side;
    public Map<String, List<LineupPlayerDto>> players;
    public String matchId;
    public String formationName;
    public String topscorer;
    public String teamId;
    public List<Person> persons;
    public Formation formation;
    public String captain;

    public LineupDto() {
    }

    public LineupDto(Parcel in) {
        this.id = in.readString();
        // enabled travels as a byte, 1 for true and 0 for false, and any non-zero byte reads back
        // as true.
        this.enabled = in.readByte() != 0;
        this.side = in.readString();

        int mapSize = in.readInt();
        // A count of -1 marks a map that was null when written, so players stays null and the loop
        // below runs zero times. A count of 0 gives an empty map.
        players = mapSize == -1 ? null : new HashMap<>(mapSize);

        for (int mapLoop = 0; mapLoop < mapSize; mapLoop++) {

            String key = in.readString();
            List<LineupPlayerDto> dtoList = in.createTypedArrayList(LineupPlayerDto.CREATOR);

            players.put(key, dtoList);
        }

        this.matchId = in.readString();
        this.formationName = in.readString();
        this.topscorer = in.readString();
        this.teamId = in.readString();
        this.persons = in.createTypedArrayList(Person.CREATOR);
        // readParcelable uses Formation's class loader to resolve the class name that
        // writeParcelable stored, and a null formation comes back as null.
        this.formation = in.readParcelable(Formation.class.getClassLoader());
        this.captain = in.readString();
    }

    public String getCaptain() {
        return captain;
    }

    public Formation getFormation() {
        return formation;
    }

    public String getFormationName() {
        return formationName;
    }

    public String getId() {
        return id;
    }

    public String getMatchId() {
        return matchId;
    }

    public List<Person> getPersons() {
        return persons;
    }

    public Map<String, List<LineupPlayerDto>> getPlayers() {
        return players;
    }

    public String getSide() {
        return side;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTopscorer() {
        return topscorer;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCaptain(String captain) {
        this.captain = captain;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFormation(Formation formation) {
        this.formation = formation;
    }

    public void setFormationName(String formationName) {
        this.formationName = formationName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setPersons(ArrayList<Person> persons) {
        this.persons = persons;
    }

    public void setPlayers(Map<String, List<LineupPlayerDto>> players) {
        this.players = players;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTopscorer(String topscorer) {
        this.topscorer = topscorer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.side);

        // Writes the entry count, or -1 when players is null, so the reader can tell null from
        // empty. For example, a map with two keys writes 2, then the first key and its list, then
        // the second key and its list, in HashMap iteration order. The reader does not depend on
        // that order, since each key travels with its own list.
        dest.writeInt(this.players == null ? -1 : this.players.size());

        if (this.players != null) for (Map.Entry<String, List<LineupPlayerDto>> entry : this.players.entrySet()) {

            dest.writeString(entry.getKey());
            dest.writeTypedList(entry.getValue());
        }

        dest.writeString(this.matchId);
        dest.writeString(this.formationName);
        dest.writeString(this.topscorer);
        dest.writeString(this.teamId);
        dest.writeTypedList(this.persons);
        dest.writeParcelable(this.formation, flags);
        dest.writeString(this.captain);
    }

    public static final Parcelable.Creator<LineupDto> CREATOR = new Parcelable.Creator<LineupDto>() {
        @Override
        public LineupDto createFromParcel(Parcel source) {
            return new LineupDto(source);
        }

        @Override
        public LineupDto[] newArray(int size) {
            return new LineupDto[size];
        }
    };
}
