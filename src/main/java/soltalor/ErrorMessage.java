/*
 * Turns an error reply into its time plus one of a fixed set of error kinds, chosen from the
 * reply's second space-separated word; toString prints both.
 */
package soltalor;

/**
 * This class represent all error that server can send back to client 
 * 
 * 
 */
public class ErrorMessage {
  public enum Message{
    RECONNECT,
    NO_MORE_TEAM_OR_PLAYER_OR_GOALIE,
    TOO_MANY_MOVES,
    ILLEGAL_COMMAND_FORM,
    UNKNOWN_COMMAND,
    ILLIGAL_TEAMNAME_OR_TOO_LONG_TEAMNAME
  }
    private int time;
    private Message message;
    
  /**
   * Each check tests word 1 with startsWith, so trailing text still matches: "error
   * too_many_moves)" gives TOO_MANY_MOVES. A word matching no check leaves message null, and a
   * string without a space throws ArrayIndexOutOfBoundsException.
   */
  ErrorMessage(String message,int time){
    this.time=time;
    if(message.split(" ")[1].startsWith("reconnect")){
      this.message=Message.RECONNECT;
    }
    if(message.split(" ")[1].startsWith("no_more_team_or_player_or_goalie")){
      this.message=Message.NO_MORE_TEAM_OR_PLAYER_OR_GOALIE;
    }
    if(message.split(" ")[1].startsWith("too_many_moves")){
      this.message=Message.TOO_MANY_MOVES;
    }
    if(message.split(" ")[1].startsWith("illegal_command_form")){
      this.message=Message.ILLEGAL_COMMAND_FORM;
    }
    if(message.split(" ")[1].startsWith("illegal_teamname_or_too_long_teamname")){
      this.message=Message.ILLIGAL_TEAMNAME_OR_TOO_LONG_TEAMNAME;
    }
    if(message.split(" ")[1].startsWith("unknown_command")){
      this.message=Message.UNKNOWN_COMMAND;
    }
  }

  public Message getMessage() {
    return message;
  }

  public int getTime() {
    return time;
  }

  @Override
    public String toString() {
        return time+" "+message;
    }
    
}
