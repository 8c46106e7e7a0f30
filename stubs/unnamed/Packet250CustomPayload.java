// Stand-in for Minecraft's custom payload packet: a channel and its bytes.
package unnamed;

public class Packet250CustomPayload
{
	public String channel;
	public byte[] data;
	public int length;
	public boolean isChunkDataPacket;
}
