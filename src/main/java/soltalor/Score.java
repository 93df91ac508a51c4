/*
 * Immutable record of a cycle time with our and their score, built by ServerManager from a score
 * message and read only through getters.
 */
package soltalor;

public class Score {
    private int time;
    private int ourScore;
    private int theirScore;

    Score(int time, int ourScore, int theirScore) {
        this.time=time;
        this.ourScore = ourScore;
        this.theirScore = theirScore;
    }

    public int getOurScore() {
        return ourScore;
    }

    public int getThierScore() {
        return theirScore;
    }

    public int getTime() {
        return time;
    }
    
}
