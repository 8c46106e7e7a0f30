/*
 * Screen for choosing a teleporter frequency, with the value wrapped into 0 to 99. A_ adds four
 * step buttons and reads the starting value: from the tile entity when tileEntity.k.I is false,
 * otherwise from TF2TeleporterDBClient. a(atb) steps and wraps the value, the draw method prints
 * it along with a warning when the client table shows it as taken, and b sends it through
 * PacketHandler.
 */
package TF2.Teleporter.client;

import TF2.Teleporter.common.PacketHandler;
import TF2.Teleporter.common.TileEntityTF2Teleporter;

import org.lwjgl.opengl.GL11;

import unnamed.atb;
import unnamed.aul;

public class GuiTF2Teleporter extends aul {

	protected TileEntityTF2Teleporter tileEntity;
	private int xSize, ySize;
	/**
	 * -1 means no frequency was found, and it stays shown until a button is pressed.
	 */
	private int lastChoosenFrequency = -1;

	public GuiTF2Teleporter(TileEntityTF2Teleporter tileEntityTF2Teleporter) {
		this.tileEntity = tileEntityTF2Teleporter;
		this.xSize = 176;
		this.ySize = 166;
	}

	@Override
	public void A_() {
		
		i.add(new atb(0, g / 2 + 12, h / 2 - 40, 20, 20, ">"));
		i.add(new atb(1, g / 2 - 32, h / 2 - 40, 20, 20, "<"));
		i.add(new atb(2, g / 2 + 34, h / 2 - 40, 20, 20, ">>"));
		i.add(new atb(3, g / 2 - 54, h / 2 - 40, 20, 20, "<<"));

		super.A_();

		if(!this.tileEntity.k.I)
		{
			if(this.tileEntity.getCurrentFrequency() != null)
			{
				lastChoosenFrequency = this.tileEntity.getCurrentFrequency().getFrequency();
			}
		}
		else
		{
			// Looks the tile up by its l, m and n. getFrequency returns -1 when no slot matches.
			lastChoosenFrequency = TF2TeleporterDBClient.getFrequency(this.tileEntity.l, this.tileEntity.m, this.tileEntity.n);
		}
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTick) {
		int texture = f.o.b("/TF2/Teleporter/sprites/GUITeleporter.png");

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Bind image
		f.o.b(texture);

		// Top-left corner of the centered image, e.g. width 427 gives left (427 - 176) / 2 = 125.
		int left = (g - xSize) / 2;
		int top = (h - ySize) / 2;

		// Draw the image
		b(left, top, 0, 0, xSize, ySize);

		GL11.glDisable(GL11.GL_LIGHTING);
		l.b("TF2 Teleporter", g / 2 - l.a("TF2 Teleporter") / 2, h / 2 - 75, 0x404040);
		l.b("Frequency", g / 2 - l.a("Frequency") / 2, h / 2 - 60, 0x404040);
		l.b("" + lastChoosenFrequency, g / 2 - l.a("" + lastChoosenFrequency) / 2, h / 2 - 34, 0x404040);
		
		if(this.tileEntity.k.I)
		{
			if(TF2TeleporterDBClient.isAlreadyUsed(lastChoosenFrequency, this.tileEntity.l, this.tileEntity.m, this.tileEntity.n))
			{
				l.b("Frequency is already in use!", 
						g / 2 - l.a("Frequency is already in use!") / 2, 
						h / 2 - 15, 
						0x404040);
			}
		}
		GL11.glEnable(GL11.GL_LIGHTING);

		super.a(mouseX, mouseY, partialTick);
	}

	public void b() {
		// send info to server!
		PacketHandler.sendAddFrequency(lastChoosenFrequency, this.tileEntity.l, this.tileEntity.m, this.tileEntity.n);
	}

	protected void a(atb guibutton) {
		switch (guibutton.f) {
		case 0:
			this.lastChoosenFrequency++;
			break;

		case 1:
			this.lastChoosenFrequency--;
			break;
			
		case 2:
			this.lastChoosenFrequency += 10;
			break;
			
		case 3:
			this.lastChoosenFrequency -= 10;
			break;
		}
		
		// One wrap of 100 is enough because the value starts in -1..99 and steps are at most 10.
		// For example, 95 + 10 = 105 becomes 5, -1 - 10 = -11 becomes 89, and -1 - 1 = -2 becomes
		// 98.
		if(lastChoosenFrequency < 0)
		{
			lastChoosenFrequency += 100;
		}
		if(lastChoosenFrequency > 99)
		{
			lastChoosenFrequency -= 100;
		}
	}

	protected void drawStringBorder(int left, int top, int right) {
		a(left - 3, top - 3, right + 3, top + 10, 0xff000000);
		a(left - 2, top - 2, right + 2, top + 9, 0xffffffff);
	}

	public boolean f() {
		return false;
	}

}
