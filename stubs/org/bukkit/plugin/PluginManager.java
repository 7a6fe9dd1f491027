// Paper API stand-in.
package org.bukkit.plugin;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
public class PluginManager {
    // In priority order; the sort is stable, so registration order holds within one.
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (!method.isAnnotationPresent(EventHandler.class)) continue;
            method.setAccessible(true);
            handlers.add(Map.entry(listener, method));
        }
        handlers.sort(Comparator.comparing(handler -> handler.getValue().getAnnotation(EventHandler.class).priority()));
    }
    public void callEvent(Object event) {
        for (Map.Entry<Listener, Method> handler : handlers) {
            if (!handler.getValue().getParameterTypes()[0].isInstance(event)) continue;
            try {
                // A failing handler stops the dispatch here; Bukkit logs the error and calls the
                // remaining handlers.
                handler.getValue().invoke(handler.getKey(), event);
            } catch (ReflectiveOperationException e) { throw new IllegalStateException("Could not pass " + event, e); }
        }
    }
}
