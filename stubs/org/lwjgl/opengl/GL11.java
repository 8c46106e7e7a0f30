// Stand-in for LWJGL's GL11: no GL context exists here, so each call is kept in a record a run can read.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GL11
{
	/**
	 * Each call only appends its name and arguments here, unlike LWJGL's GL11, which sends it to
	 * the current OpenGL context.
	 */
	public static final List<String> calls = new ArrayList<>();

	private static void call(String name, Object... args)
	{
		calls.add(name + Arrays.toString(args));
	}

	public static final int GL_LIGHTING = 2896;

	public static void glColor4f(float r, float g, float b, float a) { call("glColor4f", r, g, b, a); }

	public static void glEnable(int cap) { call("glEnable", cap); }

	public static void glDisable(int cap) { call("glDisable", cap); }

	public static void glBindTexture(int target, int texture) { call("glBindTexture", target, texture); }

	public static void glPushMatrix() { call("glPushMatrix"); }

	public static void glPopMatrix() { call("glPopMatrix"); }

	public static void glTranslatef(float x, float y, float z) { call("glTranslatef", x, y, z); }

	public static void glRotatef(float angle, float x, float y, float z) { call("glRotatef", angle, x, y, z); }

	public static void glScalef(float x, float y, float z) { call("glScalef", x, y, z); }
}
