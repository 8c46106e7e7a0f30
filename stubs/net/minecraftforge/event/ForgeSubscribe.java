// Stand-in for Forge's @ForgeSubscribe: marks a method that receives events of its parameter's type.
package net.minecraftforge.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ForgeSubscribe {}
