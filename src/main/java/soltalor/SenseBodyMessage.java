/*
 * Holds the latest body report: stamina, speed, head angle and one value for each command key,
 * read from the map ServerManager builds from a sense_body message. ServerManager reuses one
 * instance, sets the view width and quality fields directly, then calls update, which leaves those
 * two fields untouched so they keep their last value.
 */
package soltalor;

import java.util.Map;

import soltalor.command.ChangeViewCommand;

public class SenseBodyMessage {

    private int time = 0;

    public int getTime() {
        return time;
    }
    private int stamina1 = 0;
    private int stamina2 = 0;
    private double speed1 = 0;
    private double speed2 = 0;
    private double headangle = 0;
    private double kick = 0;
    private double dash = 0;
    private double turn = 0;
    private double say = 0;
    private double turnneck = 0;
    private double cacth = 0;
    private double move = 0;
    private double changeview = 0;


    /**
     * Package-private so ServerManager can assign them from the view_mode tokens; null until a
     * matching token arrives.
     */
    ChangeViewCommand.ViewWidth width;
    ChangeViewCommand.ViewQuality quality;

    SenseBodyMessage() {
    }

    /**
     * Every key read here must be in the map, and stamina and speed need two values each; a
     * missing key makes get return null and the array access throw NullPointerException. Stamina
     * is truncated to int, e.g. 3999.7 becomes 3999.
     */
    void update(Map<String, double[]> sense, int time) {
        this.time = time;
        stamina1 = (int) sense.get("stamina")[0];
        stamina2 = (int) sense.get("stamina")[1];
        speed1 = sense.get("speed")[0];
        speed2 = sense.get("speed")[1];
        headangle = sense.get("head_angle")[0];
        kick = sense.get("kick")[0];
        dash = sense.get("dash")[0];
        turn = sense.get("turn")[0];
        say = sense.get("say")[0];
        turnneck = sense.get("turn_neck")[0];
        cacth = sense.get("catch")[0];
        move = sense.get("move")[0];
        changeview = sense.get("change_view")[0];
    }

    public int getStamina1() {
        return stamina1;
    }

    public int getStamina2() {
        return stamina2;
    }

    public double getSpeed1() {
        return speed1;
    }

    public double getSpeed2() {
        return speed2;
    }

    public double getHeadangle() {
        return headangle;
    }

    public double getKick() {
        return kick;
    }

    public double getDash() {
        return dash;
    }

    public double getTurn() {
        return turn;
    }

    public double getSay() {
        return say;
    }

    public double getTurnNeck() {
        return turnneck;
    }

    public double getCatch() {
        return cacth;
    }

    public double getMove() {
        return move;
    }

    public double getChangeview() {
        return changeview;
    }

    @Override
    public String toString() {
        return time + " " + width + " " + quality + " " + stamina1 + " " + stamina2 + " " + speed1 + " " + speed2 + " " + headangle + " " + kick + " " + dash + " " + turn + " " + say + " " + turnneck + " " + cacth + " " + move + " " + changeview;
    }
}
