// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.EnderDragon.Phase;

/**
 * Holds only the new phase; Bukkit's event also carries the dragon and old phase and can be
 * cancelled.
 */
public class EnderDragonChangePhaseEvent {
    final Phase newPhase;
    public EnderDragonChangePhaseEvent(Phase newPhase) { this.newPhase = newPhase; }
    public Phase getNewPhase() { return newPhase; }
}
