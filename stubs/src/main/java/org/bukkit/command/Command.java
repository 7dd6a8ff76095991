// Stand-in for the Bukkit API: a command of plugin.yml, run through the executor it was given.
package org.bukkit.command;

public class Command {
    private final String name;
    private CommandExecutor executor;

    public Command(String name) {
        this.name = name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void execute(CommandSender sender) {
        // Args are always empty and a false result is ignored, unlike Bukkit, which then shows the
        // usage.
        executor.onCommand(sender, this, name, new String[0]);
    }
}
