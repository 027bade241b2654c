/*
 * Runs the plugin end to end on the stub server: six scripted lines go in as standard input with
 * alice as the only op, and the printed output, with colour codes stripped, must match.
 */
package vip.chatroom;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

    @Test
    public void playersUseTheChatroom() throws Exception {
        System.setIn(new ByteArrayInputStream(("alice /chatroom join\nbob /chatroom join\nalice hey\nbob hi\n"
                + "alice /chatroom leave\nalice /chatroom\n").getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(new String[] {"alice"});
        // Bob lacks permission, so his join is refused and his "hi" prints as public chat, while
        // alice's "hey" goes to the room.
        assertEquals("alice <- You joined the VIP Chatroom!\n"
                + "bob <- Insufficient Permissions!\n"
                + "alice <- (VIP Chatroom) alice: hey\n"
                + "<bob> hi\n"
                + "alice <- You left the VIP Chatroom!\n"
                + "alice <- Invalid arguments! Try: /chatroom join, /chatroom leave\n",
                out.toString("UTF-8").replaceAll("\u00a7.", ""));
    }
}
