/*
 * Parses one reply into eleven numeric values read by position, in the same way as PlayerParam,
 * and keeps the parenthesis-free text for toString. All parsing happens in the constructor, and
 * the getters only return stored doubles.
 */
package soltalor;

/**
 * This class represent the last response message to (player_type) command.Each Player_type response message contains 11 parameters See Also
 * 'PlayerParam.class'
 * 
 * 
 */
public class PlayerType {

    private String string;
    
    private double id;
    private double player_speed_max;
    private double stamina_inc_max;
    private double player_decay;
    private double inertia_moment;
    private double dash_power_rate;
    private double player_size;
    private double kickable_margin;
    private double kick_rand;
    private double extra_stamina_effort_max;
    private double effort_min;

    
    PlayerType(String string) {

        // Parentheses are dropped and the rest is split on single spaces, so token 0 is the
        // leading word and tokens 1 to 11 are the values. Too few tokens throw
        // ArrayIndexOutOfBoundsException, and a non-numeric one throws NumberFormatException.
        this.string = string.replace("(", "").replace(")", "");
        String[] tokens = this.string.split(" ");
       
        
        id = new Double(tokens[1]);
        player_speed_max = new Double(tokens[2]);
        stamina_inc_max = new Double(tokens[3]);
        player_decay = new Double(tokens[4]);
        inertia_moment = new Double(tokens[5]);
        dash_power_rate = new Double(tokens[6]);
        player_size = new Double(tokens[7]);
        kickable_margin = new Double(tokens[8]);
                
        // Values are taken purely by position, so an extra value earlier in the reply would shift
        // this and the later fields without any error.
        kick_rand = new Double(tokens[9]);
        extra_stamina_effort_max = new Double(tokens[10]);
        effort_min = new Double(tokens[11]);
    }

    @Override
    public String toString() {
        return string;
    }

    public double getDash_power_rate() {
        return dash_power_rate;
    }

    public double getEffort_min() {
        return effort_min;
    }

    public double getExtra_stamina_effort_max() {
        return extra_stamina_effort_max;
    }

    /**
     * The id is stored as a double like the other values, so cast it before using it as an index.
     */
    public double getId() {
        return id;
    }

    public double getInertia_moment() {
        return inertia_moment;
    }

    public double getKick_rand() {
        return kick_rand;
    }

    public double getKickable_margin() {
        return kickable_margin;
    }

    public double getPlayer_decay() {
        return player_decay;
    }

    public double getPlayer_size() {
        return player_size;
    }

    public double getPlayer_speed_max() {
        return player_speed_max;
    }

    public double getStamina_inc_max() {
        return stamina_inc_max;
    }

    

}
