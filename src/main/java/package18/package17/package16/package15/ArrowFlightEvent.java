package package18.package17.package16.package15;

import org.bukkit.entity.Arrow;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

import package0.ShotContext;

/**
 * Bukkit finds handlers through the static getHandlerList, which must give the same list as
 * getHandlers; one list serves every instance.
 */
public class ArrowFlightEvent extends Event
{
    private static final HandlerList handlers = new HandlerList();
    private final Arrow arrow;
    private final ShotContext context;
    
    public ArrowFlightEvent(final Arrow arrow, final ShotContext context) {
        this.arrow = arrow;
        this.context = context;
    }
    
    public Arrow getArrow() {
        return arrow;
    }
    
    public ShotContext getContext() {
        return context;
    }
    
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
    
    public static HandlerList getHandlerList() {
        return handlers;
    }
}
