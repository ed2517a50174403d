/*
 * Bukkit plugin that sends each joining player a tab-list header and footer, built through
 * ProtocolLibrary from the config's Title and Subtitle strings with & color codes translated.
 * onEnable must store the protocol manager before any join event can use it. A /tab command, open
 * only to players with tab.use, prints help or version text or reloads the config. Because the
 * packet is sent only on join, reloaded text reaches a player only when they next join.
 */
package dev.zaltabex.com;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Tab extends JavaPlugin implements Listener {

    /**
     * Set in onEnable; onPlayerJoin uses it both to create and to send the packet.
     */
    private ProtocolManager protocolManager;
    private final static String Prefix = null;

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED+"==================================");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA+"#[SuperTabPlus]#");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA+"#Desactivado correctamente#");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA+"#Plugin by ExampleAuthor#");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA+"#Twitter: @ExampleHandle#");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA+"#Version: 1.0#");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA+"#[SuperTabPlus]#");
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED+"==================================");
    }

    @Override
    public void onEnable(){

        // Copies the bundled config into the data folder if none exists there, so the getConfig
        // lookups below read real keys.
        saveDefaultConfig();
        protocolManager = ProtocolLibrary.getProtocolManager();
        Bukkit.getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getPluginManager().registerEvents(this, this);

        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "==================================");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#[SuperTabPlus]#");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Activado correctamente#");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Plugin by ExampleAuthor#");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Twitter: @ExampleHandle#");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Version: 1.0#");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#[SuperTabPlus]#");
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "==================================");

        getServer().getPluginManager().registerEvents(this, this);
    }

   @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        // Packet that sets the header and footer lines of the player list for one client.
        PacketContainer pc = protocolManager
                .createPacket(PacketType.Play.Server.PLAYER_LIST_HEADER_FOOTER);

        // Chat component slot 0 is the header and slot 1 the footer. A missing key falls back to
        // an empty string, so fixColors gets a string here even when the config lacks Title or
        // Subtitle.
        pc.getChatComponents()
                .write(0, WrappedChatComponent.fromText(fixColors(
                        this.getConfig().getString("Title", ""))))
                .write(1,
                        WrappedChatComponent.fromText(fixColors(
                                this.getConfig().getString("Subtitle", ""))));

        // A failed send is printed and swallowed, so the join event still completes.
        try {
            this.protocolManager.sendServerPacket(e.getPlayer(), pc);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only delegates to fixColors.
     */
    private String Format(String text) {
        return fixColors(text);
    }
    @Override
    public boolean onCommand(CommandSender sender,Command cmd,String label,String[] args){

        // Non-player senders, such as the console, get a short reply, and the method returns
        // false.
        if(!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.GREEN+"Tab"+" : sorry no work in console :(");
            return false;
        }

        Player p = (Player) sender;

        if(cmd.getName().equalsIgnoreCase("tab")){

            // Without tab.use, the NoPermission text is sent with & codes translated.
            if(p.hasPermission("tab.use")){
                if(args.length==0){
                    p.sendMessage(ChatColor.GREEN+"---------------------------------");
                    p.sendMessage(ChatColor.GREEN+"Plugin By ExampleAuthor_");
                    p.sendMessage(ChatColor.GREEN+"Support - author@mail.example");
                    p.sendMessage(ChatColor.GREEN+"/tab - Help command.");
                    p.sendMessage(ChatColor.GREEN+"/tab info - Info for plugin.");
                    p.sendMessage(ChatColor.GREEN+"/tab reload - reload tab plugin.");
                    p.sendMessage(ChatColor.GREEN+"---------------------------------");
                    return true;

                }else if(args.length==1){
                    if(args[0].equalsIgnoreCase("reload")){
                        // Re-reads the config file; players already online keep their current
                        // header and footer until they rejoin.
                        reloadConfig();
                        p.sendMessage(ChatColor.GREEN+"Tab> Plugin reload!, Please reconnect for update tab");
                        return true;
                    }
                    else if(args[0].equalsIgnoreCase("info")){
                        p.sendMessage(ChatColor.GREEN+"Tab : version 1.0 By ExampleAuthor");
                        return true;
                    }
                    else{
                        // An unknown single argument sends ErrorCommand without color translation
                        // and falls through to return false.
                        p.sendMessage(getConfig().getString("ErrorCommand"));
                    }
                }
                else{
                    // Two or more arguments get the same ErrorCommand reply.
                    p.sendMessage(getConfig().getString("ErrorCommand"));
                }
            }
            else{
                p.sendMessage(this.Format(getConfig().getString("NoPermission")));
            }

        }

        // Reached by the error and no-permission paths; returning false lets Bukkit show the
        // command's usage text.
        return false;

    }

    private String fixColors(String text) {
        // An & followed by a valid color or format code becomes the section sign; for example,
        // "&cRed" becomes "§cRed".
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
