/*
 * Holds up to two teleporters, in slots tp1 and tp2, for one frequency number. Slots are matched
 * by position through isSameAs, not by object identity.
 */
package TF2.Teleporter.common;

public class TF2TeleporterFrequency
{
	private int frequency;
	private TileEntityTF2Teleporter tp1;
	private TileEntityTF2Teleporter tp2;

	public TF2TeleporterFrequency(int f)
	{
		setFrequency(f);
	}

	/**
	 * Any slot at the same position is cleared first, so re-adding the tp2 teleporter while tp1 is
	 * empty moves it into tp1. Returns false when both slots hold other positions.
	 */
	public boolean addTeleporter(TileEntityTF2Teleporter tileEntityTF2Teleporter)
	{
		if (tileEntityTF2Teleporter.isSameAs(tp1))
		{
			tp1 = null;
		}

		if (tileEntityTF2Teleporter.isSameAs(tp2))
		{
			tp2 = null;
		}

		if (tp1 == null)
		{
			tp1 = tileEntityTF2Teleporter;
			return true;
		}

		if (tp2 == null)
		{
			tp2 = tileEntityTF2Teleporter;
			return true;
		}

		return false;
	}

	/**
	 * Clears currentFrequency on the stored slot object, which may be a different instance from
	 * the argument at the same position.
	 */
	public void removeTeleporter(TileEntityTF2Teleporter tileEntityTF2Teleporter)
	{
		if (tileEntityTF2Teleporter.isSameAs(tp1))
		{
			tp1.currentFrequency = null;
			tp1 = null;
		}

		if (tileEntityTF2Teleporter.isSameAs(tp2))
		{
			tp2.currentFrequency = null;
			tp2 = null;
		}
	}

	public int getFrequency()
	{
		return frequency;
	}

	public void setFrequency(int frequency)
	{
		this.frequency = frequency;
	}

	/**
	 * A teleporter in neither slot gets tp1.
	 */
	public TileEntityTF2Teleporter getCounterpart(TileEntityTF2Teleporter tp)
	{
		if (tp.isSameAs(tp1))
		{
			return tp2;
		}

		return tp1;
	}

	public boolean isFull(TileEntityTF2Teleporter tileEntity)
	{
		return (tp1 != null || tileEntity.isSameAs(tp1)) && (tp2 != null || tileEntity.isSameAs(tp2));
	}

	public TileEntityTF2Teleporter getTp1()
	{
		return tp1;
	}

	public void setTp1(TileEntityTF2Teleporter tp1)
	{
		this.tp1 = tp1;
	}

	public TileEntityTF2Teleporter getTp2()
	{
		return tp2;
	}

	public void setTp2(TileEntityTF2Teleporter tp2)
	{
		this.tp2 = tp2;
	}
}
