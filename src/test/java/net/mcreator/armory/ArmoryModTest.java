/*
 * Checks the mod end to end. Most tests start host.Launcher as a separate Java process with
 * commands on its standard input, require a zero exit and no "error:" line, and then match the
 * printed text. drawn pulls out the values the Stats screen prints at one label position. Two
 * tests instead build objects in this JVM and call the mod code directly.
 */
package net.mcreator.armory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.mcreator.armory.network.ArmoryModVariables;
import net.mcreator.armory.world.features.ores.SteelOreFeature;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

class ArmoryModTest {
	/**
	 * Places the Deruvia block from the inventory and uses it, which opens the Stats screen.
	 */
	static final String OPEN = "place armory:deruvia\nuse";

	/** Runs the launcher with these commands on its standard input and returns what it printed. */
	static String run(String... commands) throws Exception {
		File in = File.createTempFile("commands", ".txt"), out = File.createTempFile("output", ".txt");
		Files.writeString(in.toPath(), String.join("\n", commands) + "\n");
		// The child JVM uses this JVM's java binary and class path, so it loads the same mod
		// classes and resources; its error stream is merged into the output file.
		Process launcher = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"), "host.Launcher").redirectInput(in).redirectOutput(out).redirectErrorStream(true).start();
		assertEquals(0, launcher.waitFor());
		String output = Files.readString(out.toPath());
		// Launcher.command prints "error: " for any RuntimeException a command throws, so a
		// failing command fails the test even when the process exits normally.
		assertFalse(output.contains("error:"), output);
		return output;
	}

	static String times(int n, String command) {
		return String.join("\n", Collections.nCopies(n, command));
	}

	/** The values the Stats screen draws at a position of its labels, in order. */
	static List<String> drawn(String output, String at) {
		List<String> values = new ArrayList<>();
		// The pattern needs the position followed by a newline, and .* stops at line ends, so each
		// match is one drawn text at exactly that spot.
		Matcher matcher = Pattern.compile("text \"(.*)\" at " + at + "\n").matcher(output);
		while (matcher.find())
			values.add(matcher.group(1));
		return values;
	}

	static final String EXP = "171, 41", HEALTH = "87, 47", STRENGTH = "88, 101", DEFENSE = "86, 155";

	@Test
	void modLoadsAndRegistersItsParts() throws Exception {
		String output = run();
		assertTrue(output.contains("blocks: armory:deruvia, armory:steel_ore, armory:steel_block\n"), output);
		assertTrue(output.contains("features: armory:steel_ore\nmenus: armory:stats\nkey mappings: key.armory.dodge (Dodge) = 48\nscreens: armory:stats\n"), output);
		assertEquals(11, output.lines().filter(line -> line.startsWith("items: ")).findFirst().get().split(", ").length);
	}

	@Test
	void itemsAreListedInTheirTabs() throws Exception {
		String output = run("items");
		assertTrue(output.contains("armory:deruvia \"Deruvia\" in building_blocks\n"), output);
		assertTrue(output.contains("armory:steel_ingot \"Steel Ingot\" in misc\n"), output);
		assertTrue(output.contains("armory:despada \"Despada\" in combat, sword: attack damage 15.0, attack speed 1.5\n"), output);
		assertEquals(6, output.lines().filter(line -> line.contains(" in combat, sword: ")).count());
	}

	@Test
	void steelOreGeneratesFromTheWorldGenData() throws Exception {
		String output = run("gen 42");
		assertTrue(output.contains("armory:steel_ore: 8 of 8 veins placed\n"), output);
		Matcher ores = Pattern.compile("armory:steel_ore=(\\d+)").matcher(output);
		assertTrue(ores.find(), output);
		assertTrue(Integer.parseInt(ores.group(1)) <= 8 * 6, output);
	}

	@Test
	void steelOrePlacesOnlyInTheOverworld() {
		// A target that matches every state and places stone, so only the dimension check decides
		// whether the origin changes from air.
		OreConfiguration anywhere = new OreConfiguration(List.of(new OreConfiguration.TargetBlockState(state -> true, Blocks.STONE.m_49966_())), 6);
		BlockPos origin = new BlockPos(0, 0, 0);
		ServerLevel nether = new ServerLevel(new ResourceKey<>(new ResourceLocation("the_nether")));
		assertFalse(new SteelOreFeature().m_142674_(new FeaturePlaceContext<>(nether, new java.util.Random(1), origin, anywhere)));
		assertTrue(nether.m_8055_(origin).m_60713_(Blocks.AIR));
		ServerLevel overworld = new ServerLevel(Level.f_46428_);
		assertTrue(new SteelOreFeature().m_142674_(new FeaturePlaceContext<>(overworld, new java.util.Random(1), origin, anywhere)));
		assertTrue(overworld.m_8055_(origin).m_60713_(Blocks.STONE));
	}

	@Test
	void graceIsGivenOnlyOnTheFirstJoin() throws Exception {
		String output = run("status", "relog", "status");
		// Splitting with limit -1 keeps trailing pieces, so the number of pieces minus one counts
		// occurrences. Both status lines list one Deruvia, so relogging gives none extra.
		assertEquals(2, output.split("inventory: \\[1 armory:deruvia\\]\n", -1).length - 1, output);
	}

	@Test
	void killsGiveExpByKindOfMob() throws Exception {
		String output = run("kill animal", "kill monster", "kill mob", OPEN, "screen");
		// Animal kills give 0.1 EXP, monsters 0.25 and other mobs nothing, so the screen shows 0.1
		// + 0.25 = 0.35.
		assertTrue(output.contains("killed animal in 20 hits\n[action bar] +0.1 EXP\nkilled monster in 20 hits\n[action bar] +0.25 EXP\nkilled mob in 20 hits\nplaced"), output);
		assertEquals(List.of("0.35"), drawn(output, EXP));
	}

	@Test
	void deruviaOpensTheStatsScreen() throws Exception {
		String output = run(OPEN, "screen");
		assertTrue(output.contains("use: SUCCESS\nscreen opened: StatsScreen\n"), output);
		for (String drawn : new String[]{"blit armory:textures/screens/geuzi.png", "blit armory:textures/screens/atlas/imagebutton_exp2.png", "text \"Health\"", "text \"5th: 20 EXP\"", "entity LocalPlayer"})
			assertTrue(output.contains(drawn), drawn);
		assertEquals(List.of("0"), drawn(output, HEALTH));
		assertEquals(List.of("0"), drawn(output, STRENGTH));
		assertEquals(List.of("0"), drawn(output, DEFENSE));
	}

	@Test
	void upgradesCostOneFiveTenFifteenTwentyExpUpToLevelFive() throws Exception {
		// 204 monster kills give 204 × 0.25 = 51 EXP. The health clicks cost 1, 5, 10, 15 and 20,
		// leaving 50, 45, 35, 20 and 0. The sixth click changes nothing at level 5, and neither
		// does the strength click with 0 EXP.
		String output = run(times(204, "kill monster"), OPEN, times(6, "click 0\nscreen"), "click 1", "screen");
		assertEquals(List.of("50", "45", "35", "20", "0", "0", "0"), drawn(output, EXP));
		assertEquals(List.of("1", "2", "3", "4", "5", "5", "5"), drawn(output, HEALTH));
		assertEquals(List.of("0", "0", "0", "0", "0", "0", "0"), drawn(output, STRENGTH));
		String last = output.substring(output.lastIndexOf("background"));
		assertFalse(last.contains("imagebutton_exp.png"), last);
		assertTrue(last.contains("imagebutton_exp1.png"), last);
	}

	@Test
	void upgradesTakeEffectEachTickOnBothSides() throws Exception {
		// 32 kills give 8 EXP. Health, strength and the first defense level cost 1 each and the
		// second defense level costs 5, leaving 0. At attack damage 1.2, a monster that took 20
		// hits at 1.0 now takes ceil(20 / 1.2) = 17.
		String output = run(times(32, "kill monster"), OPEN, "click 0", "click 1", "click 2", "click 2", "tick 20", "status", "kill monster");
		assertTrue(output.contains("server: max health 24.0, attack damage 1.2, armor 6.0, invulnerable false\nclient: max health 24.0, attack damage 1.2, armor 6.0, invulnerable false\n"), output);
		assertTrue(output.endsWith("killed monster in 17 hits\n[action bar] +0.25 EXP\n"), output);
	}

	@Test
	void eachPlayerOnTheWorldGetsTheArmorOfHisOwnDefenseLevel() throws Exception {
		java.lang.reflect.Constructor<?> launcher = Class.forName("host.Launcher").getDeclaredConstructor();
		launcher.setAccessible(true);
		launcher.newInstance();
		// The package-private constructor is reached by reflection; it loads the mod and joins one
		// player.
		MinecraftServer server = Minecraft.m_91087_().server;
		for (ServerPlayer player : List.of(server.player, new ServerPlayer(server.m_129880_(Level.f_46428_)))) {
			// Setting defense to 1 directly on each player's capability and ticking once must give
			// an armor base of 2.0, both to the joined player and to a second, fresh one.
			player.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.defense = 1);
			player.tick();
			assertEquals(2.0, player.m_21051_(Attributes.f_22284_).m_22115_());
		}
	}

	@Test
	void dodgeMakesInvulnerableForThirteenTicksThenCoolsDown() throws Exception {
		// Each command other than tick also runs one tick after its work, while tick n runs
		// exactly n. So the second press comes 26 ticks after the first, and status prints 12
		// ticks after the second.
		String output = run("key 48", "tick 25", "key 48", "tick 11", "status", "tick", "key 48", "tick 9", "key 48", "key 48");
		assertTrue(output.endsWith("[action bar] On cooldown\n[action bar] invulnerable\n" + "server: max health 20.0, attack damage 1.0, armor 0.0, invulnerable true\nclient: max health 20.0, attack damage 1.0, armor 0.0, invulnerable true\ninventory: [1 armory:deruvia]\n"
				+ "[action bar] not invulnerable\n[action bar] On cooldown\n[action bar] On cooldown\n[action bar] invulnerable\n"), output);
	}

	@Test
	void statsStayAcrossRelogAndRespawn() throws Exception {
		// 8 kills give 2 EXP, and one strength click leaves 1 EXP and strength 1. use reopens the
		// block placed before the relog. After respawn, attack damage stays 1.2 while max health
		// prints 20.0.
		String output = run(times(8, "kill monster"), OPEN, "click 1", "relog", "use", "screen", "respawn", "status", "use", "screen");
		assertEquals(List.of("1", "1"), drawn(output, STRENGTH));
		assertEquals(List.of("1", "1"), drawn(output, EXP));
		assertTrue(output.contains("Dev died and respawned\nserver: max health 20.0, attack damage 1.2, armor 0.0, invulnerable false\nclient: max health 20.0, attack damage 1.2,"), output);
	}

	@Test
	void escClosesTheStatsScreen() throws Exception {
		// With a screen open, key 256 goes to the screen and closes it; the next key 48 finds no
		// screen and goes to the key mappings.
		String output = run(OPEN, "key 256", "screen", "key 48");
		assertTrue(output.contains("screen opened: StatsScreen\nscreen closed\nno screen open\n[action bar] On cooldown\n"), output);
	}
}
