/*
 * Prints every message the library hands it and answers each see message with one command that
 * chases the ball. With no ball in sight it turns 30 degrees to search. Within distance 1 it
 * kicks, or catches if it is the goalie. More than 10 degrees off, it turns toward the ball;
 * otherwise it dashes at power 80. A referee goal makes it ask for the score, and time over makes
 * it leave. The other handlers only print and return null instead of a command.
 */
package soltalor.example;

import java.net.SocketException;

import soltalor.Ball;
import soltalor.ErrorMessage;
import soltalor.NonRefereeHearMessage;
import soltalor.PlayerParam;
import soltalor.PlayerType;
import soltalor.RefereeHearMessage;
import soltalor.Score;
import soltalor.SeeMessage;
import soltalor.SenseBodyMessage;
import soltalor.ServerManager;
import soltalor.ServerParam;
import soltalor.callback.Handler;
import soltalor.command.ByeCommand;
import soltalor.command.CatchCommand;
import soltalor.command.Command;
import soltalor.command.DashCommand;
import soltalor.command.KickCommand;
import soltalor.command.ScoreCommand;
import soltalor.command.TurnCommand;

/**
 * A small player that uses the library as its callers do: it prints what it is handed and chases
 * the ball. Run it with a team name and, for a goalie, the word goalie.
 */
public class ExamplePlayer implements Handler {

    /**
     * Decides whether a ball within reach is caught instead of kicked. It is also passed to the
     * manager so the init message asks for the goalie role.
     */
    private boolean goalie;

    ExamplePlayer(boolean goalie) {
        this.goalie = goalie;
    }

    public static void main(String[] args) throws SocketException {
        // args[0] must hold the team name. With no arguments, the read at the next step throws
        // ArrayIndexOutOfBoundsException, and any second word but "goalie" gives a field player.
        boolean goalie = args.length > 1 && args[1].equals("goalie");
        ServerManager manager = new ServerManager(new ExamplePlayer(goalie));
        manager.setTeamName(args[0]);
        manager.setIsgoalie(goalie);
        // The team name is set before start because a manager started without one fails with
        // IllegalStateException and sends nothing.
        manager.start();
    }

    public void handleMyNumber(int uniform_number) {
        System.out.println("number: " + uniform_number);
    }

    public void handleMySide(ServerManager.TeamSide side) {
        System.out.println("side: " + side);
    }

    /**
     * Example: a ball at distance 5 and direction 20 gives a turn of 20. At direction 8 it gives a
     * dash of 80, and at distance 0.9 it gives a kick of power 100 at angle 0.
     */
    public Command handleNewSeeMessage(SeeMessage see) {
        System.out.println("see: " + see);
        Ball ball = see.getBall();
        // The ball is null when it is not in the message, and also when it is seen by direction
        // alone.
        if (ball == null) {
            return new TurnCommand(30);
        }
        // A distance of exactly 1 still counts as in reach.
        if (ball.getDistance() <= 1) {
            return goalie ? new CatchCommand(ball.getDirection()) : new KickCommand(100, 0);
        }
        if (Math.abs(ball.getDirection()) > 10) {
            return new TurnCommand(ball.getDirection());
        }
        return new DashCommand(80);
    }

    public Command handleNewRefereeHearMessage(RefereeHearMessage refereeHearMessage) {
        System.out.println("referee: " + refereeHearMessage);
        RefereeHearMessage.RefereMessages message = refereeHearMessage.getRefereeMessage();
        // A goal for either side asks for the score. The answer arrives later through handleScore,
        // not as this method's result.
        if (message == RefereeHearMessage.RefereMessages.GOAL_L || message == RefereeHearMessage.RefereMessages.GOAL_R) {
            return new ScoreCommand();
        }
        if (message == RefereeHearMessage.RefereMessages.TIME_OVER) {
            return new ByeCommand();
        }
        return null;
    }

    public Command handleNewNonRefereeHearMessage(NonRefereeHearMessage nonRefereeHearMessage) {
        System.out.println("hear: " + nonRefereeHearMessage);
        return null;
    }

    public Command handleNewSenseBodyMessage(SenseBodyMessage senseBodyMessage) {
        System.out.println("sense_body: " + senseBodyMessage);
        return null;
    }

    public void handleError(ErrorMessage errorMessage) {
        System.out.println("error: " + errorMessage);
    }

    public void handleServerParam(ServerParam serverParam) {
        System.out.println("server_param: " + serverParam);
    }

    public void handlePlayerParam(PlayerParam playerParam) {
        System.out.println("player_param: " + playerParam);
    }

    public void handlePlayerType(PlayerType playerType) {
        System.out.println("player_type: " + playerType);
    }

    public void handleScore(Score score) {
        System.out.println("score: " + score.getTime() + " " + score.getOurScore() + " " + score.getThierScore());
    }
}
