// Stand-in for the Bukkit server API, which Maven Central does not serve: only what the plug-ins call.
package org.bukkit.command;

public abstract class Command {
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
