/*
 * Tile entity for a teleporter block. Each update advances the sound and idle counters, and
 * completes a frequency join that NBT loading scheduled. It spins the turntable while
 * anyPlayerInRange holds. onCollide counts contacts, and once enough build up after the pad was
 * left, teleportEntity moves the entity to the counterpart on the shared TF2TeleporterFrequency.
 * The frequency number is saved per tile under the "Current" tag.
 */
package TF2.Teleporter.common;

import unnamed.any;
import unnamed.bq;
import unnamed.lq;
import unnamed.qx;

public class TileEntityTF2Teleporter extends any
{
	/**
	 * Set only when the frequency accepted this tile, and cleared through removeTeleporter.
	 */
	public TF2TeleporterFrequency currentFrequency;
	public int frequencyToAdd;
	public boolean readyToAdd = false;

	/** The number of updates to wait between playing sound effect */
	public int playsound = 42;

	/** random value that sets the spinning speed of the turntable */
	public int delay;
	public double yaw;
	/** used for smooth rendering */
	public double yaw2;

	/** counts the collision updates since something stepped onto the turntable */
	public int standOnCount = 0;

	/** true once the turntable has been left since the last arrival */
	public boolean playerMoved = false;

	/** keeps track of interval since the last player was on the turntable */
	public int reset;

	/**
	 * Since playsound starts at 42, the first sound check comes on the second update and then
	 * every 44th (43 counting updates, then the one that plays).
	 */
	@Override
	public void g()
	{
		if (k.I)
		{
			if (playsound > 42)
			{
				if (TF2TeleporterMod.proxy.isTeleporterActive(l, m, n))
				{
					k.a(l, m, n, "spin", TF2TeleporterMod.spinVolume, 1.0F, false);
				}
				playsound = 0;
			}
			else
			{
				playsound++;
			}
		}
		else
		{
			reset++;

			//nothing has collided with the teleporter for a while
			if (reset > 10)
			{
				standOnCount = 0;
				playerMoved = true;
			}
		}

		if (readyToAdd)
		{
			// Joins only when no frequency is held; a stored -1 never gets here because a(bq)
			// ignores it.
			if (currentFrequency == null && frequencyToAdd > -1)
			{
				removeOldFrequency();
				addNewFrequency(frequencyToAdd);
				if (k.I)
					PacketHandler.sendRefreshDB();
				readyToAdd = false;
			}
		}

		yaw2 = yaw;

		if (anyPlayerInRange() == false)
			return;

		// delay from the previous update lies in 200 to 799, so a step adds between 1000/999 ≈ 1.0
		// and 1000/400 = 2.5 degrees; the first step, with delay still 0, adds 5.
		yaw = yaw + 1000F / (delay + 200F);

		// yaw2 is shifted along with yaw, so their difference stays one step.
		while (yaw > 360)
		{
			yaw = yaw - 360;
			yaw2 = yaw2 - 360;
		}

		delay = 200 + k.t.nextInt(600);
	}

	/**
	 * Returns false for a negative number, or when both slots hold other positions; the registry's
	 * dimension key is k.u.h.
	 */
	public boolean addNewFrequency(int frequency)
	{
		if (frequency < 0)
			return false;

		TF2TeleporterFrequency tf = TF2TeleporterDBServer.getOrCreateFrequency(k.u.h, frequency);
		if (tf.addTeleporter(this))
		{
			currentFrequency = tf;
			TF2TeleporterDBServer.needsUpdate = true;
			d();
			return true;
		}
		else
		{
			return false;
		}
	}

	public void removeOldFrequency()
	{
		if (currentFrequency != null)
		{
			currentFrequency.removeTeleporter(this);
			d();
		}
	}

	public void onCollide(lq entity)
	{
		if (k.I)
			return;

		standOnCount++;
		reset = 0;

		// Teleports from the 33rd contact on, and only once playerMoved is set.
		if (standOnCount > 32 && playerMoved)
			teleportEntity(entity);
	}

	public void teleportEntity(lq entity)
	{
		if (k.I)
		{
			if (TF2TeleporterMod.proxy.isTeleporterActive(l, m, n))
			{
				k.i(l, m, n);
				PacketHandler.sendTeleportMe(l, m, n);
			}
		}
		else if (isActive())
		{
			TileEntityTF2Teleporter tp = currentFrequency.getCounterpart(this);

			// qx instances are not moved. The arrival pad is reset so the entity is not sent
			// straight back until it has left that pad.
			if (tp != null && (entity instanceof qx) == false)
			{
				entity.b(tp.l + 0.5F, tp.m + 0.3F, tp.n + 0.5F);
				PacketHandler.sendAnimation(k.K().j(), l, m, n, tp.l, tp.m, tp.n);
				tp.playerMoved = false;
				tp.standOnCount = 0;
			}
		}
	}

	public boolean isActive()
	{
		return currentFrequency != null && currentFrequency.getCounterpart(this) != null;
	}

	/**
	 * A stored -1, or a join already pending, schedules nothing.
	 */
	@Override
	public void a(bq nbttagcompound)
	{
		super.a(nbttagcompound);
		int frequency = nbttagcompound.e("Current");

		if (frequency > -1 && !readyToAdd)
		{
			frequencyToAdd = frequency;
			readyToAdd = true;
		}
	}

	/**
	 * Save TileEntity to NBT formats
	 */
	@Override
	public void b(bq nbttagcompound)
	{
		super.b(nbttagcompound);

		if (currentFrequency != null)
		{
			nbttagcompound.a("Current", currentFrequency.getFrequency());
		}
		else
		{
			nbttagcompound.a("Current", -1);
		}
	}

	/**
	 * Compares l, m and n only; null gives false.
	 */
	public boolean isSameAs(TileEntityTF2Teleporter tp)
	{
		return tp != null && tp.l == l && tp.m == m && tp.n == n;
	}

	public TF2TeleporterFrequency getCurrentFrequency()
	{
		return currentFrequency;
	}

	public void setCurrentFrequency(TF2TeleporterFrequency currentFrequency)
	{
		this.currentFrequency = currentFrequency;
	}

	public boolean isRed()
	{
		return k.a(l, m, n) == TF2TeleporterMod.blockIDred;
	}

	public boolean anyPlayerInRange()
	{
		return k.a(l + 0.5D, m + 0.5D, n + 0.5D, 64D) != null;
	}
}
