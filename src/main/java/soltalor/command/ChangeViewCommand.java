/*
 * Pairs a view width with a view quality and renders both as lowercase words inside one
 * "(change_view width quality)" expression.
 */
package soltalor.command;

public class ChangeViewCommand extends Command {
	
	public enum ViewWidth {
		NARROW ,
		NORMAL ,
		WIDE
	}
	
	public enum ViewQuality {
		LOW ,
		HIGH
	}
	
	private ViewWidth width = null;
	private ViewQuality quality = null;
	
	public ChangeViewCommand (  ViewWidth width , ViewQuality quality ) {
		this.width = width;
		this.quality = quality;
	}
	
	@Override
	public String toString ( ) {
		String swidth = null;
		String squality = null;
		
		// Width and quality are mapped separately, one check per enum constant, so each string
		// depends only on its own enum.
		if ( width == ViewWidth.NARROW )
			swidth = "narrow";
		if ( width == ViewWidth.NORMAL )
			swidth = "normal";
		if ( width == ViewWidth.WIDE )
			swidth = "wide";
		
		if ( quality == ViewQuality.LOW )
			squality = "low";
		if ( quality == ViewQuality.HIGH )
			squality = "high";
		
		// NARROW with HIGH yields "(change_view narrow high)".
		return "(change_view " + swidth + " " + squality + ")";
	}
}
