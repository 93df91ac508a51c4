package soltalor;

/**
 * Base class for all other hear-messages
 * 
 * @see NonRefereeHearMessage
 */
public abstract class HearMessage {

    /**
     * Protected so subclasses can print it in their own toString.
     */
    protected int time;

    public int getTime() {
        return time;
    }

    HearMessage(int time) {
        this.time = time;
    }

    /**
     * Each subclass must supply its own text form.
     */
    @Override
    public abstract String toString();
}
