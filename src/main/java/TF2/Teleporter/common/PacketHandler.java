/*
 * Custom-payload protocol for teleporter frequencies, the location database and teleport requests;
 * every payload starts with an int opcode. Channel TF2_Teleporter_S carries client-to-server
 * opcodes 0 (set frequency), 1 (request database) and 2 (teleport me). Channel TF2_Teleporter_C
 * carries server-to-client opcodes 0 (location list) and 4 (sound and particles). The static send
 * methods write each payload in exactly the order the matching handler reads it, so a writer and
 * its reader must change together. onPacketData routes packets by channel name to the two private
 * handlers.
 */
package TF2.Teleporter.common;

import TF2.TeamAddon.common.TF2TeamAddon;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.server.MinecraftServer;

import unnamed.EntityPlayer;
import unnamed.EntityPlayerMP;
import unnamed.INetworkManager;
import unnamed.Packet250CustomPayload;
import unnamed.TileEntity;
import unnamed.World;

public class PacketHandler implements IPacketHandler  {

	@Override
	public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player) {
		
		if (packet.data == null) {
			return;
		}
		
		// A packet on any other channel is ignored.
		if (packet.channel.equals("TF2_Teleporter_S")) {
			handleServerPacket(manager, packet, player);
		} else if (packet.channel.equals("TF2_Teleporter_C")) {
			handleClientPacket(manager, packet, player);
		}
	}
	
	private void handleClientPacket(INetworkManager manager, 
			Packet250CustomPayload packet, Player player) {
		
		ByteArrayDataInput dat = ByteStreams.newDataInput(packet.data);
		
		int value = dat.readInt();
		
		switch (value) {
		
			case 0: { // FrequencyLocations List
			    TF2TeleporterMod.proxy.initDB();
				
			    // The count written by sendTeleporterDB and sendRefreshDB is the number of ints,
			    // four per entry; for example, 8 ints give 2 entries.
			    int length = dat.readInt() / 4;
				for (int i = 0; i < length; i++) {
					// Java evaluates arguments left to right, so the four reads fill frequency, x,
					// y and z in the order the server wrote them.
					TF2TeleporterMod.proxy.addToDB(dat.readInt(),dat.readInt(),dat.readInt(),dat.readInt());
				}
				break;
			}
			
			case 4: { // Play teleportation sounds and effects on the client
				int[] dataInt = new int[] {dat.readInt(),dat.readInt(),dat.readInt(), // original
										   dat.readInt(),dat.readInt(),dat.readInt()}; // destination
				
		        /** Plays the sound effect for teleporting */
		        World world = TF2TeleporterMod.proxy.getClientWorld();
		        // Both sounds play at the block coordinates of the two teleporters, at the
		        // configured teleportVolume and pitch 1.0.
		        world.playSound(dataInt[0], dataInt[1], dataInt[2], "teleport", TF2TeleporterMod.teleportVolume, 1.0F, false);
		        world.playSound(dataInt[3], dataInt[4], dataInt[5], "teleport", TF2TeleporterMod.teleportVolume, 1.0F, false);

		        
		        /** Spawns explosion particles around both teleporters */
				for (int l = 0; l < 10; l++) {
					
					// Each axis adds a random offset in [-1, 1) to a point centred over the block
					// and 1.5 above its base. For a teleporter at x=10, a particle's x falls in
					// [9.5, 11.5). Ten particles are spawned at each end.
					double originX = dataInt[0] + 0.5D + (world.rand.nextFloat() - 0.5D) * 2D;
				    double originY = dataInt[1] + 1.5D + (world.rand.nextFloat() - 0.5D) * 2D;
				    double originZ = dataInt[2] + 0.5D + (world.rand.nextFloat() - 0.5D) * 2D;
				    double destinationX = dataInt[3] + 0.5D + (world.rand.nextFloat() - 0.5D) * 2D;
				    double destinationY = dataInt[4] + 1.5D + (world.rand.nextFloat() - 0.5D) * 2D;
				    double destinationZ = dataInt[5] + 0.5D + (world.rand.nextFloat() - 0.5D) * 2D;

				    world.spawnParticle("explode", originX, originY, originZ, 0, 0, 0);
				    world.spawnParticle("explode", destinationX, destinationY, destinationZ, 0, 0, 0);
				}
		        
				break;
			}
		}
	}
	
	private void handleServerPacket(INetworkManager manager, 
			Packet250CustomPayload packet, Player player) {
		
		// The sender's dimension picks the world for every coordinate the client sends.
		EntityPlayer sender = (EntityPlayer) player;
		ByteArrayDataInput dat = ByteStreams.newDataInput(packet.data);
		
		int value = dat.readInt();
		
		switch (value) {
		
			case 0: { // Add Frequency to Teleporter
				
				// The frequency is read before the coordinates, matching sendAddFrequency's
				// layout: opcode, frequency, x, y, z.
				int fr = dat.readInt();
				TileEntity tileEntity = MinecraftServer.getServer().worldServerForDimension(sender.dimension)
												   .getTileEntity(dat.readInt(), dat.readInt(), dat.readInt());
			    
			    // Only a player within reach of the teleporter, and not of the other team, may set its frequency
			    if (tileEntity instanceof TileEntityTF2Teleporter
			    		&& sender.getDistanceSq(tileEntity.xCoord + 0.5D, tileEntity.yCoord + 0.5D, tileEntity.zCoord + 0.5D) <= 64.0D
			    		&& !isInOtherTeam(sender, (TileEntityTF2Teleporter) tileEntity)) {
			        ((TileEntityTF2Teleporter) tileEntity).removeOldFrequency();
			        ((TileEntityTF2Teleporter) tileEntity).addNewFrequency(fr);
			        // The reach limit of 64 is a squared distance, i.e. 8 blocks from the block
			        // centre. After the old frequency is swapped for the new one, every player
			        // gets their dimension's refreshed list.
			        sendRefreshDB();
			    }
				
				break;
			}
			
			case 1: { // Request database
				// Replies to the sender only, with the list for the sender's current dimension.
				sendTeleporterDB(sender);
				break;
			}
			
			case 2: { // Teleport Client-Player
				teleportPlayer(packet, dat, sender, player);
				break;
			}
		}
	}

	/** True when teams are enabled and the player is in the team of the other colour than the teleporter */
	private static boolean isInOtherTeam(EntityPlayer player, TileEntityTF2Teleporter tp) {
		try {
			// Any exception from the team addon counts as not being in the other team, so the
			// action goes ahead.
			return TF2TeleporterMod.teamsEnabled && TF2TeamAddon.isPlayerInTeam(player.getEntityName(), tp.isRed());
		}
		catch (Exception e) {
			return false;
		}
	}

	/** Sends a packet asking the server to teleport the player from the teleporter at the given location */
	public static void sendTeleportMe(int x, int y, int z) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		
		try {
		    // Layout is opcode 2, then x, y, z, which teleportPlayer reads back after the opcode.
		    data.writeInt(2);
		    data.writeInt(x);
		    data.writeInt(y);
		    data.writeInt(z);
		} catch (IOException e) { }
		
		Packet250CustomPayload pkt = new Packet250CustomPayload();
		pkt.channel = "TF2_Teleporter_S";
		pkt.data = bytes.toByteArray();
		pkt.length = bytes.size();

		PacketDispatcher.sendPacketToServer(pkt);
	}
	
	/** Only Called by the Client */
	public static void sendTeleporterLocationsRequest() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		
		try {
		    // The request carries only opcode 1; the server answers with sendTeleporterDB.
		    data.writeInt(1);
		} catch (IOException e) { }
		
		Packet250CustomPayload pkt = new Packet250CustomPayload();
		pkt.channel = "TF2_Teleporter_S";
		pkt.data = bytes.toByteArray();
		pkt.length = bytes.size();

		PacketDispatcher.sendPacketToServer(pkt);
	}

	/** Only Called by the Client */
	public static void sendAddFrequency(int frequency, int x, int y, int z) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    DataOutputStream data = new DataOutputStream(bytes);
	    
	    // Order must match handleServerPacket case 0: opcode, frequency, then x, y, z.
	    int[] dataInt = {0, frequency, x, y ,z};
	  
	    try {
	        for (int i = 0; i < 5; i++) {
	    	    data.writeInt(dataInt[i]);
	        }
	    }
	    catch (IOException e) { }
	    
	    Packet250CustomPayload pkt = new Packet250CustomPayload();
	    pkt.channel = "TF2_Teleporter_S";
	    pkt.data = bytes.toByteArray();
	    pkt.length = bytes.size();
	    
	    PacketDispatcher.sendPacketToServer(pkt);
	}

	/** Only Called by the Server */
	public static void sendTeleporterDB(EntityPlayer player) {
		// A null location array for the player's dimension means no packet is sent. The final cast
		// needs a server-side EntityPlayerMP.
		int[] dataInt = TF2TeleporterDBServer.getLocations(player.dimension);
		
		if (dataInt == null) {
			return;
		}
		
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bytes);
		
		try {
			dos.writeInt(0);
			// The length written is the int count, which the client divides by four to get
			// entries.
			dos.writeInt(dataInt.length);
			for (int i = 0; i < dataInt.length; i++) {
				dos.writeInt(dataInt[i]);
			}
		} catch (IOException e) { }
	    
		Packet250CustomPayload pkt = new Packet250CustomPayload();
		pkt.channel = "TF2_Teleporter_C";
		pkt.data = bytes.toByteArray();
		pkt.length = bytes.size();
		pkt.isChunkDataPacket = true;
		  
		((EntityPlayerMP) player).playerNetServerHandler.sendPacketToPlayer(pkt);
	}
	
	/** Only Called by the Server */
	public static void sendRefreshDB() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bos);
	  
		// The overworld (0) and nether (-1) lists are fetched once before the loop; any other
		// dimension is looked up per player.
		int[] surface = TF2TeleporterDBServer.getLocations(0);
		int[] nether = TF2TeleporterDBServer.getLocations(-1);

		for (Object player : MinecraftServer.getServer().getConfigurationManager().playerEntityList) {
		    // One stream pair is reused for every player; resetting the buffer discards the
		    // previous player's bytes before writing.
		    try {
		    	// Each player gets only the data of his/her own dimension
		    	bos.reset();
		    	Packet250CustomPayload pkt = new Packet250CustomPayload();
		    	pkt.channel = "TF2_Teleporter_C";
		      
		    	if (((EntityPlayerMP) player).dimension == 0) {
		    		// Players whose dimension has no locations are skipped without a packet.
		    		if (surface == null) {
		    			continue;
		    		}
				
		    		dos.writeInt(0);
		    		dos.writeInt(surface.length);
		    		for (int i = 0; i < surface.length; i++) {
		    			dos.writeInt(surface[i]);
		    		}
		    	} else if (((EntityPlayerMP) player).dimension == -1) {
		    		if (nether == null) {
		    			continue;
		    		}
				
		    		dos.writeInt(0);
		    		dos.writeInt(nether.length);
		    		for (int i = 0; i < nether.length; i++) {
		    			dos.writeInt(nether[i]);
		    		}
		    	} else {
		    		int[] data = TF2TeleporterDBServer.getLocations(((EntityPlayerMP) player).dimension);
					
		    		if (data == null) {
		    			continue;
		    		}
					
		    		dos.writeInt(0);
		    		dos.writeInt(data.length);
		    		for (int i = 0; i < data.length; i++) {
		    			dos.writeInt(data[i]);
		    		}
		    	}
				
		    	if (dos.size() > 0) {
		    		pkt.data = bos.toByteArray();
		    		pkt.length = bos.size();
					
		    		((EntityPlayerMP) player).playerNetServerHandler.sendPacketToPlayer(pkt);
		    	}
		    } catch (IOException e) { }
		}
	}
	
	/** Sends a packet to tell all clients to display the teleporting animation and sounds */
	public static void sendAnimation(int dimension, int xCoord, int yCoord, int zCoord, int xCoord2, int yCoord2, int zCoord2) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        
        // Opcode 4, then the first point, then the second. teleportPlayer passes the destination
        // first and the origin second, and the client plays the same effects at both.
        int[] dataInt = {4, xCoord,yCoord,zCoord, xCoord2,yCoord2,zCoord2};
        
        try {
	        for (int i = 0; i < dataInt.length; i++) {
	        	data.writeInt(dataInt[i]);
	        }
        }
        catch (IOException e) { }
        
        Packet250CustomPayload pkt = new Packet250CustomPayload();
        pkt.channel = "TF2_Teleporter_C";
        pkt.data = bytes.toByteArray();
        pkt.length = bytes.size();
        
        // Sent to players within 100 blocks of each point in that dimension, so both ends of the
        // teleport show the effect.
        PacketDispatcher.sendPacketToAllAround(xCoord, yCoord, zCoord, 100, dimension, pkt);
        PacketDispatcher.sendPacketToAllAround(xCoord2, yCoord2, zCoord2, 100, dimension, pkt);
	}

	private void teleportPlayer(Packet250CustomPayload packet, ByteArrayDataInput dat, EntityPlayer player, Player player2) {
		
		World world = MinecraftServer.getServer().worldServerForDimension(player.dimension);
		
		TileEntity tp = world.getTileEntity(dat.readInt(), dat.readInt(), dat.readInt());
		if (tp instanceof TileEntityTF2Teleporter) {
			// Only a player within reach of the teleporter may use it
			if (player.getDistanceSq(tp.xCoord + 0.5D, tp.yCoord + 0.5D, tp.zCoord + 0.5D) > 64.0D) {
				return;
			}
			
			// getCounterpart on the teleporter's current frequency gives the linked destination;
			// null means no partner, and nothing happens.
			TileEntityTF2Teleporter destination = ((TileEntityTF2Teleporter) tp).currentFrequency
					.getCounterpart((TileEntityTF2Teleporter) tp);
			if (destination != null) {
				
				// The team check matches the block's GUI check. A blue teleporter tests
				// isPlayerInTeam(name, false) and a red one tests (name, true). An exception from
				// the addon leaves canTeleport true.
				boolean canTeleport = true;
				
				/** Special team check */
				if (TF2TeleporterMod.teamsEnabled) {
					
					try {
						if (!((TileEntityTF2Teleporter) tp).isRed()) { // isBlue
		        			if (TF2TeamAddon.isPlayerInTeam(player.getEntityName(), false)) {
		        				canTeleport = false;
		        			}
		        		} else {
		        			if (TF2TeamAddon.isPlayerInTeam(player.getEntityName(), true)) {
		        				canTeleport = false;
		        			}
		        		}
					}
	        		catch (Exception e) { }
				}
	        	
	        	if (canTeleport) {
	        		// The destination block is marked for update, then the player is moved to its
	        		// block coordinates plus 0.5 on every axis.
	        		world.markBlockForUpdate(destination.xCoord, destination.yCoord, destination.zCoord);
	        		player.setPositionAndUpdate(destination.xCoord+0.5f, destination.yCoord+0.5f, destination.zCoord+0.5f);
	        		sendAnimation(player.dimension, destination.xCoord, destination.yCoord, destination.zCoord, tp.xCoord, tp.yCoord, tp.zCoord);
	        	}
	        	
			}
		}
	}
}
