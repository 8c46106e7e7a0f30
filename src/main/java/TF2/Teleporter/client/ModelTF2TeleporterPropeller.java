/*
 * Model of ten ayf parts, built in the constructor and drawn by render, which calls a(0.0625F) on
 * each part in declaration order. Each part is made with two integers, gets a seven-number a(...)
 * call and a three-number a(...) call, and has f, g and h set to 0. Parts 1 to 7 set i to false
 * last. Parts 8, 9 and 10 set i to true first and repeat the numbers of parts 7, 6 and 1, with 0
 * as the first argument of the three-number call instead of -14, -14 and -13.
 */
package TF2.Teleporter.client;

import unnamed.axa;
import unnamed.ayf;

public class ModelTF2TeleporterPropeller extends axa
{
	//fields
	public ayf New_Shape1;
	public ayf New_Shape2;
	public ayf New_Shape3;
	public ayf New_Shape4;
	public ayf New_Shape5;
	public ayf New_Shape6;
	public ayf New_Shape7;
	public ayf New_Shape8;
	public ayf New_Shape9;
	public ayf New_Shape10;

	public ModelTF2TeleporterPropeller()
	{
		New_Shape1 = new ayf(this, 26, 23);
		New_Shape1.a(0F, 0F, 0F, 13, 1, 4, 0F);
		New_Shape1.a(-13F, 20F, -2F);
		New_Shape1.f = 0F;
		New_Shape1.g = 0F;
		New_Shape1.h = 0F;
		New_Shape1.i = false;
		// New_Shape2 and New_Shape3 differ only in the first coordinate of the three-number call,
		// 8 versus -12. New_Shape4 and New_Shape5 differ the same way, -11 versus 9.
		New_Shape2 = new ayf(this, 15, 23);
		New_Shape2.a(0F, 0F, 0F, 4, 1, 2, 0F);
		New_Shape2.a(8F, 16F, -1F);
		New_Shape2.f = 0F;
		New_Shape2.g = 0F;
		New_Shape2.h = 0F;
		New_Shape2.i = false;
		New_Shape3 = new ayf(this, 15, 23);
		New_Shape3.a(0F, 0F, 0F, 4, 1, 2, 0F);
		New_Shape3.a(-12F, 16F, -1F);
		New_Shape3.f = 0F;
		New_Shape3.g = 0F;
		New_Shape3.h = 0F;
		New_Shape3.i = false;
		New_Shape4 = new ayf(this, 0, 23);
		New_Shape4.a(0F, 0F, 0F, 2, 1, 4, 0F);
		New_Shape4.a(-11F, 16F, -2F);
		New_Shape4.f = 0F;
		New_Shape4.g = 0F;
		New_Shape4.h = 0F;
		New_Shape4.i = false;
		New_Shape5 = new ayf(this, 0, 23);
		New_Shape5.a(0F, 0F, 0F, 2, 1, 4, 0F);
		New_Shape5.a(9F, 16F, -2F);
		New_Shape5.f = 0F;
		New_Shape5.g = 0F;
		New_Shape5.h = 0F;
		New_Shape5.i = false;
		New_Shape6 = new ayf(this, 3, 14);
		New_Shape6.a(0F, 0F, 0F, 14, 1, 6, 0F);
		New_Shape6.a(-14F, 19F, -3F);
		New_Shape6.f = 0F;
		New_Shape6.g = 0F;
		New_Shape6.h = 0F;
		New_Shape6.i = false;
		New_Shape7 = new ayf(this, 0, 0);
		New_Shape7.a(0F, 0F, 0F, 14, 2, 8, 0F);
		New_Shape7.a(-14F, 17F, -4F);
		New_Shape7.f = 0F;
		New_Shape7.g = 0F;
		New_Shape7.h = 0F;
		New_Shape7.i = false;
		New_Shape8 = new ayf(this, 0, 0);
		New_Shape8.i = true;
		New_Shape8.a(0F, 0F, 0F, 14, 2, 8, 0F);
		New_Shape8.a(0F, 17F, -4F);
		New_Shape8.f = 0F;
		New_Shape8.g = 0F;
		New_Shape8.h = 0F;
		New_Shape9 = new ayf(this, 3, 14);
		New_Shape9.i = true;
		New_Shape9.a(0F, 0F, 0F, 14, 1, 6, 0F);
		New_Shape9.a(0F, 19F, -3F);
		New_Shape9.f = 0F;
		New_Shape9.g = 0F;
		New_Shape9.h = 0F;
		New_Shape10 = new ayf(this, 26, 23);
		New_Shape10.i = true;
		New_Shape10.a(0F, 0F, 0F, 13, 1, 4, 0F);
		New_Shape10.a(0F, 20F, -2F);
		New_Shape10.f = 0F;
		New_Shape10.g = 0F;
		New_Shape10.h = 0F;
	}
	
	public void render()
	{
		New_Shape1.a(0.0625F);
		New_Shape2.a(0.0625F);
		New_Shape3.a(0.0625F);
		New_Shape4.a(0.0625F);
		New_Shape5.a(0.0625F);
		New_Shape6.a(0.0625F);
		New_Shape7.a(0.0625F);
		New_Shape8.a(0.0625F);
		New_Shape9.a(0.0625F);
		New_Shape10.a(0.0625F);
	}

}
