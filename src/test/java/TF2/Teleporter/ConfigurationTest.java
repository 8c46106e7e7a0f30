/*
 * Checks how the mod's preInit reads its configuration file on a dedicated server. Keys given in
 * the file are used, and missing keys are appended with their defaults. A value that is not a
 * number is logged as severe. Each test writes the file into a new temporary folder before preInit
 * runs.
 */
package TF2.Teleporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import TF2.Teleporter.common.TF2TeleporterMod;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigurationTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes the lines as the configuration file and only then runs preInit, with the temporary
	 * folder as the configuration folder, so preInit reads exactly these lines.
	 */
	private File load(String... lines) throws Exception
	{
		File config = new File(folder.getRoot(), "sampleauthor_TF2_Teleporter.cfg");
		Files.write(config.toPath(), List.of(lines));
		Loader.preInit(TF2TeleporterMod.class, Side.SERVER, folder.getRoot());
		return config;
	}

	@Test
	public void preInitReadsTheConfigurationAndWritesMissingKeysWithTheirDefaults() throws Exception
	{
		File config = load("block.blockIDblue=300", "item.itemIDRed=5002");

		assertEquals(300, TF2TeleporterMod.blockIDblue);
		assertEquals(5002, TF2TeleporterMod.itemIDRed);
		// The given lines stay first and in order. Every missing key follows with its default, and
		// each volume key gets its min and max comment line above it.
		assertEquals(List.of("block.blockIDblue=300", "item.itemIDRed=5002", "block.blockIDred=234", "item.itemIDBlue=12813",
				"item.itemIDBase=12814", "item.itemIDPropeller=12815", "# min: 0.0\tmax 1.0", "general.teleportVolume=0.2",
				"# min: 0.0\tmax 1.0", "general.spinVolume=0.05"), Files.readAllLines(config.toPath()));
	}

	@Test
	public void aNonNumericVolumeIsLoggedAsSevereAndTheKeysAfterItKeepTheirDefaults() throws Exception
	{
		List<LogRecord> records = Game.captureLog();

		load("general.teleportVolume=loud", "general.spinVolume=0.5");

		// Reading stops at the bad teleportVolume, so spinVolume stays 0.05 although the file
		// gives 0.5.
		assertEquals(Level.SEVERE, records.get(0).getLevel());
		assertTrue(records.get(0).getThrown() instanceof NumberFormatException);
		assertEquals(0.2F, TF2TeleporterMod.teleportVolume, 0F);
		assertEquals(0.05F, TF2TeleporterMod.spinVolume, 0F);
	}
}
