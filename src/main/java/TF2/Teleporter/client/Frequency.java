/*
 * Holds one frequency number and up to two coordinate triples.
 */
package TF2.Teleporter.client;

class Frequency 
{
	public int frequency;
	public int[] tp1, tp2;

	public Frequency(int f)
	{
		this.frequency = f;
	}
}
