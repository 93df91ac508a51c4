/*
 * Drives a real ServerManager against PlayedServer, a loopback UDP socket that acts as both the
 * server and the manager's Handler. A test sends server text and takes the parsed object the
 * Handler was handed from a queue. It then reads the command text the manager sent back for the
 * reply it chose. Each test builds its own PlayedServer on a free port, so sockets and received
 * messages are not shared between tests. The later tests cover the setters' rules, starting
 * without a team name, partial see entries and referee keyword matching.
 */
package soltalor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Point2D;
import java.lang.reflect.Field;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Vector2d;

import org.junit.Test;

import soltalor.ServerManager.TeamSide;
import soltalor.command.ChangeViewCommand;
import soltalor.command.DashCommand;
import soltalor.command.SayCommand;
import soltalor.command.ScoreCommand;
import soltalor.command.TurnCommand;

/**
 * Joining, parameters, see, calculators, sense body, hear, score and errors through ServerManager,
 * against a server played by the test, then the rules they rest on.
 */
public class ServerManagerTest {

    /**
     * Asserts that the set holds exactly one element and returns it. Friends and enemies come as
     * sets, which have no order to index by.
     */
    private static <T> T only(Set<T> set) {
        assertEquals(1, set.size());
        return set.iterator().next();
    }

    /**
     * Builds a message of the given head followed by 1 to count. For example, numbers("x", 3)
     * gives "(x 1 2 3)".
     */
    private static String numbers(String head, int count) {
        StringBuilder message = new StringBuilder("(" + head);
        for (int i = 1; i <= count; i++) {
            message.append(" ").append(i);
        }
        return message.append(")").toString();
    }

    /**
     * Each double field, in the order declared, must hold the next number of the message.
     */
    private static int countValuesInOrder(Object param) throws Exception {
        // Reads each double field through the getter named "get" plus the field name with its
        // first letter upper-cased, so stamina would be read by getStamina. Each value must equal
        // its 1-based position among the double fields. A value parsed into the wrong slot fails,
        // and a missing getter throws. Fields of other types are skipped and not counted.
        int i = 0;
        for (Field field : param.getClass().getDeclaredFields()) {
            if (field.getType() == double.class) {
                String name = field.getName();
                Object value = param.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).invoke(param);
                assertEquals(name, ++i, (Double) value, 0);
            }
        }
        // The count is returned so the caller can check that every number of the message was
        // taken.
        return i;
    }

    @Test
    public void joinSendsInitAndTakesSideAndNumber() throws Exception {
        PlayedServer left = new PlayedServer();
        left.manager.setIsgoalie(true);
        left.manager.setServerVersionNumber(7);
        // The name is followed by "(version 7)" with no space, and "(goalie)" appears only after
        // setIsgoalie(true). The side is handed to the Handler before the number.
        assertEquals("(init Robo(version 7) (goalie))", left.join("(init l 3 before_kick_off)"));
        assertEquals(TeamSide.LEFT, left.next());
        assertEquals(Integer.valueOf(3), left.next());

        PlayedServer right = new PlayedServer();
        // This manager never set a version, yet its init still carries version 7, and it has no
        // goalie part.
        assertEquals("(init Robo(version 7))", right.join("(init r 11 before_kick_off)"));
        assertEquals(TeamSide.RIGHT, right.next());
        assertEquals(Integer.valueOf(11), right.next());

        // The second constructor argument is bound as the local port, so a port held open by busy
        // makes construction throw SocketException.
        try (DatagramSocket busy = new DatagramSocket()) {
            assertThrows(SocketException.class, () -> new ServerManager(null, busy.getLocalPort(), null, null));
        }
    }

    @Test
    public void parametersReachTheirGetters() throws Exception {
        // joined() has already taken the side and number from the queue, so the next item is the
        // parameter object.
        PlayedServer server = PlayedServer.joined();
        server.send(numbers("server_param", 103));
        assertEquals(103, countValuesInOrder(server.next()));
        server.send(numbers("player_param", 19));
        assertEquals(19, countValuesInOrder(server.next()));
        server.send(numbers("player_type", 11));
        assertEquals(11, countValuesInOrder(server.next()));
    }

    @Test
    public void seeGivesBallPlayersFlagsAndSendsTheReply() throws Exception {
        PlayedServer server = PlayedServer.joined();
        // handOn sets the reply before sending, so the manager sends back the TurnCommand; its
        // number is written as a double, "30.0".
        SeeMessage see = server.handOn("(see 12 ((f p r t) 20 -3) ((g l) 40 5) ((b) 5 10 0.1 0.3) ((p \"Robo\" 7) 20 30) ((p \"Other\" 9) 15 -20 1 2 45 10))", new TurnCommand(30));
        assertEquals("(turn 30.0)", server.receive());
        assertEquals(12, see.getTime());

        Ball ball = see.getBall();
        assertArrayEquals(new double[] {5, 10, 0.1, 0.3}, new double[] {ball.getDistance(), ball.getDirection(), ball.getDistanceChange(), ball.getDirectionChange()}, 0);

        // Players whose quoted team name matches the manager's team, "Robo", are friends, and all
        // others are enemies.
        Player friend = only(see.getFriends());
        assertEquals("Robo", friend.getName());
        assertEquals(7, friend.getUnum());
        assertArrayEquals(new double[] {20, 30}, new double[] {friend.getDistance(), friend.getDirection()}, 0);
        // With only a distance and direction seen, the change values stay null.
        assertNull(friend.getDistanceChange());

        Player enemy = only(see.getEnemies());
        assertEquals("Other", enemy.getName());
        assertEquals(9, enemy.getUnum());
        // Six values map, in order, to distance, direction, distance change, direction change,
        // body direction and head direction.
        assertArrayEquals(new double[] {15, -20, 1, 2, 45, 10}, new double[] {enemy.getDistance(), enemy.getDirection(), enemy.getDistanceChange(), enemy.getDirectionChange(), enemy.getBodyDirection(), enemy.getHeadDirection()}, 0);

        Map<String, Point2D> flags = new HashMap<String, Point2D>();
        // Goals count as flags too, and each position comes from the flag's name. For example, (f
        // p r t) gives (36, -20) and (g l) gives (-52.5, 0).
        for (FieldObject flag : see.getFlags()) {
            flags.put(flag.getName() + " " + flag.getDistance() + " " + flag.getDirection(), flag.getPosition());
        }
        Map<String, Point2D> expected = new HashMap<String, Point2D>();
        expected.put("(f p r t) 20.0 -3.0", new Point2D.Double(36, -20));
        expected.put("(g l) 40.0 5.0", new Point2D.Double(-52.5, 0));
        assertEquals(expected, flags);

        // A pointing player has a third value; objects seen by direction alone are left out.
        see = server.handOn("(see 13 ((p \"Other\" 9) 40 10 0) ((p \"Robo\" 7) 30) ((b) 5) ((f c) -30))", null);
        enemy = only(see.getEnemies());
        assertArrayEquals(new double[] {9, 40, 10}, new double[] {enemy.getUnum(), enemy.getDistance(), enemy.getDirection()}, 0);
        assertTrue(see.getFriends().isEmpty());
        assertNull(see.getBall());
        assertTrue(see.getFlags().isEmpty());
    }

    @Test
    public void calculatorsGiveBallAndPlayersTheirPositionAndVelocity() throws Exception {
        PlayedServer server = PlayedServer.joined();
        // These calculators make each result show which inputs fed it. The ball at distance 5,
        // direction 10 gets position (5, -10), and its changes 0.1 and 0.3 become its velocity.
        server.manager.setPositionCals(m -> new Point2D.Double(m.getDistance(), -m.getDirection()));
        server.manager.setVelocityCalc(m -> new Vector2d(m.getDistanceChange(), m.getDirectionChange()));
        try {
            server.send("(see 13 ((b) 5 10 0.1 0.3) ((p \"Other\" 9) 20 30 1 2))");
            SeeMessage see = server.next();
            assertEquals(new Point2D.Double(5, -10), see.getBall().getPosition());
            assertEquals(new Vector2d(0.1, 0.3), see.getBall().getVelocity());
            Player enemy = only(see.getEnemies());
            assertEquals(new Point2D.Double(20, -30), enemy.getPosition());
            assertEquals(new Vector2d(1, 2), enemy.getVelocity());
            // Objects seen by direction alone are still left out while calculators are set.
            see = server.handOn("(see 14 ((b) 10) ((p \"Other\" 9) 30))", null);
            assertNull(see.getBall());
            assertTrue(see.getEnemies().isEmpty());
        } finally {
            server.manager.setPositionCals(null);
            server.manager.setVelocityCalc(null);
        }
    }

    @Test
    public void senseBodyGivesItsValuesAndSendsTheReply() throws Exception {
        PlayedServer server = PlayedServer.joined();
        // The reply is sent as "(change_view wide low)", width before quality.
        SenseBodyMessage body = server.handOn("(sense_body 40 (view_mode high normal) (stamina 4000 1) (speed 0.5 10) (head_angle 15) (kick 1) (dash 2) (turn 3) (say 4) (turn_neck 5) (catch 6) (move 7) (change_view 8))", new ChangeViewCommand(ChangeViewCommand.ViewWidth.WIDE, ChangeViewCommand.ViewQuality.LOW));
        assertEquals("(change_view wide low)", server.receive());
        assertEquals(40, body.getTime());
        // The thirteen numbers map, in order, to the stamina pair, the speed pair, the head angle
        // and the eight command counts.
        assertArrayEquals(new double[] {4000, 1, 0.5, 10, 15, 1, 2, 3, 4, 5, 6, 7, 8},
          new double[] {body.getStamina1(), body.getStamina2(), body.getSpeed1(), body.getSpeed2(), body.getHeadangle(), body.getKick(), body.getDash(), body.getTurn(), body.getSay(), body.getTurnNeck(), body.getCatch(), body.getMove(), body.getChangeview()}, 0);
        // "(view_mode high normal)" gives quality first and width second, and both are read here
        // as fields.
        assertEquals(ChangeViewCommand.ViewWidth.NORMAL, body.width);
        assertEquals(ChangeViewCommand.ViewQuality.HIGH, body.quality);
    }

    @Test
    public void refereeHearGivesThePlayModeAndSendsTheReply() throws Exception {
        PlayedServer server = PlayedServer.joined();
        RefereeHearMessage hear = server.handOn("(hear 50 referee kick_off_l)", new DashCommand(80));
        assertEquals("(dash 80.0)", server.receive());
        assertEquals(RefereeHearMessage.RefereMessages.KICK_OFF_L, hear.getRefereeMessage());
        assertEquals(50, hear.getTime());
    }

    @Test
    public void playerHearGivesTheTextAndSendsTheReply() throws Exception {
        PlayedServer server = PlayedServer.joined();
        // The direction -30 of a player's hear is not part of the text, and the quotes around
        // "hello" are dropped.
        NonRefereeHearMessage hear = server.handOn("(hear 51 -30 \"hello\")", new SayCommand("hi"));
        assertEquals("(say hi)", server.receive());
        assertEquals("hello", hear.getText());
        assertEquals(51, hear.getTime());
    }

    @Test
    public void scoreReplyReachesTheHandlerAndLaterMessagesStillDo() throws Exception {
        PlayedServer server = PlayedServer.joined();
        // The goal keyword with its count suffix, goal_l_2, still maps to GOAL_L.
        RefereeHearMessage goal = server.handOn("(hear 999 referee goal_l_2)", new ScoreCommand());
        assertEquals(RefereeHearMessage.RefereMessages.GOAL_L, goal.getRefereeMessage());
        assertEquals("(score)", server.receive());
        Score score = server.handOn("(score 1000 2 1)", null);
        // The three values of a score message are the time, our score and their score.
        assertArrayEquals(new int[] {1000, 2, 1}, new int[] {score.getTime(), score.getOurScore(), score.getThierScore()});
        server.send("(hear 1001 referee play_on)");
        assertEquals(1001, ((RefereeHearMessage) server.next()).getTime());

        // Without a NUL byte, nothing of the longer message before may stick to the shorter one.
        server.sendBare("(hear 1002 referee play_on)");
        // The referee message is taken from the queue only to make room; its values are not
        // checked.
        server.next();
        server.sendBare("(score 1003 2 1)");
        // "(hear 1002 referee play_on)" is 27 characters and "(score 1003 2 1)" is 16. Reading
        // time 1003 shows that the score was parsed from its own length, without the 11 trailing
        // characters left over.
        assertEquals(1003, ((Score) server.next()).getTime());
    }

    @Test
    public void errorsReachTheHandlerWithTheirKind() throws Exception {
        PlayedServer server = PlayedServer.joined();
        // The order of these words must match the declaration order of ErrorMessage.Message,
        // because index i is compared with values()[i]. Each error is handed with time 1.
        String[] words = {"reconnect", "no_more_team_or_player_or_goalie", "too_many_moves", "illegal_command_form", "unknown_command", "illegal_teamname_or_too_long_teamname"};
        for (int i = 0; i < words.length; i++) {
            server.send("(error " + words[i] + ")");
            ErrorMessage error = server.next();
            assertEquals(ErrorMessage.Message.values()[i], error.getMessage());
            assertEquals(1, error.getTime());
        }
    }

    /* ##### the rules they rest on ##### */

    @Test
    public void teamNameAndVersionAreChecked() throws Exception {
        // This manager is never started, so only the setters' checks run.
        ServerManager manager = new PlayedServer().manager;
        // A null team name or a name with a space is refused with IllegalStateException. The
        // version must lie in 1 to 9, and both ends are accepted.
        assertThrows(IllegalStateException.class, () -> manager.setTeamName(null));
        assertThrows(IllegalStateException.class, () -> manager.setTeamName("Robo Cup"));
        assertThrows(IllegalArgumentException.class, () -> manager.setServerVersionNumber(0));
        assertThrows(IllegalArgumentException.class, () -> manager.setServerVersionNumber(10));
        manager.setServerVersionNumber(1);
        manager.setServerVersionNumber(9);
    }

    @Test
    public void startWithoutTeamNameFailsBeforeSending() throws Exception {
        PlayedServer server = new PlayedServer();
        // The exception ending the manager's thread is put on the queue, so next() returns it
        // instead of a handled message.
        server.manager.setUncaughtExceptionHandler((thread, e) -> server.handed.add(e));
        server.manager.start();
        assertTrue(server.next() instanceof IllegalStateException);
        // With a 200 ms timeout, receive must time out because the manager sent no init.
        server.socket.setSoTimeout(200);
        assertThrows(SocketTimeoutException.class, server::receive);
    }

    @Test
    public void seeOfUnnumberedPlayersAndUnknownKeys() throws Exception {
        PlayedServer server = PlayedServer.joined();
        // (p "Robo") has no number, and (p "Robo" 8) has four values. The ball has only two
        // values, and (f x y) names no known flag, so it is dropped.
        server.send("(see 14 ((b) 3 4) ((p \"Robo\") 5 6) ((p \"Robo\" 8) 4 5 6 7) ((f x y) 1 2))");
        SeeMessage see = server.next();
        assertNull(see.getBall().getDistanceChange());
        assertTrue(see.getFlags().isEmpty());
        assertTrue(see.getEnemies().isEmpty());
        Map<Integer, Player> friends = new HashMap<Integer, Player>();
        for (Player friend : see.getFriends()) {
            friends.put(friend.getUnum(), friend);
        }
        // The unnumbered player is found under number 0. The four-value player has its direction
        // change 7 and no body direction.
        assertEquals(5, friends.get(0).getDistance(), 0);
        assertEquals(7, friends.get(8).getDirectionChange(), 0);
        assertNull(friends.get(8).getBodyDirection());
    }

    @Test
    public void refereeFaultKeywordsWinOverTheirPrefix() {
        // The fault keywords begin with the free kick keyword, so the longer keyword has to be
        // recognised rather than its prefix.
        assertEquals(RefereeHearMessage.RefereMessages.FREE_KICK_L, new RefereeHearMessage("free_kick_l", 1).getRefereeMessage());
        assertEquals(RefereeHearMessage.RefereMessages.FREE_KICK_L_FAULT, new RefereeHearMessage("free_kick_l_fault", 1).getRefereeMessage());
        assertEquals(RefereeHearMessage.RefereMessages.FREE_KICK_R_FAULT, new RefereeHearMessage("free_kick_r_fault", 1).getRefereeMessage());
    }
}
