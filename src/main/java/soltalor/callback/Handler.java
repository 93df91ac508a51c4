package soltalor.callback;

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
import soltalor.command.Command;

/**
 * Callbacks, one per kind of incoming message. The see, referee hear, non-referee hear and sense
 * body callbacks each return a Command, whose toString gives its bracketed text form. The others
 * return nothing. They only pass in identity, parameters, errors or the score for the
 * implementation to keep. Referee hear messages carry play mode changes, and non-referee ones
 * carry talk between agents, so the two stay as separate methods.
 */
public interface Handler {

    /**
     * set the uniform number of the
     * agent
     *
     * @param uniform_number
     */
    public void handleMyNumber(int uniform_number);

    /**
     * set player's team side
     */
    public void handleMySide(ServerManager.TeamSide side);

    /**
     * complete the robot world model such that it can not be inconsistent
     * and also you can figure out which player has the ball
     * @param see - the see message
     * @return A Command
     */
    public Command handleNewSeeMessage(SeeMessage see );

    /**
     * handle referee hear message (play mode changes) within your agent
     *
     * @param refereeHearMessage
     * @return A Command
     */
    public Command handleNewRefereeHearMessage(
            RefereeHearMessage refereeHearMessage);

    /**
     * handle non-referee hear message (communication between agents) within your agent
     *
     * @param nonRefereeHearMessage
     * @return A Command
     */
    public Command handleNewNonRefereeHearMessage(
            NonRefereeHearMessage nonRefereeHearMessage);

    /**
     * This function should be used to complete robot world model which includes :
     * 1. complete stamina
     * 2. complete recoveries
     * 3. complete neck direction
     * 4. complete speed
     * 5. complete stamina capacity
     *
     * @param senseBodyMessage - the senseBody message
     * @return A Command
     */
    public Command handleNewSenseBodyMessage(SenseBodyMessage senseBodyMessage);

    /**
	 * set error command
	 */
	public void handleError(ErrorMessage errorMessage);

    /**
     * init the server params and
     * set time's period
     * @param serverParam
     */
	public void handleServerParam(ServerParam serverParam);

    /**
     * init the player params
     *
     * @param playerParam
     */
	public void handlePlayerParam(PlayerParam playerParam);

    /**
     *  init the player type
     *
     * @param playerType
     */
	public void handlePlayerType(PlayerType playerType);

    /**
     * Update Score
     * @param score
     */
	public void handleScore(Score score);
}
