// Stand-in for the Minecraft server: loads the plugin that plugin.yml names, shoots stand-in arrows at it and ticks.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import package18.package17.package16.package15.ArrowFlightEvent;
import package18.package17.package16.package15.ArrowLandEvent;

public final class StandInServer
{
    static long tick;
    private static final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    
    public static void main(final String[] args) throws ReflectiveOperationException, IOException {
        final List<Arrow> arrows = new ArrayList<>();
        for (final String arg : args) {
            final String[] flight = arg.split(":");
            if (!StandInArrow.ENDS.contains(flight[1])) {
                System.err.println("unknown end in " + arg + ": give one of " + String.join(", ", StandInArrow.ENDS));
                System.exit(1);
            }
            arrows.add(new StandInArrow(Integer.parseInt(flight[0]), flight[1]));
        }
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void inFlight(final ArrowFlightEvent event) {
                report(event.getArrow(), "in flight");
            }
            
            @EventHandler
            public void landed(final ArrowLandEvent event) {
                report(event.getArrow(), "landed");
            }
            
            private void report(final Arrow arrow, final String what) {
                System.out.println("tick " + tick + ": arrow " + (arrows.indexOf(arrow) + 1) + " " + what);
            }
        }, enable());
        arrows.forEach(StandInServer::shoot);
        while (!tasks.isEmpty()) {
            tick();
        }
    }
    
    public static JavaPlugin enable() throws ReflectiveOperationException, IOException {
        try (InputStream yml = StandInServer.class.getResourceAsStream("/plugin.yml")) {
            // Reads main: as plain text, not as YAML like Bukkit; no other plugin.yml key is used.
            final String main = new String(yml.readAllBytes()).lines().filter(line -> line.startsWith("main:")).findFirst().orElseThrow().substring(5).trim();
            final JavaPlugin plugin = (JavaPlugin)Class.forName(main).getConstructor().newInstance();
            plugin.onEnable();
            return plugin;
        }
    }
    
    public static void shoot(final Arrow arrow) {
        Bukkit.getPluginManager().callEvent(new EntityShootBowEvent(new LivingEntity() {}, new ItemStack(), arrow));
    }
    
    public static void tick() {
        tick++;
        for (final Map.Entry<Runnable, long[]> task : new ArrayList<>(tasks.entrySet())) {
            if (task.getValue()[0] <= tick) {
                task.getValue()[0] = tick + task.getValue()[1];
                task.getKey().run();
            }
        }
    }
    
    public static void schedule(final Runnable task, final long delay, final long period) {
        tasks.put(task, new long[] {tick + delay, period});
    }
    
    public static void cancel(final Runnable task) {
        tasks.remove(task);
    }
}
