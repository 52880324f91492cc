// Stand-in for the Bukkit API: only what this project calls.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager
{
    private final List<Listener> listeners = new ArrayList<>();
    
    public void registerEvents(final Listener listener, final Plugin plugin) {
        listeners.add(listener);
    }
    
    public void callEvent(final Event event) {
        for (final Listener listener : listeners) {
            for (final Method method : listener.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.setAccessible(true);
                        method.invoke(listener, event);
                    }
                    catch (ReflectiveOperationException e) {
                        // A failing handler stops dispatch here; Bukkit logs it and goes on.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
