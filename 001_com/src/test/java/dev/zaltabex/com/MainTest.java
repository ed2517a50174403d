/*
 * Runs the SocialManager plug-in in a StandInServer over a fresh temporary folder and checks the
 * console and player text it prints. Each test builds its servers through session, which loads the
 * plug-in, feeds it lines, stops it so onDisable runs, and returns all printed text. The four
 * tests cover the enable and disable banners with the six link commands, the twitch argument echo,
 * output to a player, and a config.yml edited between two sessions.
 */
package dev.zaltabex.com;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** SocialManager 1.0.2 as the stand-in server loads it from this module's plugin.yml. */
class MainTest {
	@TempDir
	File dir;

	/**
	 * Each call starts a new server on the same temporary folder, so files written by an earlier
	 * session in the same test, such as config.yml, are still there for the next one.
	 */
	private String session(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer server = new StandInServer(dir, new PrintStream(out, true, StandardCharsets.UTF_8));
		// load enables the plug-in at once, so its enable banner is already in out before any line
		// runs.
		server.load(getClass().getClassLoader());
		for (String line : lines) {
			server.execute(line);
		}
		// Stopping calls onDisable, whose banner and config save the first test checks; the output
		// is read only afterwards so that text is included.
		server.stop();
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void enableRegistersSixCommandsWritesConfigAndDisableSavesIt() throws Exception {
		// All six names run with no arguments, so each prints its lines and the console-only line
		// but never the argument echo, which a later assertion rules out.
		String out = session("facebook", "foro", "youtube", "twitter", "tienda", "twitch");
		assertTrue(out.contains("§b#Activado correctamente#\n§b#Plugin by AutorEjemplo#\n§b#Twitter: @AutorEjemplo#\n§b#Version: 1.0.2#"));
		assertTrue(out.contains("§9§lFacebook: §fhttps://www.facebook.com/ejemplo\n§aSoy La Consola pro\n"));
		assertTrue(out.contains("§e§lForo: "));
		assertTrue(out.contains("§c§lYouTube: §fhttps://www.youtube.com/@ejemplo\n§7¡Suscríbete!\n§aSoy La Consola pro\n"));
		assertTrue(out.contains("§b§lTwitter: "));
		assertTrue(out.contains("§a§lTienda: "));
		assertTrue(out.contains("§5§lTwitch: §fhttps://www.twitch.tv/ejemplo\n§7¡En directo cada viernes!\n§aSoy La Consola pro\n"));
		// The server prints Unknown command for any name that no plug-in declares, so this fails
		// if one of the six is not declared.
		assertFalse(out.contains("Unknown command"));
		assertFalse(out.contains("Soy más"));
		assertTrue(out.contains("§b#Desactivado correctamente#\n§b#Plugin by AutorEjemplo#"));
		// The file is read after stop, so it shows that the saved config holds the twitch key.
		assertTrue(Files.readString(new File(dir, "plugins/SocialManager/config.yml").toPath()).contains("twitch:"));
	}

	@Test
	void twitchEchoesFirstArgument() throws Exception {
		String out = session("twitch hola mundo");
		// Only the first argument is echoed: with hola mundo the reply names hola, and the next
		// check makes sure mundo never appears.
		assertTrue(out.contains("§aSoy La Consola pro\nSoy más de un argumento y has usado el argumento 'hola'\n"));
		assertFalse(out.contains("'mundo'"));
	}

	@Test
	void playerGetsLinesWithoutConsoleLine() throws Exception {
		// join creates Steve, and each as line runs a command with Steve as sender, so every reply
		// carries the [Steve] prefix.
		String out = session("join Steve", "as Steve youtube", "as Steve twitch go");
		assertTrue(out.contains("[Steve] §c§lYouTube: §fhttps://www.youtube.com/@ejemplo\n[Steve] §7¡Suscríbete!\n[Steve] §5§lTwitch"));
		assertTrue(out.contains("[Steve] Soy más de un argumento y has usado el argumento 'go'"));
		// The console-only line must not reach a player.
		assertFalse(out.contains("Soy La Consola"));
	}

	@Test
	void editedConfigIsKeptOverRestartAndMissingListSendsNothing() throws Exception {
		// An empty session only loads and stops, which leaves a default config.yml on disk to edit
		// below.
		session();
		File config = new File(dir, "plugins/SocialManager/config.yml");
		Files.writeString(config.toPath(), "twitch:\n- '&eNuevo canal'\n");
		String out = session("twitch", "facebook");
		// twitch prints the edited line and then the console line; facebook has no list now, so it
		// prints only the console line, giving that line twice in a row.
		assertTrue(out.contains("§eNuevo canal\n§aSoy La Consola pro\n§aSoy La Consola pro\n"));
		assertFalse(out.contains("Facebook"));
		// The save on stop keeps the edited text instead of writing the defaults back.
		assertTrue(Files.readString(config.toPath()).contains("Nuevo canal"));
	}
}
