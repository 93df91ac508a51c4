package soltalor;

/**
 * Immutable score snapshot. The values are stored as given, with no range checks.
 */
public class Score {
    private int time;
    private int ourScore;
    private int thierScore;

    Score(int time, int ourScore, int thierScore) {
        this.time=time;
        this.ourScore = ourScore;
        this.thierScore = thierScore;
    }

    public int getOurScore() {
        return ourScore;
    }

    public int getThierScore() {
        return thierScore;
    }

    public int getTime() {
        return time;
    }
    
}
