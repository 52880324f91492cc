// Stand-in for the Bukkit API: only what this project calls.
package org.bukkit.plugin;

public interface Plugin
{
}
