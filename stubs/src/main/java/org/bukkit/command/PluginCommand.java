// Stand-in for the Bukkit server API, which Maven Central does not serve: only what the plug-ins call.
package org.bukkit.command;

/** A command declared in plugin.yml; its executor is the plug-in itself until setExecutor is called. */
public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name, CommandExecutor owner) {
        super(name);
        executor = owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** As Bukkit does, a false result sends the sender the usage, which is "/<label>" by default. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean success = executor.onCommand(sender, this, label, args);
        if (!success) {
            sender.sendMessage("/" + label);
        }
        return success;
    }
}
