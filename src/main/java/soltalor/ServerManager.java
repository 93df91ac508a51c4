/*
 * Runs one soccer-server client on its own thread. The constructor binds a UDP socket, setTeamName
 * must be called before start, and run sends the init command and then loops forever on received
 * datagrams. Each datagram is routed by its opening word to a parser that builds a message object
 * for the Handler; for hear, see and sense_body the Command the handler returns is sent back. The
 * see and sense_body paths reuse the same buffer maps and message objects every cycle, and time is
 * refreshed from score, see and sense_body messages.
 */
package soltalor;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import soltalor.callback.Handler;
import soltalor.callback.PositionCalculator;
import soltalor.callback.VelocityCalculator;
import soltalor.command.ChangeViewCommand;
import soltalor.command.Command;

/**
 * Simple server manager for robocup soccer server
 * Messages received from the server are parsed and passed to the given
 * "soltalor.callback.Handler"; commands returned by the handler are sent back
 * to the server.
 * 
 */
public class ServerManager extends Thread {

    VelocityCalculator velocityCalc;
    PositionCalculator positionCalc;

    /**
     * Also writes SeeMessage's static field, so the last call from any ServerManager applies to
     * all see parsing in the process.
     */
    public void setPositionCals(PositionCalculator positionCalc) {
        this.positionCalc = positionCalc;
        SeeMessage.positionCalc=positionCalc;
    }

    /**
     * Like setPositionCals, this updates the SeeMessage static field shared by all instances.
     */
    public void setVelocityCalc(VelocityCalculator velocityCalc) {
        this.velocityCalc = velocityCalc;
        SeeMessage.velocityCalc=velocityCalc;
    }

   

    /**
     * The constructor sets the level to OFF, so callers must raise it through getLogger to see any
     * output.
     */
    private Logger logger = Logger.getLogger(getClass().getName());

    public enum TeamSide {

        LEFT, RIGHT
    };

    /**
     * Return the logger.
     * allows to change it's level
     * @return the logger
     */
    public Logger getLogger() {
        return logger;
    }
    /* ##### GAME PARAMTERS ##### */
    //time of server
    private int time = 0;
    //message currently being handled
    private String goodmessage = null;
    //patern for server response parsing
    private Pattern patsee = Pattern.compile("\\(\\([-_~*&$#@!0-9a-zA-Z.\" ]+\\)[-0-9a-zA-Z. ]*\\)");
    /**
     * Matches one flat group of a name followed by numbers, e.g. (stamina 4000 1); nested groups
     * such as (view_mode high normal) do not match because the values may only be digits, signs,
     * dots and spaces.
     */
    private Pattern patsense = Pattern.compile("\\([a-zA-Z_]+ [-0-9. ]*\\)");
    /**
     * Single instances updated in place each cycle; a handler that keeps a reference will see the
     * next cycle's data.
     */
    private SeeMessage ssm = new SeeMessage();
    private SenseBodyMessage sbm = new SenseBodyMessage();
    private TeamSide mySide = null;
    private String myteamname = null;
    /**
     * Reused buffers: translateSee and translateSense clear and refill them, and the see buffer
     * goes to SeeMessage without copying.
     */
    private Map<String, double[]> bufferSeeMap = new HashMap<String, double[]>(100);
    private Map<String, double[]> bufferSenseMap = new HashMap<String, double[]>(15);
    private Handler handler = null;
    //Client states
    private boolean initMessageReceived = false;
    //Networking related
    private DatagramSocket localSocket = null;
    private DatagramPacket toSend = null;
    private DatagramPacket lastReceived = null;
    private String lastReceivedString = null;
    /**
     * Written into the init command; setServerVersionNumber limits it to 1 through 9.
     */
    private int serverversion = 7;
    private boolean isgoalie = false;
    private int mynumber = 0;

    /*
    HELPER METHODS
     */
    private String waitMessage() {
        try {
            // Blocks until a datagram arrives; one longer than the buffer is truncated to the
            // buffer size.
            localSocket.receive(lastReceived);
            // Decodes only the received length. run keeps only the text before the first NUL character.
            lastReceivedString = new String(lastReceived.getData(), 0, lastReceived.getLength()).trim();
            return lastReceivedString;
        } catch (IOException ioexp) {
            logger.severe(ioexp.toString() + " " + ioexp.getMessage());
            for (StackTraceElement ste : ioexp.getStackTrace()) {
                logger.severe(ste.toString());
            }
        }
        return null;
    }

    private void translateSee(String seestring) {

        // Each ((key) numbers) group becomes one map entry. Example: ((p "Foo" 7) 12.2 -30) gives
        // key (p "Foo" 7) and values 12.2 and -30. A later group with the same key replaces the
        // earlier one.
        Matcher match = patsee.matcher(seestring);
        //cleaning buffer hashmap
        bufferSeeMap.clear();

        while (match.find()) {

            String group = match.group();
            //extract hash value
            int keyend = group.indexOf(")");
            String key = group.substring(1, keyend + 1);
            //extract float parameters
            String numbersString = group.substring(keyend + 2, group.length() - 1);
            String[] numbersS = numbersString.split(" ");
            double[] doubles = new double[numbersS.length];
            for(int i=0;i<numbersS.length;i++){
                doubles[i]=Double.parseDouble(numbersS[i]);
            }
            //put to map
            bufferSeeMap.put(key, doubles);
        }
    }

    private void translateSense(String sense_bodystring) {

        Matcher match = patsense.matcher(sense_bodystring);
        bufferSenseMap.clear();
        while (match.find()) {

            // Example: (stamina 4000 1) loses its parentheses, splits into stamina, 4000 and 1,
            // and is stored as stamina with values 4000 and 1.
            String group = match.group().replace("(", "").replace(")", "");
            String[] tokens = group.split(" ");
            String key = tokens[0];
            double[] values = new double[tokens.length - 1];
            for (int i = 1; i < tokens.length; i++) {
                values[i - 1] = Double.parseDouble(tokens[i]);
            }
            bufferSenseMap.put(key, values);
        }
    }

    private void doInitChecks() {
        if (myteamname == null) {
            throw new IllegalStateException("Team name is not set");
        }
    }

    private void executePrimitive(Command prim) {
        if (prim != null) {
            send(prim.toString());
        }
    }

    /**
     * A null command from the handler means nothing is sent this cycle.
     */
    private void execute(Command c) {
        if (c != null) {
            send(c.toString());
        }
    }

    private void send(String message) {
        try {
            // getBytes uses the platform default charset; the packet length becomes the message
            // length, while the address set in the constructor stays.
            toSend.setData(message.getBytes());
            localSocket.send(toSend);
        } catch (IOException ioexp) {
            logger.severe(ioexp.toString() + " " + ioexp.getMessage());
            for (StackTraceElement ste : ioexp.getStackTrace()) {
                logger.severe(ste.toString());
            }
        }
    }

    public void setIsgoalie(boolean isgoalie) {
        this.isgoalie = isgoalie;
    }

    public ServerManager(Handler handler) throws SocketException {
        this(null, null, null, handler);
    }

    /**
     * Null arguments select defaults: a 4096-byte buffer, the server at localhost:6000, and the
     * first free local port counting up from 7000.
     */
    public ServerManager(InetSocketAddress remotehost, Integer localport, Integer buffersize, Handler handler) throws SocketException {

        this.handler = handler;
        if (buffersize == null) {
            buffersize = 4096;
        }
        if (localport == null) {
            boolean connected = false;
            localport = 7000;
            // Retries port by port with no upper bound, e.g. with 7000 and 7001 busy it binds
            // 7002.
            while (!connected) {
                try {
                    localSocket = new DatagramSocket(localport);
                    connected = true;
                    logger.config("Connected on port " + localport);
                } catch (SocketException soc) {
                    logger.severe("Local port " + localport + " is busy. Attempting another one...");
                    localport++;
                }
            }
        } else {
            try {
                localSocket = new DatagramSocket(localport);
                logger.config("Connected on port " + localport);
            } catch (SocketException soc) {
                logger.severe(soc.toString() + " " + soc.getMessage());
                // An explicitly requested port is not replaced; the failure goes back to the
                // caller.
                throw soc;
            }

        }
        // Both packets are allocated once and reused for every receive and send.
        lastReceived = new DatagramPacket(new byte[buffersize], buffersize);
        toSend = new DatagramPacket(new byte[buffersize], buffersize,
          remotehost == null ? new InetSocketAddress("localhost", 6000) : remotehost);
        logger.setLevel(Level.OFF);
    }

    public void setServerVersionNumber(int number)
      throws IllegalArgumentException {
        // Accepts 1 through 9 inclusive; anything else throws and keeps the previous value.
        if (number <= 0 || number > 9) {
            throw new IllegalArgumentException("invalid server version number");
        }
        this.serverversion = number;
    }

    /**
     * Required before start, since run checks it first; spaces are refused because the name is
     * written unquoted into the space-separated init command.
     */
    public void setTeamName(String teamname) throws IllegalStateException {
        if (teamname == null) {
            throw new IllegalStateException("Team name cannot be null");
        }
        if (teamname.contains(" ")) {
            throw new IllegalStateException("Team name cannot contain spaces");
        }
        this.myteamname = teamname;
    }

    @Override
    public void run() {
        // Throws IllegalStateException before anything is sent if setTeamName was never called.
        doInitChecks();
        // Example: team Foo, version 7 and goalie give (init Foo(version 7) (goalie)).
        send("(init " + myteamname + "(version " + serverversion + ")" + (isgoalie ? " (goalie)" : "") + ")");
        logger.config("Sent Init Message. Waiting Server Reply...");
        /*####################MAIN NETWORK LOOP#########################*/
        while (true) {
            //retrive message from server
            goodmessage = waitMessage().trim().split("\0")[0];
            //write boring output to debug
            logger.finer(goodmessage);
            if (goodmessage.startsWith("(error")) {
                // The error carries the last known time plus one, e.g. 120 after a see at 119.
                ErrorMessage error = new ErrorMessage(goodmessage.trim().split("\0")[0], time + 1);
                logger.fine(error.toString());
                if (handler != null) {
                    handler.handleError(error);
                }
            }
            // Example: (init l 3 before_kick_off) gives tokens l and 3, so the side is LEFT and
            // the number 3; no command is sent for these callbacks.
            if (goodmessage.startsWith("(init")) {
                String[] tokens = goodmessage.split(" ");
                if (tokens[1].equals("r")) {
                    mySide = TeamSide.RIGHT;

                    if (handler != null) {
                        handler.handleMySide(TeamSide.RIGHT);
                    }
                    logger.info("My Side " + mySide);
                }
                if (tokens[1].equals("l")) {
                    mySide = TeamSide.LEFT;
                    if (handler != null) {
                        handler.handleMySide(TeamSide.LEFT);
                    }
                    logger.info("My Side " + mySide);
                }

                mynumber = Integer.parseInt(tokens[2]);
                if (handler != null) {
                    handler.handleMyNumber(mynumber);
                }
                logger.info("My Number " + mynumber);
                initMessageReceived = true;
            }
            if (goodmessage.startsWith("(score")) {
                // Example: (score 100 1 0) with ')' removed splits into score, 100, 1 and 0,
                // giving time 100, our score 1 and their score 0; this also advances the shared
                // time.
                String[] tokens = goodmessage.trim().split("\0")[0].replace(")", "").split(" ");
                time = Integer.parseInt(tokens[1]);
                Score score = new Score(time, Integer.parseInt(tokens[2]), Integer.parseInt(tokens[3]));
                logger.info(score.toString());
                if (handler != null) {
                    handler.handleScore(score);
                }
            }
            if (goodmessage.startsWith("(server_param")) {
                ServerParam param = new ServerParam(goodmessage.trim().split("\0")[0]);
                logger.config(param.toString());
                if (handler != null) {
                    handler.handleServerParam(param);
                }
            }
            if (goodmessage.startsWith("(player_param")) {

                PlayerParam param = new PlayerParam(goodmessage.trim().split("\0")[0]);
                logger.config(param.toString());
                if (handler != null) {
                    handler.handlePlayerParam(param);
                }
            }
            if (goodmessage.startsWith("(player_type")) {

                PlayerType param = new PlayerType(goodmessage.trim().split("\0")[0]);
                logger.config(param.toString());
                if (handler != null) {
                    handler.handlePlayerType(param);
                }
            }
            if (goodmessage.startsWith("(hear")) {
                //split into time, sender and message
                String[] tokens = goodmessage.replace(")", "").split(" ");
                // Example: (hear 50 referee play_on) yields time 50 and the single word play_on
                // for RefereeHearMessage; any other sender, as in (hear 50 self "hi"), keeps the
                // sender token and the text between the first pair of double quotes.
                if (tokens[2].equals("referee")) {
                    RefereeHearMessage hear = new RefereeHearMessage(tokens[3], Integer.parseInt(tokens[1]));
                    if (handler != null) {
                        execute(handler.handleNewRefereeHearMessage(hear));
                    }
                    logger.fine(hear.toString());

                } else {
                    NonRefereeHearMessage hear = new NonRefereeHearMessage(tokens[2], goodmessage.split("\"")[1], Integer.parseInt(tokens[1]));
                    if (handler != null) {
                        execute(handler.handleNewNonRefereeHearMessage(hear));
                    }
                    logger.fine(hear.toString());

                }
            }
            if (goodmessage.startsWith("(see")) {
                translateSee(goodmessage);
                String[] tokens = goodmessage.split(" ");
                // tokens[1] is the cycle, e.g. 120 from (see 120 ((b) 10 0)); ssm.update must
                // follow translateSee and this line because it reads the refilled buffer and the
                // new time.
                time=Integer.parseInt(tokens[1].replace(")", ""));
                //manage see message
                ssm.update(bufferSeeMap, myteamname, time);
                if (handler != null) {
                    execute(handler.handleNewSeeMessage(ssm));
                }
                logger.fine(ssm.toString());
               
            }
            if (goodmessage.startsWith("(sense_body")) {
                translateSense(goodmessage);
                String[] tokens = goodmessage.split(" ");
                time = Integer.parseInt(tokens[1].replace(")", ""));
                // With (sense_body 120 (view_mode high normal) ...), tokens[3] is high and
                // tokens[4] is normal) with its parenthesis, which is why the checks use
                // startsWith. A word matching none of them leaves the previous quality or width in
                // place.
                String viewquality = tokens[3];
                String viewwidth = tokens[4];
                //set viewmode
                if (viewquality.startsWith("low")) {
                    sbm.quality = ChangeViewCommand.ViewQuality.LOW;
                }
                if (viewquality.startsWith("high")) {
                    sbm.quality = ChangeViewCommand.ViewQuality.HIGH;
                }
                if (viewwidth.startsWith("narrow")) {
                    sbm.width = ChangeViewCommand.ViewWidth.NARROW;
                }
                if (viewwidth.startsWith("normal")) {
                    sbm.width = ChangeViewCommand.ViewWidth.NORMAL;
                }
                if (viewwidth.startsWith("wide")) {
                    sbm.width = ChangeViewCommand.ViewWidth.WIDE;
                }

                //manage sense_body
                sbm.update(bufferSenseMap, time);
                logger.fine(sbm.toString());
                if (handler != null) {
                    execute(handler.handleNewSenseBodyMessage(sbm));
                }
                logger.fine(sbm.toString());
            }
        }//end server message handling loop

    }
}
