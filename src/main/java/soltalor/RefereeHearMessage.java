package soltalor;

/**
 * Some predefined server messages.
 * For more Information look at {@link #refereMessage}
 *
 */
public class RefereeHearMessage extends HearMessage {



    
    /**
     * One constant per referee keyword the constructor recognises. The lowercase server keyword is
     * noted beside most constants.
     */
    public static enum RefereMessages {
        PLAY_ON,
        GOAL_L, //team left score!
        GOAL_R, //team right scores!
        FREE_KICK_L, //(free_kick_l [TEAMLEFT]): team left is free-kick side ([TEAMLEFT] is the name of the team on the left).
        FREE_KICK_R,//(free_kick_r [TEAMRIGHT]):team right free kick
        GOAL_KICK_L,//goal_kick_l, goal_kick_r: goal-kick by team left or right.
        GOAL_KICK_R,
        KICK_IN_L, //kick_in_l, kick_in_r:
        KICK_IN_R,
        CORNER_KICK_L, //corner_kick_l,
        CORNER_KICK_R, //corner_kick_r
        KICK_OFF_L, //kick_off_l,
        KICK_OFF_R, //kick_off_r
        HALF_TIME, //half_time
        FREE_KICK_R_FAULT, //free_kick_r_fault
        FREE_KICK_L_FAULT, //free_kick_l_fault
        OFFSIDE_LEFT, //offside_l, offside_r: team left or right in the offside position.
        OFFSIDE_RIGHT, //offside_l, offside_r: team left or right in the offside position.
        DROP_BALL,
        GOALIE_CATCH_BALL_LEFT, //goalie_catch_ball_l
        GOALIE_CATCH_BALL_RIGHT, //goalie_catch_ball_r
        TIME_UP,//time_up
        TIME_OVER, //time_over
        TIME_EXTENDED, //time_extended
        BEFORE_KICK_OFF, //before_kick_off
        FOUL_LEFT, //foul_l, foul_r
        FOUL_RIGHT;
    };

    /**
     * Stays null when the text matches none of the keywords below, and toString then prints
     * "null".
     */
    private RefereMessages refereMessage = null;

    /**
     * Every check runs in sequence and the last match wins. Most checks use startsWith, so text
     * after the keyword still matches. before_kick_off, play_on and the two kick-off keywords must
     * match exactly. A null text throws NullPointerException.
     */
    RefereeHearMessage(String what,int time) {
        super(time);
        if (what.equals("before_kick_off"))
            refereMessage = RefereMessages.BEFORE_KICK_OFF;
        if (what.equals("play_on"))
            refereMessage = RefereMessages.PLAY_ON;
        if (what.startsWith("goal_l"))
            refereMessage = RefereMessages.GOAL_L;
        if (what.startsWith("goal_r"))
            refereMessage = RefereMessages.GOAL_R;
        if (what.startsWith("free_kick_l"))
            refereMessage = RefereMessages.FREE_KICK_L;
        if (what.startsWith("free_kick_r"))
            refereMessage = RefereMessages.FREE_KICK_R;
        if (what.startsWith("kick_in_r"))
            refereMessage = RefereMessages.KICK_IN_R;
        if (what.startsWith("kick_in_l"))
            refereMessage = RefereMessages.KICK_IN_L;
        if (what.startsWith("goal_kick_r"))
            refereMessage = RefereMessages.GOAL_KICK_R;
        if (what.startsWith("goal_kick_l"))
            refereMessage = RefereMessages.GOAL_KICK_L;
        if (what.startsWith("corner_kick_l"))
            refereMessage = RefereMessages.CORNER_KICK_L;
        if (what.startsWith("corner_kick_r"))
            refereMessage = RefereMessages.CORNER_KICK_R;
        if (what.equals("kick_off_l"))
            refereMessage = RefereMessages.KICK_OFF_L;
        if (what.equals("kick_off_r"))
            refereMessage = RefereMessages.KICK_OFF_R;
        if (what.startsWith("half_time"))
            refereMessage = RefereMessages.HALF_TIME;
        // Must stay after the free_kick_r check. "free_kick_r_fault" also starts with
        // "free_kick_r", and only this later assignment replaces FREE_KICK_R with the fault
        // constant.
        if (what.startsWith("free_kick_r_fault"))
            refereMessage = RefereMessages.FREE_KICK_R_FAULT;
        // Same ordering rule as above, against the earlier free_kick_l check.
        if (what.startsWith("free_kick_l_fault"))
            refereMessage = RefereMessages.FREE_KICK_L_FAULT;
        if (what.startsWith("offside_l"))
            refereMessage = RefereMessages.OFFSIDE_LEFT;
        if (what.startsWith("offside_r"))
            refereMessage = RefereMessages.OFFSIDE_RIGHT;
        if (what.startsWith("drop_ball"))
            refereMessage = RefereMessages.DROP_BALL;
        if (what.startsWith("goalie_catch_ball_l"))
            refereMessage = RefereMessages.GOALIE_CATCH_BALL_LEFT;
        if (what.startsWith("goalie_catch_ball_r"))
            refereMessage = RefereMessages.GOALIE_CATCH_BALL_RIGHT;
        if (what.startsWith("time_up"))
            refereMessage = RefereMessages.TIME_UP;
        if (what.startsWith("time_over"))
            refereMessage = RefereMessages.TIME_OVER;
        if (what.startsWith("time_extended"))
            refereMessage = RefereMessages.TIME_EXTENDED;
        if (what.startsWith("foul_l"))
            refereMessage = RefereMessages.FOUL_LEFT;
        if (what.startsWith("foul_r"))
            refereMessage = RefereMessages.FOUL_RIGHT;
    }

    @Override
    public String toString() {
        return time + " " + refereMessage;
    }

    /**
     * May return null for an unrecognised keyword.
     */
    public RefereMessages getRefereeMessage() {
        return refereMessage;
    }
}
