package soltalor;

import static org.junit.Assert.assertNotNull;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import soltalor.callback.Handler;
import soltalor.command.Command;

/**
 * Plays the soccer server on 127.0.0.1 for one ServerManager, and is that manager's Handler: it
 * records everything the Handler is handed and answers with the command in reply.
 */
class PlayedServer implements Handler {

    final BlockingQueue<Object> handed = new LinkedBlockingQueue<Object>();
    volatile Command reply = null;
    final DatagramSocket socket;
    final ServerManager manager;
    private SocketAddress client = null;

    PlayedServer() throws Exception {
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        socket.setSoTimeout(5000);
        manager = new ServerManager(new InetSocketAddress(InetAddress.getLoopbackAddress(), socket.getLocalPort()), null, null, this);
        manager.setDaemon(true);
    }

    /**
     * A manager of team Robo that has joined on the left side as number 3.
     */
    static PlayedServer joined() throws Exception {
        PlayedServer server = new PlayedServer();
        server.join("(init l 3 before_kick_off)");
        server.next();
        server.next();
        return server;
    }

    /**
     * Sets the team name, starts the manager and answers its init; returns the init text it sent.
     */
    String join(String answer) throws Exception {
        manager.setTeamName("Robo");
        manager.start();
        String init = receive();
        send(answer);
        return init;
    }

    String receive() throws Exception {
        DatagramPacket packet = new DatagramPacket(new byte[4096], 4096);
        socket.receive(packet);
        client = packet.getSocketAddress();
        return new String(packet.getData(), 0, packet.getLength());
    }

    /**
     * Sends one message to the manager, ending in a NUL byte as the server's do.
     */
    void send(String message) throws Exception {
        sendBare(message + "\0");
    }

    /**
     * Sends the text as it is, with no NUL byte after it.
     */
    void sendBare(String text) throws Exception {
        byte[] bytes = text.getBytes();
        socket.send(new DatagramPacket(bytes, bytes.length, client));
    }

    /**
     * Sends one message with the Handler set to answer reply; returns what the Handler was handed.
     */
    <T> T handOn(String message, Command reply) throws Exception {
        this.reply = reply;
        send(message);
        return next();
    }

    @SuppressWarnings("unchecked")
    <T> T next() throws InterruptedException {
        Object got = handed.poll(5, TimeUnit.SECONDS);
        assertNotNull("the Handler was handed nothing", got);
        return (T) got;
    }

    private Command record(Object message) {
        handed.add(message);
        return reply;
    }

    public void handleMyNumber(int uniform_number) {
        record(uniform_number);
    }

    public void handleMySide(ServerManager.TeamSide side) {
        record(side);
    }

    public Command handleNewSeeMessage(SeeMessage see) {
        return record(see);
    }

    public Command handleNewRefereeHearMessage(RefereeHearMessage refereeHearMessage) {
        return record(refereeHearMessage);
    }

    public Command handleNewNonRefereeHearMessage(NonRefereeHearMessage nonRefereeHearMessage) {
        return record(nonRefereeHearMessage);
    }

    public Command handleNewSenseBodyMessage(SenseBodyMessage senseBodyMessage) {
        return record(senseBodyMessage);
    }

    public void handleError(ErrorMessage errorMessage) {
        record(errorMessage);
    }

    public void handleServerParam(ServerParam serverParam) {
        record(serverParam);
    }

    public void handlePlayerParam(PlayerParam playerParam) {
        record(playerParam);
    }

    public void handlePlayerType(PlayerType playerType) {
        record(playerType);
    }

    public void handleScore(Score score) {
        record(score);
    }
}
