/*
 * Checks in one session that SocialManager enables with its author banner, answers five link
 * commands and the argument echo, reports twitch as unknown, prints its disable banner, and leaves
 * config.yml in its data folder once stopped.
 */
package dev.zaltabex.com;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** SocialManager 1.0.1 as the stand-in server loads it from this module's plugin.yml. */
class MainTest {
	@TempDir
	File dir;

	@Test
	void enablesFiveCommandsAndDisables() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		StandInServer server = new StandInServer(dir, new PrintStream(bytes, true, StandardCharsets.UTF_8));
		server.load(getClass().getClassLoader());
		// tienda gets one argument, x, so the echo line follows its link; twitch is not declared
		// in this module's plugin.yml, so the server answers Unknown command.
		for (String line : new String[] {"facebook", "foro", "youtube", "twitter", "tienda x", "twitch"}) {
			server.execute(line);
		}
		server.stop();
		String out = bytes.toString(StandardCharsets.UTF_8);
		assertTrue(out.contains("§b#Plugin by DevEjemplo#\n§b#Twitter: @CuentaEjemplo#\n§b#Version: 1.0.1#"));
		assertTrue(out.contains("§9§lFacebook: §fhttps://www.facebook.com/ejemplo\n§aSoy La Consola pro\n§e§lForo"));
		assertTrue(out.contains("§7¡Suscríbete!\n§aSoy La Consola pro\n§b§lTwitter"));
		assertTrue(out.contains("§a§lTienda: §fhttps://tienda.ejemplo.net\n§aSoy La Consola pro\nSoy más de un argumento y has usado el argumento 'x'\n"));
		assertTrue(out.contains("Unknown command: twitch"));
		assertTrue(out.contains("§b#Desactivado correctamente#"));
		// config.yml must exist under plugins/SocialManager once the session is over.
		assertTrue(new File(dir, "plugins/SocialManager/config.yml").isFile());
	}
}
