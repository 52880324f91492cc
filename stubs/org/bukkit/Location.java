// Stand-in for the Bukkit API: only what this project calls.
package org.bukkit;

/**
 * Holds only y, unlike Bukkit's world, x, y, z.
 */
public class Location
{
    private final double y;
    
    public Location(final double y) {
        this.y = y;
    }
    
    public double getY() {
        return y;
    }
}
