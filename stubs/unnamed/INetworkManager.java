// Stand-in for Minecraft's network connection; the packets here need none.
package unnamed;

public interface INetworkManager {}
