/*
 * Tests SuperTabPlus through a StandInServer that start creates before each test and that stays up
 * across run calls. run clears the captured output first, so each result holds only what its own
 * lines printed, while the enable text stays readable until the first run. The tests cover the
 * enable and disable banners, the header and footer packet sent on join, the tab command's replies
 * by sender and argument, and reload rereading config.yml.
 */
package dev.zaltabex.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** SuperTabPlus as the stand-in server loads it from this module's plugin.yml. */
class TabTest {
    /**
     * The line a player gets for one header and footer packet with the default config.
     */
    private static final String HEADER = "[Alex] tab header: §6§lSuperTabPlus footer: §aWelcome to the server!\n";
    /**
     * The reply to a bad argument, followed by the /tab usage that the server sends when the
     * command returns false.
     */
    private static final String ERROR = "[Alex] Unknown argument. Use /tab for help.\n[Alex] /tab\n";

    @TempDir
    File dir;
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private StandInServer server;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer(dir, new PrintStream(bytes, true, StandardCharsets.UTF_8));
        server.load(getClass().getClassLoader());
    }

    private String run(String... lines) throws Exception {
        // Clearing keeps earlier output, the enable banner included, out of each result.
        bytes.reset();
        for (String line : lines) {
            server.execute(line);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private Path config() {
        return new File(dir, "plugins/SuperTabPlus/config.yml").toPath();
    }

    @Test
    void enableWritesConfigOnceAndDisableShowsBanner() throws Exception {
        // No run has happened yet, so bytes still holds the enable output.
        assertTrue(bytes.toString(StandardCharsets.UTF_8).contains("§b#[SuperTabPlus]#\n§b#Activado correctamente#"));
        // The edit is made while enabled; after stop and a new start the join shows the edited
        // Title and an empty footer, so enabling again does not overwrite an existing file.
        Files.writeString(config(), "Title: '&eEdited'\n");
        server.stop();
        assertTrue(bytes.toString(StandardCharsets.UTF_8).contains("§b#Desactivado correctamente#"));
        start();
        assertTrue(run("join Alex").contains("[Alex] tab header: §eEdited footer: \n"));
    }

    @Test
    void joinSendsHeaderAndFooterOncePerRegistration() throws Exception {
        // The whole output must be exactly three identical lines, one packet for each time the
        // join listener was registered.
        assertEquals(HEADER.repeat(3), run("join Alex"));
    }

    @Test
    void tabAnswersOpsByArgumentAndShowsUsageOnlyOnErrors() throws Exception {
        // After op, tab with no argument prints the help, which ends with the reload line and a
        // rule.
        assertTrue(run("op Alex", "as Alex tab").endsWith("[Alex] §a/tab reload - reload tab plugin.\n[Alex] §a---------------------------------\n"));
        // INFO in upper case still gives the info line, so the argument is matched without regard
        // to case.
        assertEquals("[Alex] §aTab : version 1.0 By ExampleAuthor\n", run("as Alex tab INFO"));
        // An unknown argument and an extra second argument each give the error and then the usage.
        assertEquals(ERROR + ERROR, run("as Alex tab nada", "as Alex tab info extra"));
    }

    @Test
    void reloadRereadsConfigForTheNextJoin() throws Exception {
        run("op Alex", "join Alex");
        Files.writeString(config(), "Title: '&dNew'\nSubtitle: '&7Foot'\n");
        // Without reload the next join still shows the old header, so the listener uses a config
        // loaded earlier.
        assertEquals(HEADER, run("join Alex").substring(0, HEADER.length()));
        assertEquals("[Alex] §aTab> Plugin reload!, Please reconnect for update tab\n", run("as Alex tab reload"));
        assertTrue(run("join Alex").endsWith("[Alex] tab header: §dNew footer: §7Foot\n"));
    }

    @Test
    void tabRefusesPlayersWithoutPermissionAndTheConsole() throws Exception {
        // Sam was never opped, so the permission check fails; the trailing /tab shows the command
        // returned false.
        assertEquals("[Sam] §cYou do not have permission to use this command.\n[Sam] /tab\n", run("as Sam tab"));
        // The console gets its own refusal and the usage, with no name prefix.
        assertEquals("§aTab : sorry no work in console :(\n/tab\n", run("tab info"));
    }
}
