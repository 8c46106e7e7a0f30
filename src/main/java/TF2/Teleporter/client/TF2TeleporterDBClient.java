/*
 * Table of teleporter frequencies: a static map from frequency number to a Frequency holding at
 * most two coordinate triples. add fills the slots in order, getFrequency finds a triple's
 * frequency by scanning the entries, and isActive and isAlreadyUsed check whether a pair's slots
 * are filled. init replaces the map with an empty one; while the map is null, the queries return
 * false or -1.
 */
package TF2.Teleporter.client;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class TF2TeleporterDBClient 
{
	public static Map frequencies;
	
	public static void init()
	{
		frequencies = new HashMap();
	}
	
	public static void add(int f, int x, int y, int z)
	{
		if(frequencies != null && !frequencies.containsKey(f))
		{
			frequencies.put(f, new Frequency(f));
		}
		
		Frequency freq = (Frequency) frequencies.get(f);
		
		// The first add for f fills tp1, the second fills tp2, and later ones are ignored. Adding
		// the same coordinates twice puts them in both slots.
		if(freq.tp1 == null)
		{
			freq.tp1 = new int[] {x, y, z};
		}
		else
		{
			if(freq.tp2 == null)
			{
				freq.tp2 = new int[] {x, y, z};
			}
		}
	}
	
	public static boolean isAlreadyUsed(int f, int x, int y, int z)
	{
		if(frequencies != null && frequencies.containsKey(f))
		{
			Frequency freq = (Frequency) frequencies.get(f);
			
			if(freq == null)
			{
				return false;
			}
			
			// True only when both slots are filled and neither holds (x, y, z). With tp1 (0,64,0)
			// and tp2 (10,64,10), asking from (0,64,0) gives false and asking from (5,64,5) gives
			// true.
			return freq.tp1 != null && freq.tp2 != null && (freq.tp1[0] != x || freq.tp1[1] != y || freq.tp1[2] != z) && (freq.tp2[0] != x || freq.tp2[1] != y || freq.tp2[2] != z);
		}
		
		return false;
	}
	
	public static int getFrequency(int x, int y, int z)
	{
		if(frequencies != null && !frequencies.isEmpty())
		{
			Iterator entries = frequencies.entrySet().iterator();
			
			// HashMap order is unspecified, so a triple stored under two frequencies may return
			// either one.
			while(entries.hasNext())
			{
				Entry entry = (Entry) entries.next();
				
				Frequency freq = (Frequency) entry.getValue();
				
				if(freq != null)
				{
					if(freq.tp1 != null)
					{
						if(freq.tp1[0] == x && freq.tp1[1] == y && freq.tp1[2] == z)
						{
							return freq.frequency;
						}
					}
					if(freq.tp2 != null)
					{
						if(freq.tp2[0] == x && freq.tp2[1] == y && freq.tp2[2] == z)
						{
							return freq.frequency;
						}
					}
				}
			}
			
			return -1;
		}
		
		return -1;
	}
	
	public static boolean isActive(int x, int y, int z)
	{
		int f = getFrequency(x, y, z);
		
		if(f >= 0 && frequencies != null && frequencies.containsKey(f))
		{
			Frequency freq = (Frequency) frequencies.get(f);
			
			if(freq.tp1 != null && freq.tp2 != null)
			{
				return true;
			}
		}
		
		return false;
	}
	
	public static void printFrequencies()
	{
		System.out.println("-----------------------------------Client--------------------------------------");
		
		if(frequencies == null)
		{
			System.out.println("null");
			return;
		}
		
		Iterator entries = frequencies.entrySet().iterator();

		while (entries.hasNext()) 
		{
			Entry entry = (Entry) entries.next();
			
			Frequency tf = (Frequency) entry.getValue();
			
			if(tf != null)
			{
				System.out.println(" f: " + tf.frequency);
				
				if(tf.tp1 != null)
				{
					// Prints only x and z of each slot.
					System.out.println("tp1 x: " + tf.tp1[0] + " z: " +tf.tp1[2]);
				}
				
				if(tf.tp2 != null)
				{
					System.out.println("tp2 x: " + tf.tp2[0] + " z: " +tf.tp2[2]);
				}
			}
		}
	}
}
