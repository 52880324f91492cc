// Stand-in for the Bukkit API: only what this project calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

import standin.StandInServer;

public abstract class BukkitRunnable implements Runnable
{
    /**
     * Scheduling twice reschedules here; Bukkit throws.
     */
    public void runTaskTimer(final Plugin plugin, final long delay, final long period) {
        StandInServer.schedule(this, delay, period);
    }
    
    public void cancel() {
        StandInServer.cancel(this);
    }
}
