/*
 * Model of eleven ayf parts, built in the constructor and drawn by render. Each part is made with
 * two integers, then gets an a(...) call with seven numbers and an a(...) call with three numbers,
 * with f, g and h set to 0 and i set to false. render calls a(0.0625F) on every part in
 * declaration order; 0.0625 is 1/16.
 */
package TF2.Teleporter.client;

import unnamed.axa;
import unnamed.ayf;

public class ModelTF2TeleporterBase extends axa
{
	//fields
	public ayf Base0;
	public ayf Base1;
	public ayf Base2;
	public ayf New_Shape1;
	public ayf New_Shape15;
	public ayf New_Shape16;
	public ayf New_Shape17;
	public ayf New_Shape18;
	public ayf New_Shape19;
	public ayf New_Shape110;
	public ayf New_Shape111;

	public ModelTF2TeleporterBase()
	{
		Base0 = new ayf(this, 0, 0);
		Base0.a(0F, 0F, 0F, 24, 1, 6, 0F);
		Base0.a(-12F, 21F, -3F);
		Base0.f = 0F;
		Base0.g = 0F;
		Base0.h = 0F;
		Base0.i = false;
		// Base1 and Base2 share every number except the first argument of the three-number call, 8
		// versus -10.
		Base1 = new ayf(this, 0, 10);
		Base1.a(0F, 0F, 0F, 2, 1, 20, 0F);
		Base1.a(8F, 22F, -10F);
		Base1.f = 0F;
		Base1.g = 0F;
		Base1.h = 0F;
		Base1.i = false;
		Base2 = new ayf(this, 0, 10);
		Base2.a(0F, 0F, 0F, 2, 1, 20, 0F);
		Base2.a(-10F, 22F, -10F);
		Base2.f = 0F;
		Base2.g = 0F;
		Base2.h = 0F;
		Base2.i = false;
		// New_Shape1, 19, 110 and 111 all use 0, 10 and 2, 1, 4. Their three-number calls pair 8
		// or -10 with -11 or 7.
		New_Shape1 = new ayf(this, 0, 10);
		New_Shape1.a(0F, 0F, 0F, 2, 1, 4, 0F);
		New_Shape1.a(8F, 23F, -11F);
		New_Shape1.f = 0F;
		New_Shape1.g = 0F;
		New_Shape1.h = 0F;
		New_Shape1.i = false;
		// New_Shape15 to New_Shape18 all use 0, 20 and 4, 1, 2, and differ only in the
		// three-number call. Between them they cover the four pairs of -11 or 7 with 8 or -10.
		New_Shape15 = new ayf(this, 0, 20);
		New_Shape15.a(0F, 0F, 0F, 4, 1, 2, 0F);
		New_Shape15.a(-11F, 23F, 8F);
		New_Shape15.f = 0F;
		New_Shape15.g = 0F;
		New_Shape15.h = 0F;
		New_Shape15.i = false;
		New_Shape16 = new ayf(this, 0, 20);
		New_Shape16.a(0F, 0F, 0F, 4, 1, 2, 0F);
		New_Shape16.a(-11F, 23F, -10F);
		New_Shape16.f = 0F;
		New_Shape16.g = 0F;
		New_Shape16.h = 0F;
		New_Shape16.i = false;
		New_Shape17 = new ayf(this, 0, 20);
		New_Shape17.a(0F, 0F, 0F, 4, 1, 2, 0F);
		New_Shape17.a(7F, 23F, -10F);
		New_Shape17.f = 0F;
		New_Shape17.g = 0F;
		New_Shape17.h = 0F;
		New_Shape17.i = false;
		New_Shape18 = new ayf(this, 0, 20);
		New_Shape18.a(0F, 0F, 0F, 4, 1, 2, 0F);
		New_Shape18.a(7F, 23F, 8F);
		New_Shape18.f = 0F;
		New_Shape18.g = 0F;
		New_Shape18.h = 0F;
		New_Shape18.i = false;
		New_Shape19 = new ayf(this, 0, 10);
		New_Shape19.a(0F, 0F, 0F, 2, 1, 4, 0F);
		New_Shape19.a(8F, 23F, 7F);
		New_Shape19.f = 0F;
		New_Shape19.g = 0F;
		New_Shape19.h = 0F;
		New_Shape19.i = false;
		New_Shape110 = new ayf(this, 0, 10);
		New_Shape110.a(0F, 0F, 0F, 2, 1, 4, 0F);
		New_Shape110.a(-10F, 23F, 7F);
		New_Shape110.f = 0F;
		New_Shape110.g = 0F;
		New_Shape110.h = 0F;
		New_Shape110.i = false;
		New_Shape111 = new ayf(this, 0, 10);
		New_Shape111.a(0F, 0F, 0F, 2, 1, 4, 0F);
		New_Shape111.a(-10F, 23F, -11F);
		New_Shape111.f = 0F;
		New_Shape111.g = 0F;
		New_Shape111.h = 0F;
		New_Shape111.i = false;
	}
	
	public void render()
	{
		Base0.a(0.0625F);
		Base1.a(0.0625F);
		Base2.a(0.0625F);
		New_Shape1.a(0.0625F);
		New_Shape15.a(0.0625F);
		New_Shape16.a(0.0625F);
		New_Shape17.a(0.0625F);
		New_Shape18.a(0.0625F);
		New_Shape19.a(0.0625F);
		New_Shape110.a(0.0625F);
		New_Shape111.a(0.0625F);
	}
}
