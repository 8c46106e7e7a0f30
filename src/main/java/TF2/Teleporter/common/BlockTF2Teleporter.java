/*
 * Block for a thin teleporter pad with a TileEntityTF2Teleporter. On the client, player collisions
 * are counted in shared static fields, and after enough continuous contact the tile entity's
 * teleportEntity is called once. Random ticks through updateTick clear the counters after contact
 * stops. On the server, each living entity touching the pad is passed to the tile entity's
 * onCollide. Breaking the block removes its frequency and broadcasts the refreshed location list.
 */
package TF2.Teleporter.common;

import TF2.TeamAddon.common.TF2TeamAddon;

import java.util.Random;

import unnamed.BlockContainer;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;

public class BlockTF2Teleporter extends BlockContainer {
	/** Class Variables */
	public static int standOnCount = 0;
	/**
	 * These fields are static, so every teleporter block shares them: standOnCount counts player
	 * collisions, playerMoved allows one teleport request per cycle, and reset counts updateTick
	 * calls since the last collision.
	 */
	public static boolean playerMoved = true;
	public static int reset;

	public BlockTF2Teleporter(int blockID) {
		super(blockID, Material.ground);
	    this.setBlockBounds(0F, 0F, 0F, 1F, 0.3F, 1F);
        this.setTickRandomly(true);
	}
	
	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer entityplayer, int side, float hitX, float hitY, float hitZ) {
		// The server only reports the click as handled; the GUI is opened on the client side.
		if (!world.isRemote) {
			return true;
		}
		
		// Opens the teleporter frequency GUI
    	TileEntity tileentity = world.getTileEntity(x, y, z);
    	if (tileentity instanceof TileEntityTF2Teleporter) {
    		
    		if (TF2TeleporterMod.teamsEnabled) {
    			try {
    				// A blue block refuses its GUI when isPlayerInTeam(name, false) is true, and a
    				// red block when isPlayerInTeam(name, true) is true; an exception from the
    				// team addon is swallowed and the GUI opens.
    				if (this.blockID == TF2TeleporterMod.blockIDblue) {
        				if (TF2TeamAddon.isPlayerInTeam(entityplayer.username, false)) {
        					return true;
        				}
        			} else {
        				if (TF2TeamAddon.isPlayerInTeam(entityplayer.username, true)) {
        					return true;
        				}
        			}
    			}
    			catch (Exception e) {}
    		}
    		
    		TF2TeleporterMod.proxy.openGui(entityplayer, (TileEntityTF2Teleporter)tileentity);
    	}
    	
		return true;
	}
	
	@Override
    public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity) {
		
		if (world.isRemote) {
			
			/** Client-Player Teleportation (Super hacky, but it works...) */
			if (entity instanceof EntityPlayer) {
				
				standOnCount++;
				reset = 0;
				
				// Example: on the 33rd collision with playerMoved true, one request goes out and
				// playerMoved becomes false, so staying on the pad sends no more until updateTick
				// clears the counters.
				if (standOnCount > 32 && playerMoved) {
					
					// This DOES NOT actually teleport the player
					// This just sends a message to the server with the teleportation location
					TileEntity tileentity = world.getTileEntity(x, y, z);
					if (tileentity instanceof TileEntityTF2Teleporter) {
				        ((TileEntityTF2Teleporter)tileentity).teleportEntity(entity);
				        playerMoved = false;
					}
				}
			}
			
		} else {
			
			/** Server-Entity Teleportation */
			if (entity instanceof EntityLiving) {
			
		        TileEntity tileentity = world.getTileEntity(x, y, z);
		        if (tileentity instanceof TileEntityTF2Teleporter) {
		        	((TileEntityTF2Teleporter)tileentity).onCollide(entity);
		        }
		        
			}
		}
	}
	
	@Override
    public void updateTick(World world, int x, int y, int z, Random random) {
		// If the player hasn't been standing on a teleporter for a few ticks, allow him/her to teleport again
		reset++;
		// Each collision sets reset back to 0, so the counters clear only after six updateTick
		// calls with no contact in between.
		if (reset > 5) {
			standOnCount = 0;
			playerMoved = true;
		}
    }
	
	@Override
	public void breakBlock(World world, int x, int y, int z, int blockID, int meta) {
		
		// Removes a frequency from the frequency/location HashMap
	    TileEntity tileentity = world.getTileEntity(x, y, z);
	    if (!world.isRemote) {
	    	if (tileentity instanceof TileEntityTF2Teleporter) {
	    		((TileEntityTF2Teleporter) tileentity).removeOldFrequency();
	    		if (!world.isRemote) {
	    			PacketHandler.sendRefreshDB();
	    		}
	    	}
	    }
	    
	    // This runs last because BlockContainer removes the tile entity here, so the frequency has
	    // to be read and removed first.
	    super.breakBlock(world, x, y, z, blockID, meta);
	}
	
	@Override
	public boolean renderAsNormalBlock() {
		return false;
	}
	
	@Override
	public boolean isOpaqueCube() {
		return false;
	}
	
	@Override
	public int getRenderType() {
		return -1;
	}
	
	@Override
	public TileEntity createNewTileEntity(World world) {
		return new TileEntityTF2Teleporter();
	}
}
