/*
 * Stand-in for the RoboCup soccer simulator server, which has no package here. It is not the
 * simulator: no ball, no players move. It lets players join, sends them a script of server
 * messages, answers the score and prints what they send back.
 *
 * Run: java stubs/SoccerServer.java [script]
 *
 * It listens on UDP port 6000 and answers from that socket. (init TEAM ...) gets the first team
 * the left side and the second the right, numbers 1, 2, ... per team. Once the first player has
 * joined, each line of the script goes to every joined player, one line every 100 ms cycle.
 * (score) is answered with the cycles since the first join and the goals of the referee lines
 * sent so far, from the asking player's side. (bye) forgets the player. Every datagram of a joined
 * player is printed with its team and number. Each datagram sent ends in a NUL byte.
 */

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SoccerServer {

    static final int CYCLE_MS = 100;

    private final DatagramSocket socket;
    private final List<String> script;
    /* team name to side "l" or "r" */
    private final Map<String, String> sides = new LinkedHashMap<String, String>();
    private final Map<String, Integer> joinedPerTeam = new HashMap<String, Integer>();
    /* player address to { team, number } */
    private final Map<SocketAddress, String[]> players = new LinkedHashMap<SocketAddress, String[]>();
    private int cycle = -1;
    private int goalsLeft = 0;
    private int goalsRight = 0;

    SoccerServer(List<String> script) throws Exception {
        this.socket = new DatagramSocket(6000);
        this.script = script;
    }

    public static void main(String[] args) throws Exception {
        List<String> script = args.length > 0 ? Files.readAllLines(Paths.get(args[0])) : new ArrayList<String>();
        SoccerServer server = new SoccerServer(script);
        System.out.println("soccer server stand-in on UDP port 6000, " + script.size() + " script lines");
        server.serve();
    }

    private void send(String message, SocketAddress to) throws Exception {
        byte[] bytes = (message + "\0").getBytes();
        socket.send(new DatagramPacket(bytes, bytes.length, to));
    }

    void serve() throws Exception {
        DatagramPacket packet = new DatagramPacket(new byte[8192], 8192);
        long nextCycle = 0;
        while (true) {
            long wait = cycle < 0 ? 0 : nextCycle - System.currentTimeMillis();
            if (cycle >= 0 && wait <= 0) {
                step();
                nextCycle += CYCLE_MS;
                continue;
            }
            socket.setSoTimeout((int) wait);
            try {
                packet.setLength(8192);
                socket.receive(packet);
            } catch (SocketTimeoutException timeout) {
                continue;
            }
            String text = new String(packet.getData(), 0, packet.getLength()).split("\0")[0].trim();
            handle(text, packet.getSocketAddress());
            if (cycle < 0 && !players.isEmpty()) {
                cycle = 0;
                nextCycle = System.currentTimeMillis() + CYCLE_MS;
            }
        }
    }

    /**
     * One cycle: the next script line, if any, goes to every joined player.
     */
    private void step() throws Exception {
        if (cycle < script.size()) {
            String line = script.get(cycle);
            if (line.matches("\\(hear \\S+ referee goal_l.*")) {
                goalsLeft++;
            }
            if (line.matches("\\(hear \\S+ referee goal_r.*")) {
                goalsRight++;
            }
            for (SocketAddress player : players.keySet()) {
                send(line, player);
            }
        }
        cycle++;
    }

    private void handle(String text, SocketAddress from) throws Exception {
        if (text.startsWith("(init ")) {
            String team = text.substring(6).split("[ ()]")[0];
            int number = joinedPerTeam.getOrDefault(team, 0) + 1;
            if (!sides.containsKey(team) && sides.size() < 2) {
                sides.put(team, sides.isEmpty() ? "l" : "r");
            }
            if (!sides.containsKey(team) || number > 11) {
                System.out.println(team + " refused: " + text);
                send("(error no_more_team_or_player_or_goalie)", from);
                return;
            }
            joinedPerTeam.put(team, number);
            players.put(from, new String[] {team, String.valueOf(number)});
            System.out.println(team + " " + number + " joined on side " + sides.get(team) + ": " + text);
            send("(init " + sides.get(team) + " " + number + " before_kick_off)", from);
            return;
        }
        String[] player = players.get(from);
        if (player == null) {
            System.out.println("not joined " + from + ": " + text);
            return;
        }
        System.out.println(player[0] + " " + player[1] + ": " + text);
        if (text.equals("(score)")) {
            boolean left = sides.get(player[0]).equals("l");
            send("(score " + cycle + " " + (left ? goalsLeft : goalsRight) + " " + (left ? goalsRight : goalsLeft) + ")", from);
        } else if (text.equals("(bye)")) {
            players.remove(from);
        }
    }
}
