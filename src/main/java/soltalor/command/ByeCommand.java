/*
 * Builds the fixed text "(bye)"; it takes no arguments and holds no state.
 */
package soltalor.command;

public class ByeCommand extends Command{

	public ByeCommand ( ) {
		
	}
	
	@Override
	public String toString ( ) {
		return "(bye)";
	}
}
