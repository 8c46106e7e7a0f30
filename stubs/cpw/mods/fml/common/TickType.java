// Stand-in for FML's TickType: the kinds of tick a tick handler can answer.
package cpw.mods.fml.common;

public enum TickType { SERVER, CLIENT }
