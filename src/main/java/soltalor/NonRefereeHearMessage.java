package soltalor;

/***
 * This class represents a heard message with its sender and text.
 * 
 * 
 */
public class NonRefereeHearMessage extends HearMessage {

    protected String text = null;
    protected String who = null;

    /**
     * The sender is used only in toString, since no getter returns it.
     */
    NonRefereeHearMessage(String who, String what, int time) {
        super(time);

        text = what;
        this.who = who;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return time + " " + who + " " + text;
    }
}
