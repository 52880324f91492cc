package package0;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

/**
 * The shooter and bow of one shot, stored as given and never reassigned.
 */
public class ShotContext
{
    public final LivingEntity shooter;
    public final ItemStack bow;
    
    ShotContext(final LivingEntity shooter, final ItemStack bow) {
        this.shooter = shooter;
        this.bow = bow;
    }
}
