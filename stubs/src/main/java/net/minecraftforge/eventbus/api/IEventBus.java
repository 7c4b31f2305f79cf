// Stand-in for Forge's event bus; the mod only hands it on to PalladiumCore.
package net.minecraftforge.eventbus.api;

public interface IEventBus {}
