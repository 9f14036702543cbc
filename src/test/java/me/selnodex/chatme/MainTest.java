/*
 * Drives the stub server end to end: each test scripts chat lines and commands sent by mod, who
 * holds the chatme.mute and chatme.clear permissions, by bob, who holds none, and by the console,
 * then checks the exact text each player received.
 */
package me.selnodex.chatme;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest{

	void check(String want, String... lines) throws Exception{
		var out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out));
		Bukkit.main(new String[]{"mod:chatme.mute,chatme.clear", "bob"});
		// Colour codes and the plugin prefix are stripped before comparing, so only the text and
		// its recipient are checked.
		assertEquals("Plugin by ExampleDev\n" + want, out.toString().replaceAll("\u00a7.|\\[ChatMe] ", ""));
	}

	@Test
	public void clearchat() throws Exception{
		check("[bob] You don't have permission to do that!\n" + "[mod]  \n[bob]  \n".repeat(150)
				+ "[mod] Chat has been cleared by mod!\n[bob] Chat has been cleared by mod!\n",
				"bob /clearchat", "mod /clearchat");
	}

	@Test
	public void mutechat() throws Exception{
		check("""
		[bob] You don't have permission to do that!
		[mod] Chat has been muted by mod!
		[bob] Chat has been muted by mod!
		[bob] Chat is currently halted!
		[mod] <mod> still here
		[bob] <mod> still here
		[mod] Chat has been unmuted by CONSOLE!
		[bob] Chat has been unmuted by CONSOLE!
		[mod] <bob> back
		[bob] <bob> back
		""", "bob /mutechat", "mod /mutechat", "bob hi", "mod still here", "console /mutechat", "bob back");
	}
}
