/*
 * Wraps a short message, rejecting null, parentheses and anything over ten characters, and renders
 * it as "(say message)".
 */
package soltalor.command;

public class SayCommand extends Command {

	private String message = null;
	
	public SayCommand ( String message ) {
		if ( message == null )
			throw new IllegalArgumentException ( "say message cannot be null" );
		
		// The message goes inside "(say ...)", so a ")" in it would end that expression early.
		if ( message.contains ( "(" ) || message.contains ( ")" ) )
			throw new IllegalArgumentException ( "say message cannot contain \"(\" or \")\"" );
		
		// Exactly ten characters pass; eleven throw.
		if ( message.length ( ) > 10 )
			throw new IllegalArgumentException ( "say messages can only be 10 charachters at max" );
		
		this.message = message;
	}
	
	@Override
	public String toString ( ) {
		return "(say " + message + ")";
	}
	
}
