// Stand-in for Minecraft's model base class.
package unnamed;

public class axa {}
