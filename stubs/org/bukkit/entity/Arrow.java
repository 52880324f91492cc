// Stand-in for the Bukkit API: only what this project calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.block.Block;

public interface Arrow extends Entity
{
    boolean isDead();
    
    Location getLocation();
    
    Block getAttachedBlock();
    
    boolean isInBlock();
    
    boolean isOnGround();
}
