/*
 * Builds the fixed text "(score)"; it takes no arguments and holds no state.
 */
package soltalor.command;

public class ScoreCommand extends Command {

	@Override
	public String toString() {
		return "(score)";
		
	}

}
