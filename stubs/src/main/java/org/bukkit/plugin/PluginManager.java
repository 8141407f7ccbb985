// Stand-in for Bukkit's PluginManager: calls the @EventHandler methods of registered listeners in EventPriority order.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private record Handler(JavaPlugin plugin, Listener listener, Method method) {
	}

	private final List<Handler> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Public methods only; Bukkit also registers private handler methods.
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class))
				handlers.add(new Handler(plugin, listener, method));
	}

	public <T extends Event> T callEvent(T event) {
		List<Handler> ordered = new ArrayList<>(handlers);
		ordered.sort(Comparator.comparing(handler -> handler.method.getAnnotation(EventHandler.class).priority()));
		for (Handler handler : ordered) {
			if (!handler.method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				handler.method.invoke(handler.listener, event);
			} catch (Exception e) {
				System.out.println("Error in " + handler.plugin.getName() + ": " + e.getCause());
			}
		}
		return event;
	}

	/**
	 * No enabled check, so each call runs onDisable again; Bukkit skips a disabled plugin.
	 */
	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
		handlers.removeIf(handler -> handler.plugin == plugin);
		plugin.getLogger().info("Disabled");
	}
}
