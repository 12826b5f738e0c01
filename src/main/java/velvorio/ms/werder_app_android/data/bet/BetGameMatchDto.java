package velvorio.ms.werder_app_android.data.bet;

/**
 * The current bet game: its id and the Opta id of the match to bet on.
 */
public class BetGameMatchDto {

    public long betGameId;
    public String optaId;

    public long getBetGameId() {
        return betGameId;
    }

    public String getOptaId() {
        return optaId;
    }
}
