// Stand-in for FML's Side: which half of the game a piece runs in.
package cpw.mods.fml.relauncher;

public enum Side { CLIENT, SERVER }
