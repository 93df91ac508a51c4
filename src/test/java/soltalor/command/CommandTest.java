/*
 * Checks that each command prints the bracketed text sent to the server and that numeric arguments
 * are refused with IllegalArgumentException just past their ranges. It also checks that say
 * refuses null text, parentheses and text over ten characters. Commands are built directly, with
 * no manager or socket.
 */
package soltalor.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.awt.geom.Point2D;
import java.util.function.DoubleFunction;

import org.junit.Test;

public class CommandTest {

    /**
     * Both ends are accepted, and the nearest values outside them are not.
     */
    private static void assertRange(DoubleFunction<Command> command, double min, double max) {
        // Both ends must be accepted, so every range is inclusive. Math.nextDown and Math.nextUp
        // give the nearest doubles outside it: just below -180 for a catch, for example, is
        // refused.
        command.apply(min);
        command.apply(max);
        assertThrows(IllegalArgumentException.class, () -> command.apply(Math.nextDown(min)));
        assertThrows(IllegalArgumentException.class, () -> command.apply(Math.nextUp(max)));
    }

    @Test
    public void commandsGiveTheirBracketedText() {
        // Numbers print as doubles, with ".0" even when given as whole numbers.
        assertEquals("(bye)", new ByeCommand().toString());
        assertEquals("(catch 45.0)", new CatchCommand(45).toString());
        assertEquals("(change_view narrow high)", new ChangeViewCommand(ChangeViewCommand.ViewWidth.NARROW, ChangeViewCommand.ViewQuality.HIGH).toString());
        assertEquals("(dash -50.0)", new DashCommand(-50).toString());
        assertEquals("(kick 80.0 -30.0)", new KickCommand(80, -30).toString());
        assertEquals("(move -10.0 5.0)", new MoveCommand(new Point2D.Double(-10, 5)).toString());
        assertEquals("(say hello)", new SayCommand("hello").toString());
        assertEquals("(score)", new ScoreCommand().toString());
        assertEquals("(turn 30.0)", new TurnCommand(30).toString());
        assertEquals("(turn_neck -90.0)", new TurnNeckCommand(-90).toString());
    }

    @Test
    public void valuesOutOfRangeAreRefused() {
        assertRange(CatchCommand::new, -180, 180);
        assertRange(DashCommand::new, -100, 100);
        assertRange(TurnCommand::new, -180, 180);
        assertRange(TurnNeckCommand::new, -90, 90);
        assertRange(angle -> new KickCommand(100, angle), -90, 90);
        // Kick power is open at zero and closed at 100. A power of 0 or just over 100 is refused,
        // while Double.MIN_VALUE, the smallest positive double, is accepted.
        assertThrows(IllegalArgumentException.class, () -> new KickCommand(0, 0));
        assertThrows(IllegalArgumentException.class, () -> new KickCommand(Math.nextUp(100.0), 0));
        new KickCommand(Double.MIN_VALUE, 0);
        // The range for x is checked with y at 0, and the range for y with x at -1, so each check
        // stays inside the other bound.
        assertRange(x -> new MoveCommand(new Point2D.Double(x, 0)), -52, 0);
        assertRange(y -> new MoveCommand(new Point2D.Double(-1, y)), -34, 34);
        assertThrows(NullPointerException.class, () -> new MoveCommand(null));
    }

    @Test
    public void sayRefusesNullParenthesesAndLongText() {
        // Ten characters are accepted and eleven refused, and a parenthesis anywhere in the text
        // is refused.
        new SayCommand("0123456789");
        assertThrows(IllegalArgumentException.class, () -> new SayCommand(null));
        assertThrows(IllegalArgumentException.class, () -> new SayCommand("a(b"));
        assertThrows(IllegalArgumentException.class, () -> new SayCommand("a)b"));
        assertThrows(IllegalArgumentException.class, () -> new SayCommand("01234567890"));
    }
}
