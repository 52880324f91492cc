package package0;

import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Listens for bow shots and starts one tracking task per arrow.
 */
public class ArrowPlugin extends JavaPlugin implements Listener
{
    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
    }
    
    @EventHandler
    public void onShoot(final EntityShootBowEvent event) {
        if (event.getProjectile() instanceof Arrow) {
            // Period 1 checks the arrow every tick; the shooter and bow are taken now, at the
            // shot.
            new ArrowTask(this, (Arrow)event.getProjectile(), new ShotContext(event.getEntity(), event.getBow())).runTaskTimer(this, 0L, 1L);
        }
    }
}
