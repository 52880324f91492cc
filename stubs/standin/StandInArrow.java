// Stand-in for a Minecraft arrow: in flight for the plugin's first checks after it is shot, then ended the way it is given.
package standin;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;

public final class StandInArrow implements Arrow
{
    public static final List<String> ENDS = List.of("ground", "block", "attached", "dead", "void");
    private final long shot = StandInServer.tick;
    private final int flight;
    private final String end;
    
    public StandInArrow(final int flight, final String end) {
        this.flight = flight;
        this.end = end;
    }
    
    private boolean ended(final String way) {
        return end.equals(way) && StandInServer.tick - shot > flight;
    }
    
    @Override
    public boolean isDead() {
        return ended("dead");
    }
    
    @Override
    public Location getLocation() {
        return new Location(ended("void") ? -1 : 64);
    }
    
    @Override
    public Block getAttachedBlock() {
        return ended("attached") ? new Block() {} : null;
    }
    
    @Override
    public boolean isInBlock() {
        return ended("block");
    }
    
    @Override
    public boolean isOnGround() {
        return ended("ground");
    }
}
