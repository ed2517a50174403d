// Stand-in for a Bukkit server, which is not rebuilt here: it loads plug-in jars by their
// plugin.yml, enables them, and runs console, join, op and "as <player>" lines until stop.
package org.bukkit.plugin.java;

import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
    private final File root;
    private final PrintStream out;
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, OnlinePlayer> players = new HashMap<>();
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            out.println(message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    /** Plug-ins get their data folders under root/plugins; everything shown goes to out. */
    public StandInServer(File root, PrintStream out) {
        this.root = root;
        this.out = out;
        Bukkit.setServer(this);
    }

    public static void main(String[] jars) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        StandInServer server = new StandInServer(new File("."), out);
        for (String jar : jars) {
            server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, StandInServer.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            server.execute(line);
        }
        server.stop();
    }

    /** Creates the plug-in that the loader's plugin.yml names, registers its commands and enables it. */
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(root, "plugins/" + name);
        if (description.get("commands") instanceof Map<?, ?> commands) {
            for (Object command : commands.keySet()) {
                plugin.commands.put(command.toString(), new PluginCommand(command.toString(), plugin));
            }
        }
        plugins.add(plugin);
        out.println("[" + name + "] Enabling " + name + " v" + description.get("version"));
        plugin.onEnable();
    }

    /** Runs one input line: a console command, or join, op or as. */
    public void execute(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "" -> { }
            case "join" -> join(player(words[1]));
            case "op" -> player(words[1]).op = true;
            case "as" -> dispatch(player(words[1]), Arrays.copyOfRange(words, 2, words.length));
            default -> dispatch(console, words);
        }
    }

    public void stop() {
        plugins.forEach(JavaPlugin::onDisable);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public CommandSender getConsoleSender() {
        return console;
    }

    private OnlinePlayer player(String name) {
        return players.computeIfAbsent(name, OnlinePlayer::new);
    }

    private void join(Player player) throws ReflectiveOperationException {
        PlayerJoinEvent event = new PlayerJoinEvent(player);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    private void dispatch(CommandSender sender, String[] words) {
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(words[0].toLowerCase());
            if (command != null) {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        sender.sendMessage("Unknown command: " + words[0]);
    }

    /** A player; only ops have permissions. */
    public class OnlinePlayer implements Player {
        private final String name;
        private boolean op;

        OnlinePlayer(String name) {
            this.name = name;
        }

        @Override
        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        @Override
        public boolean hasPermission(String permission) {
            // The permission name is ignored and only the op flag counts, unlike Bukkit, where a
            // declared permission's default, such as true, can grant it to players who are not
            // ops.
            return op;
        }

        /** Shows a tab-list header and footer packet: chat components 0 and 1. */
        public void receive(PacketContainer packet) {
            StructureModifier<WrappedChatComponent> text = packet.getChatComponents();
            out.println("[" + name + "] tab header: " + text.read(0).getText() + " footer: " + text.read(1).getText());
        }
    }
}
