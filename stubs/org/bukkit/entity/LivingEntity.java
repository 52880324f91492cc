// Stand-in for the Bukkit API: only what this project calls.
package org.bukkit.entity;

public interface LivingEntity extends Entity
{
}
