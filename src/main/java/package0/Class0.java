package package0;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class Class0
{
    public final LivingEntity shooter;
    public final ItemStack bow;
    
    Class0(final LivingEntity shooter, final ItemStack bow) {
        this.shooter = shooter;
        this.bow = bow;
    }
}
