/*
 * Server tick handler that, at the start of each tick of the registered types, writes the
 * database's chunk coordinates whenever TF2TeleporterDBServer.needsUpdate is set.
 */
package TF2.Teleporter.common;

import cpw.mods.fml.common.ITickHandler;

import java.util.EnumSet;

public class ServerTickHandler implements ITickHandler {
	
	 private final EnumSet ticksToGet;

	 public ServerTickHandler(EnumSet ticksToGet) {
	             this.ticksToGet = ticksToGet;
	 }
	
	@Override
	public void tickStart(EnumSet type, Object... tickData) {
		if (TF2TeleporterDBServer.needsUpdate) {
		    TF2TeleporterDBServer.writeChunkCoords();
		}
	}

	@Override
	public void tickEnd(EnumSet type, Object... tickData) { }

	@Override
	public EnumSet ticks() {
		// Returns the tick types passed to the constructor, which decide when tickStart runs.
		return ticksToGet;
	}

	@Override
	public String getLabel() {
		return "TF2TeleporterServerTick";
	}
}
