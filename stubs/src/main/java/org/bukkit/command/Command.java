// Stand-in for a command that a plug-in declares in plugin.yml.
package org.bukkit.command;

public class Command {
	public final String usage;
	public CommandExecutor executor;
	private final String name;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
