/*
 * Parses a reply into nineteen numeric parameters read by position, and keeps the reply text with
 * its parentheses removed for toString. The constructor does all the parsing once, and every
 * getter then returns a stored double, so the object does not change after construction.
 */
package soltalor;

/**
 * This class represent the last response message to (player_param) command. See Also 'PlayerType.class'
 * 
 * 
 */
public class PlayerParam {

    /**
     * Holds the input after parenthesis removal, not the raw reply, so toString cannot give back
     * the original brackets.
     */
    private String string;
    
    private double player_types;
    private double subs_max;
    private double pt_max;
    private double player_speed_max_delta_min;
    private double player_speed_max_delta_max;
    private double stamina_inc_max_delta_factor;
    private double player_decay_delta_min;
    private double player_decay_delta_max;
    private double inertia_moment_delta_factor;
    private double dash_power_rate_delta_min;
    private double dash_power_rate_delta_max;
    private double player_size_delta_factor;
    private double kickable_margin_delta_min;
    private double kickable_margin_delta_max;
    private double kick_rand_delta_factor;
    private double extra_stamina_delta_min;
    private double extra_stamina_delta_max;
    private double effort_max_delta_factor;
    private double effort_min_delta_factor;

    PlayerParam(String string) {

        // Removing every parenthesis first lets the split see plain words: "(p 18 3)" becomes "p
        // 18 3" and splits into "p", "18" and "3".
        this.string = string.replace("(", "").replace(")", "");
        // Splitting on a single space means two spaces in a row yield an empty token, which shifts
        // every later index and makes new Double throw NumberFormatException.
        String[] tokens = this.string.split(" ");
       
        
        // Token 0 is the leading word and is skipped. Tokens 1 to 19 must all exist and parse as
        // numbers, or ArrayIndexOutOfBoundsException or NumberFormatException escapes the
        // constructor; any tokens after 19 are ignored.
        player_types = new Double(tokens[1]);
        subs_max = new Double(tokens[2]);
        pt_max = new Double(tokens[3]);
        
        // This assignment order must match the order of values in the reply exactly, since no
        // names are checked; swapping two lines silently swaps their values.
        player_speed_max_delta_min = new Double(tokens[4]);
        player_speed_max_delta_max = new Double(tokens[5]);
        stamina_inc_max_delta_factor = new Double(tokens[6]);
        player_decay_delta_min = new Double(tokens[7]);
        player_decay_delta_max = new Double(tokens[8]);
        inertia_moment_delta_factor = new Double(tokens[9]);
        dash_power_rate_delta_min = new Double(tokens[10]);
        dash_power_rate_delta_max = new Double(tokens[11]);
        player_size_delta_factor = new Double(tokens[12]);
        kickable_margin_delta_min = new Double(tokens[13]);
        kickable_margin_delta_max = new Double(tokens[14]);
        kick_rand_delta_factor = new Double(tokens[15]);
        extra_stamina_delta_min = new Double(tokens[16]);
        extra_stamina_delta_max = new Double(tokens[17]);
        
        effort_max_delta_factor = new Double(tokens[18]);
        effort_min_delta_factor = new Double(tokens[19]);
    }

    @Override
    public String toString() {
        return string;
    }

    public double getDash_power_rate_delta_max() {
        return dash_power_rate_delta_max;
    }

    public double getDash_power_rate_delta_min() {
        return dash_power_rate_delta_min;
    }

    public double getEffort_max_delta_factor() {
        return effort_max_delta_factor;
    }

    public double getEffort_min_delta_factor() {
        return effort_min_delta_factor;
    }

    public double getExtra_stamina_delta_max() {
        return extra_stamina_delta_max;
    }

    public double getExtra_stamina_delta_min() {
        return extra_stamina_delta_min;
    }

    public double getInertia_moment_delta_factor() {
        return inertia_moment_delta_factor;
    }

    public double getKick_rand_delta_factor() {
        return kick_rand_delta_factor;
    }

    public double getKickable_margin_delta_max() {
        return kickable_margin_delta_max;
    }

    public double getKickable_margin_delta_min() {
        return kickable_margin_delta_min;
    }

    public double getPlayer_decay_delta_max() {
        return player_decay_delta_max;
    }

    public double getPlayer_decay_delta_min() {
        return player_decay_delta_min;
    }

    public double getPlayer_size_delta_factor() {
        return player_size_delta_factor;
    }

    public double getPlayer_speed_max_delta_max() {
        return player_speed_max_delta_max;
    }

    public double getPlayer_speed_max_delta_min() {
        return player_speed_max_delta_min;
    }

    /**
     * Counts such as this one are stored as double because every field is parsed the same way, so
     * callers that need an int must cast.
     */
    public double getPlayer_types() {
        return player_types;
    }

    public double getPt_max() {
        return pt_max;
    }

    public double getStamina_inc_max_delta_factor() {
        return stamina_inc_max_delta_factor;
    }

    public double getSubs_max() {
        return subs_max;
    }

    
    
    
    
}
