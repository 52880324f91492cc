// Stand-in for the Bukkit API: only what this project calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit, this has no static getHandlerList and cannot be cancelled.
 */
public class EntityShootBowEvent extends Event
{
    private static final HandlerList handlers = new HandlerList();
    private final LivingEntity shooter;
    private final ItemStack bow;
    private final Entity projectile;
    
    public EntityShootBowEvent(final LivingEntity shooter, final ItemStack bow, final Entity projectile) {
        this.shooter = shooter;
        this.bow = bow;
        this.projectile = projectile;
    }
    
    public LivingEntity getEntity() {
        return shooter;
    }
    
    public ItemStack getBow() {
        return bow;
    }
    
    public Entity getProjectile() {
        return projectile;
    }
    
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
}
