package soltalor.command;

/**
 * base class of all commands that could sent
 */
public abstract class Command {

	/**
	 * Subclasses must supply toString, which yields the command's bracketed text form.
	 */
	@Override
	abstract public String toString ( );
	
}
